/*
 * Drives resumption of the static ChannelOwner.read: invokeSuspend puts the resumed value in
 * result, sets the sign bit of label and calls read with owner, null and this object.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#read}. */
public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public ReadContinuation(ChannelOwner channelOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.read(owner, null, this);
    }
}
