/*
 * Builds the Swing window and 3D scene for a simulation of a bead, and keeps it in step with the
 * model object `_model`. The scene shows the bead as a particle, a polygon from the XP/YP/ZP
 * arrays, a trace of the bead's path, and two arrows drawn from the bead's position. Below it are
 * buttons, sliders for b, omega and cta, and a check box; a vertical slider sets g. Data flows two
 * ways. read(String) copies one named view value into the matching model field after a listener
 * fires. propagateValues() pushes every model field back out to the view. The constructor must
 * reset the model, then build the elements on the Swing event thread, then register the listeners.
 */
package users.ntnu.fkh.rotatinghoop_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A class to represent the simulation view
 */
class rotatinghoopView extends EjsControl implements View {
  /**
   * The simulation that owns this view; it supplies the model, the play/pause state and the
   * translated strings for titles, labels and sizes.
   */
  private rotatinghoopSimulation  _simulation;
  /**
   * The model whose public fields are read and written by name in read(String) and
   * propagateValues(); it comes from a cast of simulation.getModel(), so that model must be a
   * rotatinghoop.
   */
  private rotatinghoop _model;


// --------------------------
// Variables
// --------------------------

  public Component Frame;
  /**
   * South panel of the frame, with a one-column grid layout; it holds Panel1.
   */
  public JPanel Panel;
  /**
   * Horizontal box inside Panel that holds the three buttons, the b, omega and cta sliders and the
   * check box.
   */
  public JPanel Panel1;
  public JButton reset;
  public JButton initialize;
  public JButton playpause;
  /**
   * Slider bound to model variable b over the range 0 to 1.
   */
  public JSlider Sliderb;
  /**
   * Slider bound to model variable omega; its maximum comes from a model method, and it is enabled
   * only while paused.
   */
  public JSlider omega;
  /**
   * Slider bound to model variable cta; like omega, its maximum comes from a model method and it
   * is enabled only while paused.
   */
  public JSlider cta;
  public JCheckBox CheckBox;
  /**
   * 3D drawing area in the centre of the frame; its axis limits are bound to xmin..zmax, and every
   * scene element names it as parent.
   */
  public DrawingPanel3D DrawingPanel3D;
  /**
   * Particle drawn at (x, y, z) with edge length size; it is disabled, so it follows the model
   * rather than being dragged.
   */
  public InteractiveParticle bead;
  /**
   * Arrow from the bead with components (vx2, vy2, zero), scaled by oscale in x and y only.
   */
  public InteractiveArrow vomega;
  /**
   * Arrow from the bead with components (vx, vy, vz), scaled by oscale on all three axes.
   */
  public InteractiveArrow vcta;
  /**
   * Open polyline through the first n points of XP, YP and ZP, drawn with line width stroke.
   */
  public InteractivePoligon Polygon;
  /**
   * Path of the bead's (x, y, z), keeping at most np points.
   */
  public InteractiveTrace Trace;
  /**
   * Vertical slider on the east side of the frame, bound to g over the range 0 to 10.
   */
  public JSlider Sliderg;


// --------------------------
// Constructor
// --------------------------
  public rotatinghoopView(rotatinghoopSimulation simulation, String _name, Frame _frame) {
    // The name and parent frame go to the superclass; the simulation is also the object that later
    // receives the state calls.
    super(simulation,_name,_frame);
    _simulation = simulation;
    // The model is taken from the simulation, not passed in, so view and simulation always share
    // one model instance.
    _model = (rotatinghoop) simulation.getModel();

    // These target names match the "_simulation" and "_model" prefixes used in the action and
    // property strings set up in createControl, such as "_model._method_for_reset_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

     // The model is reset before any element exists, so the first update() publishes its starting
     // values rather than defaults.
     _model.reset();
     initialize();
     // Simulation updates stay off while the view is assembled and are switched back on only after
     // the second update().
     setUpdateSimulation (false);

    // System.getProperty returns null when jnlp.codebase is not set. new URL(null) then throws,
    // the exception is ignored, and no user codebase is set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception exc) { }

    // This first update() runs before createControl, so the control already holds model values
    // when the elements are bound to those variable names.
    update();

    // Swing components must be built on the event dispatch thread. If the constructor already runs
    // there, the build happens directly; invokeAndWait would throw on that thread.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
      try {
        // invokeAndWait blocks until createControl has finished, so the code after it can rely on
        // every element existing. Exceptions from the call are discarded.
        SwingUtilities.invokeAndWait (new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException | InterruptedException exc) { }
    }

    addElementsMenuEntries();

    // This second update() pushes the model values into the newly created widgets and scene
    // elements.
    update();

    // Re-enabled here, before the listeners are added, so changes made through the widgets from
    // now on reach the simulation.
    setUpdateSimulation (true);
    // Each listener ties one variable name to apply with that same name. A model variable added
    // later needs a matching entry here, a branch in read(String) and a line in propagateValues();
    // otherwise it updates in one direction only.
    addListener ("range", "apply(\"range\")");
    addListener ("xmin", "apply(\"xmin\")");
    addListener ("xmax", "apply(\"xmax\")");
    addListener ("ymin", "apply(\"ymin\")");
    addListener ("ymax", "apply(\"ymax\")");
    addListener ("zmin", "apply(\"zmin\")");
    addListener ("zmax", "apply(\"zmax\")");
    addListener ("t", "apply(\"t\")");
    addListener ("dt", "apply(\"dt\")");
    addListener ("size", "apply(\"size\")");
    addListener ("label", "apply(\"label\")");
    addListener ("D", "apply(\"D\")");
    addListener ("R", "apply(\"R\")");
    addListener ("g", "apply(\"g\")");
    addListener ("stroke", "apply(\"stroke\")");
    addListener ("l_play", "apply(\"l_play\")");
    addListener ("l_pause", "apply(\"l_pause\")");
    addListener ("l_reset", "apply(\"l_reset\")");
    addListener ("l_init", "apply(\"l_init\")");
    addListener ("l_omega", "apply(\"l_omega\")");
    addListener ("l_cta", "apply(\"l_cta\")");
    addListener ("x", "apply(\"x\")");
    addListener ("y", "apply(\"y\")");
    addListener ("z", "apply(\"z\")");
    addListener ("T", "apply(\"T\")");
    addListener ("omega", "apply(\"omega\")");
    addListener ("alpha", "apply(\"alpha\")");
    addListener ("cta", "apply(\"cta\")");
    addListener ("vcta", "apply(\"vcta\")");
    addListener ("n", "apply(\"n\")");
    addListener ("XP", "apply(\"XP\")");
    addListener ("YP", "apply(\"YP\")");
    addListener ("ZP", "apply(\"ZP\")");
    addListener ("dc", "apply(\"dc\")");
    addListener ("m", "apply(\"m\")");
    addListener ("b", "apply(\"b\")");
    addListener ("vx", "apply(\"vx\")");
    addListener ("vy", "apply(\"vy\")");
    addListener ("vz", "apply(\"vz\")");
    addListener ("vx2", "apply(\"vx2\")");
    addListener ("vy2", "apply(\"vy2\")");
    addListener ("oscale", "apply(\"oscale\")");
    addListener ("np", "apply(\"np\")");
  }


  /**
   * Intentionally empty: the view never copies all values at once, only the single variable named
   * in read(String).
   */
  public void read() {
  }

  /**
   * Copies one view value, selected by name, into the model field of the same name. The tests are
   * independent ifs, so each name matches at most one branch. An unknown name, or null (since
   * "x".equals(null) is false), changes nothing. Each value is read with a typed getter that
   * matches the field's type.
   */
  public void read(String _var) {
  if ("range".equals(_var)) {
      _model.range = getDouble("range");
    }
    if ("xmin".equals(_var)) {
      _model.xmin = getDouble("xmin");
    }
    if ("xmax".equals(_var)) {
      _model.xmax = getDouble("xmax");
    }
    if ("ymin".equals(_var)) {
      _model.ymin = getDouble("ymin");
    }
    if ("ymax".equals(_var)) {
      _model.ymax = getDouble("ymax");
    }
    if ("zmin".equals(_var)) {
      _model.zmin = getDouble("zmin");
    }
    if ("zmax".equals(_var)) {
      _model.zmax = getDouble("zmax");
    }
    if ("t".equals(_var)) {
      _model.t = getDouble("t");
    }
    if ("dt".equals(_var)) {
      _model.dt = getDouble("dt");
    }
    if ("size".equals(_var)) {
      _model.size = getDouble("size");
    }
    if ("label".equals(_var)) {
      // label and the l_* fields are text, read with getString; the button captions and slider
      // formats display them through %name% references.
      _model.label = getString("label");
    }
    if ("D".equals(_var)) {
      _model.D = getDouble("D");
    }
    if ("R".equals(_var)) {
      _model.R = getDouble("R");
    }
    if ("g".equals(_var)) {
      _model.g = getDouble("g");
    }
    if ("stroke".equals(_var)) {
      _model.stroke = getDouble("stroke");
    }
    if ("l_play".equals(_var)) {
      _model.l_play = getString("l_play");
    }
    if ("l_pause".equals(_var)) {
      _model.l_pause = getString("l_pause");
    }
    if ("l_reset".equals(_var)) {
      _model.l_reset = getString("l_reset");
    }
    if ("l_init".equals(_var)) {
      _model.l_init = getString("l_init");
    }
    if ("l_omega".equals(_var)) {
      _model.l_omega = getString("l_omega");
    }
    if ("l_cta".equals(_var)) {
      _model.l_cta = getString("l_cta");
    }
    if ("x".equals(_var)) {
      _model.x = getDouble("x");
    }
    if ("y".equals(_var)) {
      _model.y = getDouble("y");
    }
    if ("z".equals(_var)) {
      _model.z = getDouble("z");
    }
    if ("T".equals(_var)) {
      _model.T = getDouble("T");
    }
    if ("omega".equals(_var)) {
      _model.omega = getDouble("omega");
    }
    if ("alpha".equals(_var)) {
      _model.alpha = getDouble("alpha");
    }
    if ("cta".equals(_var)) {
      _model.cta = getDouble("cta");
    }
    if ("vcta".equals(_var)) {
      _model.vcta = getDouble("vcta");
    }
    if ("n".equals(_var)) {
      // n is read as an int because the Polygon uses it as its maxpoints count; np is read the
      // same way for the Trace.
      _model.n = getInt("n");
    }
    if ("XP".equals(_var)) {
      // The incoming array is copied element by element into the model's existing array, so the
      // model keeps its own array reference. The count is the smaller of the two lengths. For
      // example, 50 incoming values into a 40-element XP copies 40 and drops 10, while 30 values
      // would overwrite only XP[0..29] and leave the rest as they were.
      double[] array = (double[]) getValue("XP").getObject();
      int size = array.length;
      if(size > _model.XP.length) {
        size = _model.XP.length;
      }
      for(int i = 0; i < size; i++) {
        _model.XP[i] = array[i];
      }
    }
    if ("YP".equals(_var)) {
      // Same bounded in-place copy as XP, applied to YP.
      double[] array = (double[]) getValue("YP").getObject();
      int size = array.length;
      if(size > _model.YP.length) {
        size = _model.YP.length;
      }
      for(int i = 0; i < size; i++) {
        _model.YP[i] = array[i];
      }
    }
    if ("ZP".equals(_var)) {
      // Same bounded in-place copy as XP, applied to ZP.
      double[] array = (double[]) getValue("ZP").getObject();
      int size = array.length;
      if(size > _model.ZP.length) {
        size = _model.ZP.length;
      }
      for(int i = 0; i < size; i++) {
        _model.ZP[i] = array[i];
      }
    }
    if ("dc".equals(_var)) {
      _model.dc = getDouble("dc");
    }
    if ("m".equals(_var)) {
      _model.m = getDouble("m");
    }
    if ("b".equals(_var)) {
      _model.b = getDouble("b");
    }
    if ("vx".equals(_var)) {
      _model.vx = getDouble("vx");
    }
    if ("vy".equals(_var)) {
      _model.vy = getDouble("vy");
    }
    if ("vz".equals(_var)) {
      _model.vz = getDouble("vz");
    }
    if ("vx2".equals(_var)) {
      _model.vx2 = getDouble("vx2");
    }
    if ("vy2".equals(_var)) {
      _model.vy2 = getDouble("vy2");
    }
    if ("oscale".equals(_var)) {
      _model.oscale = getDouble("oscale");
    }
    if ("np".equals(_var)) {
      _model.np = getInt("np");
    }
  }

  @Override
  public void propagateValues() {
     // The play and pause flags are published first. The reset and initialize buttons and the
     // omega and cta sliders bind "enabled" to _isPaused, so they can only be used while the
     // simulation is paused.
     setValue("_isPlaying", _simulation.isPlaying());
     setValue("_isPaused", _simulation.isPaused());
    // Every model field from read(String) is pushed back under the same name, and the scene
    // elements and sliders are bound to these names.
    setValue("range", _model.range);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("zmin", _model.zmin);
    setValue("zmax", _model.zmax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("size", _model.size);
    setValue("label", _model.label);
    setValue("D", _model.D);
    setValue("R", _model.R);
    setValue("g", _model.g);
    setValue("stroke", _model.stroke);
    setValue("l_play", _model.l_play);
    setValue("l_pause", _model.l_pause);
    setValue("l_reset", _model.l_reset);
    setValue("l_init", _model.l_init);
    setValue("l_omega", _model.l_omega);
    setValue("l_cta", _model.l_cta);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("z", _model.z);
    setValue("T", _model.T);
    setValue("omega", _model.omega);
    setValue("alpha", _model.alpha);
    setValue("cta", _model.cta);
    setValue("vcta", _model.vcta);
    setValue("n", _model.n);
    // The arrays are passed as references, not copies, so the Polygon reads the model's current
    // XP, YP and ZP contents.
    setValue("XP", _model.XP);
    setValue("YP", _model.YP);
    setValue("ZP", _model.ZP);
    setValue("dc", _model.dc);
    setValue("m", _model.m);
    setValue("b", _model.b);
    setValue("vx", _model.vx);
    setValue("vy", _model.vy);
    setValue("vz", _model.vz);
    setValue("vx2", _model.vx2);
    setValue("vy2", _model.vy2);
    setValue("oscale", _model.oscale);
    setValue("np", _model.np);
  }


  /**
   * Creates every view element once and keeps the typed widget or drawable in the matching public
   * field. Each element names a parent that was added earlier in this method, and Panel and Panel1
   * nest inside Frame. Each element also names updateAfterModelAction() as its second action.
   * Plain strings such as "x" or "size" bind a property to a model variable. Text between percent
   * signs refers to a model variable or a _model method, for example the omega maximum. The hidden
   * "_TOP_SECRET_" frame is added first and is never shown.
   */
  private void createControl() { // called by the constructor
  // ----------------------------
  // The _TOP_SECRET_ frame
  // ----------------------------
  addElement (new ControlFrame (),"_TOP_SECRET_")
    .setProperty ("waitForReset","true")
    .setProperty ("visible","false")
    .setProperty ("background","green")
    .setProperty ("size","100,100")
  ;
  // ----------------------------
  // The Frame Frame
  // ----------------------------
  Frame = (Component) addElement (new ControlFrame (),"Frame")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("exit","true")
    .setProperty ("onExit","_model._onExit()")
    .setProperty ("waitForReset","true")
    .setProperty ("title",_simulation.translateString("View.Frame.title", "Frame"))
    .setProperty ("layout","border")
    .setProperty ("visible","true")
    .setProperty ("location","8,-1")
    .setProperty ("size",_simulation.translateString("View.Frame.size", "\"555,479\""))
    .getObject ();
  // ----------------------------
  // The Control Panel Panel
  // ----------------------------
  Panel = (JPanel) addElement (new ControlPanel (),"Panel")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","south")
    .setProperty ("parent","Frame")
    .setProperty ("layout","grid:0,1,0,0")
    .getObject ();
  // ----------------------------
  // The Control Panel Panel1
  // ----------------------------
  Panel1 = (JPanel) addElement (new ControlPanel (),"Panel1")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","south")
    .setProperty ("parent","Panel")
    .setProperty ("layout","hbox")
    .getObject ();
  // ----------------------------
  // The Control Button reset
  // ----------------------------
  reset = (JButton) addElement (new ControlButton (),"reset")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("text",_simulation.translateString("View.reset.text", "%l_reset%"))
    .setProperty ("enabled","_isPaused")
    .setProperty ("action","_model._method_for_reset_action()")
    .getObject ();
  // ----------------------------
  // The Control Button initialize
  // ----------------------------
  initialize = (JButton) addElement (new ControlButton (),"initialize")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("text",_simulation.translateString("View.initialize.text", "%l_init%"))
    .setProperty ("enabled","_isPaused")
    .setProperty ("action","_model._method_for_initialize_action()")
    .getObject ();
  // ----------------------------
  // The Control Button playpause
  // ----------------------------
  playpause = (JButton) addElement (new ControlButton (),"playpause")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("text",_simulation.translateString("View.playpause.text", "%label%"))
    .setProperty ("enabled","true")
    .setProperty ("action","_model._method_for_playpause_action()")
    .getObject ();
  // ----------------------------
  // The Control Slider Sliderb
  // ----------------------------
  Sliderb = (JSlider) addElement (new ControlSlider (),"Sliderb")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("variable","b")
    .setProperty ("minimum","0.0")
    .setProperty ("maximum","1.0")
    .setProperty ("format",_simulation.translateString("View.Sliderb.format", "b=0.00"))
    .getObject ();
  // ----------------------------
  // The Control Slider omega
  // ----------------------------
  omega = (JSlider) addElement (new ControlSlider (),"omega")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("variable","omega")
    .setProperty ("minimum","0.0")
    .setProperty ("maximum","%_model._method_for_omega_maximum()%")
    .setProperty ("format",_simulation.translateString("View.omega.format", "%l_omega%"))
    .setProperty ("enabled","_isPaused")
    .getObject ();
  // ----------------------------
  // The Control Slider cta
  // ----------------------------
  cta = (JSlider) addElement (new ControlSlider (),"cta")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("variable","cta")
    .setProperty ("minimum","0.0")
    .setProperty ("maximum","%_model._method_for_cta_maximum()%")
    .setProperty ("format",_simulation.translateString("View.cta.format", "%l_cta%"))
    .setProperty ("enabled","_isPaused")
    .getObject ();
  // ----------------------------
  // The Control CheckBox
  // ----------------------------
  CheckBox = (JCheckBox) addElement (new ControlCheckBox (),"CheckBox")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","Panel1")
    .setProperty ("enabled","%_model._method_for_CheckBox_enabled()%")
    .setProperty ("action","_model._method_for_CheckBox_action()")
    .getObject ();
  // ----------------------------
  // The Control DrawingPanel3D DrawingPanel3D
  // ----------------------------
  DrawingPanel3D = (DrawingPanel3D) addElement (new ControlDrawingPanel3D (),"DrawingPanel3D")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","center")
    .setProperty ("parent","Frame")
    .setProperty ("minimumX","xmin")
    .setProperty ("maximumX","xmax")
    .setProperty ("minimumY","ymin")
    .setProperty ("maximumY","ymax")
    .setProperty ("minimumZ","zmin")
    .setProperty ("maximumZ","zmax")
    .setProperty ("alpha","0.25000000000000006")
    .setProperty ("beta","0.0")
    .setProperty ("decoration","AXES")
    .getObject ();
  // ----------------------------
  // The Control Particle bead
  // ----------------------------
  bead = (InteractiveParticle) addElement (new ControlParticle (),"bead")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","DrawingPanel3D")
    .setProperty ("x","x")
    .setProperty ("y","y")
    .setProperty ("z","z")
    .setProperty ("sizex","size")
    .setProperty ("sizey","size")
    .setProperty ("sizez","size")
    .setProperty ("enabled","false")
    .getObject ();
  // ----------------------------
  // The Control Arrow vomega
  // ----------------------------
  vomega = (InteractiveArrow) addElement (new ControlArrow (),"vomega")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","DrawingPanel3D")
    .setProperty ("x","x")
    .setProperty ("y","y")
    .setProperty ("z","z")
    .setProperty ("sizex","vx2")
    .setProperty ("sizey","vy2")
    .setProperty ("sizez","zero")
    .setProperty ("scalex","oscale")
    .setProperty ("scaley","oscale")
    .setProperty ("enabled","true")
    .setProperty ("color","red")
    .setProperty ("secondaryColor","red")
    .getObject ();
  // ----------------------------
  // The Control Arrow vcta
  // ----------------------------
  vcta = (InteractiveArrow) addElement (new ControlArrow (),"vcta")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","DrawingPanel3D")
    .setProperty ("x","x")
    .setProperty ("y","y")
    .setProperty ("z","z")
    .setProperty ("sizex","vx")
    .setProperty ("sizey","vy")
    .setProperty ("sizez","vz")
    .setProperty ("scalex","oscale")
    .setProperty ("scaley","oscale")
    .setProperty ("scalez","oscale")
    .setProperty ("enabled","true")
    .setProperty ("color","red")
    .setProperty ("secondaryColor","red")
    .getObject ();
  // ----------------------------
  // The Control Polygon Polygon
  // ----------------------------
  Polygon = (InteractivePoligon) addElement (new ControlPoligon (),"Polygon")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","DrawingPanel3D")
    .setProperty ("maxpoints","n")
    .setProperty ("x","XP")
    .setProperty ("y","YP")
    .setProperty ("z","ZP")
    .setProperty ("enabled","false")
    .setProperty ("enabledSecondary","false")
    .setProperty ("closed","false")
    .setProperty ("color","null")
    .setProperty ("stroke","stroke")
    .getObject ();
  // ----------------------------
  // The Control Trace Trace
  // ----------------------------
  Trace = (InteractiveTrace) addElement (new ControlTrace (),"Trace")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","DrawingPanel3D")
    .setProperty ("x","x")
    .setProperty ("y","y")
    .setProperty ("z","z")
    .setProperty ("maxpoints","np")
    .setProperty ("skippoints","1")
    .setProperty ("norepeat","true")
    .setProperty ("connected","true")
    .setProperty ("color","blue")
    .getObject ();
  // ----------------------------
  // The Control Slider Sliderg
  // ----------------------------
  Sliderg = (JSlider) addElement (new ControlSlider (),"Sliderg")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","east")
    .setProperty ("parent","Frame")
    .setProperty ("variable","g")
    .setProperty ("minimum","0.0")
    .setProperty ("maximum","10")
    .setProperty ("format",_simulation.translateString("View.Sliderg.format", "g=0.0"))
    .setProperty ("orientation","VERTICAL")
    .setProperty ("size",_simulation.translateString("View.Sliderg.size", "60,0"))
    .getObject ();
  }

  @Override
  public void reset() {
    // Restores the fixed properties of each existing element without creating new ones; the title
    // is fetched again from the translation table.
    getElement("Frame")
      .setProperty ("title",_simulation.translateString("View.Frame.title", "Frame"))
      .setProperty ("visible","true")
    ;
    getElement("Panel");

    getElement("Panel1");

    getElement("reset");

    getElement("initialize");

    // The play/pause button is re-enabled whatever the pause state, unlike reset and initialize,
    // which follow _isPaused.
    getElement("playpause")
      .setProperty ("enabled","true")
    ;
    // Restores the full b range and its format.
    getElement("Sliderb")
      .setProperty ("minimum","0.0")
      .setProperty ("maximum","1.0")
      .setProperty ("format",_simulation.translateString("View.Sliderb.format", "b=0.00"))
    ;
    // Only the minimum is restored for omega and cta; their maxima come from model methods and are
    // not set again here.
    getElement("omega")
      .setProperty ("minimum","0.0")
    ;
    getElement("cta")
      .setProperty ("minimum","0.0")
    ;
    getElement("CheckBox");

    // Restores the 3D panel's viewing angles and axes decoration to the values given in
    // createControl.
    getElement("DrawingPanel3D")
      .setProperty ("alpha","0.25000000000000006")
      .setProperty ("beta","0.0")
      .setProperty ("decoration","AXES")
    ;
    // The bead and both arrows get their enabled flags and colours restored.
    getElement("bead")
      .setProperty ("enabled","false")
    ;
    getElement("vomega")
      .setProperty ("enabled","true")
      .setProperty ("color","red")
      .setProperty ("secondaryColor","red")
    ;
    getElement("vcta")
      .setProperty ("enabled","true")
      .setProperty ("color","red")
      .setProperty ("secondaryColor","red")
    ;
    // The polygon is set back to not interactive and open; its points and point count stay bound
    // to XP/YP/ZP and n.
    getElement("Polygon")
      .setProperty ("enabled","false")
      .setProperty ("enabledSecondary","false")
      .setProperty ("closed","false")
      .setProperty ("color","null")
    ;
    // The trace settings are restored; its point limit stays bound to np.
    getElement("Trace")
      .setProperty ("skippoints","1")
      .setProperty ("norepeat","true")
      .setProperty ("connected","true")
      .setProperty ("color","blue")
    ;
    // Restores the g slider's range, format, orientation and size as in createControl.
    getElement("Sliderg")
      .setProperty ("minimum","0.0")
      .setProperty ("maximum","10")
      .setProperty ("format",_simulation.translateString("View.Sliderg.format", "g=0.0"))
      .setProperty ("orientation","VERTICAL")
      .setProperty ("size",_simulation.translateString("View.Sliderg.size", "60,0"))
    ;
    // The superclass reset runs last, after every fixed property has been written again.
    super.reset();
  }
}
