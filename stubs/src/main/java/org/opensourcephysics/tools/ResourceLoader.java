// Plain stand-in for the runtime library's ResourceLoader: it keeps the search paths it is given;
// the resources of this project are read from the class path.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    // Nothing here reads this list, unlike OSP's ResourceLoader, which searches these paths when
    // loading resources.
    searchPaths.add(path);
  }
}
