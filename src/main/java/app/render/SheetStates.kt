/*
 * Creates and remembers bottom sheet state that survives recreation. Only the current SheetValue
 * is saved, and restoring rebuilds the state from it with the same flags, density and confirm
 * callback.
 */
package app.render

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity

object SheetStates {

    /**
     * Shared 300 ms float tween for sheet animations.
     */
    val sheetAnimationSpec: TweenSpec<Float> = tween(300)

    @Composable
    fun rememberSheetState(
        skipPartiallyExpanded: Boolean = false,
        confirmValueChange: (SheetValue) -> Boolean,
        initialValue: SheetValue,
        skipHiddenState: Boolean = false
    ): BottomSheetState {
        val density = LocalDensity.current
        // These values key rememberSaveable; if any of them changes, the remembered state is
        // discarded and rebuilt from initialValue.
        val inputs = arrayOf<Any>(skipPartiallyExpanded, confirmValueChange, skipHiddenState)
        val saver = Saver<BottomSheetState, SheetValue>(
            save = { it.currentValue },
            restore = SheetStateSaverLambda(skipPartiallyExpanded, density, confirmValueChange, skipHiddenState)
        )
        return rememberSaveable(*inputs, saver = saver) {
            // initialValue applies only on first creation; after a restore the saved SheetValue is
            // used instead.
            BottomSheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange, skipHiddenState)
        }
    }
}
