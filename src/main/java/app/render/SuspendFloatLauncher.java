/*
 * Three-argument suspend lambda that, given a coroutine scope and a float, launches
 * SheetAnimationLambda for the slider state in that scope and returns at once without waiting for
 * it. invoke builds a fresh instance for each call to hold that scope and value, so separate calls
 * never share them.
 */
package app.render;

import kotlin.Unit;

import kotlin.ResultKt;

public final class SuspendFloatLauncher extends SuspendFunctions.SuspendLambdaBase implements ComposeFunctions.AnimatedContentFunction {
    public kotlinx.coroutines.CoroutineScope scope;
    public float value;
    public final SliderState sliderState;

    public SuspendFloatLauncher(SliderState sliderState, kotlin.coroutines.Continuation continuation2) {
        super(3, continuation2);
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        float fFloatValue = ((Number) obj2).floatValue();
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
        SuspendFloatLauncher suspendFloatLauncher = new SuspendFloatLauncher(this.sliderState, continuation2);
        suspendFloatLauncher.scope = coroutineScope;
        suspendFloatLauncher.value = fFloatValue;
        return suspendFloatLauncher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // throwOnFailure rethrows a failed resume before anything is launched. The launched
        // coroutine is not awaited, so Unit comes back straight away.
        CoroutineScopes.CoroutineLauncher.launch$default(this.scope, null, null, new SheetAnimationLambda(this.sliderState, this.value, null, 2), 3);
        return Unit.INSTANCE;
    }
}
