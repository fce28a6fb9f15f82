/*
 * Saved frame for a suspended DialogContentLambda.resumeWithContext call, with slots for a
 * BillingClient2 scope, a CoroutineContext and an EglHelper: invokeSuspend records the resume
 * value, flags label and re-enters resumeWithContext with this frame.
 */
package app.lambdas;

import billing.BillingClient2;
import continuation.ContinuationImpl;
import egl.EglHelper;
import kotlin.coroutines.CoroutineContext;

public final class ResumeWithContextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DialogContentLambda owner;

    public BillingClient2 scope;
    public CoroutineContext context;
    public EglHelper caller;
    public ResumeWithContextContinuation(DialogContentLambda owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resumed for the suspend state machine.
        label |= Integer.MIN_VALUE;

        // All four leading arguments are null on re-entry, so only this frame carries state into
        // the resumed call.
        return owner.resumeWithContext(null, null, null, null, this);
    }
}
