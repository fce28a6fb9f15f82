/*
 * Resumes ChannelOwner.close after a suspension: invokeSuspend saves the incoming value in result,
 * sets the label's sign bit and calls close on owner with null, false and this continuation.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#close}. */
public final class CloseContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public ChannelOwner source;
    public Object result;
    public final ChannelOwner owner;

    public CloseContinuation(ChannelOwner channelOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(null, false, this);
    }
}
