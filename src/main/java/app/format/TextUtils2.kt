/*
 * Groups small stateless helpers: string concatenation with StringBuilder, hash-combining steps of
 * the form (hash + accumulator) * prime, affine Float and Int arithmetic, a locale-aware format
 * call, and thin wrappers over Compose's Updater and DrawContext. No shared state is kept, so
 * calls can come in any order. Helpers that take a builder change that builder, and those
 * returning String give back its whole contents, not just the part they appended.
 */
package app.format

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier

/** Shared helpers for string building, hash arithmetic and small Compose calls. */
public object TextUtils2 {

    @OptIn(InternalResourceApi::class)
    fun languageQualifierSet(language: String): Set<LanguageQualifier> = setOf(LanguageQualifier(language))

    /**
     * Only the first literalIndex entries of literals become format arguments; a larger index pads
     * the copy with nulls, and a negative one throws.
     */
    fun formatLocalized(literals: Array<Any?>, literalIndex: Int, state2: Locale, literals1: String, literals2: String): String = String.format(state2, literals1, *Arrays.copyOf(literals, literalIndex))

    fun sumFour(token1: Int, token2: Int, token3: Int, token4: Int): Int = token1 + token2 + token3 + token4

    /**
     * Example: value 5, minY 1, scaleY 2, minX 3 gives (5 - 1) / 2 + 3 = 5.0.
     */
    fun scaleAndOffset(value: Float, minY: Float, scaleY: Float, minX: Float): Float = (value - minY) / scaleY + minX

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false; the sum and product wrap on Int
     * overflow.
     */
    fun hashCombineBoolean(prev: Int, prime: Int, value: Boolean): Int = (value.hashCode() + prev) * prime

    fun multiplyAddScale(value: Float, element: Float, element2: Float, element3: Float): Float = (value * element + element2) * element3

    /**
     * An Int's hashCode is the Int itself, so this is (element + result) * prime.
     */
    fun hashCombineInt(element: Int, result: Int, prime: Int): Int = (element.hashCode() + result) * prime

    fun buildBooleanString(builder: StringBuilder, index: Boolean, literals: String): String {
        builder.append(index)
        builder.append(literals)
        return builder.toString()
    }

    fun buildFloatChar(builder: StringBuilder, index: Float, literals: Char): String {
        builder.append(index)
        builder.append(literals)
        return builder.toString()
    }

    /**
     * Example: (3, "x=", ";") builds "x=3;", with the number placed between the two strings.
     */
    fun concatIntStrings(index: Int, literals: String, literals1: String): StringBuilder = StringBuilder(literals).append(index).append(literals1)

    fun appendColor(color: Long, literals: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()))
        builder.append(literals)
    }

    /**
     * Index 1 returns the last element; index 0 or an index above the size is out of bounds and
     * throws.
     */
    fun getFromEnd(index: Int, list: ArrayList<*>): Any? = list[list.size - index]

    @Suppress("UNCHECKED_CAST")
    fun updateComposer(element: Int, composer: Composer, modifier: Function2<*, *, *>, value1: Composer, state: Function1<*, *>) {
        // set runs the block when the node is inserted or the value differs from the remembered
        // one. init, applied to the second composer, runs only on insertion.
        Updater<Any?>(composer).set(element, modifier as Any?.(Int) -> Unit)
        Updater<Any?>(value1).init(state as Any?.() -> Unit)
    }

    fun concatThree(literals: String, literals1: String, literals2: String): StringBuilder = StringBuilder(literals).append(literals1).append(literals2)

    /**
     * Integer division truncates toward zero, for example (7 - 1) / 4 + 2 = 3; element2 of zero
     * throws ArithmeticException.
     */
    fun divideAdd(element: Int, value: Int, element2: Int, element3: Int): Int = (element - value) / element2 + element3

    fun buildMapChar(builder: StringBuilder, value: Map<*, *>, pack: Char): String {
        builder.append(value)
        builder.append(pack)
        return builder.toString()
    }

    fun buildIntsAndStrings(element: Int, other: Int, literals: String, literals1: String, literals2: String): StringBuilder = StringBuilder(literals).append(element).append(literals1).append(other).append(literals2)

    fun buildLongChar(builder: StringBuilder, element: Long, literals: Char): String {
        builder.append(element)
        builder.append(literals)
        return builder.toString()
    }

    /**
     * A Float's hashCode comes from its bit pattern, so 0.0f and -0.0f hash differently.
     */
    fun hashFloat(value: Float, element: Int, element2: Int): Int = (value.hashCode() + element) * element2

    fun lerpScale(value: Float, next: Float, element2: Float, element3: Float): Float = (value - next) * element2 + element3

    fun buildIntChar(builder: StringBuilder, count: Int, target: Char): String {
        builder.append(count)
        builder.append(target)
        return builder.toString()
    }

    /**
     * This requires an earlier save on the same canvas, and it puts back the draw size that was
     * recorded before the nested drawing.
     */
    fun restoreCanvas(drawContext: DrawContext, size: Size) {
        drawContext.canvas.restore()
        drawContext.size = size
    }

    fun uriString(uri: Uri, literals: String): String = StringBuilder(literals).append(uri).toString()

    fun concatStrings(literals: String, literals1: String, literals2: String): String = StringBuilder(literals).append(literals1).append(literals2).toString()

    fun buildLongString(element: Long, literals: String, builder: StringBuilder): String {
        builder.append(element)
        builder.append(literals)
        return builder.toString()
    }

    /**
     * A Long's hashCode XORs its high and low 32-bit halves before it is combined.
     */
    fun hashLong(element: Int, prime: Int, target: Long): Int = (target.hashCode() + element) * prime

    fun appendThree(builder: StringBuilder, literals: String, literals1: String, literals2: String): String {
        builder.append(literals)
        builder.append(literals1)
        builder.append(literals2)
        return builder.toString()
    }

    /** A label key's words as shown (the daily card's "WEEK_" before the week's number: "WEEK "). */
    fun setup(key: String): String = key.replace('_', ' ')
}
