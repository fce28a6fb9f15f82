/*
 * Suspension frame tied to one ContextResolver. Resuming saves the result, flags label with its
 * sign bit and calls resolve on that same owner with this frame, returning whatever resolve
 * returns.
 */
package app.continuation;

public final class ContextContinuation extends SuspendFunctions.ContinuationImpl {

    public final ContextResolver owner;
    public int label;
    public Object result;

    public ContextContinuation(ContextResolver contextResolver, SuspendFunctions.ContinuationImpl continuation) {
        super(continuation);
        this.owner = contextResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}
