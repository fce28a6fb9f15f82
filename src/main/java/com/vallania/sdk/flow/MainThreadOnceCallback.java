/*
 * Wraps a FlowComponentCallback so that the first onSuccess or onError to win a shared
 * AtomicBoolean cancels the pending timeout task and reaches the listener, while later calls are
 * dropped. Off the main thread, delivery is posted to the given handler; onResult skips the flag
 * and runs on the caller's thread.
 */
package com.vallania.sdk.flow;

import android.os.Handler;
import android.os.Looper;

import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.flow.model.ComponentResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 将组件回调统一切换到主线程执行，并保证 onSuccess/onError 只回调一次。
 */
public final class MainThreadOnceCallback implements IComponent.ComponentCallback {
    private final FlowComponentCallback listener;
    private final Handler handler;
    /**
     * The flag comes from the creator, so whatever the timeout task does can race on the same
     * flag.
     */
    private final AtomicBoolean completed;
    private final Runnable timeoutTask;

    public MainThreadOnceCallback(
            AtomicBoolean completed,
            Handler handler,
            Runnable timeoutTask,
            FlowComponentCallback listener
    ) {
        this.completed = completed;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // compareAndSet lets only one caller that sees false proceed, even under concurrent calls.
        if (completed.compareAndSet(false, true)) {
            // Removing the timeout keeps it from firing after completion.
            handler.removeCallbacks(timeoutTask);
            // On the main thread the listener runs inline instead of waiting for a post.
            if(Looper.myLooper() == Looper.getMainLooper()){
                listener.onSuccess();
            } else {
                handler.post(() -> notifySuccess(listener));
            }
        }
    }

    @Override
    public void onError(ComponentError error) {
        if (completed.compareAndSet(false, true)) {
            handler.removeCallbacks(timeoutTask);
            if(Looper.myLooper() == Looper.getMainLooper()){
                listener.onError(error);
            } else {
                handler.post(() -> notifyError(listener, error));
            }
        }
    }

    public static void notifySuccess(IComponent.ComponentCallback callback) {
        callback.onSuccess();
    }

    public static void notifyError(IComponent.ComponentCallback callback, ComponentError error) {
        callback.onError(error);
    }

    // 结果直接转发，不受一次性完成标记的限制
    @Override
    public void onResult(ComponentResult result) {
        // This can run any number of times, even after completion.
        FlowComponentCallback target = listener;
        target.resultHandler.handleResult(result, target.source);
    }
}
