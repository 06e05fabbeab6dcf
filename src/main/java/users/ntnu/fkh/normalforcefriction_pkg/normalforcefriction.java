/*
 * Models a block resting on an incline whose angle, mass and friction coefficient are set by
 * sliders, and computes the normal, friction and net forces for display. main reads look-and-feel
 * and window options, then builds the model, whose constructor creates the simulation and view.
 * Each display cycle calls update, which runs _constraints1 to rederive friction and net force
 * from the trigonometry that setdrag keeps current. The many small getters feed arrow and text
 * positions, sizes and labels to the view from those shared fields. step is empty, so nothing
 * moves over time; the forces follow only the sliders.
 */
package users.ntnu.fkh.normalforcefriction_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// The main model

public class normalforcefriction extends AbstractModel {

  public normalforcefrictionSimulation _simulation = null;
  public normalforcefrictionView _view = null;
  public normalforcefriction _model = this;

  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "users/ntnu/fkh/normalforcefriction.xml";
  }

  public static String _getModelDirectory() {
    return "users/ntnu/fkh/";
    }

  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("users/ntnu/fkh/normalforcefriction_pkg/normalforcefriction_zh.properties");
    return resources;
  }

  public static void main(String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    // Option scan: "-_lookAndFeel" consumes the following argument as its value, and the two
    // decorate flags are mutually exclusive, so the last one given wins.
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
          i++;
          lookAndFeel = args[i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorateWindows = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    ResourceLoader.addSearchPath("users/ntnu/fkh/");

    boolean _isEjs = false;
    try {
      // Running under the authoring tool is detected only by the "osp_ejs" property being present;
      // both branches end up setting the same library path.
      _isEjs = System.getProperty("osp_ejs")!=null;
      if (_isEjs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
    } catch (java.lang.Exception ignored) {
      _isEjs = false;
    }
    try {
      // A missing or non-numeric "screen" property throws and is ignored, leaving the default
      // screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (java.lang.Exception ignored) {}
    if (!_isEjs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
    new normalforcefriction(args);
  }

  public normalforcefriction() {
    this(null,null,null,null,null,false);
  }

  public normalforcefriction(String[] args) {
    this(null,null,null, null,args,true);
  }


  public normalforcefriction(String _name,Frame _parent, URL _url,LauncherApplet _applet,String[] _args,boolean _autostart) {
    __theArguments = _args;
    __theApplet = _applet;

    {
          NumberFormat format = NumberFormat.getInstance();
          if (format instanceof DecimalFormat) {
            DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
          }
        }

    // The simulation constructor stores itself and the new view back into this model, so _view is
    // read from the simulation only after it exists.
    _simulation = new normalforcefrictionSimulation(this,_name,_parent,_url,_autostart);
    _view = (normalforcefrictionView) _simulation.getView();
    _simulation.processArguments(_args);

  }

  public View getView() {
    return _view;
  }

  public Simulation getSimulation() {
    return _simulation;
  }




  /**
   * Called from initialize; delegates resetting of initial conditions to the inherited _external
   * object.
   */
  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _modelName) {
        return "";
  }

  public synchronized void _externalSetValues(boolean _ejsToModel, ExternalApp _external) {}

  public synchronized void _externalGetValues(boolean _ejsToModel, ExternalApp _external) {}



  /**
   * Angles come as ctaa in degrees from the slider; a2c turns them into radians cta, with sc and
   * cs caching its sine and cosine so all force getters share one evaluation.
   */
  public double range = 50;
  public double xmin = -range/2;
  public double xmax = range/2;
  public double ymin = -range/2;
  public double ymax = range/2;
  public double t = 0;
  public double dt = 0.05;
  public double size = range/20;
  public double size2 = size/2;
  public double stroke = 2;
  public double pi = Math.PI;
  public int npt = 800;
  public double psize = 6;
  public double w = 6*size;
  public double h = 2*size;
  public double h2 = h/2;
  public double ctaa = 0;
  public double a2c = pi/180;
  public double cta = 0;
  public double sc = 0;
  public double cs = 1;
  public double m = 1;
  public double g = 10;
  public double N = m*g*cs;
  public double mu = 0.49994999999999995D;
  /**
   * Starts at mu*m*g, about 5 N, but the first update sees cta==0 and sets it to 0.
   */
  public double fr = mu*N;
  public double x = 0;
  public double y = 0;
  public double vx = 0;
  public double vy = 0;
  public double fnet = 0;
  public String l_unit = " N";
  
  
  // internals
  double dv;

  /**
   * Friction follows gravity's downslope pull m*g*sc until it reaches the cap mu*N, then stays at
   * the cap. With N>0, m*g*sc < mu*N holds exactly when tan(cta) < mu, so the block slips just
   * below 26.6 degrees for this mu. Example with m=1, g=10 at 45 degrees: N=7.07, m*g*sc=7.07,
   * mu*N=3.54, so fr=3.54.
   */
  public void _constraints1() {
    // A flat incline has no downslope pull, so friction is zeroed before the normal force is even
    // recomputed.
    if (cta==0) {
      fr = 0;
      } else {
        N = m*g*cs;
        if (m*g*sc < mu*N) {
          fr = m*g*sc;
          } else {
            fr = mu*N;
          }  
        }
        // fnet is 0 while friction holds and becomes m*g*sc-mu*N once it slips. At 45 degrees it is
        // 7.07-3.54=3.54.
        fnet = m*g*sc-fr;
    }
  // rounds to two decimals, half away from zero
  public double dvalue(double _v) {
    // Worked: 3.535 gives 353.5+0.5=354, truncated by the int cast to 3.54; -3.535 gives
    // -353.5-0.5=-354, so -3.54.
    if (_v>0) {
      dv = 0.5D;
      } else if (_v<0) {
        dv = -0.5D;
        } else {
          dv = 0D;
        }
        return ((int)(_v*100+dv))/100D;
    }
  /**
   * Recomputes only the angle-dependent values and N; fr and fnet stay stale until the next update
   * calls _constraints1.
   */
  public void setdrag() {
    cta = ctaa*a2c;
    sc = Math.sin(cta);
    cs = Math.cos(cta);
    N = m*g*cs;
    }
  // generated methods 
  public double _method_for_shapebase_sizeX() { return 2*(xmax-xmin); }
  public double _method_for_shapebase_sizeY() { return ymax-ymin; }
  public double _method_for_shape2D_x() { return 0; }
  public double _method_for_shape2D_y() { return 0; }
  public double _method_for_shape2D_sizeY() { return h*m; }
  /**
   * The gravity arrow starts at the block centre, offset h2 along the incline normal (-sin, cos).
   */
  public double _method_for_arrowmg_x() { return -h2*sc; }
  public double _method_for_arrowmg_y() { return h2*cs; }
  public double _method_for_arrowmg_sizeY() { return -m*g; }
  /**
   * The normal arrow points along the incline normal with length N.
   */
  public double _method_for_arrowN_sizeX() { return -N*sc; }
  public double _method_for_arrowN_sizeY() { return N*cs; }
  public double _method_for_shapeNf_sizeX() { return -N*sc/cs; }
  public boolean _method_for_shapeNf_visible() { return (cta>0); }
  /**
   * Friction points up the slope along (cos, sin) and the net force down it along -(cos, sin), so
   * they never overlap.
   */
  public double _method_for_arrowFr_sizeX() { return fr*cs; }
  public double _method_for_arrowFr_sizeY() { return fr*sc; }
  /**
   * At 90 degrees these arrows and labels are hidden regardless of their computed values.
   */
  public boolean _method_for_arrowFr_visible() { return (fr > 0)&&(ctaa<90); }
  public double _method_for_arrowFnet_x() { return -h2*sc; }
  public double _method_for_arrowFnet_y() { return h2*cs; }
  public double _method_for_arrowFnet_sizeX() { return -fnet*cs; }
  public double _method_for_arrowFnet_sizeY() { return -fnet*sc; }
  public boolean _method_for_arrowFnet_visible() { return (fnet > 0)&&(ctaa<90); }
  public double _method_for_textmg_x() { return -h2*sc; }
  public double _method_for_textmg_y() { return h2*cs-m*g; }
  public double _method_for_textN_x() { return -N*sc; }
  public double _method_for_textN_y() { return N*cs; }
  public String _method_for_textN_text() { return "N=mg cos\u03b8="+dvalue(N)+l_unit; }
  public double _method_for_textfriction_x() { return fr*cs; }
  public double _method_for_textfriction_y() { return fr*sc; }
  public boolean _method_for_textfriction_visible() { return (fr > 0)&&(ctaa<90); }
  public String _method_for_textfriction_text() { return "Friction force="+dvalue(fr)+l_unit; }
  public boolean _method_for_textfnet_visible() { return (cta>0)&&(ctaa<90); }
  public String _method_for_textfnet_text() { return "Net force="+dvalue(fnet)+l_unit; }
  /**
   * Gravity's downslope component: magnitude m*g*sin along -(cos, sin), e.g. 7.07 N at 45 degrees
   * with m=1.
   */
  public double _method_for_arrowN2_sizeX() { return -m*g*sc*cs; }
  public double _method_for_arrowN2_sizeY() { return -m*g*sc*sc; }
 // slider drag actions
  public
  void _method_for_sliderm_dragaction() {  _simulation.disableLoop();
    setdrag();_simulation.enableLoop(); }
  public
  void _method_for_slidermu_dragaction() {  _simulation.disableLoop();
    setdrag();_simulation.enableLoop(); }
  public
  void _method_for_slidercta_dragaction() {  _simulation.disableLoop();
    setdrag();_simulation.enableLoop(); }


  /**
   * Restores every slider-driven and derived field to its start value; x, y, vx and vy are left as
   * they are.
   */
  public synchronized void reset() {
    range = 50;
    xmin = -range/2;
    xmax = range/2;
    ymin = -range/2;
    ymax = range/2;
    t = 0;
    dt = 0.05;
    size = range/20;
    size2 = size/2;
    stroke = 2;
    pi = Math.PI;
    npt = 800;
    psize = 6;
    w = 6*size;
    h = 2*size;
    h2 = h/2;
    ctaa = 0;
    a2c = pi/180;
    cta = 0;
    sc = 0;
    cs = 1;
    m = 1;
    g = 10;
    N = m*g*cs;
    mu = 0.49994999999999995D;
    fr = mu*N;
    fnet = 0;
    l_unit = " N";
}

  public synchronized void initialize() {
        _resetSolvers();

  }

  public synchronized void step() {}

  /**
   * Called each display cycle, so friction and net force always match the latest slider values.
   */
  public synchronized void update() {
    _constraints1();
  }

  public void _freeMemory() { System.gc(); }

}
