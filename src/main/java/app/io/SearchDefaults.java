/*
 * Holds shared search state: one Searcher and a lazily created 101 * 101 int scratch buffer.
 */
package app.io;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SearchDefaults {
    public static final Searcher searcher = new Searcher();
    public static final Lazy scratch = LazyKt.lazy(() -> new int[101 * 101]);
}
