/*
 * Carries the resume path of the static ChannelOwner.open: invokeSuspend stores the value in
 * result and sets the label's sign bit before calling open again.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#open}. */
public final class OpenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public OpenContinuation(ChannelOwner channelOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // open takes this continuation second and null third, the reverse of copy and fetch.
        return ChannelOwner.open(owner, this, null);
    }
}
