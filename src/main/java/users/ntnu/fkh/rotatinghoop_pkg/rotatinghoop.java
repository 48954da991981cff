package users.ntnu.fkh.rotatinghoop_pkg;

/**
 * A class to represent the model: a bead sliding on a hoop of radius R that spins about its
 * vertical diameter, the z axis, with angular speed omega
 */
public class rotatinghoop extends org.colos.ejs.library.Model {
  public rotatinghoopSimulation _simulation;
  public rotatinghoopView _view;


// --------------------------
// Variables
// --------------------------

  public double range, xmin, xmax, ymin, ymax, zmin, zmax; // the bounds of the 3D panel
  public double t, dt; // the time and the time step
  public double size; // the bead's size
  public double D; // the bead's distance from the axis
  public double R; // the hoop's radius
  public double g; // gravity
  public double stroke; // the hoop's line width
  public double x, y, z; // the bead's position
  public double T; // the kinetic energy
  public double omega, alpha; // the hoop's angular speed and angle
  public double cta, vcta; // the bead's angle up from the bottom, and its rate
  public double dc; // the angle between two points of the hoop
  public double m, b; // the bead's mass, and the damping
  public double vx, vy, vz; // the bead's velocity along the hoop
  public double vx2, vy2; // the velocity the spin carries
  public double oscale; // the arrows' scale
  public int n, np; // the points of the hoop, and of the trace
  public double[] XP, YP, ZP; // the hoop's points
  public String label, l_play, l_pause, l_reset, l_init, l_omega, l_cta; // the texts of the view


// --------------------------
// Start
// --------------------------

  public static void main(String[] _args) {
    new rotatinghoop();
  }

  /**
   * Building the simulation runs reset() and fills the view, so the constructor needs nothing
   * else.
   */
  public rotatinghoop() {
    new rotatinghoopSimulation(this); // which sets _simulation and builds _view
  }

  public void reset() {
    range = 1.2;
    t = 0;
    dt = 0.02;
    size = 0.08;
    R = 1;
    g = 9.8;
    m = 1;
    b = 0;
    omega = 4;
    alpha = 0;
    cta = 0.5;
    vcta = 0;
    stroke = 2;
    n = 61;
    np = 2000;
    oscale = 0.1;
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Initialize";
    l_omega = "omega=0.00";
    l_cta = "cta=0.00";
    label = l_play;
    // update() writes these arrays in place for i < n, so n must not grow past their length
    // without new arrays.
    XP = new double[n];
    YP = new double[n];
    ZP = new double[n];
  }

  public void initialize() {
    xmin = ymin = zmin = -range;
    xmax = ymax = zmax = range;
    // With n = 61, dc = 2π/60 (6 degrees). Point 0 and point n-1 both land at the bottom, so the
    // polygon closes.
    dc = 2 * Math.PI / (n - 1);
    t = 0;
    alpha = 0;
    vcta = 0;
    // Recomputes the position, velocities and hoop points from the present cta before the view
    // reads them.
    update();
  }


// --------------------------
// Evolution
// --------------------------

  /**
   * One Runge-Kutta step of dt for cta and vcta; the hoop turns by omega*dt
   */
  public void step() {
    double k1 = vcta, l1 = acceleration(cta, vcta);
    double k2 = vcta + l1 * dt / 2, l2 = acceleration(cta + k1 * dt / 2, k2);
    double k3 = vcta + l2 * dt / 2, l3 = acceleration(cta + k2 * dt / 2, k3);
    double k4 = vcta + l3 * dt, l4 = acceleration(cta + k3 * dt, k4);
    // All four stages use the old cta and vcta, so neither may change before l4 is computed.
    cta += dt / 6 * (k1 + 2 * k2 + 2 * k3 + k4);
    vcta += dt / 6 * (l1 + 2 * l2 + 2 * l3 + l4);
    // alpha grows without bound; it is used only through sin and cos.
    alpha += omega * dt;
    t += dt;
    update();
  }

  /**
   * cta'' = sin(cta) (omega^2 cos(cta) - g/R) - (b/m) cta'
   */
  private double acceleration(double cta, double vcta) {
    // The acceleration is zero where cos(cta) = g/(omega²R). With omega = 4, R = 1 and g = 9.8,
    // that is cta = acos(0.6125) ≈ 0.91.
    return Math.sin(cta) * (omega * omega * Math.cos(cta) - g / R) - b / m * vcta;
  }


// --------------------------
// Fixed relations
// --------------------------

  public void update() {
    D = R * Math.sin(cta);
    x = D * Math.cos(alpha);
    y = D * Math.sin(alpha);
    z = -R * Math.cos(cta);
    vx = R * vcta * Math.cos(cta) * Math.cos(alpha);
    vy = R * vcta * Math.cos(cta) * Math.sin(alpha);
    vz = R * vcta * Math.sin(cta);
    // The spin velocity is perpendicular to (x, y) and has length omega*D.
    vx2 = -omega * D * Math.sin(alpha);
    vy2 = omega * D * Math.cos(alpha);
    // T counts the speed the spin carries. With the reset values, cta = 0.5 and vcta = 0 give T =
    // 8·sin²(0.5) ≈ 1.84.
    T = m / 2 * (R * R * vcta * vcta + omega * omega * D * D);
    for (int i = 0; i < n; i++) {
      XP[i] = R * Math.sin(i * dc) * Math.cos(alpha);
      YP[i] = R * Math.sin(i * dc) * Math.sin(alpha);
      ZP[i] = -R * Math.cos(i * dc);
    }
  }


// --------------------------
// Actions of the view
// --------------------------

  public void _method_for_playpause_action() {
    if (_simulation.isPaused()) {
      _simulation.play();
      // The label names what the button will do next.
      label = l_pause;
    }
    else {
      _simulation.pause();
      label = l_play;
    }
  }

  public void _method_for_reset_action() {
    _simulation.reset();
  }

  public void _method_for_initialize_action() {
    _simulation.initialize();
  }

  public double _method_for_omega_maximum() {
    return 2 * Math.PI;
  }

  public double _method_for_cta_maximum() {
    return Math.PI;
  }

  /**
   * The bead can rest off the bottom only when omega*omega*R > g
   */
  public boolean _method_for_CheckBox_enabled() {
    return _simulation.isPaused() && omega * omega * R > g;
  }

  /**
   * Puts the bead at rest at the equilibrium off the bottom when checked, at the bottom when not
   */
  public void _method_for_CheckBox_action() {
    // acos gives NaN when g exceeds omega*omega*R. The enabled check above rejects that case.
    cta = _view.CheckBox.isSelected() ? Math.acos(g / (omega * omega * R)) : 0;
    vcta = 0;
  }

  public void _onExit() {
    _simulation.pause();
  }
}
