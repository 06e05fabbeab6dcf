/*
 * Connects the model to its view and sets the run rates: the constructor registers model and view,
 * sets 20 frames per second with one step per frame, and resets with autoplay off. setViewLocale
 * applies translated titles, texts and slider formats to named view elements before handing on to
 * the base class.
 */
package users.ntnu.fkh.normalforcefriction_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

// The (animated) interactive simulation

class normalforcefrictionSimulation extends Simulation {

  static {
    // Registered once in a static block, when the class is loaded, before any simulation is built.
    ToolForData.setTool(new ToolForDataFull());
  }

  public normalforcefrictionSimulation(normalforcefriction _model,String _name,Frame _parent, URL _url,boolean _autostart) {

    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();

    try {
      // Unlike the model's main, this requires the property to equal "true" exactly; a missing
      // value or security exception leaves it false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (java.lang.Exception ignored) {
      setUnderEjs(false);
    }

    setCodebase(_url);
    setModel(_model);
    _model._simulation = this;
    // Creates the view from this simulation and stores it in the model's _view field in the same
    // expression.
    setView(_model._view = new normalforcefrictionView(this,_name,_parent));

    // In an applet, the main window is captured by name to be shown inside the page.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"drawingFrame");
    }

    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());

    // Either branch ends with autoplay off after a reset; only the order of the two calls differs.
    if (_autostart) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

  }

  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("drawingFrame");
    return windows;
  }

  public String getMainWindow() {
    return "drawingFrame";
  }

  protected void setViewLocale() {
    // Each translateString takes a resource key and a quoted default; elements with no
    // translatable text are only looked up, with nothing set.
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"796,487\""));
    getView().getElement("panel");
    getView().getElement("drawingPanel");
    getView().getElement("shapebase");
    getView().getElement("shape2D");
    getView().getElement("arrowmg");
    getView().getElement("arrowN");
    getView().getElement("shapeNf");
    getView().getElement("arrowFr");
    getView().getElement("arrowFnet");
    getView().getElement("textmg").setProperty("text",translateString("View.textmg.text","\"mg\""));
    getView().getElement("textN");
    getView().getElement("textfriction");
    getView().getElement("textfnet");
    getView().getElement("arrowN2");
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Friction force vs Angle\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"angle\"")).setProperty("titleY",translateString("View.plottingPanel.titleY","\"friction force\""));
    getView().getElement("trace");
    getView().getElement("tracefnet");
    getView().getElement("shape");
    getView().getElement("shapefnet");
    getView().getElement("textfr").setProperty("text",translateString("View.textfr.text","\"Friction force\""));
    getView().getElement("textfnet2").setProperty("text",translateString("View.textfnet2.text","\"Net force\""));
    getView().getElement("panel2");
    getView().getElement("panel5");
    getView().getElement("barN").setProperty("format",translateString("View.barN.format","\"Normal force=0.00 N\""));
    getView().getElement("barfr").setProperty("format",translateString("View.barfr.format","\"Friction force=0.00 N\""));
    getView().getElement("barfnet").setProperty("format",translateString("View.barfnet.format","\"Net force=0.00 N\""));
    getView().getElement("panel3");
    getView().getElement("sliderm").setProperty("format",translateString("View.sliderm.format","\"m=0.0 kg\""));
    getView().getElement("slidermu").setProperty("format",translateString("View.slidermu.format","\"mu=0.0\""));
    getView().getElement("slidercta").setProperty("format",translateString("View.slidercta.format","\"cta=0.0 degree\""));

    // Called after the local properties are applied so the base class handling runs last.
    super.setViewLocale();
  }

}
