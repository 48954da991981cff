// Stand-in for the simulation library's ControlPanel, written from the calls of this project only.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that holds other elements
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("layout".equals(property)) setLayout(String.valueOf(value));
  }
}
