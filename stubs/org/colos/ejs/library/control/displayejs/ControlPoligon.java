// Stand-in for the simulation library's ControlPoligon, written from the calls of this project only.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * The element of a polygon whose points are three arrays
 */
public class ControlPoligon extends ControlDrawable3D {
  private final InteractivePoligon poligon = new InteractivePoligon();

  @Override
  public Object getObject() { return poligon; }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "x": poligon.xs = (double[]) value; break;
      case "y": poligon.ys = (double[]) value; break;
      case "z": poligon.zs = (double[]) value; break;
      case "maxpoints": poligon.maxPoints = (int) toDouble(value); break;
      case "closed": poligon.closed = toBoolean(value); break;
      case "stroke": poligon.stroke = (float) toDouble(value); break;
      default: super.propertyChanged(property, value);
    }
  }
}
