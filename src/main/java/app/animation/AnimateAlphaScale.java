/*
 * Coroutine body that sets an alpha state and a scale state to 1.0 and finishes without
 * suspending. A case index picks one of two branches. Both create and invoke copy that index into
 * a fresh instance before invokeSuspend runs, so each call works on its own object.
 */
package app.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.MutableFloatState;

import kotlinx.coroutines.CoroutineScope;
import app.tips.ui.TipAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AnimateAlphaScale extends SuspendFunctions.SuspendLambdaBase implements Function2 {
    public final MutableFloatState alphaState;
    public final MutableFloatState scaleState;
    /**
     * A value of 0 selects the first branch; any other value selects the second, and create
     * normalizes it to 1.
     */
    public final int caseIndex;

    public AnimateAlphaScale(MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, kotlin.coroutines.Continuation continuation2, int i) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation2);
        this.caseIndex = i;
        this.alphaState = mutableFloatState;
        this.scaleState = mutableFloatState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        switch (this.caseIndex) {
            case 0:
                AnimateAlphaScale anonymousClass1222 = new AnimateAlphaScale(this.alphaState, this.scaleState, continuation2, 0);
                return anonymousClass1222;
            default:
                AnimateAlphaScale anonymousClass12222 = new AnimateAlphaScale(this.alphaState, this.scaleState, continuation2, 1);
                return anonymousClass12222;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // A new instance is built for each call, so repeated calls do not share one
                // running instance.
                return ((AnimateAlphaScale) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AnimateAlphaScale) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        MutableFloatState mutableFloatState = this.scaleState;
        MutableFloatState mutableFloatState2 = this.alphaState;
        switch (i) {
            case 0:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception carried by a failed result before any
                // state is written.
                ResultKt.throwOnFailure(result);

                final Easing[] easingArr = Layer.easings;

                final float f = 1.0f;
                // Both states go straight to 1.0 with no animation call between them; the default
                // branch differs only in which easing table it reads.
                mutableFloatState2.setFloatValue((float) f);
                mutableFloatState.setFloatValue((float) f);

                return Unit.INSTANCE;
            default:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons2 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                Easing[] fArr2 = TipAnimations.easings;

                final float f2 = 1.0f;
                mutableFloatState2.setFloatValue((float) f2);
                mutableFloatState.setFloatValue((float) f2);

                return Unit.INSTANCE;
        }
    }
}
