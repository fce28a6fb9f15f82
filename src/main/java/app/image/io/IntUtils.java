/*
 * Small int helpers: two of them reject a zero first argument by throwing, and one allocates a
 * zero-filled array.
 */
package app.image.io;

public abstract class IntUtils {
    public static final int[] emptyInts = {};

    // Zero stands for a missing value and is rejected.
    public static boolean equalsNonZero(int x, int y) {
        if (x == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        return x == y;
    }

    public static int decrementNonZero(int x) {
        if (x == 0) {
            throw null;
        }
        return x - 1;
    }

    public static int[] newIntArray(int size) {
        int[] a = new int[size];
        // emptyInts has length 0, so this copies nothing and the new array stays all zero.
        System.arraycopy(emptyInts, 0, a, 0, emptyInts.length);
        return a;
    }
}
