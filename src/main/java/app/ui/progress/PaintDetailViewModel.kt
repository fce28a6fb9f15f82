/*
 * Supplies the content lambda for a ConstraintLayout. On each run it resets the layout scope and
 * creates four references, then places a title, a label and a button around a gift Lottie
 * animation. The title and label show while arg3 holds true and the button while arg4 holds true,
 * each through AnimatedVisibility with its own enter transition. A scope counter is saved at the
 * start and compared at the end to decide whether arg2 runs as a side effect.
 */
package app.ui.progress

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.anim.Transitions
import app.device.LayoutFlags as DeviceInfo
import app.lottie.LottiePlayer
import app.playback.PlaybackOptions
import app.theme.ThemeSizes
import app.theme.Dimens
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.internal.composableLambda

class PaintDetailViewModel(
    val arg0: MutableState<Unit>, val arg1: ConstraintLayoutScope,
    val arg2: () -> Unit, val arg3: MutableState<Boolean>,
    val arg4: MutableState<Boolean>, val arg5: () -> Unit,
    val arg6: () -> Unit
) : Function2<Any, Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any, p1: Any) {
        val composer = p0 as Composer
        // When the low two bits of the change flag equal 2 and the composer reports it may skip,
        // the whole body is skipped and the previous composition is kept.
        if (((p1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            arg0.value = Unit
            val scope = arg1
            // Saved before the counter is reset to 0 below, so the end of the body can tell
            // whether composing the content changed it.
            val previousHelpersHashCode = scope.i1iL1ILlll1lL
            // Reset the constraint scope before its content is composed again
            scope.i1lLLiILI.I1iIIilLII1ii.clear()
            scope.IlLL11iiiIlLL = scope.IIILLlIi1IilI
            scope.i1iL1ILlll1lL = 0
            scope.II1IlLi1iL = 0
            composer.startReplaceGroup(1299510359)
            // Created on the first run only and cached on the scope, so later runs reuse the same
            // references object.
            var references = scope.iilLiILi
            if (references == null) {
                references = scope.ConstrainedLayoutReferences()
                scope.iilLiILi = references
            }
            // The references object belongs to this scope
            val scope1: ConstraintLayoutScope = scope
            // New references are created on every run after the reset: reference2 holds the gift
            // animation, the constraint lambdas of reference and reference1 capture reference2,
            // and that of reference3 captures reference1.
            val reference: ConstrainedLayoutReference = scope1.createRef()
            val reference1: ConstrainedLayoutReference = scope1.createRef()
            val reference2: ConstrainedLayoutReference = scope1.createRef()
            val reference3: ConstrainedLayoutReference = scope1.createRef()
            val stable = ThemeSizes.stable
            Dimens.dp(if (DeviceInfo.isTablet) 40f else 24f)
            val f1 = 25f
            Dimens.dp(f1)
            // Only this Dimens.dp(25) result is kept; it is passed with reference1 to the button's
            // constraint lambda.
            val f3 = Dimens.dp(f1)
            val state: State<Boolean> = arg3
            val booleanValue = state.value
            val transition: EnterTransition = Transitions.enterTransition(500, 4)
            // changed(reference2) runs before rememberedValue on every pass, because both calls
            // advance the composer's slot position and must line up across recompositions.
            val z = composer.changed(reference2)
            var o2 = composer.rememberedValue()
            val empty = Composer.Empty
            if (z || o2 === empty) {
                o2 = ConstrainAsLambda(reference2)
                composer.updateRememberedValue(o2)
            }
            val function = o2 as Function1<*, *>
            val companion: Modifier.Companion = Modifier
            val modifier = ConstraintLayoutScope.i1iL1ILlll1lL(companion, reference, function)
            val titleContent: ComposableLambdaImpl = ComposableLambdas.titleContent
            val scope2: ConstraintLayoutBaseScope = scope
            AnimatedVisibilityKt.IIILLlIi1IilI(booleanValue, modifier, transition, null, null, titleContent, composer,
                196608, 24)
            val booleanValue1 = state.value
            val transition1: EnterTransition = Transitions.enterTransition(500, 4)
            val easing = LinearEasing
            // The label adds a scale-in to the transition from Transitions: TweenSpec(500, 500,
            // easing) runs for 500 ms after a 500 ms delay with linear easing.
            val transition2: EnterTransition = transition1.plus(
                scaleIn(TweenSpec(500, 500, easing))
            )
            val z1 = composer.changed(reference2)
            var o3 = composer.rememberedValue()
            if (z1 || o3 === empty) {
                o3 = ConstrainBottomAnchorLambda(reference2)
                composer.updateRememberedValue(o3)
            }
            // arg5 is captured by AnimatedLabelContent and arg6 by AnimatedButtonContent below,
            // each wrapped in a composableLambda with its own fixed key.
            AnimatedVisibilityKt.IIILLlIi1IilI(booleanValue1,
                ConstraintLayoutScope.i1iL1ILlll1lL(companion, reference1, o3 as Function1<*, *>), transition2, null, null,
                composableLambda(composer, -1420235682, true, AnimatedLabelContent(arg5)), composer,
                196608, 24)
            val state1 = arg4
            val booleanValue2 = state1.value
            val transition3: EnterTransition = Transitions.enterTransition(500, 6)
            val z2 = composer.changed(reference1)
            var o4 = composer.rememberedValue()
            if (z2 || o4 === empty) {
                o4 = ConstrainAnchorAction(reference1, f3)
                composer.updateRememberedValue(o4)
            }
            AnimatedVisibilityKt.IIILLlIi1IilI(booleanValue2,
                ConstraintLayoutScope.i1iL1ILlll1lL(companion, reference3, o4 as Function1<*, *>), transition3, null, null,
                composableLambda(composer, -658354371, true, AnimatedButtonContent(arg6)), composer,
                196608, 24)
            // The gift size is 312.5 on tablets and 250 otherwise, both converted by Dimens.dp.
            val modifier1 = companion.size(if (DeviceInfo.isTablet) Dimens.dp(312.5f) else Dimens.dp(250f))
            var o5 = composer.rememberedValue()
            // This remember and the next have no key, so the centre constraint and the
            // SetFlagAction built over arg4 are created on the first run and kept afterwards.
            if (o5 === empty) {
                o5 = CenterConstrainLambda.INSTANCE
                composer.updateRememberedValue(o5)
            }
            val modifier2 = ConstraintLayoutScope.i1iL1ILlll1lL(modifier1, reference2, o5 as Function1<*, *>)
            val options = PlaybackOptions()
            var o6 = composer.rememberedValue()
            if (o6 === empty) {
                o6 = SetFlagAction(state1, 0)
                composer.updateRememberedValue(o6)
            }
            LottiePlayer.play("files/lottie/gift.lottie", Int.MAX_VALUE, modifier2, options,
                o6 as () -> Unit, composer, 27702, 0)
            // Closes the replace group opened before the references were created; every path
            // through the body that is not skipped reaches it.
            composer.endReplaceGroup()
            // If composing the content left the counter different from its value before the reset,
            // arg2 is recorded to run after the composition is applied.
            if (scope2.i1iL1ILlll1lL != previousHelpersHashCode) {
                composer.recordSideEffect(arg2)
            }
        }
    }
}
