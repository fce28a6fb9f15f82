package coroutine;

import kotlin.coroutines.Continuation;

/** Base of this package's compiled-form suspend lambdas: the stdlib's own SuspendLambda. */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
