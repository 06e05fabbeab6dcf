// Stand-in for the runtime library's ElementText: a text whose box sits at (x,y) by its position.
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementText extends Element {
  public String text = "";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    Rectangle2D box = box(metrics.stringWidth(text), metrics.getAscent() + metrics.getDescent());
    g.setColor(lineColor);
    g.drawString(text, (float) (panel.toPixelX(x) + box.getX()), (float) (panel.toPixelY(y) + box.getY() + metrics.getAscent()));
  }
}
