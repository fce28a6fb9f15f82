/*
 * Builds three shared BlurSpecs in the static initializer, each keyed by a different ValueRef and
 * all taking 8 as the last argument.
 */
package app.init;

import app.model.BlurSpec;
import app.model.ValueRef;

public abstract class ThemeConfigs {
    public static final BlurSpec first;
    public static final BlurSpec second;
    public static final BlurSpec third;

    static {
        // One ConfigHolder is passed to all three specs, so they share the same holder object
        // instead of each getting its own.
        ConfigHolder configHolder = new ConfigHolder();
        first = new BlurSpec(new ValueRef(SerialHolderH.key), 18, configHolder, 8);
        second = new BlurSpec(new ValueRef(ColorIds.key), 59, configHolder, 8);
        third = new BlurSpec(new ValueRef(ButtonIds.key), 59, configHolder, 8);
    }
}
