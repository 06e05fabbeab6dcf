// Stand-in for the runtime library's ControlShape2D: an ElementShape in a drawing panel; its subclasses
// use the same properties for the other drawn elements.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Copies each named property into the drawn element's field, turning text into numbers, booleans
 * or colours. A parent adds the element to that panel, and other names go to ControlElement.
 */
public class ControlShape2D extends ControlElement {
  protected Object createObject(String name) {
    return new ElementShape();
  }

  protected void apply(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addElement(element); break;
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "transformation": element.transformation = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "pixelSize": element.pixelSize = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "elementposition": element.position = value.toString(); break;
      case "style": ((ElementShape) element).style = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
