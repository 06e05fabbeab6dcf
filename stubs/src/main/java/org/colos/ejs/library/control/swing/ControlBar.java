// Stand-in for the runtime library's ControlBar: a progress bar that shows a variable between a
// minimum and a maximum, with the value written in its format ("Normal force=0.00 N").
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private static final int STEPS = 1000;
  private JProgressBar bar;
  private double value, minimum, maximum = 1;
  private String format = "0.00";

  protected Object createObject(String name) {
    bar = new JProgressBar(0, STEPS);
    bar.setStringPainted(true);
    return bar;
  }

  protected void apply(String property, Object given) {
    switch (property) {
      case "variable": value = toDouble(given); break;
      case "minimum": minimum = toDouble(given); break;
      case "maximum": maximum = toDouble(given); break;
      case "format": format = given.toString(); break;
      default: super.apply(property, given); return;
    }
    bar.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    bar.setString(format(format, value));
  }
}
