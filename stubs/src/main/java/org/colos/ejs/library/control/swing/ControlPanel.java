// Stand-in for the runtime library's ControlPanel: a JPanel with a layout, placed in its parent.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  protected Object createObject(String name) {
    return new JPanel();
  }

  protected void apply(String property, Object value) {
    if (property.equals("layout")) setLayout((JPanel) getObject(), value.toString());
    else super.apply(property, value);
  }
}
