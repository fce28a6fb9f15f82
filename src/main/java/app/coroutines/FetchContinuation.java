/*
 * Carries the resume path for the static ChannelOwner.fetch; on invokeSuspend the value goes into
 * result, label gains its sign bit, and fetch runs again with owner, null and this.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#fetch}. */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public FetchContinuation(ChannelOwner channelOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.fetch(owner, null, this);
    }
}
