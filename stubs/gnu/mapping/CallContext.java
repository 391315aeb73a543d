// Stand-in for Kawa's gnu.mapping.CallContext: what a module's matchK stores for its applyK.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public Object value1, value2, value3, value4;
  public ModuleMethod proc;
  public int pc;
}
