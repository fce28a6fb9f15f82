/*
 * Holds the suspended state of ColorDetailViewModel.loadColorData. On resume it stores the result
 * and calls loadColorData again with null arguments, passing itself so the call can pick up from
 * its saved state.
 */
package app.colordetail;

import coroutines.ContinuationImpl;

public final class ColorContinuation extends ContinuationImpl
{
    public int continuationState;
    public Object result;
    public String tag;
    public final ColorDetailViewModel owner;
    
    public ColorContinuation(final ColorDetailViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this call to loadColorData as a resume rather than a fresh
        // call.
        this.continuationState |= Integer.MIN_VALUE;
        return ColorDetailViewModel.loadColorData(this.owner, null, null, this);
    }
}
