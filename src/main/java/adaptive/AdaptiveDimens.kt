package adaptive

import androidx.compose.ui.unit.Dp
import app.ui.unit.UnitConverter

/** Written from its callers (SheetScreen): a design size scaled to this screen, as Dimens.dp does. */
object AdaptiveDimens {
    fun scaled(value: Int): Dp = UnitConverter.toPixels(value)
}
