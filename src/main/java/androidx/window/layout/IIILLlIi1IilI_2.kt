package androidx.window.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import com.melnelia.shared.data.model.DailyData
import app.transition.SharedTransitionTarget

/** Runs one of several two-argument calls, chosen by [caseIndex], on the captured arguments. Case 15 (the
 * daily tile's badge visibility) is built; the others stand in IIILLlIi1IilI_2UnbuiltCases (out). */
class IIILLlIi1IilI_2(@JvmField val caseIndex: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) :
    () -> Any? {
    override fun invoke(): Any? {
        val caseIndexLocal = caseIndex
        val firstArgLocal = firstArg
        val secondArgLocal = secondArg
        // This is always true. It is the default result in case 15.
        val checkTracker = true
        return when(caseIndexLocal) {
            15 -> run {
                val data = firstArgLocal as DailyData
                val scope = secondArgLocal as AnimatedVisibilityScope
                // This returns false only when both the paint id and the source key match the
                // transition target and the scope is not in the Visible state. Every other case
                // yields true.
                if (data.paintId == SharedTransitionTarget.paintId && 
                    data.source.key == SharedTransitionTarget.sourceKey && 
                    scope.transition.currentState != EnterExitState.Visible) {
                    false
                } else {
                    checkTracker
                }
            }
            else -> throw IllegalArgumentException("IIILLlIi1IilI_2 case $caseIndex is not built")
        }
    }
}
