/*
 * Static holder for a set of banned keys, an active flag and a single shared instance. No code
 * here fills the set or reads it.
 */
package app.events;

import java.util.HashSet;

public final class BannedParamRegistry
{
    public static final BannedParamRegistry instance;
    public static boolean active;
    public static HashSet bannedKeys;
    
    static {
        instance = new BannedParamRegistry();
        BannedParamRegistry.bannedKeys = new HashSet();
    }
}
