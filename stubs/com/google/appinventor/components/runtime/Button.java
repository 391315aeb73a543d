// Stand-in for the block-language runtime's Button: a real Android button in the form's layout.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  private final Form form;
  private final android.widget.Button view;

  public Button(Form form) {
    this.form = form;
    view = new android.widget.Button(form);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    form.layout.addView(view);
  }

  public Form getForm() { return form; }

  public void Text(String text) { view.setText(text); }
}
