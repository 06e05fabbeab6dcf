// Stand-in for the runtime library's View: what the simulation and the library call on a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  void update();

  void reset();

  void read();

  void read(String variable);

  void propagateValues();
}
