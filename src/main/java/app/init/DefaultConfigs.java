/*
 * Builds two shared defaults once, in the static initializer on first class initialization: an
 * ItemConfig keyed by DialogIds.key and a BlurSpec keyed by TreasureBoxLayoutContent.key.
 */
package app.init;

import app.model.BlurSpec;
import app.model.ItemConfig;
import app.model.ValueRef;

public abstract class DefaultConfigs {
    public static final ItemConfig first;
    public static final BlurSpec second;

    static {
        first = new ItemConfig(new ValueRef(DialogIds.key), null, 14);
        second = new BlurSpec(new ValueRef(TreasureBoxLayoutContent.key), 12, null, 56);
    }
}
