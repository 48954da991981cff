// Stand-in for the simulation library's View, written from the calls of this project only.
package org.colos.ejs.library;

/**
 * What the simulation asks of a view
 */
public interface View {
  void reset();
  void initialize();
  void read();
  void read(String variable);
  void update();
}
