/*
 * Resumes the static ChannelOwner.merge; invokeSuspend sets the label's sign bit and re-enters
 * merge with owner, two nulls and this continuation, returning whatever merge returns.
 */
package app.coroutines;

import anim.state.ChannelOwner;

import app.continuation.FlowValue;
import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link ChannelOwner#merge}. */
public final class MergeContinuation extends ContinuationImpl {
    public int label;
    public FlowValue key;
    public Object result;
    public Object value;
    public final ChannelOwner owner;

    public MergeContinuation(ChannelOwner channelOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in value; invokeSuspend leaves result untouched.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.merge(owner, null, null, this);
    }
}
