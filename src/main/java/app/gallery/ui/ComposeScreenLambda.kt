/*
 * Turns one two-argument function object into fourteen different call bodies: caseIndex picks the
 * body, and the four captured values are cast to whatever types that body needs. Most bodies treat
 * p1 as a Compose Composer. Some re-invoke a composable with the captured arguments. Others emit a
 * layout node by hand and fill it with icons, text, images or a pager. Cases 3 and 4 instead
 * forward both parameters, together with the captures, to static MolocoMediationAdapter methods as
 * an ad-loading callback. The secondary constructors fix the capture order each case expects, so a
 * mismatch between constructor and case shows up only as a ClassCastException at invoke time.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.gallery.ui

import app.ui.dialog.ActionRow
import actionrow.ActionRowStateAction
import android.app.Activity
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextStyle
import buttons.PrimaryButton
import callbacks.CallbackStateAction
import callbacks.StateAction
import callbacks.StateConsumer
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.data.model.RelatedRecommendData
import com.moloco.sdk.publisher.Banner
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import daily.DailyCard
import app.device.LayoutFlags as DeviceInfo
import dialogcallbacks.DialogResultLambda
import draghandle.DragHandleAction
import draghandle.DragHandleController
import dragtarget.DragTarget
import handlers.ScreenHandler
import itemmodel.ItemModel
import itemview.ItemView
import modifiers.ClickModifiers
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ImageResourcesKt
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt
import pagercontent.PageActions
import pagerhost.PageHost
import pagerpage.PagerPageContent
import recommend.RelatedRecommendCard
import app.resources2.Drawables
import semantics.TextSemantics
import slotlayout.SlotLayout
import slotlayout.SlotLayoutState
import statedialog.StateDialog
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import units.ScaledUnits
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics

// Composable lambda whose body is picked by caseIndex; the four captures are cast per case.
class ComposeScreenLambda(
    @JvmField
    val caseIndex: Int,
    @JvmField
    val firstCapture: Any?,
    @JvmField
    val secondCapture: Any?,
    @JvmField
    val thirdCapture: Any?,
    @JvmField
    val fourthCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on caseIndex. Values 0 through 12 have their own branch, and any other value,
     * negative ones included, runs the drag-handle branch at the end. Composable branches return
     * Unit. Cases 3 and 4 return whatever the adapter method returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Modifier companion, used as the empty starting point for modifier chains that are
        // built inside the branches.
        val companion = Modifier
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember block below compares against it by identity.
        val empty = Composer.Empty
        return when (caseIndex) {
            // Re-invokes PagerScreen.PagerContent with the captured state, list, actions and
            // modifier and the composer from p1. p2 is not read, so the changed mask is always
            // derived from the constant 1.
            0 -> {
                val state = firstCapture as PagerState
                val list = secondCapture as List<*>
                val actions = thirdCapture as PageActions
                val modifier = fourthCapture as Modifier
                val composer = p1 as Composer
                PagerScreen.PagerContent(state, list, actions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            // Box-like node whose size changes are reported into the captured MutableState, whose
            // content is the captured ComposableLambdaImpl, and whose menu action comes from the
            // context-menu provider.
            1 -> {
                val modifier = fourthCapture as Modifier
                val state = firstCapture as MutableState<*>
                val impl = secondCapture as ComposableLambdaImpl
                val provider = thirdCapture as BasicTextContextMenuProvider
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 gives (2 and 3) = 2, so the body can be
                // skipped, while changed = 1 gives 1, so it runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Remembered slots are matched by position, so every
                    // rememberedValue/updateRememberedValue pair in this branch must run in the
                    // same order on each composition.
                    var layoutCallback = composer.rememberedValue()
                    if (layoutCallback === empty) {
                        // Created only on first composition and kept afterwards; no key is
                        // compared, so later compositions reuse the StateConsumer built around the
                        // first state instance.
                        layoutCallback = StateConsumer(state, 4)
                        composer.updateRememberedValue(layoutCallback)
                    }
                    // The remembered callback is attached before the modifier is materialized, so
                    // the positioning listener is part of the node's modifier chain.
                    val positionedModifier = modifier.onGloballyPositioned(layoutCallback as Function1<Any?, Unit>)
                    // Top-start alignment; the boolean argument is passed as true here and false
                    // in the drag-handle branch.
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    // The hash, the local map and the materialized modifier are all read before
                    // the node starts, then written into it through the Updater calls below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(positionedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A composer without an applier cannot create nodes, so this path ends in an
                    // exception instead of continuing.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    // Starts a reusable node group: a new node is created while inserting, or the
                    // existing one is reused while recomposing. This must be paired with endNode
                    // at the end of the branch.
                    composer.startReusableNode()
                    // While inserting, the node is new and is built from
                    // ComposeUiNode.Constructor. Otherwise useNode moves to the node from the
                    // previous composition.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies each value only when it differs from the one stored last
                    // time. All four sets must come after the node is created or reused and before
                    // any child is emitted.
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // Children emitted here and by the provider call below become children of this
                    // node, because they run between startReusableNode and endNode.
                    impl.invoke(composer, 0)
                    // Second remember slot, again created once with no key and then reused.
                    var menuAction = composer.rememberedValue()
                    if (menuAction === empty) {
                        menuAction = StateAction(state, 17)
                        composer.updateRememberedValue(menuAction)
                    }
                    // The remembered action is handed to the provider's i1iL1ILlll1lL method
                    // together with the composer and the constant 6.
                    provider.i1iL1ILlll1lL(menuAction as Function0<Unit>, composer, 6)
                    // Closes the node opened by startReusableNode; skipping it would leave the
                    // composer's group stack unbalanced.
                    composer.endNode()
                } else {
                    // When skipping, the previous output of this group is kept unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Re-invokes MaterialThemeKt.i1lLLiILI with the captured colour scheme, motion scheme,
            // shapes and typography; p2 is ignored here too.
            2 -> {
                val scheme = firstCapture as ColorScheme
                val motionScheme = secondCapture as MotionScheme
                val shapes = thirdCapture as Shapes
                val typography = fourthCapture as Typography
                val composer = p1 as Composer
                MaterialThemeKt.i1lLLiILI(scheme, motionScheme, shapes, typography, composer,
                    RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            // Non-composable use: p1 must be a Banner or null, and p2 an AdCreateError or null.
            // Both are forwarded with the four captures to the adapter's static ILill1111LIIi
            // method, and its result is returned.
            3 -> MolocoMediationAdapter.ILill1111LIIi(firstCapture as MolocoMediationAdapter?, secondCapture as MaxAdFormat?,
                thirdCapture as MaxAdViewAdapterListener?, fourthCapture as MaxAdapterResponseParameters?, p1 as Banner?,
                p2 as MolocoAdError.AdCreateError?)

            // Same pattern for native ads. It passes the adapter, the listener, the response
            // parameters, the Activity, the NativeAd from p1 and the error from p2 to
            // i1iL1ILlll1lL.
            4 -> MolocoMediationAdapter.i1iL1ILlll1lL(firstCapture as MolocoMediationAdapter?,
                secondCapture as MaxNativeAdAdapterListener?, thirdCapture as MaxAdapterResponseParameters?,
                fourthCapture as Activity?, p1 as NativeAd?, p2 as MolocoAdError.AdCreateError?)

            // Re-invokes ActionRow with the modifier and three callbacks. The constructors store
            // the modifier in the fourth capture, not the first.
            5 -> {
                val modifier = fourthCapture as Modifier
                val function = firstCapture as Function0<Unit>
                val function1 = secondCapture as Function0<Unit>
                val function2 = thirdCapture as Function0<Unit>
                val composer = p1 as Composer
                // The changed mask is derived from a fixed constant and does not depend on p2.
                ActionRow.ActionRow(modifier, function, function1, function2, composer,
                    RecomposeScopeImplKt.updateChangedFlags(28081))
                Unit
            }

            // Builds a full-width column with a close icon, a title, a spacer, a body text and a
            // primary button. Both texts and the button label come from the captured list, and
            // text feeds the semantics of the title and the button.
            6 -> {
                val list = secondCapture as List<*>
                val text = firstCapture as String
                val onConfirm = thirdCapture as Function0<Unit>
                val state = fourthCapture as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as case 1: the column is rebuilt unless the low bits of changed
                // are 2 and skipping is allowed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Full-width background in AppColors.sheetBackground with a shape built from
                    // the sheet corner radius passed twice, plus 0.0f and 12.
                    val modifier = BackgroundKt.i1iL1ILlll1lL(companion.fillMaxWidth(1.0f),
                        AppColors.sheetBackground,
                        RoundedCornerShapeKt.i1iL1ILlll1lL(AppDimens.sheetCornerRadius(),
                            AppDimens.sheetCornerRadius(), 0.0f, 12))
                    val columnAlignment: BiasAlignment.Horizontal = Alignment.CenterHorizontally
                    // Top arrangement with children centred horizontally; the measure policy is
                    // stored into the node below.
                    val policy: ColumnMeasurePolicy = ColumnKt.i1lLLiILI(Arrangement.Top, columnAlignment,
                        composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The close icon is the first child and is aligned to the end of the column
                    // through the ColumnScope alignment modifier.
                    val painter: Painter = ImageResourcesKt.painterResource(Drawables.closeIcon(), composer, 0)
                    val iconAlignment: BiasAlignment.Horizontal = Alignment.End
                    val iconPaddingModifier = PaddingKt.iLIIL1IiL1i(ColumnScopeInstance.i1iL1ILlll1lL(companion,
                        iconAlignment), 0.0f, AppDimens.iconPadding(), AppDimens.iconPadding(), 0.0f, 9)
                    // The icon size is 40 before scaling, and the same value is reused as the
                    // button's top padding on large screens.
                    val iconSize = 40f
                    val iconModifier = iconPaddingModifier.size(ScaledUnits.scaledDp(iconSize))
                    // The close click is remembered once with no key and wraps the captured state
                    // with the constant 27.
                    var iconClick = composer.rememberedValue()
                    if (iconClick === empty) {
                        iconClick = StateAction(state, 27)
                        composer.updateRememberedValue(iconClick)
                    }
                    IconKt.i1lLLiILI(painter, null,
                        ClickModifiers.iconClickable(iconModifier, 0L, false, iconClick as Function0<Unit>, 7),
                        Color.Unspecified, composer, 3128)
                    // list[0] must be a StringResource; a list with fewer than three entries fails
                    // with an index error at list[2].
                    val title = StringResourcesKt.stringResource(list[0] as StringResource, composer, 0)
                    // The title style copies AppTypography.titleStyle with the font size
                    // overridden to 30 scaled sp on large screens and 24 otherwise.
                    val style: TextStyle = TextStyle.i1iL1ILlll1lL(AppTypography.titleStyle(composer), 0L,
                        ScaledUnits.scaledSp(if (DeviceInfo.isLargeScreen) 30 else 24), null,
                        null, null, 0L, null, 0L, null, 16777213)
                    // changed(text) takes its own slot, so the title and the button each compare
                    // text separately. A new text rebuilds both TextSemantics objects, with
                    // constants 5 and 6.
                    val titleTextChanged = composer.changed(text)
                    var titleSemantics = composer.rememberedValue()
                    if (titleTextChanged || titleSemantics === empty) {
                        titleSemantics = TextSemantics(text, 5)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    TextKt.i1iL1ILlll1lL(title, companion.semantics(false, titleSemantics as Function1<Any?, Unit>),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068)
                    // The gap between title and body is 10 scaled dp on large screens and 8
                    // otherwise.
                    SpacerKt.i1lLLiILI(composer,
                        companion.height(ScaledUnits.scaledDp(if (DeviceInfo.isLargeScreen) 10f else 8f)))
                    TextKt.i1iL1ILlll1lL(StringResourcesKt.stringResource(list[1] as StringResource, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.bodyStyle(composer), composer, 0, 0, 131070)
                    // list[2] is passed unresolved as a StringResource, because PrimaryButton
                    // takes the resource and not a string.
                    val buttonText = list[2] as StringResource
                    // Second comparison of text for the button semantics; this call cannot be
                    // merged with the earlier one, because each changed call takes its own slot.
                    val buttonTextChanged = composer.changed(text)
                    var buttonSemantics = composer.rememberedValue()
                    if (buttonTextChanged || buttonSemantics === empty) {
                        buttonSemantics = TextSemantics(text, 6)
                        composer.updateRememberedValue(buttonSemantics)
                    }
                    // On large screens, padding is 40 on top and 42 on the bottom and the size is
                    // 300 by 48… no: the size is 300 by 60; otherwise padding is 31 and 32 and the
                    // size is 240 by 48, all as scaled dp.
                    val buttonModifier = PaddingKt.iLIIL1IiL1i(companion.semantics(false, buttonSemantics as Function1<Any?, Unit>), 0.0f,
                        if (DeviceInfo.isLargeScreen) ScaledUnits.scaledDp(iconSize)
                        else ScaledUnits.scaledDp(31f), 0.0f,
                        ScaledUnits.scaledDp(if (DeviceInfo.isLargeScreen) 42f else 32f), 5).size(ScaledUnits.scaledDp(if (DeviceInfo.isLargeScreen) 300f else 240f), ScaledUnits.scaledDp(if (DeviceInfo.isLargeScreen) 60f else 48f))
                    // The click action is rebuilt only when onConfirm changes. It bundles
                    // onConfirm with the captured state and the constant 4.
                    val confirmChanged = composer.changed(onConfirm)
                    var buttonClick = composer.rememberedValue()
                    if (confirmChanged || buttonClick === empty) {
                        buttonClick = CallbackStateAction(onConfirm, state, 4)
                        composer.updateRememberedValue(buttonClick)
                    }
                    PrimaryButton.PrimaryButton(buttonText, buttonClick as Function0<Unit>, buttonModifier, 0L, false, null,
                        composer, 0, 56)
                    // Ends the column node opened above, after the button, its last child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Re-invokes SlotLayout with the modifier, the layout state and two composable slot
            // lambdas taken from the captures.
            7 -> {
                val modifier = fourthCapture as Modifier
                val layoutState = firstCapture as SlotLayoutState
                val function = secondCapture as Function2<Composer, Int, Unit>
                val function1 = thirdCapture as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                // As in the other pass-through branches, the mask comes from a constant through
                // updateChangedFlags.
                SlotLayout.SlotLayout(modifier, layoutState, function, function1, composer,
                    RecomposeScopeImplKt.updateChangedFlags(221191))
                Unit
            }

            // Re-invokes ItemView with the item model, a one-argument callback and two no-argument
            // callbacks.
            8 -> {
                val item = firstCapture as ItemModel
                val function = secondCapture as Function1<Any?, Unit>
                val function1 = thirdCapture as Function0<Unit>
                val function2 = fourthCapture as Function0<Unit>
                val composer = p1 as Composer
                ItemView.ItemView(item, function, function1, function2, composer,
                    RecomposeScopeImplKt.updateChangedFlags(433))
                Unit
            }

            // Emits a pager with a rectangular background in AppColors.pagerBackground. No node is
            // opened here, so there is no endNode.
            9 -> {
                val pagerState = firstCapture as PagerState
                val configuration = secondCapture as ViewConfiguration
                val mutableState = thirdCapture as MutableState<*>
                val host = fourthCapture as PageHost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = BackgroundKt.i1iL1ILlll1lL(companion, AppColors.pagerBackground,
                        RectangleShape)
                    // Page content is wrapped with composableLambda under a fixed key. The lambda
                    // is a PagerPageContent built with case 0 and the captured configuration,
                    // pager state, mutable state and host.
                    PagerKt.i1lLLiILI(0.0f, 1, 24624, 16364, null, null, null, null, null, pagerState, composer,
                        composableLambda(composer, -2078674308, true, PagerPageContent(0, configuration, pagerState, mutableState, host)), null, modifier,
                        null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Re-invokes DailyCard with the daily data, a Rect and two one-argument callbacks.
            10 -> {
                val data = firstCapture as DailyData
                val rect = secondCapture as Rect
                val function = thirdCapture as Function1<Any?, Unit>
                val function1 = fourthCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                DailyCard.DailyCard(data, rect, function, function1, composer,
                    RecomposeScopeImplKt.updateChangedFlags(3121))
                Unit
            }

            // Shows a StateDialog whose dismiss action and result handler are both remembered.
            11 -> {
                val state = firstCapture as MutableState<*>
                val function = secondCapture as Function0<Unit>
                val function1 = thirdCapture as Function0<Unit>
                val dialogState = fourthCapture as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The dismiss action is built once around dialogState with the constant 5 and
                    // is never rebuilt.
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = ActionRowStateAction(dialogState, 5)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    // The non-short-circuit or makes all three changed calls run every time. With
                    // || a true first result would skip later calls and shift the slots that
                    // follow.
                    val capturesChanged = composer.changed(state) or composer.changed(function) or
                        composer.changed(function1)
                    var resultAction = composer.rememberedValue()
                    // The result handler is rebuilt when state, function or function1 changes, or
                    // on first composition.
                    if (capturesChanged || resultAction === empty) {
                        resultAction = DialogResultLambda(state, function, function1, 16)
                        composer.updateRememberedValue(resultAction)
                    }
                    // StateDialog receives the remembered dismiss action, the result handler and
                    // the constant 6.
                    StateDialog.StateDialog(onDismiss, resultAction as Function1<Any?, Unit>, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Re-invokes RelatedRecommendCard with the modifier, the recommendation data, a Rect
            // and a callback.
            12 -> {
                val modifier = fourthCapture as Modifier
                val data = firstCapture as RelatedRecommendData
                val rect = secondCapture as Rect
                val function = thirdCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                RelatedRecommendCard.RelatedRecommendCard(modifier, data, rect, function, composer,
                    RecomposeScopeImplKt.updateChangedFlags(385))
                Unit
            }

            else -> {
                // Fallback branch for any caseIndex outside 0 through 12. It emits a full-width
                // box with a centred, clickable and rotated drag-handle image.
                val controller = firstCapture as DragHandleController
                val target = secondCapture as DragTarget
                val function = thirdCapture as Function0<Unit>
                // rotation.value must be a Number; it is converted to a Float for the rotate
                // modifier.
                val rotation = fourthCapture as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as the other node-emitting branches.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val baseModifier = Modifier
                    val modifier = baseModifier.fillMaxWidth(1.0f)
                    // Centre alignment, with false as the second argument, unlike the top-start
                    // box in case 1.
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The painter comes from Drawables.dragHandleDelegate.value, which must hold a
                    // DrawableResource.
                    val painter: Painter = ImageResourcesKt.painterResource(
                        Drawables.dragHandleDelegate.value as DrawableResource, composer, 0)
                    // Uses changedInstance for the target, which compares by identity, and changed
                    // for the other two. or keeps all three calls running so the slot order stays
                    // the same.
                    val capturesChanged = composer.changed(controller) or composer.changedInstance(target) or
                        composer.changed(function)
                    var handleClick = composer.rememberedValue()
                    if (capturesChanged || handleClick === empty) {
                        handleClick = DragHandleAction(controller, target, function, 1)
                        composer.updateRememberedValue(handleClick)
                    }
                    // The click modifier starts from the bare Modifier, then gets vertical
                    // padding, a size of 36 by 14 scaled dp on large screens or 26 by 10
                    // otherwise, and finally the rotation.
                    ImageKt.i1lLLiILI(painter, "drag_handle",
                        PaddingKt.iLlll1lIIL(ClickModifiers.handleClickable(baseModifier,
                            0L, false, handleClick as Function0<Unit>, 15), 0.0f, AppDimens.handlePadding(), 1).size(ScaledUnits.scaledDp(if (DeviceInfo.isLargeScreen) 36f else 26f), ScaledUnits.scaledDp(if (DeviceInfo.isLargeScreen) 14f else 10f)).rotate((rotation.value as Number).toFloat()), null, null, 0.0f, null, composer, 56, 120)
                    // Closes the box node opened by startReusableNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Builds case 1 and reorders the arguments so state is the first capture, impl the second,
     * provider the third and modifier the fourth, matching the casts in that branch.
     */
    constructor(
        modifier: Modifier?,
        state: MutableState<*>?,
        impl: ComposableLambdaImpl?,
        provider: BasicTextContextMenuProvider?
    ) : this(1, state, impl, provider, modifier)

    /**
     * The caller supplies the case number; handler becomes the third capture and modifier the
     * fourth, while first and second keep their positions.
     */
    constructor(
        modifier: Modifier?,
        first: Any?,
        second: Any?,
        handler: ScreenHandler?,
        extra: Int,
        caseIndex: Int
    ) : this(caseIndex, first, second, handler, modifier)

    /**
     * General form that keeps the four captures in order under the given case.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        extra: Int,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth)

    /**
     * Builds case 6 and swaps text and list, so text is the first capture and list the second, as
     * that branch casts them.
     */
    constructor(
        list: List<*>?,
        text: String?,
        function: Function0<*>?,
        state: MutableState<*>?
    ) : this(6, text, list, function, state)
}
