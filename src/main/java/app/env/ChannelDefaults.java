/*
 * Holds one shared value, created lazily by SharedValueFactory with argument 5.
 */
package app.env;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ChannelDefaults {
    public static final Lazy defaults = LazyKt.lazy(new SharedValueFactory(5));
}
