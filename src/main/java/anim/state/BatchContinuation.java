/*
 * Holds the state of a suspended ChannelOwner.flush call. The fields keep its index, count, batch
 * lists and flow values between suspensions. invokeSuspend stores the resumed result and sets the
 * sign bit of label, then calls flush again with this object so that the call continues.
 */
package anim.state;

import app.continuation.FlowValue;

import continuations.Continuation;

import coroutinesupport.ContinuationImpl;

import java.util.ArrayList;

public final class BatchContinuation extends ContinuationImpl {
    public int index;
    public ArrayList batch;
    public int count;
    public FlowValue previous;
    public FlowValue value;
    public int label;
    public Object result;
    public ArrayList pending;
    public final ChannelOwner owner;

    public BatchContinuation(ChannelOwner channelOwner, Continuation continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.flush(null, null, this);
    }
}
