// Stand-in for the simulation library's ControlParticle, written from the calls of this project only.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * The element of a particle
 */
public class ControlParticle extends ControlDrawable3D {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() { return particle; }
}
