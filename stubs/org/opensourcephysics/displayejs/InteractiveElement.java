// Stand-in for the simulation library: what every drawable of the plain renderer shares.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A drawable at (x,y,z), of a size along each axis, in a color (null for the default)
 */
public abstract class InteractiveElement {
  public double x, y, z, sizeX, sizeY, sizeZ;
  public Color color;

  public abstract void draw(DrawingPanel3D panel, Graphics2D g);
}
