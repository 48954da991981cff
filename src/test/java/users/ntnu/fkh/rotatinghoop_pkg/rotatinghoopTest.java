/*
 * Drives the rotating-hoop program the way a user and its timer would, and each test starts from a
 * fresh model whose constructor also builds the simulation and its window. Work that touches Swing
 * components goes through onSwing on the event thread, so each assertion sees the finished effect.
 * The physics tests call step() directly and leave the view alone. Buttons and sliders are driven
 * with doClick and setValue, and the model's fields are then checked against worked values, such
 * as acos(9.8/16) for the off-bottom rest angle at omega 4.
 */
package users.ntnu.fkh.rotatinghoop_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the simulation, through the model, its simulation and its view as main joins them
 */
public class rotatinghoopTest {
  private rotatinghoop _model;

  @Before
  public void start() {
    _model = new rotatinghoop();
  }

  @After
  public void close() throws Exception {
    // Pausing first stops the timer, so no later tick steps the model or touches the view after
    // its frame is disposed.
    onSwing(() -> {
      _model._simulation.pause();
      ((JFrame) _model._view.Frame).dispose();
    });
  }

  private static void onSwing(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run on the event thread, so the caller's next
    // assertion sees its result.
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * Steps the model and updates the view, as each tick of the simulation does
   */
  private void run(int steps) throws Exception {
    // All the steps run in one event-thread task, so a timer tick cannot slip in between them.
    onSwing(() -> {
      for (int i = 0; i < steps; i++) {
        _model.step();
        _model._view.update();
      }
    });
  }

  /**
   * m/2 (R^2 vcta^2 - omega^2 D^2) - m g R cos(cta): the energy in the turning frame of the hoop
   */
  private double energy() {
    // With b at 0 this stays constant, since the hoop spins at a steady rate. It reads D, which
    // the model sets only in update(), and step() calls update().
    return _model.m / 2 * (_model.R * _model.R * _model.vcta * _model.vcta - _model.omega * _model.omega * _model.D * _model.D)
      - _model.m * _model.g * _model.R * Math.cos(_model.cta);
  }

  @Test
  public void mainOpensTheWindow() throws Exception {
    rotatinghoop.main(new String[0]);
    // main builds a second model and window, so the filter skips this test's own frame to find the
    // new one.
    Frame frame = Arrays.stream(Frame.getFrames())
      .filter(f -> f.isShowing() && "Frame".equals(f.getTitle()) && f != _model._view.Frame).findFirst().get();
    // the X server may report the size the window was shown at before it reports the size set
    for (int i = 0; i < 20 && frame.getWidth() != 555; i++) Thread.sleep(100);
    assertEquals(new Dimension(555, 479), frame.getSize());
    onSwing(frame::dispose);
    rotatinghoopView view = _model._view;
    assertEquals("Reset Initialize Play", view.reset.getText() + " " + view.initialize.getText() + " " + view.playpause.getText());
    assertSame(view.Frame, SwingUtilities.getWindowAncestor(view.DrawingPanel3D));
    assertSame(view.Frame, SwingUtilities.getWindowAncestor(view.CheckBox));
    assertSame(view.Frame, SwingUtilities.getWindowAncestor(view.Sliderg));
  }

  @Test
  public void playMovesTheBeadUntilPauseAndLocksTheStart() throws Exception {
    rotatinghoopView view = _model._view;
    onSwing(view.playpause::doClick);
    assertEquals("Pause", view.playpause.getText());
    assertFalse(view.reset.isEnabled() || view.initialize.isEnabled() || view.omega.isEnabled()
      || view.cta.isEnabled() || view.CheckBox.isEnabled());
    // Half a second of timer ticks moves t and alpha on and adds points to the trace.
    Thread.sleep(500);
    onSwing(view.playpause::doClick);
    assertEquals("Play", view.playpause.getText());
    assertTrue(view.reset.isEnabled() && view.initialize.isEnabled() && view.omega.isEnabled()
      && view.cta.isEnabled() && view.CheckBox.isEnabled());
    double t = _model.t;
    assertTrue(t > 0 && _model.alpha > 0 && view.Trace.getNumberOfPoints() > 2);
    Thread.sleep(100);
    // Once paused, the timer no longer steps the model, so t stays exactly where it was.
    assertEquals(t, _model.t, 0);
  }

  @Test
  public void resetPutsBackTheStartValues() throws Exception {
    onSwing(() -> {
      _model._view.Sliderb.setValue(500);
      _model._view.omega.setValue(100);
    });
    run(50);
    onSwing(_model._view.reset::doClick);
    assertEquals(0, _model.b, 0);
    assertEquals(4, _model.omega, 0);
    assertEquals(0.5, _model.cta, 0);
    assertEquals(0, _model.t, 0);
    assertEquals(0, _model._view.Sliderb.getValue());
    // Reset clears the trace, and the update after it adds back only the bead's present point.
    assertEquals(1, _model._view.Trace.getNumberOfPoints());
  }

  @Test
  public void initializeRestartsFromThePresentParameters() throws Exception {
    onSwing(() -> _model._view.Sliderb.setValue(500));
    run(30);
    double cta = _model.cta;
    onSwing(_model._view.initialize::doClick);
    // initialize() sets t, alpha and vcta each to exactly 0, so their sum is exactly 0, while cta
    // and the damping b keep their values.
    assertEquals(0, _model.t + _model.alpha + _model.vcta, 0);
    assertEquals(cta, _model.cta, 0);
    assertEquals(0.5, _model.b, 0);
    assertEquals(1, _model._view.Trace.getNumberOfPoints());
  }

  @Test
  public void slidersSetTheModelAndMoveTheBead() throws Exception {
    onSwing(() -> {
      _model._view.Sliderb.setValue(250);
      _model._view.cta.setValue(500);
    });
    assertEquals(0.25, _model.b, 1e-12);
    assertEquals(Math.PI / 2, _model.cta, 1e-12);
    // No step has run, so alpha is 0 and x = R sin(pi/2) cos(0) = 1.
    assertEquals(1, _model.x, 1e-12);
  }

  @Test
  public void checkBoxPutsTheBeadAtRestOffTheBottomOrAtTheBottom() throws Exception {
    rotatinghoopView view = _model._view;
    onSwing(view.CheckBox::doClick);
    // At omega 4 and R 1, omega*omega*R = 16 > 9.8, so the box is enabled and the rest angle is
    // acos(0.6125), about 0.91 rad.
    assertEquals(Math.acos(9.8 / 16), _model.cta, 1e-12);
    assertEquals(0, _model.vcta, 0);
    onSwing(view.CheckBox::doClick);
    assertEquals(0, _model.cta, 0);
    onSwing(() -> view.omega.setValue(400)); // omega*omega*R < g
    assertFalse(view.CheckBox.isEnabled());
  }

  @Test
  public void closingTheWindowPauses() throws Exception {
    onSwing(() -> {
      _model._view.playpause.doClick();
      // With exit left true, closing the frame would call System.exit and end the whole test run.
      _model._view.getElement("Frame").setProperty("exit", "false"); // the tests' program must not end
      JFrame frame = (JFrame) _model._view.Frame;
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    assertTrue(_model._simulation.isPaused());
  }

  @Test
  public void motionKeepsTheEnergyInTheTurningFrameLosesItToDampingAndKeepsTheEquilibrium() {
    double start = energy();
    // 1000 Runge-Kutta steps of 0.02 cover 20 s of motion.
    for (int i = 0; i < 1000; i++) _model.step();
    assertEquals(start, energy(), 1e-6);
    _model.b = 0.5;
    for (int i = 0; i < 1000; i++) _model.step();
    assertTrue(energy() < start - 0.1);
    // Here cos(cta) = g/(omega^2 R), so acceleration() gives sin(cta)(g/R - g/R) = 0 at vcta 0,
    // and each stage of step() leaves cta unchanged up to rounding.
    _model.cta = Math.acos(_model.g / (_model.omega * _model.omega * _model.R));
    _model.vcta = 0;
    double equilibrium = _model.cta;
    for (int i = 0; i < 1000; i++) _model.step();
    assertEquals(equilibrium, _model.cta, 1e-9);
  }

  @Test
  public void hoopPointsLieOnTheTurnedCircle() {
    for (int i = 0; i < 10; i++) _model.step();
    for (int i = 0; i < _model.n; i++) {
      assertEquals(_model.R, Math.hypot(Math.hypot(_model.XP[i], _model.YP[i]), _model.ZP[i]), 1e-12);
      // XP sin(alpha) - YP cos(alpha) = R sin(i dc)(cos alpha sin alpha - sin alpha cos alpha) =
      // 0, so each point lies in the vertical plane the hoop has turned to.
      assertEquals(0, _model.XP[i] * Math.sin(_model.alpha) - _model.YP[i] * Math.cos(_model.alpha), 1e-12);
    }
  }

  @Test
  public void traceKeepsTheLastNpPoints() throws Exception {
    // np is read again at each view update, so 20 updates leave only the last 5 points.
    _model.np = 5;
    run(20);
    assertEquals(5, _model._view.Trace.getNumberOfPoints());
  }

  @Test
  public void readCopiesOnlyTheOverlapOfXP() {
    double[] hoop = _model.XP, longer = new double[100];
    Arrays.fill(longer, 7);
    _model._view.setValue("XP", longer);
    // The 100-long array fills all 61 entries of XP with 7. The 2-long one then overwrites only
    // entries 0 and 1, and XP stays the same array.
    _model._view.read("XP");
    _model._view.setValue("XP", new double[] { 3, 3 });
    _model._view.read("XP");
    assertSame(hoop, _model.XP);
    assertEquals(61, _model.XP.length);
    assertEquals(3, _model.XP[1], 0);
    assertEquals(7, _model.XP[60], 0);
  }
}
