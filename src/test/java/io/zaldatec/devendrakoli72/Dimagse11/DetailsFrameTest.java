/*
 * Drives the Details frame the way Kawa code would, by building ModuleMethods on Details.frame
 * with a selector and calling applyN. The tests check the form-environment bindings these calls
 * reach, the WrongType errors for bad calls, and how dispatchEvent and dispatchGenericEvent treat
 * bound, rebound and failing handlers. Each test opens a screen first, since Details.frame exists
 * only once a Details has been constructed.
 */
package io.zaldatec.devendrakoli72.Dimagse11;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsFrameTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Neither name is bound by $define, so both start out unbound.
   */
  final Symbol x = Symbol.valueOf("x"), y = Symbol.valueOf("y");

  // A Kawa caller's call: a ModuleMethod on the frame that Details made.
  static Object call(int selector, String name, Object... args) throws Throwable {
    // A new procedure is built for each call, on the frame of the last screen opened. The
    // assertions below show the selectors: 3 binds a name, 4 looks one up, 6 tests a binding and 7
    // sets a global.
    return new ModuleMethod(Details.frame, selector, name, args.length).applyN(args);
  }

  @Test
  public void bindsAndLooksUpSymbols() throws Throwable {
    Details screen = DetailsTest.open(folder, "1");
    call(3, "add-to-form-environment", x, 42);
    assertEquals(42, call(4, "lookup-in-form-environment", x));
    // An unbound name gives Boolean.FALSE, the one-argument default.
    assertSame(Boolean.FALSE, call(4, "lookup-in-form-environment", y));
    // The two-argument lookup returns the default it is given.
    assertEquals("none", call(4, "lookup-in-form-environment", y, "none"));
    assertSame(Boolean.TRUE, call(6, "is-bound-in-form-environment", x));
    assertSame(Boolean.FALSE, call(6, "is-bound-in-form-environment", y));
    call(7, "add-to-global-var-environment", y, "g");
    assertEquals("g", screen.globalVarEnvironment.get(y));
  }

  @Test
  public void rejectsWrongCallsWithoutRunningATarget() throws Throwable {
    Details screen = DetailsTest.open(folder, "1");
    // Passing a String where a Symbol is expected is reported as a WrongType on argument 1.
    WrongType wrong = assertThrows(WrongType.class, () -> call(3, "add-to-form-environment", "x", 1));
    assertEquals("argument 1 of add-to-form-environment has the wrong type: x", wrong.getMessage());
    assertThrows(WrongType.class, () -> call(6, "is-bound-in-form-environment", 7));
    // Selector 5 with no arguments must fail with some RuntimeException.
    assertThrows(RuntimeException.class, () -> call(5, "unknown"));
    // Calls with too few or too many arguments are also rejected with WrongType.
    assertThrows(WrongType.class, () -> call(3, "add-to-form-environment", x));
    assertThrows(WrongType.class, () -> call(6, "is-bound-in-form-environment", x, 1));
    // None of the rejected calls may have bound x.
    assertFalse(screen.isBoundInFormEnvironment(x));
  }

  @Test
  public void dispatchesEventsAsATapDoes() throws Throwable {
    Details screen = DetailsTest.open(folder, "1");
    // "twitter" is bound to the twitter button and "nobody" to nothing, so neither check passes,
    // no handler runs and nothing is started.
    assertFalse(screen.dispatchEvent(screen.Facebook, "twitter", "Click", new Object[0]));
    assertFalse(screen.dispatchEvent(screen.Facebook, "nobody", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());
    // Rebinds Telegram's handler to a one-argument procedure. The tap calls it with none, so it
    // throws and run shows the dialog.
    call(3, "add-to-form-environment", Symbol.valueOf("Telegram$Click"), new ModuleMethod(Details.frame, 1, "get-simple-name", 1));
    DetailsTest.tap(screen, "Telegram");
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertFalse(screen.dispatchEvent(screen.Telegram, "Telegram", "Click", new Object[0]));

    List<Object> got = new ArrayList<>();
    // match2 stores both arguments and sets pc to 2, so applyN goes on to apply2, which records
    // them in got.
    ModuleBody recorder = new ModuleBody() {
      public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.pc = 2;
        return 0;
      }
      public Object apply2(ModuleMethod proc, Object arg1, Object arg2) { return got.add(arg1) && got.add(arg2); }
    };
    // Binds the generic Button Click handler, which receives the component and the
    // notAlreadyHandled flag.
    call(3, "add-to-form-environment", Symbol.valueOf("any$Button$Click"), new ModuleMethod(recorder, 1, "any$Button$Click", 2));
    // twitter's own handler succeeds, so the generic handler sees false.
    DetailsTest.tap(screen, "twitter");
    // Rebinding the name "Telegram" to another object makes the identity check fail, so this Click
    // is unhandled and the generic handler sees true.
    call(3, "add-to-form-environment", Symbol.valueOf("Telegram"), "another object");
    DetailsTest.tap(screen, "Telegram");
    assertEquals(List.of(screen.twitter, false, screen.Telegram, true), got);
  }
}
