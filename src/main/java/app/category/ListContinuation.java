/*
 * Holds the saved state of a suspended CategoryManager.updateCategoryList call, with list and flag
 * slots. invokeSuspend keeps the resumed value, then re-enters that method with false, two nulls
 * and itself.
 */
package app.category;

import java.util.List;

import app.coroutines.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public boolean done;
    public List items;
    public Object result;
    public int label;
    public final CategoryManager owner;
    
    public ListContinuation(CategoryManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCategoryList(false, null, null, this);
    }
}
