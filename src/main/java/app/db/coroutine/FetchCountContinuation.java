/*
 * Resume record for the owner's awaitCurrentDetail suspend call; invokeSuspend keeps the delivered
 * value in result, sets the resume bit and re-enters awaitCurrentDetail with this same object.
 */
package app.db.coroutine;

public final class FetchCountContinuation extends SuspendFunctions.ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ColorGalleryRepository owner;
    public FetchCountContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeState|=Integer.MIN_VALUE;
        return this.owner.awaitCurrentDetail(this);
    }
}
