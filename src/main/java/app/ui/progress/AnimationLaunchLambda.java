/*
 * Runs one of two coroutine bodies, picked by kind, each started through create and invoke as a
 * suspend lambda that takes a CoroutineScope. Kind 0 reacts to a load state. On a finished render
 * it arms the animation holder and leaves the completion flag to a finish action; otherwise it
 * sets the flag at once. Kind 1 starts two animations side by side in the receiver scope and hands
 * the callback to the second one.
 */
package app.ui.progress;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import animated.text.ColorDetailDisplay;
import app.ui.state.AnimatableSuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimationLaunchLambda extends SuspendFunctions.SuspendLambdaBase implements Function2 {
    /**
     * Picks the body: 0 for the load-state constructor and 1 for the two-animatable constructor;
     * both create and invokeSuspend switch on it.
     */
    public final int kind;
    public final Object firstAnimatable;
    public final Object secondAnimatable;
    public final Function0 onFinished;
    /**
     * Not final because it holds something different per kind. For kind 0 it is the load state set
     * in the constructor; for kind 1 it is the CoroutineScope receiver, which only create assigns,
     * so a kind 1 instance built directly has it null until then.
     */
    public Object scope;


    public AnimationLaunchLambda(pelnoRia.LoadState loadState, ColorDetailDisplay.AnimationStateHolder animationStateHolder, MutableState mutableState, Function0 function0, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.kind = 0;
        this.scope = loadState;
        this.firstAnimatable = animationStateHolder;
        this.secondAnimatable = mutableState;
        this.onFinished = function0;
    }

    /**
     * Builds a fresh instance for each run with the same captured values and continuation2 as
     * completion; for kind 0 the receiver obj is dropped, since that body never uses a scope.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        switch (this.kind) {
            case 0:
                return new AnimationLaunchLambda((pelnoRia.LoadState) this.scope, (ColorDetailDisplay.AnimationStateHolder) this.firstAnimatable, (MutableState) this.secondAnimatable, this.onFinished, continuation2);
            default:
                // The kind 1 constructor takes no scope, so the receiver is stored afterwards for
                // invokeSuspend to launch into.
                AnimationLaunchLambda animationLaunchLambda = new AnimationLaunchLambda((Animatable) this.firstAnimatable, (Animatable) this.secondAnimatable, this.onFinished, continuation2);
                animationLaunchLambda.scope = obj;
                return animationLaunchLambda;
        }
    }

    /**
     * Entry point when the lambda is called with (scope, continuation). Both kinds create a new
     * instance and run its body with Unit as the first result, so the instance holding the
     * captured values is never itself run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope p1 = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((AnimationLaunchLambda) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AnimationLaunchLambda) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Function0 function0 = this.onFinished;
        Object obj2 = this.secondAnimatable;
        Object obj3 = this.firstAnimatable;
        switch (i) {
            case 0:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                pelnoRia.LoadState loadState = (pelnoRia.LoadState) this.scope;
                // Only RenderSuccess and ColorFinished hand off to the animation: activeState
                // becomes true and the holder keeps finishAction to run later, so the second state
                // is not set here. Any other load state, including null, sets that state to true
                // straight away.
                if (loadState == app.ui.state.LoadState.RenderSuccess || loadState == app.ui.state.LoadState.ColorFinished) {
                    ColorDetailDisplay.AnimationStateHolder animationStateHolder = (ColorDetailDisplay.AnimationStateHolder) obj3;
                    // The finish action wraps onFinished together with the second state, for the
                    // holder to use later.
                    CircleDrawModifier.Sizes sizes = new CircleDrawModifier.Sizes(function0, (MutableState) obj2, 1);
                    animationStateHolder.getClass();
                    MutableState mutableState = animationStateHolder.activeState;
                    Boolean bool = Boolean.TRUE;
                    ((SnapshotMutableStateImpl) mutableState).setValue(bool);
                    animationStateHolder.finishAction = sizes;
                } else {
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons2 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                // Both launches return at once, so the two animations run concurrently as children
                // of the receiver scope. This body returns Unit without waiting for either, and
                // the scope owns their lifetime.
                CoroutineScopes.CoroutineLauncher.launch(coroutineScope, null, null, new AnimationSequence((Animatable) obj3, null, 2), 3);
                // onFinished is handed only to the second animation's lambda; nothing here joins
                // the first launch before it.
                CoroutineScopes.CoroutineLauncher.launch(coroutineScope, null, null, new AnimatableSuspendLambda((Animatable) obj2, function0, null, 26), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor; scope stays unset until create supplies the receiver.
     */
    public AnimationLaunchLambda(Animatable animatable, Animatable animatable2, Function0 function0, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.kind = 1;
        this.firstAnimatable = animatable;
        this.secondAnimatable = animatable2;
        this.onFinished = function0;
    }
}
