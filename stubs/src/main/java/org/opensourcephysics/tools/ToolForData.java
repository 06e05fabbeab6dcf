// Plain stand-in for the runtime library's ToolForData: it keeps the data tool it is given; no data
// tool is rebuilt.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) {
    tool = newTool;
  }
}
