/*
 * Resumes the static ChannelOwner.store, with a FlowValue slot in callback; invokeSuspend sets the
 * label's sign bit and calls store with owner, two nulls and this continuation.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuation.FlowValue;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#store}. */
public final class StoreContinuation extends ContinuationImpl {
    public FlowValue callback;
    public Object result;
    public Object value;
    public int label;
    public final ChannelOwner owner;

    public StoreContinuation(ChannelOwner channelOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in value, leaving result as it was.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.store(owner, null, null, this);
    }
}
