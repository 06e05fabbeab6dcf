// Stand-in for the runtime library's OSPRuntime: the look and feel, and a flag for the export tool.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class OSPRuntime {
  /** Whether the data export tool is loaded: plain stand-in, no such tool is rebuilt. */
  public static boolean loadExportTool = true;

  /** The look and feel of that name (an installed one's, such as Nimbus, or a class name), and whether windows draw their own decorations. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo look : UIManager.getInstalledLookAndFeels()) {
      if (look.getName().equalsIgnoreCase(name)) className = look.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (ReflectiveOperationException | UnsupportedLookAndFeelException | ClassCastException e) {
      System.err.println("Unknown look and feel " + name + ": " + UIManager.getLookAndFeel().getName() + " is kept");
    }
  }
}
