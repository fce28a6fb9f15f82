package app.coroutines;

/**
 * Interface for objects that hold a value.
 */
public interface ValueHolder {
    /**
     * The value is typed Object, so callers must cast it.
     */
    Object getValue();
}
