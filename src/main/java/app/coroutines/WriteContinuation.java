/*
 * Resumes the static ChannelOwner.write, with target as a ChannelOwner slot; invokeSuspend stores
 * the value in result, sets the label's sign bit and calls write with owner, this, then null.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#write}. */
public final class WriteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ChannelOwner target;
    public final ChannelOwner owner;

    public WriteContinuation(ChannelOwner channelOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.write(owner, this, null);
    }
}
