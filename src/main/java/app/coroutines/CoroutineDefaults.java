/*
 * Exposes one shared CoroutineDefaults object through INSTANCE; the class declares nothing else.
 */
package app.coroutines;

/**
 * Singleton instance.
 */
public final class CoroutineDefaults {
    public static final CoroutineDefaults INSTANCE = new CoroutineDefaults();
}
