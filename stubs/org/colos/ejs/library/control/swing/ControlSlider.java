// Stand-in for the simulation library's ControlSlider, written from the calls of this project only.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider for a variable between a minimum and a maximum, its value shown in its format
 */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private double value, minimum, maximum = 1;
  private DecimalFormat format = new DecimalFormat("0.00");
  private boolean refreshing; // a refresh from the model is not a user's change

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (refreshing) return;
      value = minimum + (maximum - minimum) * slider.getValue() / STEPS;
      showValue();
      userChanged("variable", value);
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void propertyChanged(String property, Object newValue) {
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "format": format = new DecimalFormat(String.valueOf(newValue)); break;
      case "enabled": slider.setEnabled(toBoolean(newValue)); return;
      case "orientation":
        slider.setOrientation("VERTICAL".equals(newValue) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        return;
      case "size": slider.setPreferredSize(new Dimension(toInts(newValue)[0], toInts(newValue)[1])); return;
      default: return;
    }
    refreshing = true;
    slider.setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
    refreshing = false;
    showValue();
  }

  private void showValue() {
    slider.setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
