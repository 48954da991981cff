// Stand-in for the simulation library's InteractiveTrace, written from the calls of this project only.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The last maxPoints points that (x,y,z) has passed, joined by lines when connected
 */
public class InteractiveTrace extends InteractiveElement {
  public int maxPoints, skipPoints = 1;
  public boolean noRepeat, connected;
  private final Deque<double[]> points = new ArrayDeque<>();
  private int skipped;

  /**
   * Adds the present point (x,y,z), one in each skipPoints
   */
  public void addPoint() {
    if (++skipped < skipPoints) return;
    skipped = 0;
    double[] point = { x, y, z };
    if (noRepeat && !points.isEmpty() && Arrays.equals(points.getLast(), point)) return;
    points.addLast(point);
    while (points.size() > maxPoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    double[] last = null;
    for (double[] point : points) {
      if (connected && last != null) panel.drawLine(g, last[0], last[1], last[2], point[0], point[1], point[2]);
      else panel.drawLine(g, point[0], point[1], point[2], point[0], point[1], point[2]);
      last = point;
    }
  }
}
