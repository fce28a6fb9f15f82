/*
 * Holds the saved state of a suspended FeedController.loadFeed call, with a spare list slot.
 * invokeSuspend keeps the resumed value, then re-enters loadFeed with itself.
 */
package app.category;

import java.util.List;

import app.coroutines.ContinuationImpl;

public final class FeedContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final FeedController owner;
    
    public FeedContinuation(FeedController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFeed(this);
    }
}
