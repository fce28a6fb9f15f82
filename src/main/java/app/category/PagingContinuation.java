/*
 * Holds the saved state of a suspended ThemeStore.loadPaging call, with a spare list slot.
 * invokeSuspend keeps the resumed value, then re-enters loadPaging with itself.
 */
package app.category;

import java.util.List;

import app.coroutines.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final ThemeStore owner;
    
    public PagingContinuation(ThemeStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPaging(this);
    }
}
