/*
 * Holds the state of a suspended LoopState.collectItems call, keeping the item list between
 * suspensions; invokeSuspend stores the result, sets the sign bit of label and re-enters
 * collectItems with this object.
 */
package anim.state;

import coroutinesupport.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public int label;
    public Object result;
    public final LoopState owner;

    public ListContinuation(LoopState loopState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loopState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectItems(null, this);
    }
}
