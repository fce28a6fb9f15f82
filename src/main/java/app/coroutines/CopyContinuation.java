/*
 * Lets the static ChannelOwner.copy suspend and resume; invokeSuspend stores the resumed value in
 * result, sets the label's sign bit and re-enters copy with the saved owner, a null second
 * argument and itself.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#copy}. */
public final class CopyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public CopyContinuation(ChannelOwner channelOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.copy(owner, null, this);
    }
}
