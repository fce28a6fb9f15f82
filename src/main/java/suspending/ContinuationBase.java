package suspending;

import kotlin.coroutines.Continuation;

/** Base of this package's compiled-form suspend frames: the stdlib's own ContinuationImpl. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
