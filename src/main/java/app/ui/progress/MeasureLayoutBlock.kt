/*
 * Placement block for a measured constraint layout: when invoked in a placement scope, it runs the
 * measurer's performLayout over the measurables it was given. The suppressions let it reach
 * members the library does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package app.ui.progress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasureLayoutBlock(val layout: Measurer, val positions: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placables: Placeable.PlacementScope) {
        with(layout) { placables.performLayout(positions) }
    }
}
