/*
 * Resume record for refreshGalleryData; unlike its sibling classes it holds no owner and always
 * re-enters the ColorGalleryRepository.INSTANCE singleton, with public count, page and size fields
 * open to that function.
 */
package app.db.coroutine;

public final class FetchPageContinuation extends SuspendFunctions.ContinuationImpl {
    public int resumeFlags;
    public Object result;
    public int count;
    public int page;
    public int size;

    public FetchPageContinuation(ContinuationHolder.Completion completion) {
        super(completion);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeFlags|=Integer.MIN_VALUE;
        return ColorGalleryRepository.INSTANCE.refreshGalleryData(this);
    }
}
