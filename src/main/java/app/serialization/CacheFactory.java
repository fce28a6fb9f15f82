/*
 * Supplier that creates a new ConcurrentCache on each invoke, sharing none between calls.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ConcurrentCache();
    }
}
