// Stand-in for the runtime library's Simulation: joins a model and its view, resets them, translates
// the view's texts and carries the view's actions to the model. Nothing here plays, so there is no
// loop thread.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, playing, loopEnabled = true;
  private int fps, stepsPerDisplay;

  public static void setPathToLibrary(String path) {}

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  /** Sets the view, then its texts for the locale. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** The subclass sets the translated texts first; this refreshes the view with them. */
  protected void setViewLocale() {
    view.update();
  }

  public String translateString(String key, String defaultText) {
    return translatorUtil.translateString(key, defaultText);
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public boolean isPlaying() {
    return playing && loopEnabled;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void disableLoop() {
    loopEnabled = false;
  }

  public void enableLoop() {
    loopEnabled = true;
  }

  public void stop() {
    playing = false;
  }

  /** The model's own arguments are read by its main(); none is left for the simulation. */
  public void processArguments(String[] args) {}

  public List<String> getWindowsList() {
    return List.of();
  }

  public String getMainWindow() {
    return null;
  }

  /** Shows, as windows of their own, the view's windows other than the main one. */
  public void initEmersion() {
    for (String window : getWindowsList()) {
      if (!window.equals(getMainWindow())) view.getElement(window).setProperty("visible", "true");
    }
  }

  /** The model and the view back to their start; the windows waiting for it are shown at the view's update. */
  public void reset() {
    model.reset();
    view.reset();
    model.initialize();
    model.update();
    view.update();
  }

  /** The action "apply(variable)": the view's value of the variable goes into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }
}
