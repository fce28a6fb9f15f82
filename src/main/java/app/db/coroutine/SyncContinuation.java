/*
 * Resume record for the owner's clearColorDetail suspend call; invokeSuspend keeps the delivered
 * value in result, sets the resume bit and re-enters clearColorDetail with a null first argument.
 */
package app.db.coroutine;

import app.data.color.ColorDetail;

public final class SyncContinuation extends SuspendFunctions.ContinuationImpl {
    public int resumeFlags;
    public Object result;
    /**
     * invokeSuspend leaves item as it is; only result and resumeFlags change on resume.
     */
    public ColorDetail item;
    public final ColorGalleryRepository owner;
    public SyncContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeFlags|=Integer.MIN_VALUE;
        return this.owner.clearColorDetail(null,this);
    }
}
