/*
 * Resume record for the owner's getType suspend call; invokeSuspend saves the delivered value in
 * arg, sets the resume bit and re-enters getType with both int arguments 0 and this object.
 */
package app.db.coroutine;

public final class LoadCountContinuation extends SuspendFunctions.ContinuationImpl {
    public int resumeFlags;
    public int offset;
    public int limit;
    public Object arg;
    public final ColorGalleryRepository owner;
    public LoadCountContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.arg= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeFlags|=Integer.MIN_VALUE;
        return this.owner.getType(0, 0,this);
    }
}
