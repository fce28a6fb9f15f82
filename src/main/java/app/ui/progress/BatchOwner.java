/*
 * Runs one of several small coroutine bodies that each set a shared MutableFloatState, chosen by
 * index. invoke builds a fresh instance through create, passing on the same state and index, and
 * then runs invokeSuspend on it with Unit. Every branch of invokeSuspend finishes without
 * suspending and returns Unit.
 */
package app.ui.progress;

import androidx.compose.runtime.MutableFloatState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatchOwner extends SuspendFunctions.SuspendLambdaBase implements Function2 {
    /**
     * Chooses the body: 1 sets a value from the random source, and 0, 2 and any other value set
     * 1.0.
     */
    public final int index;
    public final MutableFloatState state;

    /**
     * The arity passed to the superclass is 2, matching invoke's scope and continuation arguments.
     */
    public BatchOwner(MutableFloatState mutableFloatState, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.state = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // Each call runs on a new instance tied to the given continuation, so the instance
                // that received invoke keeps no per-run state.
                return ((BatchOwner) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BatchOwner) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BatchOwner) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BatchOwner) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Any index above 2 is rebuilt as 3, which invokeSuspend still handles in its default
        // branch.
        switch (this.index) {
            case 0:
                return new BatchOwner(this.state, continuation2, 0);
            case 1:
                return new BatchOwner(this.state, continuation2, 1);
            case 2:
                return new BatchOwner(this.state, continuation2, 2);
            default:
                return new BatchOwner(this.state, continuation2, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is passed through this helper before the state is written;
                // with Unit passed in from invoke, every branch goes on to its write.
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                this.state.setFloatValue(1.0f);
                return Unit.INSTANCE;
            case 1:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons2 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                random.RandomSource.Companion.getClass();
                // The state gets whatever nextInRange(96, 100) returns, so this branch can set a
                // value other than the 1.0 that the other branches write.
                this.state.setFloatValue(random.RandomSource.generator.nextInRange(96, 100));
                return Unit.INSTANCE;
            case 2:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons3 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                List stringResources = SyroRel.SheetScreenKt.stringResources;
                this.state.setFloatValue(1.0f);
                return Unit.INSTANCE;
            default:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons4 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                this.state.setFloatValue(1.0f);
                return Unit.INSTANCE;
        }
    }
}
