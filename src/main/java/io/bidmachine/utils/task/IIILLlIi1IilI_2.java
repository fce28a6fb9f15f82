package io.bidmachine.utils.task;

import io.bidmachine.ExpirationHandler;
import io.bidmachine.iLiLlLLIl1_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every subclass must also be an iLiLlLLIl1_2, or run throws ClassCastException. A null listener
 * is skipped quietly.
 */
public abstract class IIILLlIi1IilI_2 implements Runnable {

    public final AtomicBoolean IiLlLiL = new AtomicBoolean(false);

    @Override
    public final void run() {
        if (!IiLlLiL.get()) {
            // Notifies the listener stored by the concrete task unless the flag is set.
            ExpirationHandler.Listener listener = (ExpirationHandler.Listener) ((iLiLlLLIl1_2) this).ILIlLiLl1I.get();
            if (listener != null) {
                listener.onExpired();
            }
        }
    }
}
