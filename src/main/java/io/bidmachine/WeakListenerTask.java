/*
 * Expiration task holding its listener weakly, so the task does not keep the listener alive and
 * the reference may read null later.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.utils.task.ExpirationTask;

import java.lang.ref.WeakReference;

public final class WeakListenerTask extends ExpirationTask {

    @NonNull
    public final WeakReference<ExpirationHandler.Listener> listener;

    public WeakListenerTask(@NonNull ExpirationHandler.Listener listener) {
        this.listener = new WeakReference<>(listener);
    }

}
