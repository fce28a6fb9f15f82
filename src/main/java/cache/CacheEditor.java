package cache;

/**
 * Base of the ad holders: marks a holder whose ad was torn down, so whoever still holds it makes a new
 * one.
 */
public abstract class CacheEditor {
    public volatile boolean isDestroyed;
}
