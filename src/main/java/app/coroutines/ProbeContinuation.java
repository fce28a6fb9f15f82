/*
 * Resumes ChannelOwner.probe, with target as a FlowValue slot; invokeSuspend saves the value in
 * result, sets the label's sign bit and calls probe on owner with null, false and this
 * continuation.
 */
package app.coroutines;

import app.continuation.FlowValue;
import app.suspending.ContinuationImpl;

import anim.state.ChannelOwner;

/** Continuation for {@link ChannelOwner#probe}. */
public final class ProbeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowValue target;
    public final ChannelOwner owner;

    public ProbeContinuation(ChannelOwner channelOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.probe(null, false, this);
    }
}
