/*
 * Builds a ConstraintLayout screen inside an animated-content slot and forwards a large bundle of
 * screen, gesture, color and flag state to the inner content lambda. Each call reads the local
 * density, then obtains a Measurer, a ConstraintLayoutScope, a remeasure flag, a
 * ConstraintSetForInlineDsl and a content-tracking state, creating each one only when the value
 * read back is the empty marker. A measure policy, a helper-change callback and a semantics block
 * are built from those objects, so the policy and the invalidator share the same remeasure flag
 * and constraint set. Finally the layout call receives the fill modifier with semantics attached,
 * the wrapped content and the policy.
 */
package SyroRel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.data.color.ColorDetail
import composefunctions.AnimatedContentFunction
import app.ui.progress.ConstraintMeasurePolicy
import constraint.ConstraintSetInvalidator
import constraint.MeasurerSemantics
import app.gesture.zoom.DelegatingGestureListener
import screenstate.DetailScreenState

/**
 * ConstraintLayout 外壳封装层
 * 负责在动画可见性作用域内装载全尺寸的 ConstraintLayout
 */
class ConstrainedContentLambda(
    val factorState: DetailScreenState,
    val previousFactorState: MutableState<Boolean>,
    val scope: SharedTransitionScope,
    val selectedDelegate: ColorDetail?,
    val navHostController: ColorDetailViewModel,
    val visibilityState: DelegatingGestureListener,
    val scrollProgressDelegate: State<Float>,
    val buttonsVisible: State<IntSize>,
    val initialVisibilityState: MutableState<IntSize>,
    val previousNavBarColor: MutableState<Boolean>,
    val isInitialized: MutableState<Boolean>,
    val slotDelegate: Long,
    val animationCycleDelegate: State<Float>,
    val layoutMetricsDelegate: MutableState<Boolean>,
    val renderDelegate: MutableState<Boolean>,
    val slotSelectionState: MutableState<Boolean>,
    val slotStateDelegate: MutableState<Boolean>
) : AnimatedContentFunction {

    /**
     * The arguments arrive untyped and the first two are cast without a check, so anything other
     * than an AnimatedVisibilityScope and a Composer throws ClassCastException; changed is never
     * read.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changed: Any?): Any? {
        val animatedVisibilityScope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as Composer
        // This FillElement becomes the base modifier that the semantics block is attached to
        // further down.
        val element: FillElement = SizeKt.IIILLlIi1IilI
        composer.IliiL1LliI1i(-1066585843)
        composer.IliiL1LliI1i(1508201822)
        composer.IlLL1ILilL()
        // Density is used only when the Measurer is first created below; once a Measurer is
        // stored, a new density is read but does not rebuild it.
        val density = composer.II1LlI1i(LocalDensity) as Density

        // 依次记住 measurer、布局作用域、重新测量标记、约束集与内容追踪状态
        composer.IliiL1LliI1i(1849434622)
        // Each of the next five blocks reads a stored value and builds a new object only when that
        // value is the empty marker, then hands the new object to the composer, so construction is
        // not repeated while a value is stored.
        var measurerValue = composer.IiIIL11IIlL1l()
        val empty = Composer.Companion.i1lLLiILI
        if (measurerValue === empty) {
            measurerValue = Measurer(density)
            composer.Il1LL1lLLIl(measurerValue)
        }
        val measurer = measurerValue as Measurer
        composer.IlLL1ILilL()

        composer.IliiL1LliI1i(1849434622)
        var layoutScopeValue = composer.IiIIL11IIlL1l()
        if (layoutScopeValue === empty) {
            layoutScopeValue = ConstraintLayoutScope()
            composer.Il1LL1lLLIl(layoutScopeValue)
        }
        val layoutScope = layoutScopeValue as ConstraintLayoutScope
        composer.IlLL1ILilL()

        composer.IliiL1LliI1i(1849434622)
        var remeasureValue = composer.IiIIL11IIlL1l()
        if (remeasureValue === empty) {
            // The remeasure flag starts as false; the measure policy and the helper invalidator
            // both receive this same state object.
            remeasureValue = SnapshotStateKt.ILill1111LIIi(false)
            composer.Il1LL1lLLIl(remeasureValue)
        }
        val remeasureRequested = remeasureValue as MutableState<*>
        composer.IlLL1ILilL()

        composer.IliiL1LliI1i(1849434622)
        var constraintSetValue = composer.IiIIL11IIlL1l()
        if (constraintSetValue === empty) {
            // The constraint set wraps the layout scope created just above, so it must be built
            // after that scope.
            constraintSetValue = ConstraintSetForInlineDsl(layoutScope)
            composer.Il1LL1lLLIl(constraintSetValue)
        }
        val constraintSet = constraintSetValue as ConstraintSetForInlineDsl
        composer.IlLL1ILilL()

        composer.IliiL1LliI1i(1849434622)
        var contentTrackerValue = composer.IiIIL11IIlL1l()
        if (contentTrackerValue === empty) {
            contentTrackerValue = SnapshotStateKt.II1IlLi1iL(Unit, SnapshotStateKt.iLlll1lIIL())
            composer.Il1LL1lLLIl(contentTrackerValue)
        }
        val contentTracker = contentTrackerValue as MutableState<*>
        composer.IlLL1ILilL()

        // 257 为传给约束求解器的优化级别
        composer.IliiL1LliI1i(-1224400529)
        val policyChanged = composer.I1ilLlllLLLL(measurer) or composer.IiLlLiL(257)
        var policyValue = composer.IiIIL11IIlL1l()
        // The policy is rebuilt when either check reports a change or when nothing is stored yet;
        // otherwise the stored policy is reused.
        if (policyChanged || policyValue === empty) {
            val measurePolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 1)
            composer.Il1LL1lLLIl(measurePolicy)
            policyValue = measurePolicy
        }
        val policy = policyValue as MeasurePolicy
        composer.IlLL1ILilL()

        composer.IliiL1LliI1i(-1633490746)
        var onHelpersChangedValue = composer.IiIIL11IIlL1l()
        if (onHelpersChangedValue === empty) {
            // Unlike the policy, this callback has no change check, so it is created only once and
            // holds the shared remeasure flag and constraint set.
            onHelpersChangedValue = ConstraintSetInvalidator(remeasureRequested, constraintSet, 1)
            composer.Il1LL1lLLIl(onHelpersChangedValue)
        }
        val onHelpersChanged = onHelpersChangedValue as Function0<*>
        composer.IlLL1ILilL()

        composer.IliiL1LliI1i(5004770)
        val measurerChanged = composer.I1ilLlllLLLL(measurer)
        var semanticsValue = composer.IiIIL11IIlL1l()
        // Only a change reported for the measurer rebuilds the semantics block.
        if (measurerChanged || semanticsValue === empty) {
            semanticsValue = MeasurerSemantics(measurer, 1)
            composer.Il1LL1lLLIl(semanticsValue)
        }
        val semanticsBlock = semanticsValue as Function1<*, *>
        composer.IlLL1ILilL()

        val modifier: Modifier = SemanticsModifierKt.i1iL1ILlll1lL(element, false, semanticsBlock)
        // The inner content receives the tracker, layout scope and helper callback built here,
        // plus every constructor value and the animated-visibility scope from this call.
        val content = ConstraintLayoutContentLambda(
            contentTracker, layoutScope, onHelpersChanged, factorState, previousFactorState, scope,
            selectedDelegate, animatedVisibilityScope, navHostController, visibilityState,
            scrollProgressDelegate, buttonsVisible, initialVisibilityState, previousNavBarColor,
            isInitialized, slotDelegate, animationCycleDelegate, layoutMetricsDelegate,
            renderDelegate, slotSelectionState, slotStateDelegate
        )
        LayoutKt.i1lLLiILI(modifier, ComposableLambdaKt.IIILLlIi1IilI(-1759682870, composer, content), policy, composer, 48)
        composer.IlLL1ILilL()
        // The result is always Unit, so the caller gets no computed value back.
        return Unit
    }
}
