/*
 * Holds the saved state of a suspended ForYouRepository.refreshForYouList call. invokeSuspend
 * stores the resumed value, then re-enters that method with false, two nulls and itself.
 */
package app.category;

import java.util.List;

import app.coroutines.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public boolean done;
    public List items;
    public Object result;
    public int label;
    public final ForYouRepository owner;
    
    public BooleanContinuation(ForYouRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshForYouList(false, null, null, this);
    }
}
