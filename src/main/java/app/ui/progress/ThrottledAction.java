/*
 * Function0 with two bodies chosen by lambdaId. Id 0 passes a LoadState and the long to a
 * Function2. Every other id throttles a Function0 against a timestamp kept in a MutableLongState.
 * The action and state fields are typed Object because their real types depend on the id.
 */
package app.ui.progress;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.state.LoadState;
import clock.TimeSource;

public final class ThrottledAction implements Function0 {
    public final int lambdaId;
    public final long timeoutMillis;
    public final Object action;
    public final Object state;

    public ThrottledAction(long timeoutMillis, Function0 action, MutableLongState lastInvoked) {
        // This constructor fixes the id at 2, which selects the throttling body.
        this.lambdaId = 2;
        this.timeoutMillis = timeoutMillis;
        this.action = action;
        this.state = lastInvoked;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        long timeout = this.timeoutMillis;
        Object actionObject = this.action;
        Object stateObject = this.state;
        switch (i) {
            case 0:
                ((Function2) actionObject).invoke((LoadState) stateObject, timeout);
                return Unit.INSTANCE;
            default:
                // Runs the action at most once per timeout window; a zero timeout always runs it
                Function0 callback = (Function0) actionObject;
                MutableLongState lastInvoked = (MutableLongState) stateObject;
                if (timeout == 0) {
                    callback.invoke();
                } else {
                    long now = TimeSource.getInstance().currentTimeMillis();
                    // The callback runs when no time was stored yet (0), when more than the
                    // timeout has passed, or when the clock has gone backwards. With timeout 500
                    // and a stored value of 1000, a call at 1400 (400 elapsed) is skipped, but one
                    // at 1600 runs and stores 1600. Exactly 500 elapsed is skipped.
                    long elapsed = now - lastInvoked.getLongValue();
                    if (lastInvoked.getLongValue() == 0 || elapsed > timeout || elapsed < 0) {
                        // The time is stored before the callback runs, so a re-entrant call made
                        // from inside the callback sees the new timestamp and is dropped.
                        lastInvoked.setLongValue(now);
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor. Note its parameter order: action, state, timeout, id.
     */
    public ThrottledAction(Object action, Object state, long timeoutMillis, int lambdaId) {
        this.lambdaId = lambdaId;
        this.action = action;
        this.state = state;
        this.timeoutMillis = timeoutMillis;
    }
}
