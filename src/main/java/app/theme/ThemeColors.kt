/*
 * Gives screens colours by role, each a getter that reads an entry of the Colors palette on every
 * access, so a palette change shows through every role that names it. Many roles share one entry,
 * so changing that entry recolours all of them. colorRed alone is a stored literal, border builds
 * a new 1 dp stroke per read, and Spacing forwards to Dimens.
 */
package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.dp

/** The colours the screens name by role, each taken from the palette in [Colors]. */
object ThemeColors {
    // Plain colours.
    val colorWhite: Color get() = Colors.WHITE
    val colorBlack: Color get() = Colors.BLACK
    val colorGreen: Color get() = Colors.GREEN
    val colorMint: Color get() = Colors.MINT
    val colorTeal: Color get() = Colors.TEAL
    /**
     * Go by the Colors entry, not the property name: colorNavy, colorCyan, colorAmber and
     * colorOrange read DEEP_TEAL, LINK_TEAL, IVORY and BROWN.
     */
    val colorNavy: Color get() = Colors.DEEP_TEAL
    val colorCyan: Color get() = Colors.LINK_TEAL
    val colorAmber: Color get() = Colors.IVORY
    /**
     * The JvmName fixes the Java getter as getColorOrange.
     */
    @get:JvmName("getColorOrange") val colorOrange: Color get() = Colors.BROWN
    /**
     * Stored once, when the object is first used, rather than read from Colors, so it does not
     * follow palette changes; colorError reads it.
     */
    val colorRed: Color = Color(0xFFE0483E)
    val colorError: Color get() = colorRed
    val colorTransparent: Color get() = Colors.TRANSPARENT
    val colorGrayLight: Color get() = Colors.LIGHT_GRAY
    val colorGrayMedium: Color get() = Colors.MEDIUM_GRAY
    val colorGrayDark: Color get() = Colors.DARK_GRAY

    // Accent and states.
    val colorAccent: Color get() = Colors.ACCENT_GREEN
    /**
     * Accent duplicates colorAccent; eight roles here, down to btnFollow, read ACCENT_GREEN.
     */
    val Accent: Color get() = Colors.ACCENT_GREEN
    val colorSuccess: Color get() = Colors.ACCENT_GREEN
    val colorForeground: Color get() = Colors.ACCENT_GREEN
    val progressColor: Color get() = Colors.ACCENT_GREEN
    val indicatorColor: Color get() = Colors.ACCENT_GREEN
    val selectedBackground: Color get() = Colors.ACCENT_GREEN
    val unselectedBackground: Color get() = Colors.PALE_GRAY
    val btnFollow: Color get() = Colors.ACCENT_GREEN
    val btnLike: Color get() = Colors.PURPLE
    val colorSecondary: Color get() = Colors.WHITE_SMOKE

    // Text.
    val Title: Color get() = Colors.WHITE
    /**
     * Title reads WHITE while these four read CHARCOAL.
     */
    val textPrimary: Color get() = Colors.CHARCOAL
    val primaryText: Color get() = Colors.CHARCOAL
    val titleText: Color get() = Colors.CHARCOAL
    val numberColor: Color get() = Colors.CHARCOAL
    val secondaryText: Color get() = Colors.TEXT_GRAY
    val captionColor: Color get() = Colors.TEXT_GRAY
    val textTertiary: Color get() = Colors.HINT_GRAY
    val textMuted: Color get() = Colors.MUTED_GRAY
    val colorMuted: Color get() = Colors.MUTED_GRAY
    val labelText: Color get() = Colors.WHITE
    /**
     * BUTTON_TEXT_WHITE is a separate entry from the WHITE that labelText uses.
     */
    val buttonText: Color get() = Colors.BUTTON_TEXT_WHITE

    // Surfaces, lines and shadows.
    val background: Color get() = Colors.PALE_BACKGROUND
    val surface: Color get() = Colors.SURFACE
    val sheetBackground: Color get() = Colors.SURFACE
    val panelBackground: Color get() = Colors.SURFACE
    val itemBackground: Color get() = Colors.WHITE_SMOKE
    val bannerBackground: Color get() = Colors.WHITE_SMOKE
    val labelBackground: Color get() = Colors.HALF_GRAY
    val placeholder: Color get() = Colors.PALE_GRAY
    /**
     * PALE_GRAY also backs unselectedBackground and placeholder, so changing the track colour
     * reaches them.
     */
    val colorTrack: Color get() = Colors.PALE_GRAY
    val trackColor: Color get() = Colors.PALE_GRAY
    val progressTrack: Color get() = Colors.PALE_GRAY
    /**
     * A new BorderStroke on each read, drawn in the DIVIDER_GRAY that the next three roles return.
     */
    val border: BorderStroke get() = BorderStroke(1.dp, Colors.DIVIDER_GRAY)
    val colorBorder: Color get() = Colors.DIVIDER_GRAY
    val itemBorder: Color get() = Colors.DIVIDER_GRAY
    val colorDivider: Color get() = Colors.DIVIDER_GRAY
    /**
     * shadow, colorShadow and tipsBackdrop all read HALF_BLACK.
     */
    val shadow: Color get() = Colors.HALF_BLACK
    val colorShadow: Color get() = Colors.HALF_BLACK
    val tipsBackdrop: Color get() = Colors.HALF_BLACK
    val transparentBackdrop: Color get() = Colors.TRANSPARENT

    // Gradients.
    val gradientHeader: LinearGradient get() = Colors.BANNER_GRADIENT
    val progressGradient: LinearGradient get() = Colors.BUTTON_GRADIENT
    val gradientSecondary: LinearGradient get() = Colors.MINT_GRADIENT
    val gradientTertiary: LinearGradient get() = Colors.MINT_LIME_GRADIENT

    /** Spacings the daily card reads: the inset of its picture inside the card. */
    object Spacing {
        /**
         * Read through on each access, so it follows Dimens.paddingMedium.
         */
        val itemPadding: androidx.compose.ui.unit.Dp get() = Dimens.paddingMedium
    }
}
