/*
 * Bundles six untyped values with an integer selector into a no-argument function, so one class
 * can serve as three different callbacks. Each invoke casts the values to the types its branch
 * expects, so callers must pass them in the matching order; a mismatch fails with
 * ClassCastException only when invoked, not at construction. Type 0 forwards to em.a, type 1 reads
 * five Compose flags and a ColorUiState and returns a Boolean, and any other type clears the flags
 * and bumps the game's reset counter.
 */
package app.functions

import androidx.compose.runtime.MutableState

import com.inmobi.media.em

import game.GameState
import pelnoRia.ColorUiState
import pelnoRia.GuideType

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

// The meaning of the captured values depends on type.
@Suppress("UNCHECKED_CAST")
class SelectionStateAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Passes the six values unchanged to em.a and returns its result; this branch
                // expects a parser, a boolean ref, an em instance, two object refs and a list, in
                // that order.
                return em.a(
                    first as XmlPullParser,
                    second as Ref.BooleanRef,
                    third as em,
                    fourth as Ref.ObjectRef<*>,
                    fifth as Ref.ObjectRef<*>,
                    sixth as ArrayList<*>
                )
            }

            1 -> {
                val aggregator1Active = first as MutableState<Boolean>
                val aggregator2Active = second as MutableState<Boolean>
                val regionEvenActive = third as MutableState<Boolean>
                val regionOddActive = fourth as MutableState<Boolean>
                val regionTouched = fifth as MutableState<Boolean>
                val colorUiState = sixth as MutableState<ColorUiState>
                // true only when no flag is active, the region was touched and no guide step is showing
                return !aggregator1Active.value && !aggregator2Active.value
                        && !regionEvenActive.value && !regionOddActive.value
                        && regionTouched.value
                        && colorUiState.value.guideType != GuideType.FirstSelectColor
                        && colorUiState.value.guideType != GuideType.ColorScale
                        && colorUiState.value.guideType != GuideType.ColorFillingTips
                        && colorUiState.value.guideType != GuideType.ColorFilling
                        && colorUiState.value.guideType != GuideType.PressZoom
            }

            else -> {
                val gameState = first as GameState
                val aggregator1Active = second as MutableState<Boolean>
                val aggregator2Active = third as MutableState<Boolean>
                val regionEvenActive = fourth as MutableState<Boolean>
                val regionOddActive = fifth as MutableState<Boolean>
                val regionTouched = sixth as MutableState<Boolean>
                // Clears all five flags, so a type-1 check built over the same state objects
                // returns false until regionTouched is set true again.
                aggregator1Active.value = false
                aggregator2Active.value = false
                regionEvenActive.value = false
                regionOddActive.value = false
                regionTouched.value = false
                // Adds one to the current count, e.g. 3 becomes 4, so each reset writes a new
                // value to resetCount.
                val count = gameState.resetCount.value + 1
                gameState.resetCount.value = count
                return Unit
            }
        }

    }
}
