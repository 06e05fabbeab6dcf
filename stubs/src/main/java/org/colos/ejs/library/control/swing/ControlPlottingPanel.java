// Stand-in for the runtime library's ControlPlottingPanel: a PlottingPanel2D with its titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  protected Object createObject(String name) {
    return new PlottingPanel2D();
  }

  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
