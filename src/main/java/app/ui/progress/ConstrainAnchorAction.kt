/*
 * Constraint block that centres an element horizontally in its parent and places its top margin
 * below the bottom of reference.
 */
package app.ui.progress

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAnchorAction(
    val reference: ConstrainedLayoutReference,
    val margin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(reference.bottom, margin)
    }
}
