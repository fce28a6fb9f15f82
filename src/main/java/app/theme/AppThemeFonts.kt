/*
 * Builds the app's three font families from bundled Compose resource fonts, and the text styles
 * made from them. Each family function makes a new FontFamily on every call. The alias functions
 * and getters only route to Rubik or DIN, so changing fontFamily or labelFontFamily changes every
 * alias that uses it. The styles read ThemeColors when called. They must be read inside
 * composition, because each Font resource is loaded by a composable call.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.resources2.Res
import app.resources2.din_bold
import app.resources2.din_medium
import app.resources2.din_regular
import app.resources2.glowing_midnight
import app.resources2.rubik_bold
import app.resources2.rubik_medium
import app.resources2.rubik_regular
import org.jetbrains.compose.resources.Font

/** The app's font families, built from the bundled fonts in Res.font, and the text styles made from them. */
object AppThemeFonts {
    /** Rubik: the text font of the app. */
    @Composable
    fun fontFamily(): FontFamily = FontFamily(
        Font(Res.font.rubik_regular, FontWeight.Normal),
        Font(Res.font.rubik_medium, FontWeight.Medium),
        Font(Res.font.rubik_bold, FontWeight.Bold),
    )

    /**
     * A composable getter, so this property can only be read during composition, the same as the
     * function it calls.
     */
    val fontFamily: FontFamily @Composable get() = fontFamily()

    @Composable
    fun appFontFamily(): FontFamily = fontFamily()

    @Composable
    fun default(): FontFamily = fontFamily()

    @Composable
    fun primaryFont(): FontFamily = fontFamily()

    /**
     * Despite its name, this returns the Rubik family.
     */
    @Composable
    fun getLibreFranklinFont(): FontFamily = fontFamily()

    /** DIN: numbers, labels and prices. */
    @Composable
    fun labelFontFamily(): FontFamily = FontFamily(
        Font(Res.font.din_regular, FontWeight.Normal),
        Font(Res.font.din_medium, FontWeight.Medium),
        Font(Res.font.din_bold, FontWeight.Bold),
    )

    /**
     * Both secondaryFont and displayFont return the DIN family.
     */
    @Composable
    fun secondaryFont(): FontFamily = labelFontFamily()

    @Composable
    fun displayFont(): FontFamily = labelFontFamily()

    /** Glowing Midnight: the display face of titles. */
    @Composable
    fun titleFontFamily(): FontFamily = FontFamily(Font(Res.font.glowing_midnight, FontWeight.Normal))

    /**
     * No weight is set here, so text uses Rubik's Normal face at 12sp.
     */
    val labelSmall: TextStyle @Composable get() = TextStyle(fontFamily = fontFamily(), fontSize = 12.sp, color = ThemeColors.textPrimary)

    @Composable
    fun defaultTextStyle(): TextStyle = TextStyle(fontFamily = fontFamily(), fontSize = 14.sp, color = ThemeColors.textPrimary)

    @Composable
    fun labelStyle(): TextStyle = TextStyle(fontFamily = fontFamily(), fontSize = 16.sp, fontWeight = FontWeight.Medium, color = ThemeColors.buttonText)

    /**
     * Same as labelStyle: 16sp Rubik Medium in ThemeColors.buttonText.
     */
    @Composable
    fun buttonTextStyle(): TextStyle = labelStyle()

    @Composable
    fun titleStyle(): TextStyle = TextStyle(fontFamily = fontFamily(), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = ThemeColors.titleText)

    @Composable
    fun primaryLabel(): TextStyle = TextStyle(fontFamily = fontFamily(), fontSize = 16.sp, color = ThemeColors.primaryText)

    @Composable
    fun secondaryLabel(): TextStyle = TextStyle(fontFamily = fontFamily(), fontSize = 14.sp, color = ThemeColors.secondaryText)
}
