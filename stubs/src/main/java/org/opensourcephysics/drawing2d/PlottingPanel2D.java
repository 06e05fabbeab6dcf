// Stand-in for the runtime library's PlottingPanel2D: a drawing panel with a frame of axes, tick
// labels, a title and the axes' titles; its limits follow what it holds.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    margins = new Insets(25, 60, 45, 15);
    autoscaleX = autoscaleY = true;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g2.setColor(Color.BLACK);
    FontMetrics metrics = g2.getFontMetrics();
    int left = margins.left, top = margins.top, right = getWidth() - margins.right, bottom = getHeight() - margins.bottom;
    g2.drawRect(left, top, right - left, bottom - top);
    DecimalFormat label = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
    for (double value : ticks(shown[0], shown[1])) {
      int px = (int) Math.round(toPixelX(value));
      String text = label.format(value + 0.0);
      g2.drawLine(px, bottom, px, bottom - 5);
      g2.drawString(text, px - metrics.stringWidth(text) / 2, bottom + metrics.getAscent() + 2);
    }
    for (double value : ticks(shown[2], shown[3])) {
      int py = (int) Math.round(toPixelY(value));
      String text = label.format(value + 0.0);
      g2.drawLine(left, py, left + 5, py);
      g2.drawString(text, left - metrics.stringWidth(text) - 4, py + metrics.getAscent() / 2);
    }
    g2.drawString(title, (left + right - metrics.stringWidth(title)) / 2, top - metrics.getDescent() - 4);
    g2.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
    g2.rotate(-Math.PI / 2);
    g2.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    g2.dispose();
  }

  /** Round values about a fifth of the range apart, from the first at or above min to max. */
  private static List<Double> ticks(double min, double max) {
    double raw = (max - min) / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), scaled = raw / magnitude;
    double step = (scaled < 1.5 ? 1 : scaled < 3.5 ? 2 : scaled < 7.5 ? 5 : 10) * magnitude;
    List<Double> ticks = new ArrayList<>();
    for (double value = Math.ceil(min / step) * step; value <= max; value += step) ticks.add(value);
    return ticks;
  }
}
