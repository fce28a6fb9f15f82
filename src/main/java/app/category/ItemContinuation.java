/*
 * Holds the saved state of a suspended ForYouRepository.loadAllList call. invokeSuspend keeps the
 * resumed value, sets the sign bit of label, then re-enters loadAllList with itself.
 */
package app.category;

import app.coroutines.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForYouRepository owner;
    
    public ItemContinuation(ForYouRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAllList(this);
    }
}
