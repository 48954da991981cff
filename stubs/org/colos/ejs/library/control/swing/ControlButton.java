// Stand-in for the simulation library's ControlButton, written from the calls of this project only.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that calls its action
 */
public class ControlButton extends ControlElement {
  private final AbstractButton button;

  public ControlButton() {
    this(new JButton());
  }

  protected ControlButton(AbstractButton button) {
    this.button = button;
    button.addActionListener(event -> userChanged(null, null));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) button.setText(String.valueOf(value));
    if ("enabled".equals(property)) button.setEnabled(toBoolean(value));
  }
}
