package app.ui.progress

import app.ui.unit.UnitConverter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.device.DeviceConfig
import app.theme.Dimens

class ConstrainAsLambda(val pct: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.IlLL11iiiIlLL.linkTo(scope.parent.IIILLlIi1IilI)
        scope.II1IlLi1iL.linkTo(scope.parent.iilLiILi)
        // Pulls this edge past pct's edge by a negative margin: 12 units on large layouts, 7
        // otherwise, converted to pixels.
        scope.ILill1111LIIi.linkTo(
            pct.IlLL11iiiIlLL,
            -UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isLargeLayout) 12 else 7),
        )
    }
}
