// Stand-in for the runtime library's InteractiveTrace: the points it is given, the newest maxPoints
// kept, joined by a line when connected.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  public final List<double[]> points = new ArrayList<>();
  /** 0 keeps every point. */
  public int maxPoints;
  public boolean noRepeat, connected = true;

  /** Adds the point, unless noRepeat and it equals the last one. */
  public void addPoint(double px, double py) {
    double[] point = {px, py};
    if (noRepeat && !points.isEmpty() && Arrays.equals(points.get(points.size() - 1), point)) return;
    points.add(point);
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public void clear() {
    points.clear();
  }

  public void extend(double[] limits) {
    for (double[] point : points) extend(limits, point[0], point[1]);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    Path2D line = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.toPixelX(point[0]), py = panel.toPixelY(point[1]);
      if (connected && line.getCurrentPoint() != null) line.lineTo(px, py);
      else if (connected) line.moveTo(px, py);
      else g.fill(new Rectangle2D.Double(px - lineWidth, py - lineWidth, 2 * lineWidth, 2 * lineWidth));
    }
    g.draw(line);
  }
}
