/*
 * Routes each call to one of about two dozen bodies picked by an integer, combining the two stored
 * captures with the call's own two arguments. Most bodies treat arg1 as a Composer and re-run a
 * composable with flags from updateChangedFlags. The others write floats into a state holder, copy
 * coroutine context elements into an array, route slot-table values to a RememberManager, or pass
 * two Offsets or a Context on to other functions. The secondary constructors fix which value lands
 * in which capture. Each body casts what it reads, so a capture order that doesn't match the
 * branch fails with ClassCastException only when invoke runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

import android.content.Context

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import app.ads.AdViewParams
import app.render.FloatPairStateHolder
import app.render.SheetHostState
import app.ui.compose.AnimatedContentFunction
import app.ui.model.ItemStyle
import app.ui.screens2.NavigationUi
import app.billing.ui.CategoryTabBar
import app.billing.ui.EmptyStateView
import app.emptystate.EmptyStateData
import app.tips.ui.TipAnimations
import app.deeplink.DeeplinkManager
import app.ui.items.PanelLayout
import app.ui.items.TypeSelectorRow
import app.calendar.ui.MonthTitleBar
import app.settings.compose.SettingsComposables
import animated.text.StyledText
import loadmore.ui.LoadMoreController
import loadmore.ui.LoadMoreFooter

import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.home.HomeTab
import com.moloco.sdk.internal.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import org.jetbrains.compose.resources.StringResource
import androidx.compose.runtime.updateChangedFlags

/** Two-argument callback whose work is chosen by [branch]; the captures are its closed-over values. */
class ComposeLambdaAdapter(
    val branch: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a branch 9 adapter that stores offsetRef as the first capture and selectionState as
     * the second; the other parameters are not kept.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        offsetRef: Ref.LongRef,
        otherOffsetRef: Ref.LongRef,
        flag: Boolean,
    ) : this(9, offsetRef, selectionState)

    /**
     * Puts the Modifier in secondCapture and the other value in firstCapture, which is the order
     * branches 7, 19, 21 and 23 read back; the Int is not stored.
     */
    constructor(modifier: Modifier, capture: Any?, ignored: Int, branch: Int) : this(branch, capture, modifier)

    /**
     * Keeps first and second in their given order; the Int is not stored.
     */
    constructor(first: Any?, second: Any?, ignored: Int, branch: Int) : this(branch, first, second)

    /**
     * The meaning of arg1 and arg2 depends on branch, for example Composer plus Int flags, two
     * Floats, or two Offsets. Branch 24 and any unmatched value, negatives included, fall to the
     * else case.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (branch) {
        0  -> {
            // The restart bodies ignore arg2 and always derive their changed flags from the
            // constant given to updateChangedFlags, rather than from the incoming flags.
            OnboardingOverlay.PulsingHighlight(firstCapture as Rect, secondCapture as Modifier, arg1 as Composer, updateChangedFlags(1))
        }
        // Writes both floats into the holder's pair of states and records the first one, so a call
        // with (0.25f, 0.75f) leaves lastValue.element at 0.25f.
        1  -> {val holder = firstCapture as FloatPairStateHolder
                val lastValue = secondCapture as Ref.FloatRef
                val first = arg1 as Float
                val second = arg2 as Float
                holder.state.first.Ill1L1lILi1(first)
                holder.state.second.Ill1L1lILi1(second)
                lastValue.element = first
                Unit
        }
        2  -> {val content = firstCapture as AnimatedContentFunction
                val sheetState = secondCapture as SheetHostState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // A low two-bit value of 2 means nothing changed, so shouldExecute gets false and
                // may let the group be skipped. For example, changed 2 gives false, while changed
                // 0 or 3 gives true. changed and 1 is passed separately as the force bit.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content receives the sheet's snackbarHostState and changed flags of 0.
                    content.invoke(sheetState.snackbarHostState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
        }
        // Acts as a fold step over a CoroutineContext, with arg1 as the Unit accumulator. Each
        // element is stored at the running index, so the array must be at least as long as the
        // element count or the write throws ArrayIndexOutOfBoundsException.
        3  -> {val contexts = firstCapture as Array<CoroutineContext>
                val index = secondCapture as Ref.IntRef
                arg1 as Unit
                val element = arg2 as CoroutineContext.Element
                // The index is read before it is incremented, so three elements fill slots 0, 1
                // and 2 and leave the index at 3.
                val i = index.element
                index.element = i + 1
                contexts[i] = element
                Unit
        }
        4  -> NavigationUi.BottomNavigationBar(
            firstCapture as NavController,
            secondCapture as Array<HomeTab>,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        5  -> LoadMoreFooter(
            firstCapture as LoadMoreController,
            secondCapture as Function0<Unit>,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        6  -> CategoryTabBar.renderCategoryTabs(
            firstCapture as PagerState,
            secondCapture as Function0<Unit>,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        // The Modifier comes from secondCapture but is passed as the first argument, matching the
        // order the Modifier constructor uses.
        7  -> EmptyStateView.Content(
            secondCapture as Modifier,
            firstCapture as EmptyStateData,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        // This is called on the ContextMenuScope held in firstCapture, with the colours as its
        // first argument.
        8  -> (firstCapture as ContextMenuScope).i1lLLiILI(
            secondCapture as ContextMenuColors,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        9  -> {val ref = firstCapture as Ref.LongRef
                arg1 as PointerInputChange
                ref.element = Offset.iLlll1lIIL(ref.element, (arg2 as Offset).i1lLLiILI)
                throw NullPointerException()
        }
        10 -> {firstCapture as MovableContent<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
        }
        // Handles one slot value at a time, sorted by runtime type; a value matching none of the
        // cases is left untouched.
        11 -> {val manager = firstCapture as RememberManager
                val writer = secondCapture as SlotWriter
                val slot = arg1 as Int
                val value = arg2
                when {
                    value is ComposeNodeLifecycleCallback  -> manager.i1iL1ILlll1lL(value)
                    // This case is tested before RememberObserverHolder, so a value matching both
                    // takes this empty branch and is neither removed nor reported to the manager.
                    value is ReusableRememberObserverHolder -> {}
                    // Both the holder case and the recompose-scope case first call ComposerImplKt
                    // with the writer and slot, and only then act on the value itself.
                    value is RememberObserverHolder        -> {ComposerImplKt.IlLL11iiiIlLL(writer, slot, value)
                    manager.IlLL11iiiIlLL(value)}
                    value is RecomposeScopeImpl            -> {ComposerImplKt.IlLL11iiiIlLL(writer, slot, value)
                    value.IlLL11iiiIlLL()}
                }
                Unit
        }
        12 -> DialogHostKt.i1iL1ILlll1lL(
            firstCapture as List<Any>,
            secondCapture as Collection<Any>,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        13 -> NavBackStackEntryProviderKt.i1iL1ILlll1lL(
            firstCapture as SaveableStateHolder,
            secondCapture as ComposableLambdaImpl,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        // Branches 14 to 17 use both call arguments as inputs and return whatever the called
        // function returns.
        14 -> d.a(
            firstCapture as Int,
            secondCapture as Int,
            arg1 as Context,
            arg2 as AdViewParams,
        )
        15 -> a.c.a(
            firstCapture as h,
            secondCapture as Function0<Unit>,
            arg1 as Offset,
            arg2 as Offset,
        )
        // Unlike branch 15, here and in branch 17 the Function0 is the first capture and the
        // second capture is the typed object.
        16 -> g.b.a(
            firstCapture as Function0<Unit>,
            secondCapture as e,
            arg1 as Offset,
            arg2 as Offset,
        )
        17 -> j.c.a(
            firstCapture as Function0<Unit>,
            secondCapture as k,
            arg1 as Offset,
            arg2 as Offset,
        )
        18 -> StyledText(
            firstCapture as StringResource,
            secondCapture as TextStyle,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        19 -> TipAnimations.LabeledText(
            secondCapture as Modifier,
            firstCapture as String,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        20 -> (firstCapture as DeeplinkManager).DeeplinkEffect(
            secondCapture as NavController,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        21 -> PanelLayout.Panel(
            secondCapture as Modifier,
            firstCapture as ComposableLambdaImpl,
            arg1 as Composer,
            updateChangedFlags(49),
        )
        22 -> TypeSelectorRow(
            firstCapture as ItemStyle,
            secondCapture as Function1<Int, Unit>,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        23 -> MonthTitleBar.ShowMonthTitle(
            secondCapture as Modifier,
            firstCapture as DailyData,
            arg1 as Composer,
            updateChangedFlags(1),
        )
        else -> SettingsComposables.RestartSection(
            firstCapture as Function0<Unit>,
            secondCapture as Function1<Int, Unit>,
            arg1 as Composer,
            updateChangedFlags(7),
        )
    }
}
