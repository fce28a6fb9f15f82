/*
 * Two-argument suspend lambda that takes a coroutine scope and a continuation, and returns a value
 * read from ChannelOwner.clock. The value is chosen by the variant fixed at construction. invoke
 * creates a fresh copy with the same owner and variant, bound to the given continuation, and runs
 * it immediately. No branch ever suspends.
 */
package anim.state;

import continuations.Continuation;

import coroutinesupport.SuspendLambdaBase;

import floatrounding.Seconds;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import motion.Easings;

import scopes.CoroutineScope;

public final class TaskLambda extends SuspendLambdaBase implements Function2 {

    public final ChannelOwner owner;

    public final int variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object single = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.variant;
        ChannelOwner channelOwner = this.owner;
        switch (i) {
            // Variant 0 passes the elapsed milliseconds through Easings.ease and divides by 1000
            // to get seconds before rounding. For example, an eased 2500 becomes 2.5 before
            // Seconds.round.
            case 0:
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                return Seconds.round(Easings.ease(channelOwner.clock.elapsedMillis()) / 1000.0f);
            // Variants 1 and 2 return the clock's measurePolicy and blurTarget as they are.
            case 1:
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                return channelOwner.clock.measurePolicy;
            case 2:
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                return channelOwner.clock.blurTarget;
            // Every variant outside 0 to 2 returns the clock's cornerShape.
            default:
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                return channelOwner.clock.cornerShape;
        }
    }

    /**
     * The arity of 2 matches the scope and continuation that invoke receives.
     */
    public TaskLambda(ChannelOwner channelOwner, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = channelOwner;
    }

    /**
     * The copy keeps the variant, and an out-of-range variant is turned into 3, which still
     * reaches the default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new TaskLambda(this.owner, continuation, 0);
            case 1:
                return new TaskLambda(this.owner, continuation, 1);
            case 2:
                return new TaskLambda(this.owner, continuation, 2);
            default:
                return new TaskLambda(this.owner, continuation, 3);
        }
    }
}
