/*
 * Resume record for the owner's streamAllAttributes call; invokeSuspend stores the resumed value
 * in arg, flags the resume and calls back into streamAllAttributes with this object.
 */
package app.db.coroutine;

import java.util.Iterator;
import java.util.List;

public final class ListIterationContinuation extends SuspendFunctions.ContinuationImpl {
    public int state;
    public int size;
    public int index;
    public Iterator iterator;
    public List items;
    public int resumeFlags;
    public Object arg;
    public int count;

    public final ColorGalleryRepository owner;
    public ListIterationContinuation(ColorGalleryRepository owner, SuspendFunctions.ContinuationImpl completion) {
        super(completion);
        this.owner= owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.arg= result;
        // sign bit tells the suspend function it is being resumed
        this.resumeFlags|=Integer.MIN_VALUE;
        return this.owner.streamAllAttributes(this);
    }
}
