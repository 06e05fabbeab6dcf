// Plain stand-in for the runtime library's VideoUtilClass: video capture is not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
