// Stand-in for the block-language runtime's Component (the runtime library is not served): a part
// of a screen, whose events go to the screen's form.
package com.google.appinventor.components.runtime;

public interface Component {
  Form getForm();
}
