package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import app.theme.AppThemeFonts
import app.theme.Colors
import dimens.Dimensions

/** The colours of the gallery's tab row, from the app's palette. */
object AppColors {
    val tabShadow: Color get() = Color.Black.copy(alpha = 0.1f)
    val selectedTabBackground: Color get() = Colors.ACCENT_GREEN
    val unselectedTabBackground: Color get() = Colors.PALE_GRAY
    val badgeText: Color get() = Colors.WHITE
}

object AppDimens {
    fun tabShadowOffset(): Dp = Dimensions.scaledDp(2f)
}

/** The tab row's fonts: the app's font for titles, its label font for the badge. */
object AppFonts {
    @Composable
    fun selectedTabFont(): FontFamily = AppThemeFonts.fontFamily()

    @Composable
    fun unselectedTabFont(): FontFamily = AppThemeFonts.fontFamily()

    @Composable
    fun badgeFont(): FontFamily = AppThemeFonts.labelFontFamily()
}
