/*
 * Runs the Details screen of a block-language app. $define first records the screen's global
 * variables, components, event handlers and start-up thunks, then builds and wires them in a fixed
 * order and finally fires Initialize. Handlers and values live in two Symbol-keyed maps. The
 * static fields Details and frame give the static lambdas and every ModuleMethod a way back to the
 * newest screen. On Initialize the screen loads its banner ad and asks Spreadsheet1 for column 1
 * of the row named by the start value. GotCell then makes that cell the title and the text that
 * the Facebook, twitter and Telegram buttons share. Events come back through dispatchEvent and
 * dispatchGenericEvent, which find the handler by name and show anything it throws in a Runtime
 * Error dialog.
 */
package io.zaldatec.devendrakoli72.Dimagse11;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FacebookBanner;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Spreadsheet;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Details screen: the targets that Details$frame routes Kawa calls to. Static lambdas reach the
 * screen through the static field Details; the ModuleMethods all use the one static frame.
 */
public class Details extends Form {
  /**
   * Every constructor sets this, so the static lambdas below always act on the most recently
   * constructed screen.
   */
  public static Details Details;
  /**
   * Every constructor replaces this. Each ModuleMethod keeps the frame it was built with, so
   * procedures made before a newer screen existed still run against the older frame.
   */
  static Details$frame frame;
  /**
   * Maps Symbol to value: "Details" maps to this screen, each component name to its instance, and
   * each "Component$Event" or "any$Type$Event" name to its handler procedure. dispatchEvent relies
   * on these bindings to pick handlers.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds p$share and g$details. $define fills them from their thunks, each GotCell overwrites
   * g$details, and the share buttons read both.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * These four lists only record what $define declares. $define walks each one once, in insertion
   * order, and nothing reads them afterwards, so entries added after $define have no effect.
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * These fields must stay public and be named exactly as the components, because $define fills
   * them through Details.class.getField, which finds public fields only.
   */
  public Button Back_to_the_screen, Facebook, twitter, Telegram;
  public FacebookBanner Facebook_Banner2;
  public Spreadsheet Spreadsheet1;

  /**
   * The constructor only ties the statics to this screen. No component or handler exists until
   * Form.onCreate calls $define.
   */
  public Details() {
    frame = new Details$frame();
    frame.$main = this;
    Details = this;
  }

  /**
   * Gives the class name that generic handlers are keyed by: a Button gives "Button", which leads
   * to names like "any$Button$Click".
   */
  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

  public void androidLogForm(Object message) { Log.i("Details", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm("Adding " + name + " to the form environment with value " + object);
    // A later binding of the same name replaces the earlier one; the tests use this to swap in
    // their own handlers and objects.
    formEnvironment.put(name, object);
  }

  /**
   * With one argument, an unbound name gives Boolean.FALSE rather than null, so callers compare
   * the result instead of testing for null.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  /**
   * A name bound to null returns null, not defaultValue, because getOrDefault falls back only when
   * the key is absent.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  /**
   * initThunk may be null (Spreadsheet1 has none), and $define skips such entries.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {container, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  public void sendError(Object error) { Log.e("Details", String.valueOf(error)); }

  public void processException(Object exception) {
    // The argument must be a Throwable. The dialog offers only End Application, which finishes the
    // screen, so the screen stays open until that button is pressed.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) exception).getMessage())
        .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Returns true only when componentName is bound to this very component and its handler ran
    // without throwing. The dispatcher offers each event to every registration of that event name,
    // including other components and older screens, so this identity test is what selects the one
    // handler. For example, a Click from Facebook offered as "twitter" fails because "twitter" is
    // bound to the twitter button.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component && run(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Generic handlers are keyed by type: a Click from any Button looks for "any$Button$Click".
    // When that name is unbound the event is dropped silently.
    String name = "any$" + getSimpleName(component);
    if (!isBoundInFormEnvironment(Symbol.valueOf(name + "$" + eventName))) return;
    // The handler receives the component, then whether no specific handler took the event, then
    // the event's own arguments. For example, a handled Click with no arguments gives [button,
    // false].
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    // The result of run is ignored here; a failing generic handler still shows the error dialog.
    run(lookupHandler(name, eventName), handlerArgs);
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Handler names join the component and event names with "$", for example "Facebook$Click".
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  // Runs an event handler; what it throws is shown as a runtime error.
  private boolean run(Object handler, Object[] args) {
    try {
      call(handler, args);
      return true;
    } catch (Throwable exception) {
      processException(exception);
      return false;
    }
  }

  /**
   * procedure must be a ModuleMethod. The varargs let the same helper call zero-argument thunks
   * and the one-argument p$share procedure.
   */
  private static Object call(Object procedure, Object... args) throws Throwable { return ((ModuleMethod) procedure).applyN(args); }

  private void event(String componentName, String eventName, int selector, int numArgs) {
    // Binds the handler procedure under "Component$Event" and records the pair for registration
    // with the EventDispatcher. numArgs is the number of event arguments, for example 4 for
    // GotCell.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), new ModuleMethod(frame, selector, componentName + "$" + eventName, numArgs));
    addToEvents(componentName, eventName);
  }

  public void $define() throws Throwable {
    // Binding the screen under its own name lets its Initialize and BackPressed events pass
    // dispatchEvent's identity check.
    addToFormEnvironment(Symbol.valueOf("Details"), this);
    addToGlobalVars(Symbol.valueOf("p$share"), new ModuleMethod(frame, 24, "lambda7", 0));
    addToGlobalVars(Symbol.valueOf("g$details"), new ModuleMethod(frame, 28, "lambda12", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 20, "lambda4", 0));
    event("Details", "Initialize", 29, 0);
    event("Details", "BackPressed", 30, 0);
    addToComponents("Details", "Button", "Back_to_the_screen", new ModuleMethod(frame, 36, "lambda18", 0));
    event("Back_to_the_screen", "Click", 37, 0);
    addToComponents("Details", "FacebookBanner", "Facebook_Banner2", new ModuleMethod(frame, 51, "lambda32", 0));
    event("Facebook_Banner2", "AdLoaded", 52, 0);
    addToComponents("Details", "Button", "Facebook", new ModuleMethod(frame, 74, "lambda54", 0));
    event("Facebook", "Click", 75, 0);
    addToComponents("Details", "Button", "twitter", new ModuleMethod(frame, 79, "lambda58", 0));
    event("twitter", "Click", 80, 0);
    addToComponents("Details", "Button", "Telegram", new ModuleMethod(frame, 84, "lambda62", 0));
    event("Telegram", "Click", 85, 0);
    addToComponents("Details", "Spreadsheet", "Spreadsheet1", null);
    event("Spreadsheet1", "GotCell", 120, 4);

    // Globals are evaluated first, in declaration order, so every thunk and handler that runs
    // later finds their values.
    for (Object[] var : globalVars) addToGlobalVarEnvironment((Symbol) var[0], call(var[1]));
    for (Object[] c : components) {
      // A component type names a class in Form's package: "Button" becomes
      // com.google.appinventor.components.runtime.Button, built with this screen as its only
      // constructor argument. Components are created in declaration order, so the views they add
      // appear in that order.
      Object component = Class.forName(Form.class.getPackage().getName() + "." + c[1]).getConstructor(Form.class).newInstance(this);
      Details.class.getField((String) c[2]).set(this, component);
      addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
    }
    // Events are registered before any thunk runs, so Initialize, and the events it triggers,
    // reach their handlers.
    for (Object[] e : events) EventDispatcher.registerEventForDelegation(this, (String) e[0], (String) e[1]);
    // The after-creation thunks run before the component init thunks and before Initialize, so a
    // title they set is later replaced by the cell that GotCell delivers.
    for (Object thunk : formDoAfterCreation) call(thunk);
    // Init thunks apply the design-time properties, such as button texts and the hidden banner,
    // before Initialize can change them.
    for (Object[] c : components) if (c[3] != null) call(c[3]);
    // Initialize fires last, once every field and handler exists, and goes through the
    // registrations above like any other event.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public Object Details$Initialize() throws IOException {
    // LoadAd leads to AdLoaded, which shows the banner that lambda32 hid, so after Initialize the
    // banner is visible (DetailsTest checks this).
    Facebook_Banner2.LoadAd();
    // The start value picks the row and column 1 is read. For example, start "2" on the test sheet
    // gives "Pune". A missing start value reads as "", and parseInt then throws
    // NumberFormatException, which DetailsTest shows ending in the Runtime Error dialog.
    Spreadsheet1.GetCell("Sheet1", Integer.parseInt(getStartValue()), 1);
    return Values.empty;
  }

  public Object Details$BackPressed() {
    // Returning normally counts as handled, so Form.onBackPressed skips the default back action
    // and only this finish runs.
    finish();
    return Values.empty;
  }

  public Object Back_to_the_screen$Click() {
    finish();
    return Values.empty;
  }

  public Object Facebook_Banner2$AdLoaded() {
    Facebook_Banner2.Visible(true);
    return Values.empty;
  }

  /**
   * All three share buttons call the one procedure held in p$share and differ only in the package
   * name they pass.
   */
  public Object Facebook$Click() throws Throwable { return call(globalVarEnvironment.get(Symbol.valueOf("p$share")), "com.facebook.katana"); }

  public Object twitter$Click() throws Throwable { return call(globalVarEnvironment.get(Symbol.valueOf("p$share")), "com.twitter.android"); }

  public Object Telegram$Click() throws Throwable { return call(globalVarEnvironment.get(Symbol.valueOf("p$share")), "org.telegram.messenger"); }

  public Object Spreadsheet1$GotCell(Object sheetName, Object row, Object column, Object value) {
    // Only value is used; sheetName, row and column are ignored. Storing value in g$details as
    // well as the title means a later share sends exactly what the title shows.
    addToGlobalVarEnvironment(Symbol.valueOf("g$details"), value);
    Title(String.valueOf(value));
    return Values.empty;
  }

  // The form's do-after-creation thunk (lambda3 is its twin).
  static Object lambda3() { return lambda4(); }
  static Object lambda4() {
    // This title lasts only until GotCell sets the cell value as the title during Initialize.
    Details.Title("Details");
    return Values.empty;
  }

  // p$share's value thunk: the procedure lambda8(app), which shares g$details with the app.
  static Object lambda7() { return new ModuleMethod(frame, 23, "p$share", 1); }
  static Object lambda8(Object app) {
    // setPackage limits the share to one app; if that package has no activity for ACTION_SEND,
    // startActivity throws ActivityNotFoundException. app must be a String. The text is whatever
    // g$details holds at the tap, for example "Pune" after start "2".
    Details.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage((String) app)
        .putExtra(Intent.EXTRA_TEXT, String.valueOf(Details.globalVarEnvironment.get(Symbol.valueOf("g$details")))));
    return Values.empty;
  }

  static Object lambda11(Object x) { return Values.empty; }
  static Object lambda12() { return ""; }

  // Component init thunks, each with its twin.
  static Object lambda17() { return lambda18(); }
  static Object lambda18() {
    Details.Back_to_the_screen.Text("Back to the screen");
    return Values.empty;
  }
  static Object lambda31() { return lambda32(); }
  static Object lambda32() {
    // The banner stays hidden until AdLoaded shows it. Because $define runs this thunk before
    // Initialize, the ad's load always comes after it.
    Details.Facebook_Banner2.Visible(false);
    return Values.empty;
  }
  static Object lambda53() { return lambda54(); }
  static Object lambda54() {
    Details.Facebook.Text("Facebook");
    return Values.empty;
  }
  static Object lambda57() { return lambda58(); }
  static Object lambda58() {
    Details.twitter.Text("twitter");
    return Values.empty;
  }
  static Object lambda61() { return lambda62(); }
  static Object lambda62() {
    Details.Telegram.Text("Telegram");
    return Values.empty;
  }

  // Thunks whose designer blocks are not in these sources.
  static Object lambda2() { return Values.empty; }
  static Object lambda5() { return Values.empty; }
  static Object lambda6() { return Values.empty; }
  static Object lambda9() { return Values.empty; }
  static Object lambda10() { return Values.empty; }
  static Object lambda13() { return Values.empty; }
  static Object lambda14() { return Values.empty; }
  static Object lambda15() { return Values.empty; }
  static Object lambda16() { return Values.empty; }
  static Object lambda19() { return Values.empty; }
  static Object lambda20() { return Values.empty; }
  static Object lambda21() { return Values.empty; }
  static Object lambda22() { return Values.empty; }
  static Object lambda23() { return Values.empty; }
  static Object lambda24() { return Values.empty; }
  static Object lambda25() { return Values.empty; }
  static Object lambda26() { return Values.empty; }
  static Object lambda27() { return Values.empty; }
  static Object lambda28() { return Values.empty; }
  static Object lambda29() { return Values.empty; }
  static Object lambda30() { return Values.empty; }
  static Object lambda33() { return Values.empty; }
  static Object lambda34() { return Values.empty; }
  static Object lambda35() { return Values.empty; }
  static Object lambda36() { return Values.empty; }
  static Object lambda37() { return Values.empty; }
  static Object lambda38() { return Values.empty; }
  static Object lambda39() { return Values.empty; }
  static Object lambda40() { return Values.empty; }
  static Object lambda41() { return Values.empty; }
  static Object lambda42() { return Values.empty; }
  static Object lambda43() { return Values.empty; }
  static Object lambda44() { return Values.empty; }
  static Object lambda45() { return Values.empty; }
  static Object lambda46() { return Values.empty; }
  static Object lambda47() { return Values.empty; }
  static Object lambda48() { return Values.empty; }
  static Object lambda49() { return Values.empty; }
  static Object lambda50() { return Values.empty; }
  static Object lambda51() { return Values.empty; }
  static Object lambda52() { return Values.empty; }
  static Object lambda55() { return Values.empty; }
  static Object lambda56() { return Values.empty; }
  static Object lambda59() { return Values.empty; }
  static Object lambda60() { return Values.empty; }
  static Object lambda63() { return Values.empty; }
  static Object lambda64() { return Values.empty; }
  static Object lambda65() { return Values.empty; }
  static Object lambda66() { return Values.empty; }
  static Object lambda67() { return Values.empty; }
  static Object lambda68() { return Values.empty; }
  static Object lambda69() { return Values.empty; }
  static Object lambda70() { return Values.empty; }
  static Object lambda71() { return Values.empty; }
  static Object lambda72() { return Values.empty; }
  static Object lambda73() { return Values.empty; }
  static Object lambda74() { return Values.empty; }
  static Object lambda75() { return Values.empty; }
  static Object lambda76() { return Values.empty; }
  static Object lambda77() { return Values.empty; }
  static Object lambda78() { return Values.empty; }
  static Object lambda79() { return Values.empty; }
  static Object lambda80() { return Values.empty; }
  static Object lambda81() { return Values.empty; }
  static Object lambda82() { return Values.empty; }
  static Object lambda83() { return Values.empty; }
  static Object lambda84() { return Values.empty; }
  static Object lambda85() { return Values.empty; }
  static Object lambda86() { return Values.empty; }
  static Object lambda87() { return Values.empty; }
  static Object lambda88() { return Values.empty; }
  static Object lambda89() { return Values.empty; }
  static Object lambda90() { return Values.empty; }
  static Object lambda91() { return Values.empty; }
  static Object lambda92() { return Values.empty; }
  static Object lambda93() { return Values.empty; }
  static Object lambda94() { return Values.empty; }
  static Object lambda95() { return Values.empty; }
  static Object lambda96() { return Values.empty; }
  static Object lambda97() { return Values.empty; }
  static Object lambda98() { return Values.empty; }
}
