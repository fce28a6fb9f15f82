/*
 * Checks once, at class load, whether java.lang.ClassValue can be loaded. Any Throwable from the
 * lookup records false instead of propagating.
 */
package app.serialization;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable e) {
            available = false;
        }

        classValueAvailable = available;
    }
}
