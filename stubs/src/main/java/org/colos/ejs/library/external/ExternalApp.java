// Stand-in for the runtime library's ExternalApp, an external application a model can be connected
// to; it appears in the model's signatures only, and none is connected here.
package org.colos.ejs.library.external;

public class ExternalApp {}
