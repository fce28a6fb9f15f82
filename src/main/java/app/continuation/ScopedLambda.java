/*
 * Three-argument suspend lambda that reads the current state of an execution context, turns it
 * into a string and parses it with DeviceConfig.LayoutFlags.fromString, returning without
 * suspending. Its two cases run the same code.
 */
package app.continuation;

import java.util.List;

import kotlin.Unit;
import app.coroutines.ExecutionContext;

public final class ScopedLambda extends SuspendFunctions.SuspendLambdaBase implements ComposeFunctions.AnimatedContentFunction {

    public final int caseIndex;
    public ExecutionContext scope;

    /**
     * i is the arity passed to the base class, and caseIndex picks a branch.
     */
    public ScopedLambda(int i, ContinuationHolder.Continuation2 adService, int i2) {
        super(i, adService);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object iADKitControllerImpl, Object adviceSheet) {
        int i = this.caseIndex;
        ExecutionContext coroutineScope = (ExecutionContext) obj;
        List list = (List) iADKitControllerImpl;
        ContinuationHolder.Continuation2 adService = (ContinuationHolder.Continuation2) adviceSheet;
        switch (i) {
            case 0:
                ScopedLambda iAdKitDebugPingTaskImpl = new ScopedLambda(3, adService, 0);
                iAdKitDebugPingTaskImpl.scope = coroutineScope;
                return iAdKitDebugPingTaskImpl.invokeSuspend(Unit.INSTANCE);
            default:
                ScopedLambda iAdKitDebugPingTaskImpl2 = new ScopedLambda(3, adService, 1);
                iAdKitDebugPingTaskImpl2.scope = coroutineScope;
                return iAdKitDebugPingTaskImpl2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The result is passed to IlILI1li before the state is read.
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                // String.valueOf turns a null state into the text "null" instead of throwing, so
                // fromString always receives a string.
                return DeviceConfig.LayoutFlags.fromString(String.valueOf(this.scope.currentState()));
            default:
                CoroutineIntrinsics.CoroutineSingletons coroutineSingletons2 = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result);
                return DeviceConfig.LayoutFlags.fromString(String.valueOf(this.scope.currentState()));
        }
    }
}
