/*
 * Two-argument suspend lambda that returns true when its first argument is non-null or the mode's
 * iLIIL1IiL1i() returns true, and false otherwise. invoke builds a fresh copy through create,
 * which stores the argument in result, then runs invokeSuspend once with Unit. The body returns a
 * Boolean directly instead of COROUTINE_SUSPENDED. caseIndex is copied into each new instance, and
 * both cases run the same steps.
 */
package app.flow2;

import app.continuation.Continuation2;
import app.coroutine2.SuspendLambdaBase;
import app.intrinsics.CoroutineState;
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2;
import io.ktor.utils.io.ILIi1L11I1l;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PredicateCoroutine extends SuspendLambdaBase implements Function2 {
    public final int caseIndex;
    public final ILIi1L11I1l mode;
    public Object result;

    public PredicateCoroutine(ILIi1L11I1l channel, Continuation2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.mode = channel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Each call returns a new instance that shares the mode and case. The argument therefore
        // lands in that instance's result, and the receiver's own result is left untouched.
        switch (this.caseIndex) {
            case 0:
                PredicateCoroutine predicateCoroutine = new PredicateCoroutine(this.mode, completion, 0);
                predicateCoroutine.result = obj;
                return predicateCoroutine;
            default:
                PredicateCoroutine predicateCoroutine2 = new PredicateCoroutine(this.mode, completion, 1);
                predicateCoroutine2.result = obj;
                return predicateCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((PredicateCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PredicateCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Example: when result holds "a", the method returns true without calling iLIIL1IiL1i(),
        // because || short-circuits. When result is null, the outcome is whatever that call
        // returns.
        int i = this.caseIndex;
        boolean z = true;
        ILIi1L11I1l lockVar = this.mode;
        switch (i) {
            case 0:
                Object obj2 = this.result;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                i1iL1ILlll1lL_2.IlILI1li(obj);
                if (obj2 != null || lockVar.iLIIL1IiL1i()) {
                    return z;
                }
                return false;
            default:
                Object obj3 = this.result;
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                i1iL1ILlll1lL_2.IlILI1li(obj);
                if (obj3 != null || lockVar.iLIIL1IiL1i()) {
                    return z;
                }
                return false;
        }
    }
}
