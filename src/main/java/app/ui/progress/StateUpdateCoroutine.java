/*
 * Suspend lambda that packs five one-shot bodies, chosen by lambdaId, all acting on a single
 * shared MutableState. Body 0 stores true. Body 1 resets the flags of a held LayoutHolder's draw
 * state. Body 2 releases that draw state through the holder's controller. Bodies 3 and 4 store a
 * Color built from the theme shadow colour. invoke creates a fresh instance with the same state
 * and id and runs its invokeSuspend at once. No body suspends, and each returns Unit.
 */
package app.ui.progress;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import anim.state.LayoutHolder;
import app.coroutines.CoroutineContinuation;
import app.intrinsics.SuspendMarker;
import app.lottie.render.DrawState;
import app.animation.AnimatedEffects;
import app.scope.TaskScope;
import app.suspendlambda.SuspendLambdaBase;
import app.theme.ThemeColors;
import app.tips.ui.TipAnimations;

public final class StateUpdateCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Any value other than 0 to 3 runs the default body in invokeSuspend.
     */
    public final int lambdaId;
    /**
     * Copies made by create reuse this same MutableState, so their writes land on the caller's
     * state.
     */
    public final MutableState state;

    public StateUpdateCoroutine(MutableState mutableState, CoroutineContinuation continuation, int i) {
        // The 2 passed up matches the two arguments that invoke takes, scope and continuation.
        super(2, continuation);
        this.lambdaId = i;
        this.state = mutableState;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // The value argument is ignored. Ids outside 0 to 3 are normalised to 4, which still
        // reaches the default body, so the behaviour does not change.
        switch (this.lambdaId) {
            case 0:
                return new StateUpdateCoroutine(this.state, continuation, 0);
            case 1:
                return new StateUpdateCoroutine(this.state, continuation, 1);
            case 2:
                return new StateUpdateCoroutine(this.state, continuation, 2);
            case 3:
                return new StateUpdateCoroutine(this.state, continuation, 3);
            default:
                return new StateUpdateCoroutine(this.state, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int i = this.lambdaId;
        TaskScope coroutineScope = (TaskScope) scopeArg;
        CoroutineContinuation continuation = (CoroutineContinuation) continuationArg;
        // Every branch is identical: a new instance from create, resumed with Unit. The id matters
        // only inside invokeSuspend. Arguments of the wrong types fail at the casts above with
        // ClassCastException.
        switch (i) {
            case 0:
                return ((StateUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.lambdaId;
        MutableState mutableState = this.state;
        switch (i) {
            case 0: {
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                // Body 0 expects a Boolean state and simply raises it to true.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                // Body 1 expects the state to hold a LayoutHolder; a null value skips the update.
                LayoutHolder layoutHolder = (LayoutHolder) mutableState.getValue();
                if (layoutHolder != null) {
                    // The flags end as loading false, visible true, animating false, completed
                    // true and pending false. Each field is cast to SnapshotMutableStateImpl, so
                    // any other MutableState implementation would throw ClassCastException.
                    DrawState drawState = layoutHolder.drawState;
                    ((SnapshotMutableStateImpl) drawState.loading).setValue(Boolean.FALSE);
                    ((SnapshotMutableStateImpl) drawState.visible).setValue(Boolean.TRUE);
                    ((SnapshotMutableStateImpl) drawState.animating).setValue(Boolean.FALSE);
                    ((SnapshotMutableStateImpl) drawState.completed).setValue(Boolean.TRUE);
                    ((SnapshotMutableStateImpl) drawState.pending).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                LayoutHolder layoutHolder = (LayoutHolder) mutableState.getValue();
                if (layoutHolder != null) {
                    // With a null holder nothing is released and the body still returns Unit.
                    layoutHolder.controller.release(layoutHolder.drawState);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                long colorShadow = ThemeColors.colorShadow;
                // Reading this static array initialises AnimatedEffects on first access. The
                // stored value is the same as in the default body, which touches TipAnimations
                // instead.
                Easing[] easingArr = AnimatedEffects.easings;
                // The raw colour long is wrapped in a Color before being stored, so readers get a
                // Color rather than a long.
                mutableState.setValue(new Color(colorShadow));
                return Unit.INSTANCE;
            }
            default: {
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                long colorShadow = ThemeColors.colorShadow;
                Easing[] easingArr = TipAnimations.easings;
                mutableState.setValue(new Color(colorShadow));
                return Unit.INSTANCE;
            }
        }
    }
}
