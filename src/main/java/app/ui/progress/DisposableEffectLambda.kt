/*
 * Single function object: branches 1, 4, 6 and 8 take a Float, mark visibleState true and fire
 * onShown. Every other branch treats the argument as a DisposableEffectScope and returns a
 * DisposableHandle built from the same callback and state.
 */
package app.ui.progress

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// ============================================================
// LAMBDAS
// ============================================================
class DisposableEffectLambda(val onShown: (() -> Unit)?, val visibleState: MutableState<Boolean>, val branch: Int) : (Any) -> Any {
    override fun invoke(obj: Any): Any {
        // The cast fails with ClassCastException if these branches receive anything but a Float.
        when (branch) {
            1 -> { obj as Float; visibleState.value = true; onShown?.invoke(); return Unit }
            4 -> { obj as Float; visibleState.value = true; onShown?.invoke(); return Unit }
            6 -> { obj as Float; visibleState.value = true; onShown?.invoke(); return Unit }
            8 -> { obj as Float; visibleState.value = true; onShown?.invoke(); return Unit }
            else -> {}
        }
        obj as DisposableEffectScope
        // Branches map to handle indices non-contiguously, e.g. branch 9 gives index 6, and an
        // unlisted value such as 10 gives index 5.
        return when (branch) {
            0 -> DisposableHandle(0, onShown, visibleState)
            2 -> DisposableHandle(1, onShown, visibleState)
            3 -> DisposableHandle(2, onShown, visibleState)
            5 -> DisposableHandle(3, onShown, visibleState)
            7 -> DisposableHandle(4, onShown, visibleState)
            9 -> DisposableHandle(6, onShown, visibleState)
            else -> DisposableHandle(5, onShown, visibleState)
        }
    }
}
