// Stand-in for the block-language runtime's Facebook ad banner: the ad service is not rebuilt, so
// the banner is a blank placeholder view, and an ad "loads" at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class FacebookBanner implements Component {
  private final Form form;
  private final View view;

  public FacebookBanner(Form form) {
    this.form = form;
    view = new View(form);
    form.layout.addView(view);
  }

  public Form getForm() { return form; }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
