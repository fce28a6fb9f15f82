/*
 * Resumption frame for AlphaLambda.invokeBridge, holding two RequestBridge references, a receiver,
 * target, key, value, index and context across suspensions.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameQ extends ContinuationImpl {
    public RequestBridge bridge;
    public Object receiver;
    public ExecutionContext context;
    public Object target;
    public Object key;
    public Object result;
    public int index;
    public RequestBridge request;
    public int label;
    public Object value;
    /**
     * invokeBridge is static, so this lambda is passed explicitly as its first argument.
     */
    public final AlphaLambda lambda;

    @Override
    public final Object invokeSuspend(Object obj) throws ReferenceErrorException, SyntaxErrorException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Nothing here catches ReferenceErrorException or SyntaxErrorException raised by
        // invokeBridge, so either one propagates out.
        return AlphaLambda.invokeBridge(this.lambda, null, null, this);
    }

    public ContinuationFrameQ(AlphaLambda alphaLambda, Continuation continuation) {
        super(continuation);
        this.lambda = alphaLambda;
    }
}
