/*
 * A two-argument suspend lambda that sends a Ready event to the SplashViewModel it was built with.
 * Variant 0 sends CachedSvgPainter.Ready, and any other variant sends BannerCallbacks.Ready. The
 * invoke method follows the Kotlin coroutine lambda pattern: create makes a fresh copy bound to
 * the given continuation, then invokeSuspend runs that copy with Unit. The body never suspends, so
 * a single call finishes the work and returns Unit.
 */
package app.ui.screens2;

import SuspendFunctions.SuspendLambdaBase;

import Iiil1liiIIlL.Il1iIlL1L_2;

import app.flow.SplashViewModel;

import app.ui.state2.BannerCallbacks;
import app.ui.state2.CachedSvgPainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SuspendSetupLambda extends SuspendLambdaBase implements Function2 {
    public final int variant;
    public final SplashViewModel owner;

    public SuspendSetupLambda(SplashViewModel owner, kotlin.coroutines.Continuation continuation, int variant) {
        // An arity of 2 is passed to the base to match the Function2 interface this class
        // implements.
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Cloning gives each run its own continuation while keeping the owner. Any nonzero variant
        // becomes 1, which behaves the same in invokeSuspend.
        switch (variant) {
            case 0:
                return new SuspendSetupLambda(owner, continuation, 0);
            default:
                return new SuspendSetupLambda(owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int variant = this.variant;
        Il1iIlL1L_2 scope = (Il1iIlL1L_2) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        switch (variant) {
            case 0:
                return ((SuspendSetupLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendSetupLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        SplashViewModel owner = this.owner;
        switch (variant) {
            case 0:
                ILI1LIlII1i.i1lLLiILI_2 suspended = ILI1LIlII1i.i1lLLiILI_2.COROUTINE_SUSPENDED;
                // A failure carried in result is rethrown here, before any event reaches the
                // owner.
                ResultKt.throwOnFailure(result);
                owner.onEvent(CachedSvgPainter.Ready);
                return Unit.INSTANCE;
            default:
                ILI1LIlII1i.i1lLLiILI_2 suspended2 = ILI1LIlII1i.i1lLLiILI_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                owner.onEvent(BannerCallbacks.Ready);
                return Unit.INSTANCE;
        }
    }
}
