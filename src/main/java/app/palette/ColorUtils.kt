package app.palette

import androidx.compose.ui.graphics.Color

/** Colour tests of the palette tiles. */
object ColorUtils {
    /** Whether an ARGB colour is light, so that dark text reads on it: relative luminance above one half. */
    fun isLightColor(color: Int): Boolean = androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5
}

/** The colours of the number and check mark drawn on a palette tile. */
object Palette {
    /** On a light tile. */
    val textOnLight = Color(0xFF333333)

    /** On a dark tile. */
    val textOnDark = Color.White
}
