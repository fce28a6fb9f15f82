/*
 * Keeps the state of the static ChannelOwner.sync, with slots for a double, three FlowValues and a
 * ChannelOwner; invokeSuspend saves the value in result, sets the label's sign bit and calls sync
 * again.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuation.FlowValue;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#sync}. */
public final class SyncContinuation extends ContinuationImpl {
    public double timeout;
    public FlowValue key;
    public FlowValue lock;
    public Object result;
    public int label;
    public ChannelOwner owner;
    public FlowValue value;
    public final ChannelOwner owner2;

    public SyncContinuation(ChannelOwner channelOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner2 = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call uses owner2; the mutable owner field is not read here.
        return ChannelOwner.sync(owner2, null, null, this);
    }
}
