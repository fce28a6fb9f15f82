package app.coroutines;

/**
 * Interface for objects that provide their name.
 */
public interface NameProvider {
    /**
     * The contract says nothing about whether the name may be null.
     */
    String getName();
}
