/*
 * Routes calls on numbered procedures either to methods of the Details object held in $main or to
 * static Details methods, with one match/apply pair per argument count. Each matchN checks the
 * ModuleMethod selector and, for some selectors, argument types. On success it stores the
 * arguments, the procedure and the argument count in the CallContext and returns 0; a failed check
 * returns a nonzero code early. Each applyN switches on the same selectors, casts arguments where
 * the target needs a type, and returns void results as Values.empty and boolean results as Boolean
 * objects. Selectors a switch does not list go to the ModuleBody version of the same method.
 */
package io.zaldatec.devendrakoli72.Dimagse11;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selector numbers pick the target across all arities, so the match and apply switches for one
 * arity must list the same selectors; selector 4 appears in both the one- and two-argument pair.
 */
public class Details$frame extends ModuleBody {
  /**
   * Object whose instance methods the non-static cases call; while it is null those cases throw
   * NullPointerException, which apply1, apply2 and apply4 pass on through rethrow.
   */
  Details $main;

  /**
   * The try covers every case, so any throwable, including the WrongType built below, leaves
   * through rethrow unchanged rather than wrapped.
   */
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
        case 1:  return $main.getSimpleName(arg1);
        // Void targets return Values.empty so that every case still yields an Object.
        case 2:  $main.androidLogForm(arg1);
          return Values.empty;
        // Here lookupInFormEnvironment gets only the symbol; the two-argument form of selector 4
        // is in apply2. A non-Symbol becomes a WrongType naming argument position 1.
        case 4: 
          { Symbol sym;
            try {
              sym = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"lookup-in-form-environment",1,arg1);
            }
            return $main.lookupInFormEnvironment(sym); }
        case 6: 
          { Symbol sym;
            try {
              sym = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"is-bound-in-form-environment",1,arg1);
            }
            // Boxed into Boolean.TRUE or Boolean.FALSE because apply1 must return an Object.
            return $main.isBoundInFormEnvironment(sym) ? Boolean.TRUE : Boolean.FALSE; }
        case 11:  $main.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 12:  $main.sendError(arg1);
          return Values.empty;
        case 13:  $main.processException(arg1);
          return Values.empty;
        // Selectors 23 and 25 call static Details methods and never read $main.
        case 23:  return Details.lambda8(arg1);
        case 25:  return Details.lambda11(arg1);
        // Selectors not listed go to the ModuleBody implementation.
        default:  return super.apply1(proc, arg1);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Accepts exactly the selectors apply1 handles. On success it records the argument, the
   * procedure and pc 1, matching the single argument, in ctx and returns 0.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 1:
      case 2:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 4:
        // Symbol targets are rejected here with a nonzero code before ctx is filled; apply1 still
        // casts and raises WrongType if handed a wrong type.
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:
      case 12:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 13:
        if (!(arg1 instanceof Details)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 23:
      case 25:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      default:  return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Symbol-keyed targets (selectors 3, 4 and 7) take the symbol first and receive arg2 uncast.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
        case 3: 
          { Symbol sym;
            try {
              sym = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"add-to-form-environment",1,arg1);
            }
            $main.addToFormEnvironment(sym, arg2);
            return Values.empty; }
        case 4: 
          { Symbol sym;
            try {
              sym = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"lookup-in-form-environment",1,arg1);
            }
            // Passes arg2 as the second argument of lookupInFormEnvironment, unlike the
            // one-argument form in apply1.
            return $main.lookupInFormEnvironment(sym, arg2); }
        case 7: 
          { Symbol sym;
            try {
              sym = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"add-to-global-var-environment",1,arg1);
            }
            $main.addToGlobalVarEnvironment(sym, arg2);
            return Values.empty; }
        case 8:  $main.addToEvents(arg1, arg2);
          return Values.empty;
        case 10:  $main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        // The lookupHandler result is returned as is; every other case in this switch is void.
        case 16:  return $main.lookupHandler(arg1, arg2);
        default:  return super.apply2(proc, arg1, arg2);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Follows the match1 pattern with pc 2; only selectors 3, 4 and 7 check a type, and only the
   * first argument.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 3:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 8:
      case 10:
      case 16:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      default:  return super.match2(proc, arg1, arg2, ctx);
    }
  }

  /**
   * For selectors 14 and 15 each cast is tried on its own, so a WrongType names the exact argument
   * position, from 1 to 4, that failed.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
        // Selector 9 hands all four arguments to addToComponents without casting.
        case 9:  $main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 14: 
          { Component component;
            try {
              component = (Component) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchEvent",1,arg1);
            }
            String componentName;
            try {
              componentName = (String) arg2;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchEvent",2,arg2);
            }
            String eventName;
            try {
              eventName = (String) arg3;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchEvent",3,arg3);
            }
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchEvent",4,arg4);
            }
            return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE; }
        case 15: 
          { Component component;
            try {
              component = (Component) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchGenericEvent",1,arg1);
            }
            String eventName;
            try {
              eventName = (String) arg2;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchGenericEvent",2,arg2);
            }
            // The test compares references, so any value other than the Boolean.FALSE constant
            // counts as true: null gives true, Boolean.FALSE gives false.
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException e) {
              throw new WrongType(e,"dispatchGenericEvent",4,arg4);
            }
            $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty; }
        // The Spreadsheet1$GotCell result is passed back without conversion.
        case 120:  return $main.Spreadsheet1$GotCell(arg1, arg2, arg3, arg4);
        default:  return super.apply4(proc, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Stores all four arguments and pc 4 on success. For 14 and 15 the checks run in argument order,
   * and each failing position returns its own code, leaving the earlier values already written to
   * ctx.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 14:
        if (!(arg1 instanceof Details)) return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof Component)) return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof String)) return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof Details)) return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof Component)) return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 120:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      default:  return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  /**
   * Handles zero-argument selectors 17 to 122 except 23, 25 and 120, which are applied with one or
   * four arguments. There is no catch here, so throwables leave through the declared throws
   * Throwable.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 17:  return Details.lambda2();
      // Selector 18 runs $define on $main and returns Values.empty, while the other $main cases
      // return the handler's value.
      case 18:  $main.$define();
        return Values.empty;
      case 19:  return Details.lambda3();
      case 20:  return Details.lambda4();
      case 21:  return Details.lambda5();
      case 22:  return Details.lambda6();
      case 24:  return Details.lambda7();
      case 26:  return Details.lambda10();
      case 27:  return Details.lambda9();
      case 28:  return Details.lambda12();
      // Selectors 29, 30, 37, 52, 75, 80 and 85 call instance methods of $main and need it set;
      // the rest call static Details methods.
      case 29:  return $main.Details$Initialize();
      case 30:  return $main.Details$BackPressed();
      case 31:  return Details.lambda13();
      case 32:  return Details.lambda14();
      case 33:  return Details.lambda15();
      case 34:  return Details.lambda16();
      case 35:  return Details.lambda17();
      case 36:  return Details.lambda18();
      case 37:  return $main.Back_to_the_screen$Click();
      case 38:  return Details.lambda19();
      case 39:  return Details.lambda20();
      case 40:  return Details.lambda21();
      case 41:  return Details.lambda22();
      case 42:  return Details.lambda23();
      case 43:  return Details.lambda24();
      case 44:  return Details.lambda25();
      case 45:  return Details.lambda26();
      case 46:  return Details.lambda27();
      case 47:  return Details.lambda28();
      case 48:  return Details.lambda29();
      case 49:  return Details.lambda30();
      case 50:  return Details.lambda31();
      case 51:  return Details.lambda32();
      case 52:  return $main.Facebook_Banner2$AdLoaded();
      case 53:  return Details.lambda33();
      case 54:  return Details.lambda34();
      case 55:  return Details.lambda35();
      case 56:  return Details.lambda36();
      case 57:  return Details.lambda37();
      case 58:  return Details.lambda38();
      case 59:  return Details.lambda39();
      case 60:  return Details.lambda40();
      case 61:  return Details.lambda41();
      case 62:  return Details.lambda42();
      case 63:  return Details.lambda43();
      case 64:  return Details.lambda44();
      case 65:  return Details.lambda45();
      case 66:  return Details.lambda46();
      case 67:  return Details.lambda47();
      case 68:  return Details.lambda48();
      case 69:  return Details.lambda49();
      case 70:  return Details.lambda50();
      case 71:  return Details.lambda51();
      case 72:  return Details.lambda52();
      case 73:  return Details.lambda53();
      case 74:  return Details.lambda54();
      case 75:  return $main.Facebook$Click();
      case 76:  return Details.lambda55();
      case 77:  return Details.lambda56();
      case 78:  return Details.lambda57();
      case 79:  return Details.lambda58();
      case 80:  return $main.twitter$Click();
      case 81:  return Details.lambda59();
      case 82:  return Details.lambda60();
      case 83:  return Details.lambda61();
      case 84:  return Details.lambda62();
      case 85:  return $main.Telegram$Click();
      case 86:  return Details.lambda63();
      case 87:  return Details.lambda64();
      case 88:  return Details.lambda65();
      case 89:  return Details.lambda66();
      case 90:  return Details.lambda67();
      case 91:  return Details.lambda68();
      case 92:  return Details.lambda69();
      case 93:  return Details.lambda70();
      case 94:  return Details.lambda71();
      case 95:  return Details.lambda72();
      case 96:  return Details.lambda73();
      case 97:  return Details.lambda74();
      case 98:  return Details.lambda75();
      case 99:  return Details.lambda76();
      case 100:  return Details.lambda77();
      case 101:  return Details.lambda78();
      case 102:  return Details.lambda79();
      case 103:  return Details.lambda80();
      case 104:  return Details.lambda81();
      case 105:  return Details.lambda82();
      case 106:  return Details.lambda83();
      case 107:  return Details.lambda84();
      case 108:  return Details.lambda85();
      case 109:  return Details.lambda86();
      case 110:  return Details.lambda87();
      case 111:  return Details.lambda88();
      case 112:  return Details.lambda89();
      case 113:  return Details.lambda90();
      case 114:  return Details.lambda91();
      case 115:  return Details.lambda92();
      case 116:  return Details.lambda93();
      case 117:  return Details.lambda94();
      case 118:  return Details.lambda95();
      case 119:  return Details.lambda96();
      case 121:  return Details.lambda97();
      case 122:  return Details.lambda98();
      default:  return super.apply0(proc);
    }
  }

  /**
   * Accepts exactly the selectors apply0 handles, with no argument checks, and pc 0 records that
   * there are no arguments. A selector added to apply0 must also be listed here, or the ModuleBody
   * fallback decides the match.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 24:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 91:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 97:
      case 98:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 117:
      case 118:
      case 119:
      case 121:
      case 122:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      default:  return super.match0(proc, ctx);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(t), so that each catch
    // block ends in a throw.
    throw (T) thrown;
  }
}
