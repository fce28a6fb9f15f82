/*
 * Schedules and cancels expiration tasks on the handler from ThreadUtils.
 */
package io.bidmachine;

import io.bidmachine.core.ThreadUtils;
import io.bidmachine.utils.task.ExpirationTask;

public final class HandlerTaskScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public void cancelTask(ExpirationTask task) {
        task.cancelled.set(true);
        ThreadUtils.handler.removeCallbacks(task);
    }

    @Override
    public void scheduleTask(ExpirationTask task, long targetTime) {
        // Clears any flag left by an earlier cancel before posting; postDelayed reads targetTime
        // as a delay in milliseconds.
        task.cancelled.set(false);
        ThreadUtils.handler.postDelayed(task, targetTime);
    }

}
