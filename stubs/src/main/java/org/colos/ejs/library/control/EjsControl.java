// Stand-in for the runtime library's EjsControl: the table of a view's named variables and elements.
// update() pushes the model's values and refreshes every element; a control's change of a variable
// runs that variable's listeners; actions and expressions call methods on the named targets.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  /** target.method(), method() or method("argument") */
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\(\\s*(?:\"(.*)\")?\\s*\\)\\s*;?\\s*");
  static int defaultScreen = -1;
  final String name;
  final Frame frame;
  boolean wasReset;
  final Simulation simulation;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.name = name;
    this.frame = frame;
  }

  /** Windows open on this screen; an index with no such screen is ignored. */
  public static void setDefaultScreen(int screen) {
    if (screen >= 0 && screen < GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length) defaultScreen = screen;
  }

  public abstract void propagateValues();

  /** Empties the variable table, for the next update to fill from the model. */
  public void initialize() {
    values.clear();
  }

  public void setUserCodebase(URL codebase) {}

  public void addElementsMenuEntries() {}

  public void setValue(String variable, Object value) {
    values.put(variable, value);
  }

  boolean hasVariable(String variable) {
    return values.containsKey(variable);
  }

  Object getValue(String variable) {
    return values.get(variable);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) values.get(variable)).intValue();
  }

  public String getString(String variable) {
    return String.valueOf(values.get(variable));
  }

  public void addTarget(String target, Object object) {
    targets.put(target, object);
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String elementName) {
    elements.put(elementName, element);
    element.attach(this, elementName);
    return element;
  }

  public ControlElement getElement(String elementName) {
    return elements.get(elementName);
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
    wasReset = true;
  }

  /** Disposes the view's windows. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  /** A control changed the variable: it is stored and, while the simulation is updated, its listeners run. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable, List.of())) call(action);
  }

  /** Calls the action or expression on its target or, without one, on this view, else on the simulation. */
  Object call(String action) {
    Matcher call = CALL.matcher(action);
    if (!call.matches()) throw new IllegalArgumentException("Not a method call: " + action);
    Object[] arguments = call.group(3) == null ? new Object[0] : new Object[] {call.group(3)};
    Class<?>[] types = call.group(3) == null ? new Class<?>[0] : new Class<?>[] {String.class};
    List<Object> owners = call.group(1) != null ? List.of(targets.get(call.group(1))) : List.of(this, simulation);
    for (Object owner : owners) {
      Method method;
      try {
        method = owner.getClass().getMethod(call.group(2), types);
      } catch (NoSuchMethodException e) {
        continue;
      }
      method.setAccessible(true);
      try {
        return method.invoke(owner, arguments);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No method for " + action);
  }
}
