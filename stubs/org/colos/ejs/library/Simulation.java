// Stand-in for the simulation library's Simulation, written from the calls of this project only.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Joins a model and its view, and runs the model on a Swing timer: each tick steps the model, then
 * updates the view.
 */
public class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(20, event -> {
    model.step();
    view.update();
  });

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model.reset();
    view.reset();
  }

  public void initialize() {
    view.initialize();
    view.update();
  }

  /**
   * The target of the view's listeners: hands a changed view variable to the model.
   */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /**
   * No translations ship, so every text is its default.
   */
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
