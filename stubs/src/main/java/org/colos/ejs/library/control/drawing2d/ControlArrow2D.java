// Stand-in for the runtime library's ControlArrow2D: an ElementArrow in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  protected Object createObject(String name) {
    return new ElementArrow();
  }
}
