// Stand-in for the simulation library's ControlTrace, written from the calls of this project only.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * The element of a trace: it adds its point after each update, and initialize() clears it
 */
public class ControlTrace extends ControlDrawable3D {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  @Override
  public void update() {
    super.update();
    trace.addPoint();
  }

  @Override
  public void initialize() { trace.clear(); }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "skippoints": trace.skipPoints = (int) toDouble(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      default: super.propertyChanged(property, value);
    }
  }
}
