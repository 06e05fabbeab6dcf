// Stand-in for the runtime library's LauncherApplet: an applet that shows a simulation by taking the
// content of the view's window into itself.
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame the applet sits in, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the view's window of that name into the applet; the window, left without it, stays hidden. */
  public void captureWindow(AbstractModel model, String name) {
    setContentPane(((RootPaneContainer) model.getView().getElement(name).getObject()).getContentPane());
    validate();
  }
}
