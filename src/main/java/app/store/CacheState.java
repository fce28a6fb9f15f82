/*
 * Pairs a name with a raw HashMap; both public fields start out null.
 */
package app.store;

import java.util.HashMap;

public final class CacheState {
    public HashMap cache;
    public String name;
}
