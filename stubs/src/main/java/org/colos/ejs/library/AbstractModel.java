// Stand-in for the runtime library's AbstractModel, the superclass of a simulation's model: it knows
// its applet, if any, and resets, initialises and ends the simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.control.EjsControl;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  /** The external applications connected to the model: none can be, so resetting them does nothing. */
  public final ExternalApps _external = new ExternalApps();

  public static class ExternalApps {
    public void resetIC() {}
  }

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void update();

  public abstract void _freeMemory();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _reset() {
    getSimulation().reset();
  }

  /** Runs initialize() and update() again and refreshes the view, keeping the variables' values. */
  public void _initialize() {
    initialize();
    update();
    getView().update();
  }

  public void _onExit() {
    getSimulation().stop();
    ((EjsControl) getView()).dispose();
    _freeMemory();
  }
}
