/*
 * Static table from Lifecycle.Event ordinals to switch case numbers. Only ON_CREATE gets case 1,
 * and every other event stays 0.
 */
package app.deeplink;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // maps each event ordinal to its case number
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
