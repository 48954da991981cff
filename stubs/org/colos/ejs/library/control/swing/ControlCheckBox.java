// Stand-in for the simulation library's ControlCheckBox, written from the calls of this project only.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * A check box that calls its action when it is ticked or cleared
 */
public class ControlCheckBox extends ControlButton {
  public ControlCheckBox() {
    super(new JCheckBox());
  }
}
