/*
 * Stateless singleton whose only shared object is created once and kept in INSTANCE.
 */
package app.ui.core;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
