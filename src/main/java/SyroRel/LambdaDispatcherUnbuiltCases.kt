/*
 * Picks one single-argument operation by the integer selector: setting a semantics test tag,
 * syncing a SeekableTransitionState after its reads are observed, running a function, or
 * converting between Float, Int, Dp and AnimationVector1D. Each branch casts the argument to the
 * type it expects, so a mismatched argument throws ClassCastException. Selectors with no branch of
 * their own, such as 0 to 10, 12, 13 and 15, go to the last branch, which expects an
 * AnimationVector1D. The tag, transition and function branches return Unit, and the conversion
 * branches return the converted value.
 */
package SyroRel

import app.analytics.ColorSessionTracker
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import com.melnelia.shared.data.model.MyGalleryData
import com.melnelia.shared.main.MainNavigator
import iIIliiIIlL.iILLIILii
import ii1L1LIiii1iI.IlLL11iiiIlLL_2
import app.colordetail.ColorGameStats
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel

/**
 * The selectors of [LambdaDispatcher] that nothing in the app constructs (test tags, gallery
 * navigation, transition and animation-vector helpers). Kept out of the build.
 */
internal class LambdaDispatcherUnbuiltCases(val selector: Int) : Function1<Any?, Any?> {
    /**
     * This covers the unchecked cast of TransitionKt.i1lLLiILI to a function type in case 23.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            // Tag branches set testTag on the receiver and return Unit. UI tests find the nodes by
            // these strings, so they must keep the same text.
            11 -> {
                (arg as SemanticsPropertyReceiver).testTag = "my_gallery_go_to_coloring_button"
                Unit
            }
            14 -> {
                (arg as SemanticsPropertyReceiver).testTag = "finished_view"
                Unit
            }
            16 -> {
                (arg as SemanticsPropertyReceiver).testTag = "in_progress_view"
                Unit
            }
            17 -> {
                (arg as SemanticsPropertyReceiver).testTag = "picture_like_icon"
                Unit
            }
            18 -> {
                (arg as SemanticsPropertyReceiver).testTag = "my_gallery_title"
                Unit
            }
            19 -> {
                (arg as SemanticsPropertyReceiver).testTag = "setting_button"
                Unit
            }
            20 -> {
                (arg as SemanticsPropertyReceiver).testTag = "in_progress_button"
                Unit
            }
            21 -> {
                (arg as SemanticsPropertyReceiver).testTag = "finished_button"
                Unit
            }
            22 -> {
                // The cast only checks the type and the argument is not used further, so any
                // AnimationScope yields Unit and anything else throws.
                arg as AnimationScope<*, *>
                Unit
            }
            23 -> {
                val state = arg as SeekableTransitionState<*>
                val totalDurationChanged: LambdaDispatcher = TransitionKt.i1lLLiILI
                // The total is read before and after observeReads, so a change made while the
                // reads are observed is detected.
                val previousTotalDuration = state.II1IlLi1iL
                ((TransitionKt.i1iL1ILlll1lL as iILLIILii<*>).value as SnapshotStateObserver)
                    .observeReads(
                        state,
                        TransitionKt.i1lLLiILI as (SeekableTransitionState<*>) -> Unit,
                        state.ILill1111LIIi
                    )
                val totalDuration = state.II1IlLi1iL
                // 总时长变化时同步当前的 seek 动画
                if (previousTotalDuration != totalDuration) {
                    val animation = state.ilLLiIilIIl
                    if (animation != null) {
                        // If the animation's i1lLLiILI is greater than the new value,
                        // state.iILLIILii() is called and the animation is left as it is.
                        if (animation.i1lLLiILI > totalDuration) {
                            state.iILLIILii()
                        } else {
                            animation.ILill1111LIIi = totalDuration
                            // iLlll1lIIL is recomputed only while i1iL1ILlll1lL is null; otherwise
                            // only ILill1111LIIi takes the new value.
                            if (animation.i1iL1ILlll1lL == null) {
                                // Worked number: iilLiILi.i1lLLiILI(0) = 0.25 and a total of 1000
                                // gives (1 - 0.25) * 1000 = 750.
                                animation.iLlll1lIIL = IlLL11iiiIlLL_2.IlLL11iiiIlLL(
                                    (1.0 - animation.iilLiILi.i1lLLiILI(0)) * state.II1IlLi1iL
                                )
                            }
                        }
                    } else if (totalDuration != 0L) {
                        // With no animation, IlLL1ILilL runs only when the new value is nonzero,
                        // so a change to 0 does nothing.
                        state.IlLL1ILilL()
                    }
                }
                Unit
            }
            24 -> {
                val function = arg as Function0<*>
                val totalDurationChanged: LambdaDispatcher = TransitionKt.i1lLLiILI
                // The function's result is discarded and the branch returns Unit whatever the
                // function returned.
                function.invoke()
                Unit
            }
            // The argument must already be a boxed Float. An Int or Double throws here instead of
            // being converted, which is why case 26 exists for Int.
            25 -> AnimationVector1D(arg as Float)
            // Int to Float conversion is exact up to 2^24, so 3 gives AnimationVector1D(3.0f),
            // while larger values may round.
            26 -> AnimationVector1D((arg as Int).toFloat())
            // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
            27 -> (arg as AnimationVector1D).value.toInt()
            // The Dp's raw dp number is stored, so 16.dp becomes AnimationVector1D(16f), and the
            // last branch turns it back into 16.dp.
            28 -> AnimationVector1D((arg as Dp).value)
            else -> Dp((arg as AnimationVector1D).value)
        }
    }
}
