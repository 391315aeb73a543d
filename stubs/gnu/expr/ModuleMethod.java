// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody picked by its selector,
// called through the Kawa protocol (matchK checks and stores the arguments, applyK runs on them).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /**
   * numArgs is dropped here, unlike Kawa, whose ModuleMethod keeps it as the procedure's arity;
   * only calls with 0, 1, 2 or 4 arguments can match.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length) {
      case 0:  code = module.match0(this, ctx); break;
      case 1:  code = module.match1(this, args[0], ctx); break;
      case 2:  code = module.match2(this, args[0], args[1], ctx); break;
      case 4:  code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      default:  code = -1;
    }
    if (code != 0) {
      int argNo = code + 786432 > 0 && code + 786432 <= args.length ? code + 786432 : 0;
      throw new WrongType(null, String.valueOf(name), argNo, argNo > 0 ? args[argNo - 1] : null);
    }
    switch (ctx.pc) {
      case 0:  return module.apply0(this);
      case 1:  return module.apply1(this, ctx.value1);
      case 2:  return module.apply2(this, ctx.value1, ctx.value2);
      default:  return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
