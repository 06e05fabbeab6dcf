// Stand-in for the runtime library's ControlTrace: an InteractiveTrace that adds its bound (x,y) at
// each update and is emptied by the view's reset.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlShape2D {
  protected Object createObject(String name) {
    return new InteractiveTrace();
  }

  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "color": super.apply("lineColor", value); break;
      case "stroke": super.apply("lineWidth", value); break;
      default: super.apply(property, value);
    }
  }

  protected void updated() {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    trace.addPoint(trace.x, trace.y);
  }

  protected void cleared() {
    ((InteractiveTrace) getObject()).clear();
  }
}
