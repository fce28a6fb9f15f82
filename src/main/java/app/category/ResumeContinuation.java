/*
 * Holds the saved state of a suspended checkTestModeEnabled call. Unlike the other continuations
 * here, it stores no owner and reaches CategoryManager.INSTANCE statically when resumed.
 */
package app.category;

import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        CategoryManager instance = CategoryManager.INSTANCE;
        return instance.checkTestModeEnabled(this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
