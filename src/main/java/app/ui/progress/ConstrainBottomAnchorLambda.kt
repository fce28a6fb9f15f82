/*
 * Constraint block that centres a layout horizontally in its parent and links the layout's top to
 * the given reference's bottom.
 */
package app.ui.progress

import app.ui.unit.UnitConverter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.device.DeviceConfig
import app.theme.Dimens

class ConstrainBottomAnchorLambda(
    val pct: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The margin is the negated UnitConverter.toPixels of 12 on large layouts and of 7
        // otherwise.
        scope.top.linkTo(
            pct.bottom,
            -UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isLargeLayout) 12 else 7),
        )
    }
}
