/*
 * Resume record for the owner's getOrCreateAttribute suspend call; invokeSuspend stores the
 * delivered value in arg, sets the resume bit and re-enters getOrCreateAttribute with a null first
 * argument.
 */
package app.db.coroutine;

import com.melnelia.shared.data.db.entity.ColorAttributeEntity;

public final class SaveAttributeContinuation extends SuspendFunctions.ContinuationImpl {
    public int resumeFlags;
    /**
     * invokeSuspend does not touch attribute or key; on resume only arg and resumeFlags change.
     */
    public ColorAttributeEntity attribute;
    public String key;
    public Object arg;
    public final ColorGalleryRepository owner;
    public SaveAttributeContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.arg= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeFlags|=Integer.MIN_VALUE;
        return this.owner.getOrCreateAttribute(null,this);
    }
}
