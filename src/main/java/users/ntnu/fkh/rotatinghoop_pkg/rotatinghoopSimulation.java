package users.ntnu.fkh.rotatinghoop_pkg;

/**
 * A class to represent the simulation: it joins the model to its view
 */
class rotatinghoopSimulation extends org.colos.ejs.library.Simulation {

  public rotatinghoopSimulation(rotatinghoop _model) {
    setModel(_model);
    // The view calls the model's methods, which use _simulation, while it is built.
    _model._simulation = this;
    _model._view = new rotatinghoopView(this, null, null);
    setView(_model._view);
  }
}
