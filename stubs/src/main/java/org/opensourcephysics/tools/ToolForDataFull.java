// Plain stand-in for the runtime library's ToolForDataFull, the full data tool: not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
