// Stand-in for the runtime library's ControlText2D: an ElementText in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlShape2D {
  protected Object createObject(String name) {
    return new ElementText();
  }

  protected void apply(String property, Object value) {
    if (property.equals("text")) ((ElementText) getObject()).text = value.toString();
    else super.apply(property, value);
  }
}
