// Stand-in for the simulation library's DrawingPanel3D: a plain renderer, written from the calls of
// this project only.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in 3D: a point is turned by alpha about the vertical axis z,
 * tilted by beta, and scaled so the bounds fit the panel.
 */
public class DrawingPanel3D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public double alpha, beta;
  public boolean axes;
  private final List<InteractiveElement> elements = new ArrayList<>();

  public DrawingPanel3D() {
    setBackground(Color.white);
  }

  public void addElement(InteractiveElement element) { elements.add(element); }

  /**
   * Pixels per unit of length
   */
  public double getScale() {
    double span = Math.max(Math.max(maximumX - minimumX, maximumY - minimumY), maximumZ - minimumZ);
    return Math.min(getWidth(), getHeight()) / span;
  }

  /**
   * Projection here is always parallel, without perspective, unlike the library's panel, which can
   * also draw in perspective.
   */
  public Point project(double x, double y, double z) {
    x -= (minimumX + maximumX) / 2;
    y -= (minimumY + maximumY) / 2;
    z -= (minimumZ + maximumZ) / 2;
    double across = x * Math.cos(alpha) - y * Math.sin(alpha);
    double depth = x * Math.sin(alpha) + y * Math.cos(alpha);
    double up = z * Math.cos(beta) + depth * Math.sin(beta);
    return new Point((int) Math.round(getWidth() / 2.0 + getScale() * across),
      (int) Math.round(getHeight() / 2.0 - getScale() * up));
  }

  public void drawLine(Graphics2D g, double x1, double y1, double z1, double x2, double y2, double z2) {
    Point from = project(x1, y1, z1), to = project(x2, y2, z2);
    g.drawLine(from.x, from.y, to.x, to.y);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    if (axes) {
      double x = (minimumX + maximumX) / 2, y = (minimumY + maximumY) / 2, z = (minimumZ + maximumZ) / 2;
      g.setColor(Color.gray);
      drawLine(g, minimumX, y, z, maximumX, y, z);
      drawLine(g, x, minimumY, z, x, maximumY, z);
      drawLine(g, x, y, minimumZ, x, y, maximumZ);
      Point end = project(maximumX, y, z);
      g.drawString("X", end.x, end.y);
      end = project(x, maximumY, z);
      g.drawString("Y", end.x, end.y);
      end = project(x, y, maximumZ);
      g.drawString("Z", end.x, end.y);
    }
    for (InteractiveElement element : elements) {
      g.setColor(element.color == null ? Color.black : element.color);
      g.setStroke(new BasicStroke(1));
      element.draw(this, g);
    }
  }
}
