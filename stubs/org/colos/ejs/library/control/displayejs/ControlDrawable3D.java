// Stand-in for the simulation library: what the drawables' elements share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * An element for a drawable: its position, its size and its color; "enabled", "enabledSecondary"
 * and "secondaryColor" change nothing that is drawn.
 */
public abstract class ControlDrawable3D extends ControlElement {
  @Override
  protected void propertyChanged(String property, Object value) {
    InteractiveElement element = (InteractiveElement) getObject();
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizex": element.sizeX = toDouble(value); break;
      case "sizey": element.sizeY = toDouble(value); break;
      case "sizez": element.sizeZ = toDouble(value); break;
      case "color": element.color = toColor(value); break;
      default:
    }
  }
}
