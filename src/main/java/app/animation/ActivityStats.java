/*
 * Exposes a stored integer star total through one shared preference. The static block builds the
 * property reference for starTotal, takes a DataStore from a lazily created StartupProvider
 * reference, and wraps it in an IntPreference keyed activities_star_total_num. getStarTotal2 then
 * reads through that preference using the reference.
 */
package app.animation;

import app.data.color.StartupProvider;
import app.preferences.DataStore;
import app.preferences.IntPreference;

import ExceptionFactory.LazyFactory;
import ExceptionFactory.ResourceRef;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ActivityStats {
    public static final ActivityStats instance = new ActivityStats();
    public static final KProperty[] properties;

    public static final IntPreference starTotalStore;

    static {
        properties = (new KProperty[]{ Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActivityStats.class, "starTotal", "getStarTotal()I", 0)) });
        ResourceRef skipFlag = LazyFactory.create(new StartupProvider(26));
        // The cast expects the lazy reference to yield a DataStore; any other value makes class
        // initialization fail.
        DataStore store = (DataStore) skipFlag.getValue();

        // activity stats store keyed by activities_star_total_num
        starTotalStore = new IntPreference(store, "activities_star_total_num", 2, null, 24);
    }

    public static int getStarTotal2() {
        return starTotalStore.get(properties[0]);
    }
}
