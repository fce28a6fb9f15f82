package app.continuation;

public final class OwnedContinuation extends SuspendFunctions.ContinuationImpl {

    public final BuiltinPrototype owner;
    public int label;
    public Object result;

    public OwnedContinuation(BuiltinPrototype adKitImpl, ContinuationHolder.Continuation2 continuation2) {
        super(continuation2);
        this.owner = adKitImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The return value of merge is passed back, so the caller sees either the value
        // or COROUTINE_SUSPENDED after a resume.
        return owner.merge(null, null, this);
    }
}
