package app.ui.unit

import app.device.LayoutFlags
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.init.ServiceFactory

object UnitConverter {
    @JvmField val dpUnit: Lazy<Any?> = lazy(ServiceFactory(8))
    @JvmField val spUnit: Lazy<Any?> = lazy(ServiceFactory(9))

    // When scaling is enabled, scales by the smaller screen dimension relative to the base size.
    @JvmStatic
    @JvmName("toPixels")
    fun toPixels(f: Float): Dp {
        // Example: flag true, screen 1080x1920, base 360, f 2 gives 1080*2/360 = 6.
        return (if (spUnit.value as Boolean) (Math.min(LayoutFlags.screenWidth, LayoutFlags.screenHeight) * f) / (dpUnit.value as Number).toFloat() else f).let(::Dp)
    }

    @JvmStatic
    @JvmName("toPixels")
    fun toPixels(i: Int): Dp = toPixels(i.toFloat())

    /** A size given as either kind of number (the daily card's `if (wide) 288f else 192`). */
    fun toPixels(n: Number): Dp = toPixels(n.toFloat())

    /**
     * The int goes through the same scaling rule as toPixels.
     */
    @JvmStatic
    @JvmName("dpToTextUnit")
    fun dpToTextUnit(i: Int): TextUnit {
        val pixels = toPixels(i)
        return TextUnit(pixels.value, TextUnitType.Sp)
    }

    /**
     * Narrowed to float before scaling, so double precision is lost.
     */
    @JvmStatic
    @JvmName("doubleToTextUnit")
    fun doubleToTextUnit(d: Double): TextUnit {
        val pixels = toPixels(d.toFloat())
        return TextUnit(pixels.value, TextUnitType.Sp)
    }

    /** Modifier.size(width.dp, height.dp) for the Java composables, which can't call its value-class form. */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    // The other value-class forms the Java composables call: Dp, Color and TextUnit arrive as their
    // float and packed long values (the JVM names below keep them callable).
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic
    @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily): TextStyle =
        TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)

    // The scaled units in extension form: 8.dp here is toPixels(8), 14.sp is dpToTextUnit(14).
    val Int.dp: Dp get() = toPixels(this)
    val Float.dp: Dp get() = toPixels(this)
    val Double.dp: Dp get() = toPixels(this.toFloat())
    val Int.sp: TextUnit get() = dpToTextUnit(this)
    val Float.sp: TextUnit get() = doubleToTextUnit(this.toDouble())
    val Double.sp: TextUnit get() = doubleToTextUnit(this)
}

/** The extension forms of [UnitConverter] that Kotlin callers import from this package. */
val Int.scaledDp: Dp get() = UnitConverter.toPixels(this)

val Float.scaledFractionDp: Dp get() = UnitConverter.toPixels(this)

val Int.dpToTextUnit: TextUnit get() = UnitConverter.dpToTextUnit(this)

val Int.scaledSp: TextUnit get() = UnitConverter.dpToTextUnit(this)

fun Int.toPixels(): Dp = UnitConverter.toPixels(this)

fun Float.toPixels(): Dp = UnitConverter.toPixels(this)
