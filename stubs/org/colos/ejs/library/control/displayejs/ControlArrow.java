// Stand-in for the simulation library's ControlArrow, written from the calls of this project only.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * The element of an arrow, with a scale along each axis
 */
public class ControlArrow extends ControlDrawable3D {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "scalex": arrow.scaleX = toDouble(value); break;
      case "scaley": arrow.scaleY = toDouble(value); break;
      case "scalez": arrow.scaleZ = toDouble(value); break;
      default: super.propertyChanged(property, value);
    }
  }
}
