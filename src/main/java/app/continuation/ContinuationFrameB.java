/*
 * Resumption frame for a suspending static call in another package; it keeps a Scope, the resumed
 * value and the state label, and each resume re-enters that call with this frame.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import scopes.Scope;

public final class ContinuationFrameB extends ContinuationImpl {
    public Object result;
    public Scope scope;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.facebook.appevents.iLIIL1IiL1i.ILIi1L11I1l(null, this);
    }

    public ContinuationFrameB(Continuation continuation) {
        super(continuation);
    }
}
