// Stand-in for the simulation library's ControlDrawingPanel3D, written from the calls of this project only.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * The panel that draws its children, repainted at each update
 */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((InteractiveElement) child.getObject()); }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "minimumZ": panel.minimumZ = toDouble(value); break;
      case "maximumZ": panel.maximumZ = toDouble(value); break;
      case "alpha": panel.alpha = toDouble(value); break;
      case "beta": panel.beta = toDouble(value); break;
      case "decoration": panel.axes = "AXES".equals(value); break;
      default:
    }
  }
}
