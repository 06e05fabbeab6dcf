// Stand-in for the runtime library's DrawingPanel2D: draws its elements in the order added, in world
// coordinates with y up, within fixed limits or, with autoscale, the limits of what it holds; with
// square, one scale for both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean autoscaleX, autoscaleY, square;
  /** Room around the drawing area, in pixels. */
  protected Insets margins = new Insets(0, 0, 0, 0);
  /** The limits {xmin, xmax, ymin, ymax} of the last drawing. */
  protected double[] shown = {-1, 1, -1, 1};
  private final List<Element> elements = new ArrayList<>();
  private double originX, originY, scaleX = 1, scaleY = 1;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element element) {
    if (!elements.contains(element)) elements.add(element);
  }

  public double toPixelX(double x) {
    return originX + x * scaleX;
  }

  public double toPixelY(double y) {
    return originY - y * scaleY;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] limits = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (Element element : elements) if (element.visible) element.extend(limits);
    double[] fixed = {xmin, xmax, ymin, ymax};
    for (int i = 0; i < 4; i += 2) {
      if (i == 0 ? !autoscaleX : !autoscaleY) System.arraycopy(fixed, i, limits, i, 2);
      else if (limits[i] > limits[i + 1]) System.arraycopy(new double[] {-1, 1}, 0, limits, i, 2);
      else {
        double pad = limits[i + 1] > limits[i] ? (limits[i + 1] - limits[i]) / 20 : 1;
        limits[i] -= pad;
        limits[i + 1] += pad;
      }
    }
    double width = getWidth() - margins.left - margins.right, height = getHeight() - margins.top - margins.bottom;
    scaleX = width / (limits[1] - limits[0]);
    scaleY = height / (limits[3] - limits[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = margins.left + (width - scaleX * (limits[1] - limits[0])) / 2 - limits[0] * scaleX;
    originY = margins.top + (height - scaleY * (limits[3] - limits[2])) / 2 + limits[3] * scaleY;
    shown = limits;
    Graphics2D area = (Graphics2D) g.create(margins.left, margins.top, (int) width, (int) height);
    area.translate(-margins.left, -margins.top);
    area.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (!element.visible) continue;
      Graphics2D own = (Graphics2D) area.create();
      element.draw(this, own);
      own.dispose();
    }
    area.dispose();
  }
}
