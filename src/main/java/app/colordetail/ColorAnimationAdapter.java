/*
 * Waits for a color animation to finish and then moves the selection on to the group that follows
 * the finished one. It keeps the gesture listener it is registered on, the finished-group action
 * and the Compose states that hold the selected color and index, and passes all of them to
 * syncSelectedPaint.
 */
package app.colordetail;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.gesture.zoom.DelegatingGestureListener;
import pelnoRia.ActionState;
import pelnoRia.GroupFinished;
import app.gesture.ColorAnimListener;
import app.model.ListItemModel;

public final class ColorAnimationAdapter implements ColorAnimListener
{
    public final DelegatingGestureListener animator;
    /**
     * Must be a GroupFinished, because onFinished casts it to one to read the next group.
     */
    public final ActionState callbackInstance;
    public final MutableState colorState;
    public final MutableIntState indexState;
    
    public ColorAnimationAdapter(DelegatingGestureListener animator, final MutableState colorState, final ActionState callbackInstance, final MutableIntState indexState) {
        this.animator = animator;
        this.colorState = colorState;
        this.callbackInstance = callbackInstance;
        this.indexState = indexState;
    }
    
    // Detaches this listener, then syncs the selection to the finished group's next group
    @Override
    public final void onFinished() {
        final DelegatingGestureListener animator = this.animator;
        animator.setColorAnimListener(null);
        final ListItemModel nextGroup = ((GroupFinished)this.callbackInstance).getNextGroup();
        PaintDetailScreenKt.syncSelectedPaint(animator, this.colorState, nextGroup, this.indexState);
    }
}
