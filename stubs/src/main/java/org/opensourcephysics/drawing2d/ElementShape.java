// Stand-in for the runtime library's ElementShape: a rectangle (style RECTANGLE) or an ellipse, turned
// by the transformation angle about (x,y), filled and outlined.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  public String style = "ELLIPSE";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double w = pixelSize ? sizeX : panel.toPixelX(sizeX) - panel.toPixelX(0);
    double h = pixelSize ? sizeY : panel.toPixelY(0) - panel.toPixelY(sizeY);
    g.translate(panel.toPixelX(x), panel.toPixelY(y));
    g.rotate(-transformation);
    Rectangle2D box = box(w, h);
    Shape shape = "RECTANGLE".equals(style) ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
