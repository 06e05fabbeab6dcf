// Stand-in for the runtime library's ControlElement: one element of a view. A property is bound to a
// view variable, computed by a %target.method()% expression at each update, or a constant; actions
// such as dragaction run through the view's targets, each followed by the element's second action.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("dragaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  private Object object;
  private String position = "center", layout;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private final Map<String, String> constants = new LinkedHashMap<>();
  private final Map<String, String> actions = new LinkedHashMap<>();

  /** Builds the visual object, once the element knows its view. */
  protected abstract Object createObject(String name);

  public Object getObject() {
    return object;
  }

  void attach(EjsControl control, String name) {
    this.control = control;
    object = createObject(name);
  }

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    expressions.remove(property);
    constants.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (control.hasVariable(value)) {
      bound.put(property, value);
      apply(property, control.getValue(value));
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      apply(property, control.call(expressions.get(property)));
    } else {
      String constant = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
      constants.put(property, constant);
      apply(property, constant);
    }
    return this;
  }

  /** Takes one property's value: a String for a constant, else what the variable or expression holds. */
  protected void apply(String property, Object value) {
    if (property.equals("position")) position = value.toString();
    else if (property.equals("parent")) {
      Object parent = control.getElement(value.toString()).getObject();
      Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
      Component component = (Component) object;
      if (component.getParent() != container) {
        container.add(component, container.getLayout() instanceof BorderLayout ? position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase() : null);
        container.revalidate();
      }
    }
  }

  /** Reads the bound variables and expressions again, then repaints. */
  void update() {
    bound.forEach((property, variable) -> apply(property, control.getValue(variable)));
    expressions.forEach((property, expression) -> apply(property, control.call(expression)));
    updated();
    if (object instanceof Component) ((Component) object).repaint();
  }

  /** Puts back the constant properties and forgets what the element gathered. */
  void reset() {
    constants.forEach(this::apply);
    cleared();
  }

  protected void updated() {}

  protected void cleared() {}

  /** A user's change of the property bound to a variable: the variable is written and its listeners run. */
  protected void userChanged(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) control.variableChanged(variable, value);
  }

  /** Runs the action of that name, if set, then the second action. */
  protected void act(String action) {
    if (!actions.containsKey(action)) return;
    control.call(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) control.call(actions.get("_ejs_SecondAction_"));
  }

  /** The frame that owns the view's window of this name, when the view was given one. */
  protected Frame owner(String name) {
    return name.equals(control.name) ? control.frame : null;
  }

  /** The default screen's configuration, or null for the usual one. */
  protected static GraphicsConfiguration screen() {
    return EjsControl.defaultScreen < 0 ? null : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[EjsControl.defaultScreen].getDefaultConfiguration();
  }

  /** Whether the simulation has been reset since the view was built. */
  protected boolean afterReset() {
    return control.wasReset;
  }

  protected boolean inApplet() {
    return control.simulation.getModel()._isApplet();
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = (int) Math.round(Double.parseDouble(parts[i].trim()));
    return ints;
  }

  /** A colour's name (BLACK, LIGHTGRAY, green) or "r,g,b" or "r,g,b,a". */
  protected static Color toColor(Object value) {
    String name = value.toString().trim();
    if (name.contains(",")) {
      int[] c = toInts(name);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(name)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour: " + name);
  }

  /** A format such as "m=0.0 kg" filled with the value: "m=1.0 kg". */
  protected static String format(String pattern, double value) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
  }

  /** Lays the container out by border, GRID:rows,cols,hgap,vgap, VBOX or HBOX; the same layout again keeps the one it has. */
  protected void setLayout(Container container, String layout) {
    if (layout.equals(this.layout)) return;
    this.layout = layout;
    String[] parts = layout.split("[:,]");
    switch (parts[0].toUpperCase()) {
      case "BORDER": container.setLayout(new BorderLayout()); break;
      case "GRID": container.setLayout(new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]))); break;
      case "VBOX": container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS)); break;
      case "HBOX": container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS)); break;
      default: container.setLayout(new FlowLayout());
    }
  }
}
