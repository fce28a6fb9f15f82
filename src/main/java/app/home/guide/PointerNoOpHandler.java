/*
 * Shared stateless pointer-input handler that runs PointerAwaitLoop's run inside
 * awaitPointerEventScope.
 */
package app.home.guide;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

public final class PointerNoOpHandler implements PointerInputEventHandler {
    public static final PointerNoOpHandler INSTANCE = new PointerNoOpHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        Object result = pointerInputScope.<Unit>awaitPointerEventScope(new PointerAwaitLoop()::run, continuation);
        // Passes the coroutine suspension marker back unchanged so the caller suspends; any other
        // result becomes Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
