// Stand-in for the runtime library's ControlSlider: a JSlider for a variable, its formatted value
// shown above it, with tick marks over the range. A user's change writes the variable, runs its
// listeners, then dragaction and the second action; a value pushed by update() runs no action.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  /** The slider's steps per unit of the variable. */
  private static final double SCALE = 100;
  private JSlider slider;
  private final TitledBorder text = new TitledBorder("");
  private double minimum, maximum = 1;
  private int ticks;
  private String format = "0.00";
  private boolean pushing;

  protected Object createObject(String name) {
    slider = new JSlider();
    slider.setBorder(text);
    slider.addChangeListener(event -> {
      showText();
      if (pushing) return;
      double value = slider.getValue() / SCALE;
      userChanged("variable", value);
      act("dragaction");
    });
    return slider;
  }

  protected void apply(String property, Object value) {
    pushing = true;
    switch (property) {
      case "variable":
      case "value": slider.setValue((int) Math.round(toDouble(value) * SCALE)); break;
      case "minimum":
        minimum = toDouble(value);
        slider.setMinimum((int) Math.round(minimum * SCALE));
        break;
      case "maximum":
        maximum = toDouble(value);
        slider.setMaximum((int) Math.round(maximum * SCALE));
        break;
      case "format": format = value.toString(); break;
      case "ticks": ticks = toInts(value)[0]; break;
      case "closest": slider.setSnapToTicks(toBoolean(value)); break;
      default: super.apply(property, value);
    }
    if (ticks > 1) {
      slider.setMajorTickSpacing((int) Math.round((maximum - minimum) * SCALE / (ticks - 1)));
      slider.setPaintTicks(true);
    }
    showText();
    pushing = false;
  }

  private void showText() {
    text.setTitle(format(format, slider.getValue() / SCALE));
    slider.repaint();
  }
}
