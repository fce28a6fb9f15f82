/*
 * Builds a two-slot table in which position 0 holds 1 and position 1 holds 2.
 */
package app.image.io;

public abstract class EnumMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[IntUtils.newIntArray(2).length];
    mapping[0] = 1;
    mapping[1] = 2;
    $EnumSwitchMapping$0 = mapping;
  }
}
