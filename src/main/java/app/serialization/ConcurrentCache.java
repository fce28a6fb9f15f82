/*
 * Holds one raw ConcurrentHashMap, created separately for each instance.
 */
package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
