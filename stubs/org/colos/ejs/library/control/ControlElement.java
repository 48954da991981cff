// Stand-in for the simulation library's ControlElement, written from the calls of this project only.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.BoxLayout;

/**
 * An element of the view. A property's value is "%name%" or "%target.method()%", read anew at each
 * update; the name of a variable of the table, bound to it; or else a constant.
 */
public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private final Map<String, Object> shown = new HashMap<>();

  /**
   * The component or drawable that shows this element
   */
  public abstract Object getObject();

  /**
   * Shows a property's new value; each element acts on the properties it knows.
   */
  protected abstract void propertyChanged(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    shown.remove(property);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    show(property);
    return this;
  }

  /**
   * Shows each property whose value has changed since it was last shown.
   */
  public void update() {
    for (String property : properties.keySet()) show(property);
  }

  /**
   * Clears the element's data; only a trace has any.
   */
  public void initialize() { }

  private void show(String property) {
    Object value = resolve(property);
    if (!shown.containsKey(property) || !Objects.equals(shown.get(property), value)) {
      shown.put(property, value);
      propertyChanged(property, value);
    }
  }

  private Object resolve(String property) {
    String value = properties.get(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      return inner.contains("(") ? control.invoke(inner) : control.getValue(inner).getObject();
    }
    EjsControl.Value variable = control.getValue(value);
    return variable != null ? variable.getObject() : value.replace("\"", "");
  }

  /**
   * A user's change: stores the bound variable and calls its listeners, then the element's action,
   * then its second action.
   */
  protected void userChanged(String property, Object value) {
    if (property != null) control.variableChanged(properties.get(property), value);
    invokeAction("action");
    invokeAction("_ejs_SecondAction_");
  }

  protected void invokeAction(String property) {
    String call = properties.get(property);
    if (call != null) control.invoke(call);
  }

  /**
   * The container that children are added to
   */
  protected Container getContainer() { return (Container) getObject(); }

  /**
   * Adds a child's component on the side of a border layout that its "position" names.
   */
  protected void addChild(ControlElement child) {
    String position = child.properties.get("position");
    getContainer().add((Component) child.getObject(),
      position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    getContainer().revalidate();
  }

  /**
   * Lays out the container as "border", "hbox" or "grid:rows,columns,hgap,vgap" says.
   */
  protected void setLayout(String layout) {
    Container container = getContainer();
    if (layout.startsWith("grid:")) {
      int[] grid = toInts(layout.substring(5));
      container.setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
    }
    else if ("hbox".equals(layout)) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else container.setLayout(new BorderLayout());
  }

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    try { return Double.parseDouble(String.valueOf(value)); }
    catch (NumberFormatException exc) { return 0; } // a name, such as "zero", that no variable holds
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /**
   * A color named as in java.awt.Color; null, the default color, for "null" or another name.
   */
  protected static Color toColor(Object value) {
    try { return (Color) Color.class.getField(String.valueOf(value)).get(null); }
    catch (ReflectiveOperationException exc) { return null; }
  }

  /**
   * The integers of "a,b,..."
   */
  protected static int[] toInts(Object value) {
    return Arrays.stream(String.valueOf(value).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }
}
