// Stand-in for the runtime library's ControlFrame: a view's window. One with waitForReset is shown
// after the simulation's reset; closing it runs onExit and, with exit, ends the program unless it
// runs as an applet. A window whose content an applet took stays hidden.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private Window window;
  private boolean visible, exit, waitForReset;

  protected Object createObject(String name) {
    window = owner(name) == null ? new JFrame(screen()) : new JDialog(owner(name), null, false, screen());
    if (window instanceof JFrame) ((JFrame) window).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    else ((JDialog) window).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        visible = false;
        show();
        act("onExit");
        if (exit && !inApplet()) System.exit(0);
      }
    });
    return window;
  }

  protected void apply(String property, Object value) {
    RootPaneContainer container = (RootPaneContainer) window;
    switch (property) {
      case "title":
        if (window instanceof JFrame) ((JFrame) window).setTitle(value.toString());
        else ((JDialog) window).setTitle(value.toString());
        break;
      case "size":
        int[] size = toInts(value);
        window.setSize(size[0], size[1]);
        break;
      case "location":
        int[] at = toInts(value);
        Rectangle screen = window.getGraphicsConfiguration().getBounds();
        window.setLocation(screen.x + at[0], screen.y + at[1]);
        break;
      case "layout": setLayout(container.getContentPane(), value.toString()); break;
      case "background": container.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible":
        visible = toBoolean(value);
        show();
        break;
      default: super.apply(property, value);
    }
  }

  protected void updated() {
    show();
  }

  private void show() {
    boolean shown = visible && (!waitForReset || afterReset()) && SwingUtilities.getWindowAncestor(((RootPaneContainer) window).getContentPane()) == window;
    if (window.isVisible() != shown) window.setVisible(shown);
  }
}
