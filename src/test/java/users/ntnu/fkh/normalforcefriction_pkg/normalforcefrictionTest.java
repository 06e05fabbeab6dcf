/*
 * Each test builds a fresh simulation, whose constructor opens its view's window, and drives the
 * sliders on the event thread. It then checks the model's fields, the bars' texts, the sliders'
 * border titles and the traces' points. _onExit ends every test by stopping the simulation and
 * disposing the view's windows. The last tests build the model inside a hosted applet, under a
 * Chinese locale, and through main() with an unknown look and feel.
 */
package users.ntnu.fkh.normalforcefriction_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Rectangle;
import java.awt.Window;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The simulation's jobs, run as the program joins them, in a window under a display. */
public class normalforcefrictionTest {
  private normalforcefriction model;
  private normalforcefrictionView view;

  @Before
  public void start() {
    model = new normalforcefriction(new String[0]);
    view = model._view;
  }

  @After
  public void exit() {
    model._onExit();
  }

  /** Moves the slider's thumb to that tick on the event thread, as a user's drag does. */
  private static void moveTo(JSlider slider, int tick) throws Exception {
    // The value is the tick times the major spacing above the minimum. invokeAndWait returns only
    // after the slider's listeners have updated the model, so the assertions that follow see the
    // new values.
    SwingUtilities.invokeAndWait(() -> slider.setValue(slider.getMinimum() + tick * slider.getMajorTickSpacing()));
  }

  private static String text(JSlider slider) {
    // The slider shows its value only in a TitledBorder's title, so a border of another type makes
    // this cast fail.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @Test
  public void startsWithOneWindowOfPanelsBarsAndSliders() {
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Rectangle(0, 0, 796, 487), frame.getBounds());
    assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, frame));
    assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanel, frame));
    assertEquals("Normal force=10.00 N", view.barN.getString());
    assertEquals("Friction force=0.00 N", view.barfr.getString());
    assertEquals("Net force=0.00 N", view.barfnet.getString());
    assertEquals("m=1.0 kg", text(view.sliderm));
    assertEquals("mu=0.5", text(view.slidermu));
    assertEquals("cta=0.0 degree", text(view.slidercta));
  }

  @Test
  public void angleSliderMovesTheModelAndTheBars() throws Exception {
    moveTo(view.slidercta, 4);
    // In degrees, 40 is tick 4. N = 10·cos 40° = 7.660 and fr = 0.5·7.660 = 3.83. The net force is
    // the downslope pull 10·sin 40° = 6.428 less 3.830, which gives 2.60.
    assertEquals(40, model.ctaa, 0);
    assertEquals(Math.toRadians(40), model.cta, 1e-12);
    assertEquals(10 * Math.cos(model.cta), model.N, 1e-9);
    assertEquals(model.mu * model.N, model.fr, 1e-9);
    assertEquals("Friction force=3.83 N", view.barfr.getString());
    assertEquals("Net force=2.60 N", view.barfnet.getString());
    assertEquals("cta=40.0 degree", text(view.slidercta));
  }

  @Test
  public void massSliderMovesTheNormalForce() throws Exception {
    moveTo(view.sliderm, 10);
    assertEquals(2.0, model.m, 0);
    assertEquals("Normal force=20.00 N", view.barN.getString());
    assertEquals("m=2.0 kg", text(view.sliderm));
  }

  @Test
  public void muSliderMovesTheModelsMu() throws Exception {
    moveTo(view.slidermu, 10);
    assertEquals(1.0, model.mu, 0);
  }

  @Test
  public void dvalueRoundsHalfAwayFromZero() {
    // Values are kept to two decimals, and a half goes away from zero, so 2.346 becomes 2.35 and
    // -2.346 becomes -2.35.
    assertEquals(2.35, model.dvalue(2.346), 0);
    assertEquals(-2.35, model.dvalue(-2.346), 0);
    assertEquals(2.34, model.dvalue(2.344), 0);
    assertEquals(-2.34, model.dvalue(-2.344), 0);
  }

  @Test
  public void frictionHoldsAgainstTheDownslopePullUntilItSlips() {
    // Each row is {angle, friction, net}. At 20° the pull of 3.42 is below the 0.5·10·cos 20° =
    // 4.70 friction can give, so friction matches the pull and net is 0. At 30° the pull of 5.00
    // exceeds 4.32970, leaving a net of 0.67030.
    double[][] angleFrictionNet = {{0, 0, 0}, {20, 10 * Math.sin(Math.toRadians(20)), 0}, {30, 4.32970, 0.67030}};
    for (double[] expected : angleFrictionNet) {
      model.ctaa = expected[0];
      // ctaa is set directly rather than through the slider, so setdrag() and update() are called
      // by hand to derive the forces.
      model.setdrag();
      model.update();
      assertEquals(expected[1], model.fr, 1e-5);
      assertEquals(expected[2], model.fnet, 1e-5);
    }
  }

  @Test
  public void plotTracesFrictionAndNetForceAgainstTheAngle() throws Exception {
    // Both traces already hold (0, 0) from the start at angle 0. List.of is immutable, so it is
    // copied into an ArrayList that can grow.
    List<double[]> friction = new ArrayList<>(List.of(new double[] {0, 0})), net = new ArrayList<>(List.of(new double[] {0, 0}));
    for (int tick = 1; tick <= 3; tick++) {
      moveTo(view.slidercta, tick);
      friction.add(new double[] {10 * tick, model.fr});
      net.add(new double[] {10 * tick, model.fnet});
    }
    // assertArrayEquals compares the nested double[] points element by element, so the trace must
    // hold exactly one point per state, in order.
    assertArrayEquals(friction.toArray(), view.trace.points.toArray());
    assertArrayEquals(net.toArray(), view.tracefnet.points.toArray());
  }

  @Test
  public void appletShowsTheViewInItsPageAndResets() throws Exception {
    normalforcefrictionApplet applet = new normalforcefrictionApplet();
    URL here = Paths.get("").toUri().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame page = new JFrame();
    page.add(applet);
    applet.init();
    normalforcefrictionView inApplet = ((normalforcefriction) applet._model)._view;
    try {
      assertTrue(SwingUtilities.isDescendingFrom(inApplet.drawingPanel, applet));
      // The applet took the window's content into itself, so the window stays hidden.
      assertFalse(inApplet.drawingFrame.isVisible());
      moveTo(inApplet.slidercta, 4);
      // Resetting puts the angle back to 0 and empties the trace. The update after the reset adds
      // back only (0, 0).
      applet._reset();
      assertEquals(0, ((normalforcefriction) applet._model).ctaa, 0);
      assertArrayEquals(new Object[] {new double[] {0, 0}}, inApplet.trace.points.toArray());
    } finally {
      applet.stop();
      page.dispose();
    }
  }

  @Test
  public void chineseTextsUnderAChineseLocale() {
    Locale locale = Locale.getDefault();
    // The default locale is read when the model builds its texts. It is restored in finally so
    // later tests keep the English ones.
    Locale.setDefault(Locale.TRADITIONAL_CHINESE);
    try {
      normalforcefriction chinese = new normalforcefriction(new String[0]);
      assertEquals("視窗", ((JFrame) chinese._view.drawingFrame).getTitle());
      assertEquals("正向力=10.00 N", chinese._view.barN.getString());
      chinese._onExit();
    } finally {
      Locale.setDefault(locale);
    }
  }

  private static long framesShowing() {
    // Counts the showing frames with the view's English title.
    return List.of(Window.getWindows()).stream().filter(w -> w.isShowing() && w instanceof JFrame && "Frame".equals(((JFrame) w).getTitle())).count();
  }

  @Test
  public void unknownLookAndFeelKeepsTheOneItHad() {
    String look = UIManager.getLookAndFeel().getName();
    long windows = framesShowing();
    normalforcefriction.main(new String[] {"-_lookAndFeel", "NoSuchLook"});
    try {
      assertEquals(look, UIManager.getLookAndFeel().getName());
      assertEquals(windows + 1, framesShowing());
    } finally {
      // Disposes the window main() opened, sparing the one from start(), which exit() disposes.
      for (Window window : Window.getWindows()) if (window != view.drawingFrame) window.dispose();
      // Puts back the default of undecorated frames for the tests that follow.
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
