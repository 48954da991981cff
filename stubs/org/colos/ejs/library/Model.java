// Stand-in for the simulation library's Model, written from the calls of this project only.
package org.colos.ejs.library;

/**
 * What the simulation asks of a model
 */
public abstract class Model {
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
}
