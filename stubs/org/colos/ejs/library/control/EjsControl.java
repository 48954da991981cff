// Stand-in for the simulation library's EjsControl, written from the calls of this project only.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * A table of variables shared by the view's elements, with the listeners that a user's change of a
 * variable calls, and the elements that show the variables.
 */
public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Value> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /**
   * A value of the table
   */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  public void setValue(String name, Object value) { variables.put(name, new Value(value)); }

  /**
   * The value of a variable, or null when the table holds no such variable.
   */
  public Value getValue(String name) { return variables.get(name); }

  public double getDouble(String name) { return ((Number) getValue(name).getObject()).doubleValue(); }

  public int getInt(String name) { return ((Number) getValue(name).getObject()).intValue(); }

  public String getString(String name) { return (String) getValue(name).getObject(); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(call);
  }

  /**
   * Switches the listeners on or off.
   */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /**
   * No resources are loaded from a codebase here.
   */
  public void setUserCodebase(URL codebase) { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /**
   * The library's menu of elements is not part of this stand-in.
   */
  public void addElementsMenuEntries() { }

  /**
   * Copies the model into the table; the view overrides it.
   */
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() {
    simulation.getModel().initialize();
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    initialize();
    update();
  }

  /**
   * A user's change of a variable: stores it and calls its listeners.
   */
  void variableChanged(String name, Object value) {
    setValue(name, value);
    if (updateSimulation) {
      for (String call : listeners.getOrDefault(name, List.of())) invoke(call);
    }
  }

  /**
   * Calls "method()" or "method(\"argument\")", on the target named before a dot, or else on the
   * simulation, and returns what the method returns.
   */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String method = call.substring(dot + 1, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "");
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
    try {
      for (Method candidate : target.getClass().getMethods()) {
        if (candidate.getName().equals(method) && candidate.getParameterCount() == arguments.length) {
          return candidate.invoke(target, arguments);
        }
      }
    }
    catch (ReflectiveOperationException exc) { throw new IllegalStateException(call, exc); }
    throw new IllegalArgumentException("No method for " + call);
  }
}
