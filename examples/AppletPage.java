// Plays the part of a web page that hosts the simulation's applet: the applet gets a stub whose code
// base is the current folder and is added to the page, then init() and start() run; Reset and
// Initialize call the applet's _reset() and _initialize() as a page's script would; closing the page
// calls stop() and destroy(). Run: java -cp target/normalforcefriction.jar examples/AppletPage.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import users.ntnu.fkh.normalforcefriction_pkg.normalforcefrictionApplet;

public class AppletPage {
  public static void main(String[] args) throws Exception {
    // The folder java is started from is both the document base and the code base, so the applet
    // resolves files against it.
    URL here = Paths.get("").toUri().toURL();
    normalforcefrictionApplet applet = new normalforcefrictionApplet();
    // The applet reaches its code base and parameters through this stub, so it is set before
    // init().
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      // No parameter is ever given, and there is no applet context to ask for one.
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame page = new JFrame("Applet page");
    page.add(applet);
    JPanel buttons = new JPanel();
    JButton reset = new JButton("Reset"), initialize = new JButton("Initialize");
    reset.addActionListener(event -> applet._reset());
    initialize.addActionListener(event -> applet._initialize());
    buttons.add(reset);
    buttons.add(initialize);
    page.add(buttons, BorderLayout.SOUTH);
    applet.init();
    applet.start();
    // The frame closes only through the listener below, which stops and destroys the applet before
    // disposing the frame.
    page.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    page.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        page.dispose();
        // Ends the JVM even if threads the simulation left behind are still running.
        System.exit(0);
      }
    });
    page.setSize(800, 540);
    page.setVisible(true);
  }
}
