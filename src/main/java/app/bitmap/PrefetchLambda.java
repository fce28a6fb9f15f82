/*
 * Runs one of four short actions on an SvgRenderer as a two-argument suspend lambda, and index
 * picks which one. invoke builds a fresh copy through create and runs that copy's invokeSuspend
 * with Unit. Each action passes the resume value to IlILI1li and then calls SvgRenderer.drawAll on
 * the holder. After that, the action does one of three things: requests a redraw, tells the
 * renderer's callback that a prefetch finished, or marks the renderer ready and redraws. No branch
 * suspends, and every branch returns Unit.
 */
package app.bitmap;

import kotlinx.coroutines.CoroutineScope;
import callbacks.InterstitialCallbacks;
import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrefetchLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the action. The values 0 and 1 redraw, 2 notifies the callback, and any other value
     * takes the default branch, which sets ready.
     */
    public final int index;
    public final SvgRenderer holder;

    public PrefetchLambda(SvgRenderer holder, Continuation continuation, int index) {
        // The arity of 2 matches Function2, whose arguments are a coroutine scope and a
        // continuation.
        super(2, continuation);
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new PrefetchLambda(this.holder, continuation, 0);
            case 1:
                return new PrefetchLambda(this.holder, continuation, 1);
            case 2:
                return new PrefetchLambda(this.holder, continuation, 2);
            default:
                return new PrefetchLambda(this.holder, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        CoroutineScope coroutineScope = (CoroutineScope) value1;
        Continuation continuation = (Continuation) value2;
        switch (this.index) {
            case 0:
                PrefetchLambda prefetchLambda = (PrefetchLambda) create(
                    coroutineScope,
                    continuation
                );
                Unit unit = Unit.INSTANCE;
                return prefetchLambda.invokeSuspend(unit);
            case 1:
                PrefetchLambda prefetchLambda2 = (PrefetchLambda) create(
                    coroutineScope,
                    continuation
                );
                Unit unit2 = Unit.INSTANCE;
                return prefetchLambda2.invokeSuspend(unit2);
            case 2:
                PrefetchLambda prefetchLambda3 = (PrefetchLambda) create(
                    coroutineScope,
                    continuation
                );
                Unit unit3 = Unit.INSTANCE;
                return prefetchLambda3.invokeSuspend(unit3);
            default:
                PrefetchLambda prefetchLambda4 = (PrefetchLambda) create(
                    coroutineScope,
                    continuation
                );
                Unit unit4 = Unit.INSTANCE;
                return prefetchLambda4.invokeSuspend(unit4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0: {
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Hands the resume value to IlILI1li before any drawing happens on the holder.
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                SvgRenderer svgRenderer = this.holder;
                // drawAll is static and takes the renderer as its argument, and every branch calls
                // it first.
                SvgRenderer.drawAll(svgRenderer);
                svgRenderer.requestRedraw();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                SvgRenderer svgRenderer2 = this.holder;
                SvgRenderer.drawAll(svgRenderer2);
                svgRenderer2.requestRedraw();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                SvgRenderer svgRenderer3 = this.holder;
                SvgRenderer.drawAll(svgRenderer3);
                // Throws ClassCastException unless callback is an InterstitialCallbacks. Unlike
                // the other branches, this one requests no redraw.
                InterstitialCallbacks interstitialCallbacks = (InterstitialCallbacks) svgRenderer3.callback;
                interstitialCallbacks.notifyPrefetched();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons2 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                SvgRenderer.drawAll(this.holder);
                // ready is set after drawAll has run and before the redraw is requested.
                this.holder.ready = true;
                this.holder.requestRedraw();
                return Unit.INSTANCE;
            }
        }
    }
}
