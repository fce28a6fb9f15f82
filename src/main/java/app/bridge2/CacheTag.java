/*
 * Marker interface with no members; CacheFactory implements it.
 */
package app.bridge2;

public interface CacheTag {
}
