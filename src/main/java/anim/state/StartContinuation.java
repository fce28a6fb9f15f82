/*
 * Holds the state of a suspended ChannelOwner.poll call, keeping one flow value between
 * suspensions; invokeSuspend stores the result, sets the sign bit of label and re-enters poll with
 * this object.
 */
package anim.state;

import app.continuation.FlowValue;

import coroutinesupport.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public FlowValue value;
    public int label;
    public Object result;
    public final ChannelOwner owner;

    public StartContinuation(ChannelOwner channelOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(null, this);
    }
}
