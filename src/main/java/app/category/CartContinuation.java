/*
 * Holds the saved state of a suspended ForYouRepository.splitIntoDailyGroups call. invokeSuspend
 * keeps the resumed value, then re-enters that method with a null argument and itself.
 */
package app.category;

import app.coroutines.ContinuationImpl;

public final class CartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForYouRepository owner;
    
    public CartContinuation(ForYouRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.splitIntoDailyGroups(null, this);
    }
}
