// Stand-in for Kawa's gnu.mapping.WrongType: a call whose argument argNo has the wrong type; argNo 0
// means the wrong number of arguments.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(Throwable cause, String procName, int argNo, Object arg) {
    super(argNo > 0 ? "argument " + argNo + " of " + procName + " has the wrong type: " + arg
        : "wrong number of arguments to " + procName, cause);
  }
}
