/*
 * Removes banned keys from a Bundle, but only while the static active flag is set. It records the
 * removed keys as a JSON array string under "_bannedParams", and any throwable is handed to
 * CrashGuard instead of propagating.
 */
package app.events;

import android.os.Bundle;

import java.util.HashSet;

import org.json.JSONArray;

import shield.CrashGuard;

public final class BundleSanitizer
{
    public static final BundleSanitizer instance;
    public static boolean active;
    public static HashSet bannedParams;
    
    static {
        instance = new BundleSanitizer();
        BundleSanitizer.bannedParams = new HashSet();
    }
    
    public static final void stripBannedParams(final Bundle bundle) {
        // Skips all work while CrashGuard reports this class as crashing.
        if (CrashGuard.isCrashing((Object)BundleSanitizer.class)) {
            return;
        }
        try {
            if (!BundleSanitizer.active || bundle == null) {
                return;
            }
            final JSONArray jsonArray = new JSONArray();
            // Order follows HashSet iteration, so the order of names in the stored array is not
            // fixed.
            for (final String s : (HashSet<String>)BundleSanitizer.bannedParams) {
                if (bundle.containsKey(s)) {
                    bundle.remove(s);
                    jsonArray.put((Object)s);
                }
            }
            // Example: banned {a, b} and a bundle holding a and c leave only c, plus
            // "_bannedParams" set to ["a"]. If nothing matched, no marker is added.
            if (jsonArray.length() > 0) {
                bundle.putString("_bannedParams", jsonArray.toString());
            }
        }
        catch (final Throwable t) {
            CrashGuard.handleThrowable(BundleSanitizer.class, t);
        }
    }
}
