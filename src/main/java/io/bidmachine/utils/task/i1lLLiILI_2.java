/*
 * Runnable wrapper whose mode is fixed by the constructor used. In mode 0 it removes the wrapped
 * task from the owning scheduler's map and then runs it. In mode 1 it holds an atomic countdown
 * and runs the task only on calls where the decremented count is zero or below.
 */
package io.bidmachine.utils.task;

import io.appmetrica.analytics.impl.iLlll1lIIL_2;

import java.util.concurrent.atomic.AtomicInteger;

public final class i1lLLiILI_2 implements Runnable {

    public final int IiLlLiL;
    public final Object iIlIi1LIli;
    public final Runnable ILIlLiLl1I;

    /**
     * Mode 0: the second field holds the owning scheduler.
     */
    public i1lLLiILI_2(i1iL1ILlll1lL_2 owner, IIILLlIi1IilI_2 task) {
        this.IiLlLiL = 0;
        this.iIlIi1LIli = owner;
        this.ILIlLiLl1I = task;
    }

    /**
     * Mode 1 with initialCount 2: the first call drops the count to 1 and does nothing. The second
     * call reaches 0 and runs the task, and every later call goes negative and runs it again.
     */
    public i1lLLiILI_2(int initialCount, iLlll1lIIL_2 task) {
        this.IiLlLiL = 1;
        this.ILIlLiLl1I = task;
        this.iIlIi1LIli = new AtomicInteger(initialCount);
    }

    @Override
    public final void run() {
        // Mode 0 drops the scheduled future and runs the task; otherwise the task runs once the countdown reaches zero.
        switch (IiLlLiL) {
            case 0: {
                i1iL1ILlll1lL_2 scheduler = (i1iL1ILlll1lL_2) iIlIi1LIli;
                Runnable taskToRun = ILIlLiLl1I;
                // A failure while removing is swallowed, so the task still runs.
                try {
                    scheduler.i1iL1ILlll1lL.remove(taskToRun);
                } catch (Throwable ignored) {
                }
                taskToRun.run();
                break;
            }
            default: {
                AtomicInteger countDown = (AtomicInteger) this.iIlIi1LIli;
                if (countDown.decrementAndGet() <= 0) {
                    ILIlLiLl1I.run();
                }
                break;
            }
        }
    }
}
