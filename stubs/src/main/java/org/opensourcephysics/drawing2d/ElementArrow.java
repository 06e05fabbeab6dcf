// Stand-in for the runtime library's ElementArrow: from (x,y) to (x+sizeX, y+sizeY), with a head at
// the tip.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x + sizeX), y1 = panel.toPixelY(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length < 1) return;
    double head = Math.min(length, 8 + 2 * lineWidth), angle = Math.atan2(y1 - y0, x1 - x0);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(x0, y0, x1 - 0.8 * head * Math.cos(angle), y1 - 0.8 * head * Math.sin(angle)));
    Path2D tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - head * Math.cos(angle - 0.4), y1 - head * Math.sin(angle - 0.4));
    tip.lineTo(x1 - head * Math.cos(angle + 0.4), y1 - head * Math.sin(angle + 0.4));
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
