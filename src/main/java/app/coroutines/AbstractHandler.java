package app.coroutines;

import app.animation.scroll.SharedStateHolder;
import app.suspending.ContinuationImpl;

/**
 * Abstract handler with a suspending {@link #handle}.
 */
public abstract class AbstractHandler extends SharedStateHolder {
    public abstract Object handle(ContinuationImpl continuation);

    protected AbstractHandler() {
        // Always passes 0 to SharedStateHolder, so subclasses cannot pick another value.
        super(0);
    }
}
