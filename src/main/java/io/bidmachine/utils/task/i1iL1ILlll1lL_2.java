/*
 * Holds a scheduled thread pool together with a concurrent map. The mode-0 wrapper in this package
 * removes its task from this map before running it.
 */
package io.bidmachine.utils.task;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class i1iL1ILlll1lL_2 implements IlLL11iiiIlLL_2 {

    /**
     * Pool size is the processor count minus one, clamped to the range 2 to 4. For example, 8
     * processors give 4, and 2 processors give max(2, 1) = 2.
     */
    public static final int IIILLlIi1IilI = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    public final ScheduledThreadPoolExecutor i1lLLiILI = new ScheduledThreadPoolExecutor(IIILLlIi1IilI);
    public final ConcurrentHashMap i1iL1ILlll1lL = new ConcurrentHashMap<>();
}
