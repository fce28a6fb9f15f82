/*
 * Pointer-input handler in which the mode picks one of three gesture loops around the stored
 * action. Mode 0 runs a tap detector with a SemanticsLambda predicate. Mode 1 runs
 * PressGestureCoroutine for each gesture, and any other mode runs AwaitPressCoroutine once inside
 * awaitPointerEventScope. Each branch passes COROUTINE_SUSPENDED through unchanged so the caller
 * can suspend, and otherwise returns Unit.
 */
package app.render;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.bidmachine.coroutines.SemanticsLambda;
import app.draw.AwaitPressCoroutine;
import app.draw.PressGestureCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final Function0 action;

    public GestureInputHandler(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation2) {
        switch (this.mode) {
            case 0:
                SemanticsLambda predicate = new SemanticsLambda(2, this.action);
                Object result = TapGestureDetectorKt.ILill1111LIIi(pointerInputScope, null, null, predicate, continuation2, 7);
                return result == CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                // awaitEachGesture starts a fresh PressGestureCoroutine for each gesture, waiting
                // for all pointers to lift before beginning the next one.
                Object result2 = ForEachGestureKt.awaitEachGesture(pointerInputScope, new PressGestureCoroutine(this.action, null, 0), continuation2);
                return result2 == CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                // The press coroutine gets the caller's coroutine context. Unlike mode 1, this
                // branch runs its block once inside a single pointer event scope.
                AwaitPressCoroutine predicate2 = new AwaitPressCoroutine(continuation2.getContext(), this.action, null);
                Object result3 = pointerInputScope.awaitPointerEventScope(predicate2, continuation2);
                return result3 == CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}
