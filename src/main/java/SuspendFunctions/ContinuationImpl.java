package SuspendFunctions;

import kotlin.coroutines.Continuation;

/** Base of this package's compiled-form suspend frames: the stdlib's own ContinuationImpl. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
