/*
 * Resume record for the owner's countColorEntries suspend call; invokeSuspend saves the delivered
 * value in result, sets the resume bit and re-enters countColorEntries with this object, returning
 * what it returns.
 */
package app.db.coroutine;

public final class LoadAttributesContinuation extends SuspendFunctions.ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ColorGalleryRepository owner;
    public LoadAttributesContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeState|=Integer.MIN_VALUE;
        return this.owner.countColorEntries(this);
    }
}
