/*
 * Exposes one shared CoroutineNoop object through INSTANCE; the class declares nothing else.
 */
package app.coroutines;

/**
 * Singleton instance.
 */
public final class CoroutineNoop {
    public static final CoroutineNoop INSTANCE = new CoroutineNoop();
}
