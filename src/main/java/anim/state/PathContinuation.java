/*
 * Holds the state of a suspended FeedController.readPath call. It keeps two LoopState references,
 * a StyleConfig, a Path, a DragController and a loose value between suspensions. invokeSuspend
 * stores the result, sets the sign bit of label and calls readPath again with this object alone.
 */
package anim.state;

import app.animation.scroll.DragController;

import continuations.Continuation;

import coroutinesupport.ContinuationImpl;

import okio.Path;

public final class PathContinuation extends ContinuationImpl {
    public LoopState state;
    public StyleConfig style;
    public LoopState loadedState;
    public Path path;
    public DragController controller;
    public int label;
    public Object result;
    public Object value;
    public final FeedController owner;

    public PathContinuation(FeedController feedController, Continuation continuation) {
        super(continuation);
        this.owner = feedController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.readPath(this);
    }
}
