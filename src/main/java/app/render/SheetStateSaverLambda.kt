/*
 * Restore half of the sheet state Saver: rebuilds a BottomSheetState from the saved SheetValue
 * with the flags, density and callback captured when the Saver was made.
 */
package app.render

import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

class SheetStateSaverLambda(val skipPartiallyExpanded: Boolean, val density: Density, val confirmValueChange: (SheetValue) -> Boolean, val skipHiddenState: Boolean) : (SheetValue) -> BottomSheetState {

    override fun invoke(savedValue: SheetValue): BottomSheetState {
        return BottomSheetState(skipPartiallyExpanded, density, savedValue, confirmValueChange, skipHiddenState)
    }
}
