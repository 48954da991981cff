// Stand-in for the simulation library's InteractivePoligon, written from the calls of this project only.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

/**
 * The line through its first maxPoints points, closed or not
 */
public class InteractivePoligon extends InteractiveElement {
  public double[] xs = {}, ys = {}, zs = {};
  public int maxPoints;
  public boolean closed;
  public float stroke = 1;

  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    g.setStroke(new BasicStroke(stroke));
    int count = Math.min(maxPoints, Math.min(xs.length, Math.min(ys.length, zs.length)));
    for (int i = 1; i < count; i++) panel.drawLine(g, xs[i - 1], ys[i - 1], zs[i - 1], xs[i], ys[i], zs[i]);
    if (closed && count > 1) panel.drawLine(g, xs[count - 1], ys[count - 1], zs[count - 1], xs[0], ys[0], zs[0]);
  }
}
