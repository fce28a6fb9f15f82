/*
 * Measures a constraint layout by passing the incoming constraints, layout direction, constraint
 * set and children to the measurer, then reports the size it returns and places the children. Both
 * branches measure the same way. Mode 0 places through MeasureLayoutBlock, and any other mode
 * through ConstraintLayoutPlacer.
 */
package app.ui.progress

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import SyroRel.ConstraintLayoutPlacer

class ConstraintMeasurePolicy(val doInvalidation: MutableState<Unit>, val measurer: Measurer, val dimensions: ConstraintSetForInlineDsl, val showState: MutableState<Boolean>, val mode: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = when (mode) {
        0 -> {
            // state reads so that a change triggers a new measure pass
            doInvalidation.value
            // The result packs the size into one Long: width in the upper 32 bits, height in the
            // lower 32. For example, 0x0000012C000000C8 gives width 300 and height 200.
            val measureResult = measurer.iilLiILi(constraints.value, layoutDirection, dimensions, measurables)
            showState.value
            layout(width = measureResult.shr(32).toInt(), height = measureResult.and(4294967295).toInt(), placementBlock = MeasureLayoutBlock(measurer, measurables))
        }
        else -> {
            doInvalidation.value
            val measureResult = measurer.iilLiILi(constraints.value, layoutDirection, dimensions, measurables)
            showState.value
            layout(measureResult.shr(32).toInt(), measureResult.and(4294967295).toInt(), placementBlock = ConstraintLayoutPlacer(measurer, measurables))
        }
    }
}
