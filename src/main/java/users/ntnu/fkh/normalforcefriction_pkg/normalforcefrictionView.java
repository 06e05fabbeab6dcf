/*
 * Builds and drives the Swing window for a friction simulation. The window holds a drawing of a
 * block on a surface tilted by the angle variable cta, with arrows for weight, normal force,
 * friction and net force. It also has a plot of friction and net force against the angle ctaa,
 * bars for N, fr and fnet, and sliders for m, mu and ctaa. The constructor links the view to the
 * simulation and its model, builds every control on the Swing event thread, then registers one
 * listener per model variable. Values move between the view's named variables and the model's
 * public fields in two ways. read(String) copies one named value into the model. propagateValues
 * pushes every field, plus the play and pause state, back out. reset restores the fixed control
 * properties before handing off to the parent reset.
 */
package users.ntnu.fkh.normalforcefriction_pkg;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the view for the simulation.
 */
class normalforcefrictionView extends EjsControl implements View {
	/**
	 * Owning simulation; used for translated strings in createControl and reset, and for the play
	 * and pause flags sent out by propagateValues.
	 */
	private normalforcefrictionSimulation _simulation;
	/**
	 * Model obtained from the simulation by a cast; read and propagateValues read and write its
	 * public fields directly by name.
	 */
	private normalforcefriction _model;
	/**
	 * Main window returned by the drawingFrame control; it stays null until createControl has run.
	 */
	public Component drawingFrame;
	/**
	 * Centre container of drawingFrame with a one-row grid, so drawingPanel and plottingPanel sit
	 * side by side in it.
	 */
	public javax.swing.JPanel panel;
	/**
	 * Drawing area whose axes are fixed to the model's xmin..xmax and ymin..ymax (autoscale off)
	 * and kept square.
	 */
	public DrawingPanel2D drawingPanel;
	/**
	 * Light grey rectangle at the origin, sized by model methods and rotated by the cta
	 * transformation, drawn as the surface the block rests on.
	 */
	public ElementShape shapebase;
	/**
	 * Grey block, also rotated by cta; its width is the model variable w and its position and
	 * height come from model methods.
	 */
	public ElementShape shape2D;
	/**
	 * Weight arrow; its horizontal size is fixed at 0, so it always points straight up or down.
	 */
	public ElementArrow arrowmg;
	/**
	 * Normal, friction and net force arrows; the friction and net arrows are shown or hidden by
	 * model methods.
	 */
	public ElementArrow arrowN, arrowFr, arrowFnet;
	/**
	 * Translucent blue rectangle whose height is the model's N, turned by cta, with its visibility
	 * chosen by a model method.
	 */
	public ElementShape shapeNf;
	/**
	 * Force labels in the drawing; positions and, except for the fixed mg text, their text come
	 * from model methods.
	 */
	public ElementText textmg, textN, textfriction, textfnet;
	/**
	 * Second translucent blue arrow drawn from the origin, sized by its own pair of model methods.
	 */
	public ElementArrow arrowN2;
	/**
	 * Plot area; both axes autoscale, unlike drawingPanel.
	 */
	public PlottingPanel2D plottingPanel;
	/**
	 * Traces of fr and fnet against ctaa, each capped at npt points and set not to repeat a point.
	 */
	public InteractiveTrace trace, tracefnet;
	/**
	 * Markers at the current (ctaa, fr) and (ctaa, fnet) points, sized psize in pixels.
	 */
	public ElementShape shape, shapefnet;
	/**
	 * Labels that follow the two current plot points.
	 */
	public ElementText textfr, textfnet2;
	/**
	 * Bottom container of drawingFrame, stacking panel5 and panel3 vertically.
	 */
	public javax.swing.JPanel panel2;
	/**
	 * Row holding the three force bars.
	 */
	public javax.swing.JPanel panel5;
	/**
	 * Bars for N, fr and fnet; each runs from 0.0 up to the model's xmax, so larger values show as
	 * a full bar.
	 */
	public javax.swing.JProgressBar barN, barfr, barfnet;
	/**
	 * Row holding the three sliders.
	 */
	public javax.swing.JPanel panel3;
	/**
	 * Sliders bound to m (1.0 to 2.5), mu (0.0 to 1.5) and ctaa (0 to 90); each also calls its own
	 * model drag action.
	 */
	public javax.swing.JSlider sliderm, slidermu, slidercta;

	/**
	 * The steps below run in a fixed order: targets before controls, model reset before the first
	 * update, and listeners only after setUpdateSimulation(true).
	 */
	public normalforcefrictionView(normalforcefrictionSimulation _simulation, String _name, Frame _frame) {
		// Registers this control set with the simulation under the given name and parent frame.
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// Throws ClassCastException if the simulation's model is of any other type.
		_model = (normalforcefriction) _simulation.getModel();
		// Registers the names used inside property strings such as "_model._onExit()" and
		// "%_model._method_for_...%", so those expressions can reach these objects.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Puts the model's fields at their starting values before any of them are sent into the
		// view.
		_model.reset();
		initialize();
		setUpdateSimulation(false);
		// When the jnlp.codebase property is absent, getProperty returns null and new URL(null)
		// throws MalformedURLException. That exception is swallowed here and the codebase is left
		// unset.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } 
		catch(Exception exc) {}
		update();
		// Swing components must be built on the event dispatch thread. If this constructor already
		// runs there, the controls are built directly; otherwise invokeAndWait blocks until they
		// are built, so the lines after it can rely on the controls existing.
		if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
		else try { 
			javax.swing.SwingUtilities.invokeAndWait(new Runnable() { 
				// Runs createControl on the event thread.
				public void run() {createControl();}
			});
		} catch(java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
		} catch(InterruptedException e) { e.printStackTrace();}
		// Called only after createControl, so the menu entries can refer to controls that now
		// exist.
		addElementsMenuEntries();
		// Sends the current model values to the newly built controls.
		update(); 
		 setUpdateSimulation(true); // Establish the posibility of using listeners to update the simulation
		// Each listener ties a view variable to an apply call on that same name. The name lists
		// here, in read(String) and in propagateValues must match, so a new model variable needs
		// an entry in all three places.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		// t and dt are registered like every other field, so the view can change them as well as
		// the model.
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("pi","apply(\"pi\")");
		// npt is the only int field; it also sets the trace point limit (maxpoints).
		addListener("npt","apply(\"npt\")");
		addListener("psize","apply(\"psize\")");
		addListener("w","apply(\"w\")");
		addListener("h","apply(\"h\")");
		addListener("h2","apply(\"h2\")");
		addListener("ctaa","apply(\"ctaa\")");
		addListener("a2c","apply(\"a2c\")");
		// cta is the transformation used by shapebase, shape2D and shapeNf, while the slider and
		// plot use ctaa.
		addListener("cta","apply(\"cta\")");
		addListener("sc","apply(\"sc\")");
		addListener("cs","apply(\"cs\")");
		addListener("m","apply(\"m\")");
		addListener("g","apply(\"g\")");
		// N also sets the height of shapeNf and drives barN.
		addListener("N","apply(\"N\")");
		addListener("mu","apply(\"mu\")");
		addListener("fr","apply(\"fr\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("fnet","apply(\"fnet\")");
		// l_unit is the only String variable, read back with getString.
		addListener("l_unit","apply(\"l_unit\")");
	}

	/**
	 * A whole-view read does nothing; values reach the model only through the per-variable
	 * read(String).
	 */
	public void read() { }

	public void read(String _variable) {
		// range is copied like the axis limits but is not bound to any control built in
		// createControl.
		if ("range".equals(_variable)) _model.range = getDouble("range");
		// xmin..ymax also set the fixed drawingPanel axes, and xmax is the top of all three bars.
		if ("xmin".equals(_variable)) _model.xmin = getDouble("xmin");
		if ("xmax".equals(_variable)) _model.xmax = getDouble("xmax");
		if ("ymin".equals(_variable)) _model.ymin = getDouble("ymin");
		if ("ymax".equals(_variable)) _model.ymax = getDouble("ymax");
		// t and dt are copied in as well, so a value the view holds for them replaces the model's.
		if ("t".equals(_variable)) _model.t = getDouble("t");
		if ("dt".equals(_variable)) _model.dt = getDouble("dt");
		if ("size".equals(_variable)) _model.size = getDouble("size");
		if ("size2".equals(_variable)) _model.size2 = getDouble("size2");
		if ("stroke".equals(_variable)) _model.stroke = getDouble("stroke");
		if ("pi".equals(_variable)) _model.pi = getDouble("pi");
		// Read with getInt to match the model's int field.
		if ("npt".equals(_variable)) _model.npt = getInt("npt");
		if ("psize".equals(_variable)) _model.psize = getDouble("psize");
		if ("w".equals(_variable)) _model.w = getDouble("w");
		if ("h".equals(_variable)) _model.h = getDouble("h");
		if ("h2".equals(_variable)) _model.h2 = getDouble("h2");
		// ctaa is the value set by slidercta and used as the x coordinate of every plot element.
		if ("ctaa".equals(_variable)) _model.ctaa = getDouble("ctaa");
		if ("a2c".equals(_variable)) _model.a2c = getDouble("a2c");
		if ("cta".equals(_variable)) _model.cta = getDouble("cta");
		if ("sc".equals(_variable)) _model.sc = getDouble("sc");
		if ("cs".equals(_variable)) _model.cs = getDouble("cs");
		// m is limited by sliderm to 1.0..2.5 when set from the view.
		if ("m".equals(_variable)) _model.m = getDouble("m");
		if ("g".equals(_variable)) _model.g = getDouble("g");
		if ("N".equals(_variable)) _model.N = getDouble("N");
		// mu is limited by slidermu to 0.0..1.5 when set from the view.
		if ("mu".equals(_variable)) _model.mu = getDouble("mu");
		// fr and fnet are the y values of the two traces and markers.
		if ("fr".equals(_variable)) _model.fr = getDouble("fr");
		if ("x".equals(_variable)) _model.x = getDouble("x");
		if ("y".equals(_variable)) _model.y = getDouble("y");
		if ("vx".equals(_variable)) _model.vx = getDouble("vx");
		if ("vy".equals(_variable)) _model.vy = getDouble("vy");
		if ("fnet".equals(_variable)) _model.fnet = getDouble("fnet");
		// Read as text with getString, unlike the numeric fields.
		if ("l_unit".equals(_variable)) _model.l_unit = getString("l_unit");
	}

		/**
		 * Sends the play and pause flags first, under the reserved names _isPlaying and _isPaused,
		 * then every model field under the same name read(String) uses. This is how computed
		 * values such as N, fr and fnet reach the bars, arrows and traces.
		 */
		public void propagateValues() {
			setValue("_isPlaying",_simulation.isPlaying());
			setValue("_isPaused",_simulation.isPaused());
		// range is pushed out although no control built here binds to it.
		setValue("range", _model.range);
		setValue("xmin", _model.xmin);
		setValue("xmax", _model.xmax);
		setValue("ymin", _model.ymin);
		setValue("ymax", _model.ymax);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("size", _model.size);
		setValue("size2", _model.size2);
		setValue("stroke", _model.stroke);
		setValue("pi", _model.pi);
		// Sent as an int, which the traces use as their maxpoints.
		setValue("npt", _model.npt);
		setValue("psize", _model.psize);
		setValue("w", _model.w);
		setValue("h", _model.h);
		setValue("h2", _model.h2);
		// The current angle, taken by slidercta and by every plot element as x.
		setValue("ctaa", _model.ctaa);
		setValue("a2c", _model.a2c);
		setValue("cta", _model.cta);
		setValue("sc", _model.sc);
		setValue("cs", _model.cs);
		// Pushing m, mu and ctaa moves the sliders to the model's values, for example after the
		// model itself changes them.
		setValue("m", _model.m);
		setValue("g", _model.g);
		setValue("N", _model.N);
		setValue("mu", _model.mu);
		// The friction value feeds barfr, the friction trace, its marker and its label.
		setValue("fr", _model.fr);
		setValue("x", _model.x);
		setValue("y", _model.y);
		setValue("vx", _model.vx);
		setValue("vy", _model.vy);
		// Net force feeds barfnet, the red trace, its marker and its label.
		setValue("fnet", _model.fnet);
		// Sent as a String; it is the only non-numeric variable.
		setValue("l_unit", _model.l_unit);
	}

	/**
	 * Builds every control in order. Each control names its parent by the name given to
	 * addElement, and every parent appears here before its children. Plain names such as "xmin" or
	 * "N" bind a property to that model variable, while "%...%" strings call a model method for
	 * the value. Every control also runs updateAfterModelAction() as a second action. The hidden
	 * _TOP_SECRET_ frame is never shown. Sliders bind m, mu and ctaa and call their model drag
	 * actions, and slidermu starts from a fixed value.
	 */
	private void createControl() {
		// of control _TOP_SECRET_
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// of control drawingFrame (java.awt.Component)
		drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "0,0")
				.setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"796,487\""))
				.getObject();
		// of control panel (javax.swing.JPanel)
		panel = (javax.swing.JPanel) addElement(new ControlPanel(), "panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "drawingFrame")
				.setProperty("layout", "GRID:1,0,0,0")
				.getObject();
		// of control drawingPanel (DrawingPanel2D)
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "panel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "xmin")
				.setProperty("maximumX", "xmax")
				.setProperty("minimumY", "ymin")
				.setProperty("maximumY", "ymax")
				.setProperty("square", "true")
				.getObject();
		// of control shapebase (ElementShape)
		shapebase = (ElementShape) addElement(new ControlShape2D(), "shapebase")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizeX", "%_model._method_for_shapebase_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_shapebase_sizeY()%")
				.setProperty("transformation", "cta")
				.setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "NORTH")
				.setProperty("lineColor", "LIGHTGRAY")
				.setProperty("fillColor", "LIGHTGRAY")
				.getObject();
		// of control shape2D (ElementShape)
		shape2D = (ElementShape) addElement(new ControlShape2D(), "shape2D")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_shape2D_x()%")
				.setProperty("y", "%_model._method_for_shape2D_y()%")
				.setProperty("sizeX", "w")
				.setProperty("sizeY", "%_model._method_for_shape2D_sizeY()%")
				.setProperty("transformation", "cta")
				.setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "SOUTH")
				.setProperty("lineColor", "GRAY")
				.setProperty("fillColor", "GRAY")
				.setProperty("lineWidth", "stroke")
				.getObject();
		// of control arrowmg (ElementArrow)
		arrowmg = (ElementArrow) addElement(new ControlArrow2D(), "arrowmg")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_arrowmg_x()%")
				.setProperty("y", "%_model._method_for_arrowmg_y()%")
				.setProperty("sizeX", "0")
				.setProperty("sizeY", "%_model._method_for_arrowmg_sizeY()%")
				.setProperty("lineColor", "BLACK")
				.setProperty("fillColor", "BLACK")
				.setProperty("lineWidth", "stroke")
				.getObject();
		// of control arrowN (ElementArrow)
		arrowN = (ElementArrow) addElement(new ControlArrow2D(), "arrowN")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizeX", "%_model._method_for_arrowN_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_arrowN_sizeY()%")
				.setProperty("lineColor", "0,0,255,128")
				.setProperty("fillColor", "0,0,255,128")
				.setProperty("lineWidth", "stroke")
				.getObject();
		// of control shapeNf (ElementShape)
		shapeNf = (ElementShape) addElement(new ControlShape2D(), "shapeNf")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizeX", "%_model._method_for_shapeNf_sizeX()%")
				.setProperty("sizeY", "N")
				.setProperty("transformation", "cta")
				.setProperty("visible", "%_model._method_for_shapeNf_visible()%")
				.setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "SOUTH_WEST")
				.setProperty("lineColor", "0,0,255,64")
				.setProperty("fillColor", "0,0,255,64")
				.getObject();
		// of control arrowFr (ElementArrow)
		arrowFr = (ElementArrow) addElement(new ControlArrow2D(), "arrowFr")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizeX", "%_model._method_for_arrowFr_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_arrowFr_sizeY()%")
				.setProperty("visible", "%_model._method_for_arrowFr_visible()%")
				.setProperty("lineColor", "CYAN")
				.setProperty("fillColor", "CYAN")
				.setProperty("lineWidth", "stroke")
				.getObject();
		// of control arrowFnet (ElementArrow)
		arrowFnet = (ElementArrow) addElement(new ControlArrow2D(), "arrowFnet")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_arrowFnet_x()%")
				.setProperty("y", "%_model._method_for_arrowFnet_y()%")
				.setProperty("sizeX", "%_model._method_for_arrowFnet_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_arrowFnet_sizeY()%")
				.setProperty("visible", "%_model._method_for_arrowFnet_visible()%")
				.setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED")
				.setProperty("lineWidth", "stroke")
				.getObject();
		// of control textmg (ElementText)
		textmg = (ElementText) addElement(new ControlText2D(), "textmg")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_textmg_x()%")
				.setProperty("y", "%_model._method_for_textmg_y()%")
				.setProperty("pixelSize", "true")
				.setProperty("text", _simulation.translateString("View.textmg.text", "\"mg\""))
				.setProperty("elementposition", "NORTH")
				.getObject();
		// of control textN (ElementText)
		textN = (ElementText) addElement(new ControlText2D(), "textN")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_textN_x()%")
				.setProperty("y", "%_model._method_for_textN_y()%")
				.setProperty("pixelSize", "true")
				.setProperty("text", "%_model._method_for_textN_text()%")
				.setProperty("elementposition", "SOUTH")
				.getObject();
		// of control textfriction (ElementText)
		textfriction = (ElementText) addElement(new ControlText2D(), "textfriction")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "%_model._method_for_textfriction_x()%")
				.setProperty("y", "%_model._method_for_textfriction_y()%")
				.setProperty("pixelSize", "true")
				.setProperty("visible", "%_model._method_for_textfriction_visible()%")
				.setProperty("text", "%_model._method_for_textfriction_text()%")
				.setProperty("elementposition", "NORTH_WEST")
				.getObject();
		// of control textfnet (ElementText)
		textfnet = (ElementText) addElement(new ControlText2D(), "textfnet")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "0")
				.setProperty("y", "ymax")
				.setProperty("pixelSize", "true")
				.setProperty("visible", "%_model._method_for_textfnet_visible()%")
				.setProperty("text", "%_model._method_for_textfnet_text()%")
				.setProperty("elementposition", "NORTH")
				.getObject();
		// of control arrowN2 (ElementArrow)
		arrowN2 = (ElementArrow) addElement(new ControlArrow2D(), "arrowN2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizeX", "%_model._method_for_arrowN2_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_arrowN2_sizeY()%")
				.setProperty("lineColor", "0,0,255,128")
				.setProperty("fillColor", "0,0,255,128")
				.setProperty("lineWidth", "stroke")
				.getObject();
		// of control plottingPanel (PlottingPanel2D)
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "true")
				.setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Friction force vs Angle\""))
				.setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"angle\""))
				.setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"friction force\""))
				.getObject();
		// of control trace (InteractiveTrace)
		trace = (InteractiveTrace) addElement(new ControlTrace(), "trace")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("x", "ctaa")
				.setProperty("y", "fr")
				.setProperty("maxpoints", "npt")
				.setProperty("norepeat", "true")
				.setProperty("connected", "true")
				.setProperty("color", "CYAN")
				.setProperty("stroke", "stroke")
				.getObject();
		// of control tracefnet (InteractiveTrace)
		tracefnet = (InteractiveTrace) addElement(new ControlTrace(), "tracefnet")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("x", "ctaa")
				.setProperty("y", "fnet")
				.setProperty("maxpoints", "npt")
				.setProperty("norepeat", "true")
				.setProperty("connected", "true")
				.setProperty("color", "RED")
				.setProperty("stroke", "stroke")
				.getObject();
		// of control shape (ElementShape)
		shape = (ElementShape) addElement(new ControlShape2D(), "shape")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("x", "ctaa")
				.setProperty("y", "fr")
				.setProperty("sizeX", "psize")
				.setProperty("sizeY", "psize")
				.setProperty("pixelSize", "true")
				.getObject();
		// of control shapefnet (ElementShape)
		shapefnet = (ElementShape) addElement(new ControlShape2D(), "shapefnet")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("x", "ctaa")
				.setProperty("y", "fnet")
				.setProperty("sizeX", "psize")
				.setProperty("sizeY", "psize")
				.setProperty("pixelSize", "true")
				.setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED")
				.getObject();
		// of control textfr (ElementText)
		textfr = (ElementText) addElement(new ControlText2D(), "textfr")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("x", "ctaa")
				.setProperty("y", "fr")
				.setProperty("pixelSize", "true")
				.setProperty("text", _simulation.translateString("View.textfr.text", "\"Friction force\""))
				.setProperty("elementposition", "SOUTH_WEST")
				.getObject();
		// of control textfnet2 (ElementText)
		textfnet2 = (ElementText) addElement(new ControlText2D(), "textfnet2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("x", "ctaa")
				.setProperty("y", "fnet")
				.setProperty("pixelSize", "true")
				.setProperty("text", _simulation.translateString("View.textfnet2.text", "\"Net force\""))
				.setProperty("elementposition", "NORTH_WEST")
				.getObject();
		// of control panel2 (javax.swing.JPanel)
		panel2 = (javax.swing.JPanel) addElement(new ControlPanel(), "panel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "drawingFrame")
				.setProperty("layout", "VBOX")
				.getObject();
		// of control panel5 (javax.swing.JPanel)
		panel5 = (javax.swing.JPanel) addElement(new ControlPanel(), "panel5")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel2")
				.setProperty("layout", "HBOX")
				.getObject();
		// of control barN (javax.swing.JProgressBar)
		barN = (javax.swing.JProgressBar) addElement(new ControlBar(), "barN")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel5")
				.setProperty("variable", "N")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "xmax")
				.setProperty("format", _simulation.translateString("View.barN.format", "\"Normal force=0.00 N\""))
				.getObject();
		// of control barfr (javax.swing.JProgressBar)
		barfr = (javax.swing.JProgressBar) addElement(new ControlBar(), "barfr")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel5")
				.setProperty("variable", "fr")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "xmax")
				.setProperty("format", _simulation.translateString("View.barfr.format", "\"Friction force=0.00 N\""))
				.getObject();
		// of control barfnet (javax.swing.JProgressBar)
		barfnet = (javax.swing.JProgressBar) addElement(new ControlBar(), "barfnet")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel5")
				.setProperty("variable", "fnet")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "xmax")
				.setProperty("format", _simulation.translateString("View.barfnet.format", "\"Net force=0.00 N\""))
				.getObject();
		// of control panel3 (javax.swing.JPanel)
		panel3 = (javax.swing.JPanel) addElement(new ControlPanel(), "panel3")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "panel2")
				.setProperty("layout", "HBOX")
				.getObject();
		// of control sliderm (javax.swing.JSlider)
		sliderm = (javax.swing.JSlider) addElement(new ControlSlider(), "sliderm")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel3")
				.setProperty("variable", "m")
				.setProperty("minimum", "1.0")
				.setProperty("maximum", "2.5")
				.setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0 kg\""))
				.setProperty("ticks", "16")
				.setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_sliderm_dragaction()")
				.getObject();
		// of control slidermu (javax.swing.JSlider)
		slidermu = (javax.swing.JSlider) addElement(new ControlSlider(), "slidermu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel3")
				.setProperty("variable", "mu")
				.setProperty("value", "0.49994999999999995")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.5")
				.setProperty("format", _simulation.translateString("View.slidermu.format", "\"mu=0.0\""))
				.setProperty("ticks", "16")
				.setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_slidermu_dragaction()")
				.getObject();
		// of control slidercta (javax.swing.JSlider)
		slidercta = (javax.swing.JSlider) addElement(new ControlSlider(), "slidercta")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panel3")
				.setProperty("variable", "ctaa")
				.setProperty("value", "0.0")
				.setProperty("minimum", "0")
				.setProperty("maximum", "90")
				.setProperty("format", _simulation.translateString("View.slidercta.format", "\"cta=0.0 degree\""))
				.setProperty("ticks", "10")
				.setProperty("closest", "true")
				.setProperty("dragaction", "_model._method_for_slidercta_dragaction()")
				.getObject();
	}

	/**
	 * Resets all elements to their initial value
	 */
	public void reset() {
		// of control drawingFrame
		getElement("drawingFrame")
				.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
				.setProperty("visible", "true");
		// of control panel
		getElement("panel");
		// of control drawingPanel
		getElement("drawingPanel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("square", "true");
		// of control shapebase
		getElement("shapebase")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "NORTH")
				.setProperty("lineColor", "LIGHTGRAY")
				.setProperty("fillColor", "LIGHTGRAY");
		// of control shape2D
		getElement("shape2D")
				.setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "SOUTH")
				.setProperty("lineColor", "GRAY")
				.setProperty("fillColor", "GRAY");
		// of control arrowmg
		getElement("arrowmg")
				.setProperty("sizeX", "0")
				.setProperty("lineColor", "BLACK")
				.setProperty("fillColor", "BLACK");
		// of control arrowN
		getElement("arrowN")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("lineColor", "0,0,255,128")
				.setProperty("fillColor", "0,0,255,128");
		// of control shapeNf
		getElement("shapeNf")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("style", "RECTANGLE")
				.setProperty("elementposition", "SOUTH_WEST")
				.setProperty("lineColor", "0,0,255,64")
				.setProperty("fillColor", "0,0,255,64");
		// of control arrowFr
		getElement("arrowFr")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("lineColor", "CYAN")
				.setProperty("fillColor", "CYAN");
		// of control arrowFnet
		getElement("arrowFnet")
				.setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED");
		// of control textmg
		getElement("textmg")
				.setProperty("pixelSize", "true")
				.setProperty("text", _simulation.translateString("View.textmg.text", "\"mg\""))
				.setProperty("elementposition", "NORTH");
		// of control textN
		getElement("textN")
				.setProperty("pixelSize", "true")
				.setProperty("elementposition", "SOUTH");
		// of control textfriction
		getElement("textfriction")
				.setProperty("pixelSize", "true")
				.setProperty("elementposition", "NORTH_WEST");
		// of control textfnet
		getElement("textfnet")
				.setProperty("x", "0")
				.setProperty("pixelSize", "true")
				.setProperty("elementposition", "NORTH");
		// of control arrowN2
		getElement("arrowN2")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("lineColor", "0,0,255,128")
				.setProperty("fillColor", "0,0,255,128");
		// of control plottingPanel
		getElement("plottingPanel")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "true")
				.setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Friction force vs Angle\""))
				.setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"angle\""))
				.setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"friction force\""));
		// of control trace
		getElement("trace")
				.setProperty("norepeat", "true")
				.setProperty("connected", "true")
				.setProperty("color", "CYAN");
		// of control tracefnet
		getElement("tracefnet")
				.setProperty("norepeat", "true")
				.setProperty("connected", "true")
				.setProperty("color", "RED");
		// of control shape
		getElement("shape")
				.setProperty("pixelSize", "true");
		// of control shapefnet
		getElement("shapefnet")
				.setProperty("pixelSize", "true")
				.setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED");
		// of control textfr
		getElement("textfr")
				.setProperty("pixelSize", "true")
				.setProperty("text", _simulation.translateString("View.textfr.text", "\"Friction force\""))
				.setProperty("elementposition", "SOUTH_WEST");
		// of control textfnet2
		getElement("textfnet2")
				.setProperty("pixelSize", "true")
				.setProperty("text", _simulation.translateString("View.textfnet2.text", "\"Net force\""))
				.setProperty("elementposition", "NORTH_WEST");
		// of control panel2
		getElement("panel2");
		// of control panel5
		getElement("panel5");
		// of control barN
		getElement("barN")
				.setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.barN.format", "\"Normal force=0.00 N\""));
		// of control barfr
		getElement("barfr")
				.setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.barfr.format", "\"Friction force=0.00 N\""));
		// of control barfnet
		getElement("barfnet")
				.setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.barfnet.format", "\"Net force=0.00 N\""));
		// of control panel3
		getElement("panel3");
		// of control sliderm
		getElement("sliderm")
				.setProperty("minimum", "1.0")
				.setProperty("maximum", "2.5")
				.setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0 kg\""))
				.setProperty("ticks", "16")
				.setProperty("closest", "true");
		// of control slidermu
		getElement("slidermu")
				.setProperty("value", "0.49994999999999995")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.5")
				.setProperty("format", _simulation.translateString("View.slidermu.format", "\"mu=0.0\""))
				.setProperty("ticks", "16")
				.setProperty("closest", "true");
		// of control slidercta
		getElement("slidercta")
				.setProperty("value", "0.0")
				.setProperty("minimum", "0")
				.setProperty("maximum", "90")
				.setProperty("format", _simulation.translateString("View.slidercta.format", "\"cta=0.0 degree\""))
				.setProperty("ticks", "10")
				.setProperty("closest", "true");
		// Only the literal properties set above are restored; properties bound to model variables
		// or methods keep following the model. The parent reset then runs after them.
		super.reset();
	}

}
