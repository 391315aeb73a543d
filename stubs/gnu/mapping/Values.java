// Stand-in for Kawa's gnu.mapping.Values: only "no values", what a procedure that returns nothing gives.
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();

  private Values() {}
}
