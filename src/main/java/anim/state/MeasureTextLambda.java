/*
 * Two-argument suspend lambda that takes an effect scope and a continuation. It measures the text
 * "A" once with the captured TextMeasurer and completes with Unit. invoke builds a fresh copy
 * bound to the given continuation and runs its body at once, so separate calls share only the
 * measurer.
 */
package anim.state;

import androidx.compose.ui.text.TextMeasurer;

import continuations.Continuation;

import coroutinesupport.SuspendLambdaBase;

import effects.EffectScope;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeasureTextLambda extends SuspendLambdaBase implements Function2 {

    public final TextMeasurer measurer;

    public MeasureTextLambda(TextMeasurer textMeasurer, Continuation continuation) {
        super(2, continuation);
        this.measurer = textMeasurer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MeasureTextLambda) create((EffectScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, and only the measurer carries over to the new instance.
        return new MeasureTextLambda(this.measurer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is loaded, but this body never returns it: it always finishes with
        // Unit in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
        // Measure a single character once; the result is discarded
        TextMeasurer.i1lLLiILI(this.measurer, "A", null, 0L, null, null, 1022);
        return Unit.INSTANCE;
    }
}
