package app.coroutines;

import kotlin.coroutines.Continuation;

/** Base of this package's compiled-form suspend frames: the stdlib's own ContinuationImpl. */
public abstract class CoroutineFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
