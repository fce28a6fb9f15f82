/*
 * Stores five captured values and an integer case index, and when invoked with two arguments runs
 * one of seven bodies chosen by that index (cases 0 to 5 plus a fallback). The constructors differ
 * only in the order in which they place their arguments into the captures, so each case's casts
 * are correct only for objects built through the matching constructor. Cases 0 and 1 treat the
 * first argument as a Composer and the second as an Int, and emit layout nodes themselves. Cases 2
 * and 3 hand both arguments and all captures to ad SDK static methods. Cases 4, 5 and the fallback
 * call MenuItem, PagerScreen or ColorItem.
 */
package app.bidmachine.coroutines

import app.colorpicker.ColorItemKt
import app.common.StateAction
import app.controls.ControlBarKt
import app.data.color.ColorData
import app.device.LayoutFlags as DeviceInfo
import app.events.EventHandler
import app.menu.MenuItemKt
import app.modifiers.ClickModifiers
import app.pager.PagerScreenKt
import app.render.Renderer
import app.resources2.Drawables
import app.resources2.StringLabels
import app.screen.ScreenModel
import app.style.ItemStyle
import app.theme.AppColors
import app.theme.Dimens
import app.units.Units
import android.app.Activity
import android.os.Handler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.melnelia.shared.bean.ColorBean
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.internal.a
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ImageResourcesKt
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt

/**
 * Two-argument lambda holder; [caseIndex] selects which captured body runs in [invoke].
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val captureE: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 1. The arguments are reordered so that captureA is the state, captureB the
     * function, captureC the modifier, captureD the impl and captureE the provider, which is the
     * layout case 1 casts against. Passing them positionally to the primary constructor would make
     * every cast in case 1 fail.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        impl: ComposableLambdaImpl,
        provider: BasicTextContextMenuProvider,
        function: Function0<*>,
    ) : this(1, state, function, modifier, impl, provider)

    /**
     * Takes the case index last and stores the five captures in the order given. The caller must
     * pick an index whose body expects exactly these capture types, because a mismatch only shows
     * up as a ClassCastException inside invoke.
     */
    constructor(
        captureA: Any?,
        captureB: Any?,
        captureC: Any?,
        captureD: Any?,
        captureE: Any?,
        index: Int,
    ) : this(index, captureA, captureB, captureC, captureD, captureE)

    /**
     * Same as the previous constructor, except that it accepts an extra Int before the index and
     * never reads it. The extra parameter gives this overload a different signature.
     */
    constructor(
        captureA: Any?,
        captureB: Any?,
        captureC: Any?,
        captureD: Any?,
        captureE: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Int,
        index: Int,
    ) : this(index, captureA, captureB, captureC, captureD, captureE)

    /**
     * Builds case 4. The function is stored in captureB and the label, style and modifier shift to
     * C, D and E, matching the casts case 4 performs. The changed value is dropped, so MenuItem
     * always receives the fixed value computed in case 4.
     */
    constructor(
        resource: DrawableResource,
        label: StringResource,
        style: ItemStyle,
        modifier: Modifier,
        function: Function0<*>,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) : this(4, resource, function, label, style, modifier)

    /**
     * Reads boxAlignment and emptyMarker before dispatching, for every case, even though only
     * cases 0 and 1 use them. The result is Unit for the layout cases and whatever the called
     * method returns for cases 2 and 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val boxAlignment = Alignment.Companion.i1lLLiILI
        val emptyMarker = Composer.Companion.i1lLLiILI
        return when (caseIndex) {
            0 -> {
                val state = captureA as MutableState<*>
                val function = captureB as Function0<*>
                val state1 = captureC as State<*>
                val state2 = captureD as State<*>
                val controller = captureE as PageController
                val composer = p1 as Composer
                val changed = p2 as Int
                // The whole body runs only when Il1iIlL1L returns true. Its second argument is
                // false only when the low two bits of changed equal 2. For example, changed = 6
                // has low bits 2 and gives false, while changed = 7 gives true. On false the else
                // branch calls Ill1L1lILi1 instead.
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    val companion = Modifier.Companion.IiLlLiL
                    val modifier = SizeKt.II1IlLi1iL(companion, 1.0f)
                    val policy = BoxKt.IlLL11iiiIlLL(boxAlignment, false)
                    val hashCode = composer.iilLiILi().hashCode()
                    val map = composer.ILill1111LIIi()
                    val modifier1 = ComposedModifierKt.IIILLlIi1IilI(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.i1iL1ILlll1lL
                    // If I1IIilIii1l returns null, this calls ComposablesKt.i1lLLiILI and then
                    // throws, so nothing after this point runs with a null value.
                    if (composer.I1IIilIii1l() == null) {
                        ComposablesKt.i1lLLiILI()
                        throw NullPointerException()
                    }
                    composer.iILLIILii()
                    // Creates a node from nodeFactory when iIlIi1LIli is true and calls iLlll1lIIL
                    // otherwise. The Updater calls that follow then set policy, local map, key
                    // hash, update hook and modifier in that fixed order.
                    if (composer.iIlIi1LIli()) {
                        composer.IIL11iiiI1(nodeFactory)
                    } else {
                        composer.iLlll1lIIL()
                    }
                    val setPolicy = ComposeUiNode.Companion.ILill1111LIIi
                    Updater.IlLL11iiiIlLL(composer, policy, setPolicy)
                    val setLocalMap = ComposeUiNode.Companion.II1IlLi1iL
                    Updater.IlLL11iiiIlLL(composer, map, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.iLIIL1IiL1i
                    Updater.i1lLLiILI(composer, hashCode, setKeyHash)
                    val updateNode = ComposeUiNode.Companion.IIiLLLI1IIi11
                    Updater.IIILLlIi1IilI(composer, updateNode)
                    val setModifier = ComposeUiNode.Companion.IlLL11iiiIlLL
                    Updater.IlLL11iiiIlLL(composer, modifier1, setModifier)
                    val painter = ImageResourcesKt.painterResource(Drawables.cornerIcon(), composer, 0)
                    val iconAlignment = Alignment.Companion.IIILLlIi1IilI
                    val modifier2 = PaddingKt.iLIIL1IiL1i(
                        BoxScopeInstance.i1lLLiILI.i1lLLiILI(companion, iconAlignment),
                        0.0f, Dimens.screenPadding(), Dimens.screenPadding(), 0.0f, 9
                    )
                    val spacing = 40f
                    val modifier3 = SizeKt.IliiL1LliI1i(modifier2, Units.dp(spacing))
                    // The icon's click action is built from state only the first time, when the
                    // stored value is still emptyMarker. It is never rebuilt afterwards, so a
                    // later call with a different state keeps the first StateAction.
                    var iconAction = composer.IiIIL11IIlL1l()
                    if (iconAction === emptyMarker) {
                        iconAction = StateAction(state, 4)
                        composer.Il1LL1lLLIl(iconAction)
                    }
                    IconKt.i1lLLiILI(
                        painter, null,
                        ClickModifiers.clickable(modifier3, 0L, false, iconAction as Function0<*>, 7),
                        Color.iLIIIIilI1ilI, composer, 3128
                    )
                    val modifier4 = SizeKt.II1IlLi1iL(companion, 1.0f)
                    val policy1 = ColumnKt.i1lLLiILI(
                        Arrangement.IIILLlIi1IilI,
                        Alignment.Companion.ilLLiIilIIl, composer, 48
                    )
                    val hashCode1 = composer.iilLiILi().hashCode()
                    val map1 = composer.ILill1111LIIi()
                    val modifier5 = ComposedModifierKt.IIILLlIi1IilI(composer, modifier4)
                    if (composer.I1IIilIii1l() == null) {
                        ComposablesKt.i1lLLiILI()
                        throw NullPointerException()
                    }
                    composer.iILLIILii()
                    if (composer.iIlIi1LIli()) {
                        composer.IIL11iiiI1(nodeFactory)
                    } else {
                        composer.iLlll1lIIL()
                    }
                    Updater.IlLL11iiiIlLL(composer, policy1, setPolicy)
                    Updater.IlLL11iiiIlLL(composer, map1, setLocalMap)
                    com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(hashCode1, composer, setKeyHash, composer, updateNode)
                    Updater.IlLL11iiiIlLL(composer, modifier5, setModifier)
                    // The label is read from function each time this runs. For example, true
                    // selects activeLabel and false selects inactiveLabel. A function that returns
                    // anything other than a Boolean throws here.
                    val label = if (function.invoke() as Boolean) {
                        StringLabels.activeLabel.value as StringResource
                    } else {
                        StringLabels.inactiveLabel.value as StringResource
                    }
                    val text = StringResourcesKt.stringResource(label, composer, 0)
                    val weight = FontWeight.il1I1IlL11
                    // Large screens get 30 sp text and all other screens 24 sp. The text's top
                    // padding follows the same split, 76 dp versus 56 dp, and its bottom padding
                    // reuses spacing, which is 40 dp.
                    val fontSize = Units.sp(if (DeviceInfo.isLargeScreen) 30 else 24)
                    val color = AppColors.textColor
                    val style = TextStyle(color, fontSize, weight, null, 0L, null, 0, 0, 0L, 16777208)
                    val functionChanged = composer.I11iLlLIiIi1l(function)
                    var semantics = composer.IiIIL11IIlL1l()
                    // Unlike the icon action, the semantics lambda is rebuilt whenever
                    // I11iLlLIiIi1l reports true for function, so it tracks a replaced function
                    // rather than keeping the first one.
                    if (functionChanged || semantics === emptyMarker) {
                        semantics = SemanticsLambda(0, function)
                        composer.Il1LL1lLLIl(semantics)
                    }
                    TextKt.i1iL1ILlll1lL(
                        text,
                        PaddingKt.iLIIL1IiL1i(
                            SemanticsModifierKt.i1iL1ILlll1lL(companion, false, semantics as Function1<*, *>),
                            0.0f,
                            Units.dp((if (DeviceInfo.isLargeScreen) 76 else 56).toFloat()),
                            0.0f,
                            Units.dp(spacing), 5
                        ),
                        0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 131068
                    )
                    // The ControlBar's bottom padding is 70 dp on large screens and 49 dp on other
                    // screens.
                    val modifier6 = PaddingKt.iLIIL1IiL1i(
                        companion, 0.0f, 0.0f, 0.0f,
                        Units.dp((if (DeviceInfo.isLargeScreen) 70 else 49).toFloat()), 7
                    )
                    // function is invoked a second time here, separately from the label choice. A
                    // function whose value changes between the two calls could show one label but
                    // pass the opposite flag to ControlBar.
                    val booleanValue = function.invoke() as Boolean
                    // Both actions are rebuilt when either function or controller is reported by
                    // the composer. They differ only in the trailing 0 or 1 given to
                    // ControllerAction, which become ControlBar's two separate callbacks.
                    val firstChanged = composer.I11iLlLIiIi1l(function) or composer.I1ilLlllLLLL(controller)
                    var firstAction = composer.IiIIL11IIlL1l()
                    if (firstChanged || firstAction === emptyMarker) {
                        firstAction = ControllerAction(function, controller, 0)
                        composer.Il1LL1lLLIl(firstAction)
                    }
                    val firstCallback = firstAction as Function0<*>
                    val secondChanged = composer.I11iLlLIiIi1l(function) or composer.I1ilLlllLLLL(controller)
                    var secondAction = composer.IiIIL11IIlL1l()
                    if (secondChanged || secondAction === emptyMarker) {
                        secondAction = ControllerAction(function, controller, 1)
                        composer.Il1LL1lLLIl(secondAction)
                    }
                    ControlBarKt.ControlBar(
                        booleanValue, state1, state2, modifier6, firstCallback,
                        secondAction as Function0<*>, composer, 3504
                    )
                    // Called twice to match the two iILLIILii calls above, once for the column and
                    // once for the enclosing box. Dropping either call would leave the sequence
                    // unbalanced.
                    composer.iLIIIIilI1ilI()
                    composer.iLIIIIilI1ilI()
                } else {
                    composer.Ill1L1lILi1()
                }
                Unit
            }
            1 -> {
                val modifier = captureC as Modifier
                val state = captureA as MutableState<*>
                val impl = captureD as ComposableLambdaImpl
                val provider = captureE as BasicTextContextMenuProvider
                val function = captureB as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    // The positioning callback is created from state only once, when the stored
                    // value is emptyMarker, and is then attached to the captured modifier.
                    var onPositioned = composer.IiIIL11IIlL1l()
                    if (onPositioned === emptyMarker) {
                        onPositioned = androidx.compose.foundation.text.contextmenu.internal.iLIIIIilI1ilI(state, 1)
                        composer.Il1LL1lLLIl(onPositioned)
                    }
                    val modifier1 = OnGloballyPositionedModifierKt.i1lLLiILI(modifier, onPositioned as Function1<*, *>)
                    // This box passes true as its second argument, whereas case 0 passes false.
                    // The node setup that follows uses the same Updater order as case 0.
                    val policy = BoxKt.IlLL11iiiIlLL(boxAlignment, true)
                    val hashCode = composer.iilLiILi().hashCode()
                    val map = composer.ILill1111LIIi()
                    val modifier2 = ComposedModifierKt.IIILLlIi1IilI(composer, modifier1)
                    val nodeFactory = ComposeUiNode.Companion.i1iL1ILlll1lL
                    if (composer.I1IIilIii1l() == null) {
                        ComposablesKt.i1lLLiILI()
                        throw NullPointerException()
                    }
                    composer.iILLIILii()
                    if (composer.iIlIi1LIli()) {
                        composer.IIL11iiiI1(nodeFactory)
                    } else {
                        composer.iLlll1lIIL()
                    }
                    Updater.IlLL11iiiIlLL(composer, policy, ComposeUiNode.Companion.ILill1111LIIi)
                    Updater.IlLL11iiiIlLL(composer, map, ComposeUiNode.Companion.II1IlLi1iL)
                    Updater.i1lLLiILI(composer, hashCode, ComposeUiNode.Companion.iLIIL1IiL1i)
                    Updater.IIILLlIi1IilI(composer, ComposeUiNode.Companion.IIiLLLI1IIi11)
                    Updater.IlLL11iiiIlLL(composer, modifier2, ComposeUiNode.Companion.IlLL11iiiIlLL)
                    // impl is composed inside the box first and the provider's content after it,
                    // both under the same node. A single iLIIIIilI1ilI then matches the single
                    // iILLIILii.
                    impl.invoke(composer, 0)
                    provider.i1iL1ILlll1lL(function, composer, 6)
                    composer.iLIIIIilI1ilI()
                } else {
                    composer.Ill1L1lILi1()
                }
                Unit
            }
            // Every cast here is nullable, so null captures or arguments are passed through
            // unchanged, while a value of the wrong type throws. The method's own return value
            // becomes the result of invoke.
            2 -> MolocoMediationAdapter.IIILLlIi1IilI(
                captureA as MolocoMediationAdapter?,
                captureB as MaxAdFormat?,
                captureC as MaxAdViewAdapterListener?,
                captureD as MaxAdapterResponseParameters?,
                captureE as Activity?,
                p1 as NativeAd?,
                p2 as MolocoAdError.AdCreateError?
            )
            // Forwards the five captures and both arguments, cast to nullable types, to a.a and
            // returns its result unchanged.
            3 -> a.a(
                captureA as Handler?,
                captureB as a?,
                captureC as String?,
                captureD as String?,
                captureE as MolocoUnityLoadCallback?,
                p1 as InterstitialAd?,
                p2 as MolocoAdError.AdCreateError?
            )
            // Only p1 is used and p2 is ignored. The last argument to MenuItem comes from
            // RecomposeScopeImplKt.i1lLLiILI(24577) rather than from the caller.
            4 -> {
                val resource = captureA as DrawableResource
                val label = captureC as StringResource
                val style = captureD as ItemStyle
                val modifier = captureE as Modifier
                val function = captureB as Function0<*>
                val composer = p1 as Composer
                MenuItemKt.MenuItem(
                    resource, label, style, modifier, function, composer,
                    RecomposeScopeImplKt.i1lLLiILI(24577)
                )
                Unit
            }
            // Like case 4, this ignores p2 and passes the composer together with a fixed value
            // from RecomposeScopeImplKt.i1lLLiILI(3073).
            5 -> {
                val screenModel = captureA as ScreenModel
                val pagerState = captureB as PagerState
                val state1 = captureC as State<*>
                val state2 = captureD as State<*>
                val eventHandler = captureE as EventHandler
                val composer = p1 as Composer
                PagerScreenKt.PagerScreen(
                    screenModel, pagerState, state1, state2, eventHandler, composer,
                    RecomposeScopeImplKt.i1lLLiILI(3073)
                )
                Unit
            }
            else -> {
                // Reached for any index not matched above, including negative values and values
                // above 5, so an index set by mistake falls through to ColorItem and fails on the
                // first cast that does not fit.
                val renderer = captureA as Renderer
                val function = captureB as Function0<*>
                val colorBean = captureC as ColorBean
                val text = captureD as String
                val colorData = captureE as ColorData
                val composer = p1 as Composer
                ColorItemKt.ColorItem(
                    renderer, function, colorBean, text, colorData, composer,
                    RecomposeScopeImplKt.i1lLLiILI(49)
                )
                Unit
            }
        }
    }
}
