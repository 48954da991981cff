// Stand-in for the simulation library's InteractiveParticle, written from the calls of this project only.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Point;

/**
 * A filled oval of its size
 */
public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    Point centre = panel.project(x, y, z);
    int width = (int) Math.round(sizeX * panel.getScale()), height = (int) Math.round(sizeZ * panel.getScale());
    g.fillOval(centre.x - width / 2, centre.y - height / 2, width, height);
  }
}
