/*
 * Resume record for the owner's syncAttribute suspend call; invokeSuspend stores the delivered
 * value in result, sets the resume bit and calls syncAttribute again with null and this object.
 */
package app.db.coroutine;

import com.melnelia.shared.data.db.entity.ColorAttributeEntity;

public final class UpdateAttributeContinuation extends SuspendFunctions.ContinuationImpl {
    public int resumeFlags;
    public Object result;
    /**
     * invokeSuspend never writes attribute; on resume only result and resumeFlags change.
     */
    public ColorAttributeEntity attribute;
    public final ColorGalleryRepository owner;
    public UpdateAttributeContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeFlags|=Integer.MIN_VALUE;
        return this.owner.syncAttribute(null,this);
    }
}
