/*
 * Rebuilds the static filterSets map from settings fetched for an id. Each array entry that has
 * both "key" and "value" maps that key string to a HashSet built from its value array. JSON errors
 * while parsing end the rebuild quietly, and any other throwable goes to CrashGuard.
 */
package app.events;

import com.facebook.IiLlLiL;
import com.facebook.internal.iL1IlIiI_2;
import com.facebook.internal.iLiLlLLIl1_2;
import com.facebook.internal.il1I1IlL11_2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import shield.CrashGuard;

public final class ParamFilterLoader
{
    public static final ParamFilterLoader instance;
    public static boolean filtersReady;
    public static HashMap filterSets;
    
    static {
        instance = new ParamFilterLoader();
        ParamFilterLoader.filterSets = new HashMap();
    }
    
    public final void loadFilters() {
        if (CrashGuard.isCrashing((Object)this)) {
            return;
        }
        try {
            final String id = IiLlLiL.i1iL1ILlll1lL();
            final il1I1IlL11_2 settings = iL1IlIiI_2.IIiLLLI1IIi11(id, false);
            // With no settings it returns before touching filterSets, so the previous map stays in
            // place.
            if (settings == null) {
                return;
            }
            try {
                // The map is replaced before the array is checked, so a null or empty array leaves
                // it empty rather than keeping old entries.
                ParamFilterLoader.filterSets = new HashMap();
                final JSONArray params = settings.ILIi1L11I1l;
                if (params == null) {
                    return;
                }
                if (params.length() == 0) {
                    return;
                }
                for (int length = params.length(), i = 0; i < length; ++i) {
                    final JSONObject object = params.getJSONObject(i);
                    // Entries missing either field are skipped, and parsing goes on with the next
                    // one.
                    if (object.has("key") && object.has("value")) {
                        final String string = object.getString("key");
                        final JSONArray jsonArray = object.getJSONArray("value");
                        if (string != null) {
                            // Only a non-null set is stored. A repeated key overwrites the earlier
                            // set for that key.
                            final HashSet values = iLiLlLLIl1_2.II1IlLi1iL(jsonArray);
                            if (values != null) {
                                ParamFilterLoader.filterSets.put(string, values);
                            }
                        }
                    }
                }
            }
            catch (final Exception ex) {}
        }
        catch (final Throwable t) {
            CrashGuard.handleThrowable(this, t);
        }
    }
}
