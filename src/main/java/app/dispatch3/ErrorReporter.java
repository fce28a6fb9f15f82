/*
 * Wraps the reporting of an exception to an h2 listener in a Runnable, so it can be posted and run
 * later.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.h2;

// Reports the error through h2.d or h2.c, chosen by kind.
public final class ErrorReporter implements Runnable {

    public final int kind;
    public final h2 listener;
    public final Exception error;

    public ErrorReporter(h2 listener, Exception error, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // Only kind 0 reaches d; any other value reaches c.
        switch (kind) {
            case 0:
                listener.d(error);
                break;
            default:
                listener.c(error);
        }
    }
}
