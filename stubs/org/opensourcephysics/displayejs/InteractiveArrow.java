// Stand-in for the simulation library's InteractiveArrow, written from the calls of this project only.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

/**
 * A line from (x,y,z) along its size times its scale
 */
public class InteractiveArrow extends InteractiveElement {
  public double scaleX = 1, scaleY = 1, scaleZ = 1;

  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    panel.drawLine(g, x, y, z, x + sizeX * scaleX, y + sizeY * scaleY, z + sizeZ * scaleZ);
  }
}
