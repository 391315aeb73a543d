// Stand-in for the block-language runtime's EventDispatcher: offers a component's event to the
// forms that registered a handler for it, then to the form's generic ("any component") handler.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
  /**
   * One static registry serves every form and is never cleared, unlike App Inventor, which keeps a
   * separate registry per dispatch delegate.
   */
  private static final Map<String, List<Object[]>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] entry : registry.getOrDefault(eventName, List.of())) {
      if (handled = ((Form) entry[0]).dispatchEvent(component, (String) entry[1], eventName, args)) break;
    }
    component.getForm().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
