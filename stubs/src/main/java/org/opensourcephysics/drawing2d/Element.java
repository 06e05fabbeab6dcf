// Stand-in helper for the runtime library's drawn elements: what a shape, an arrow, a text and a trace
// share, in world coordinates (y up), and how a drawing panel draws and scales to them.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  public double x, y, sizeX, sizeY, transformation;
  public boolean visible = true, pixelSize;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  /** Where (x,y) sits on the element: CENTERED, NORTH, SOUTH, SOUTH_WEST, NORTH_WEST... */
  public String position = "CENTERED";

  /** Draws the element on the panel, with a graphics of its own. */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Widens the limits {xmin, xmax, ymin, ymax} to hold the element. */
  public void extend(double[] limits) {
    extend(limits, x, y);
    if (!pixelSize) extend(limits, x + sizeX, y + sizeY);
  }

  protected static void extend(double[] limits, double px, double py) {
    limits[0] = Math.min(limits[0], px);
    limits[1] = Math.max(limits[1], px);
    limits[2] = Math.min(limits[2], py);
    limits[3] = Math.max(limits[3], py);
  }

  /** A box of w by h pixels (h counted upwards, either may be negative) placed at (x,y) by the position: in pixels from that point, y down. */
  protected Rectangle2D box(double w, double h) {
    double left = position.endsWith("WEST") ? 0 : position.endsWith("EAST") ? -w : -w / 2;
    double bottom = position.startsWith("SOUTH") ? 0 : position.startsWith("NORTH") ? -h : -h / 2;
    return new Rectangle2D.Double(Math.min(left, left + w), -Math.max(bottom, bottom + h), Math.abs(w), Math.abs(h));
  }
}
