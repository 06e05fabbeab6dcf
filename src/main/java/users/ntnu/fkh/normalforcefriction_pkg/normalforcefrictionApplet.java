/*
 * Starts the model as an applet: it registers resource search paths, builds the model with or
 * without the browser's parent frame, and then embeds its windows via initEmersion.
 */
package users.ntnu.fkh.normalforcefriction_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// The applet launcher

public class normalforcefrictionApplet extends LauncherApplet {
  static {
    // Set in a static block so it takes effect before any applet instance is created.
    OSPRuntime.loadExportTool = false;
  }


  public void init() {
    
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");

    // With a parent frame the window is named "drawingFrame" so it can be captured; otherwise no
    // name or parent is given.
    if ((getParentFrame()!=null)&&(getParentFrame() instanceof Frame)) {
      _model = new normalforcefriction("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new normalforcefriction(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion(); 

  }

  public void _reset() {
     _model._reset();
  }

  public void _initialize() {
      _model._initialize();
  }

  public void stop() {
     _model._onExit();
  }
  

}
