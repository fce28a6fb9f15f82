package app.coroutine2;

import kotlin.coroutines.Continuation;

/** Base of this package's compiled-form suspend lambdas: the stdlib's own SuspendLambda. */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
