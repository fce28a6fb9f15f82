/*
 * Holds the state of a suspended ChannelOwner.collect call. It keeps the source and destination
 * collections, the iterator in use, index, count and current value across suspensions.
 * invokeSuspend records the result, sets the sign bit of label and calls collect again with this
 * object.
 */
package anim.state;

import app.continuation.FlowValue;

import continuations.Continuation;

import coroutinesupport.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeContinuation extends ContinuationImpl {
    public int index;
    public Collection destination;
    public int count;
    public Collection source;
    public FlowValue value;
    public int label;
    public Object result;
    public Iterator iterator;
    public final ChannelOwner owner;

    public ResumeContinuation(ChannelOwner channelOwner, Continuation continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
