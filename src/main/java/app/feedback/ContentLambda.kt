/*
 * Holds one `Function2` whose behaviour depends on an integer variant: each call casts the three
 * stored fields and the two call arguments to the types that variant expects, then runs that
 * variant's body. Most variants are composable content. They treat `p1` as a `Composer` and `p2`
 * as changed flags, then either forward to a screen or dialog composable or emit layout nodes
 * themselves. The other variants apply a nested scroll delta, move a text cursor during a drag, or
 * pass ad-creation results to `MolocoMediationAdapter`. The constructors only fill fields. Each
 * value must land in the field the matching branch casts, or `invoke` throws `ClassCastException`.
 */
package app.feedback

import animated.text.ResourceImage
import animated.text.SelectableLabel
import app.device.LayoutFlags as DeviceInfo
import app.draw.PressSpeed
import app.draw.coloredShadow
import app.draw.pressClickable
import app.draw.throttledClickable
import app.home.guide.GuideOverlay
import app.home.guide.SwipeGuideState
import app.model.ItemType
import app.navigation.NavigationLambda
import app.pager.PageSelectAction
import app.render.SheetHostState
import app.resources2.DrawableResources
import app.scope.UiScope
import app.sheet.HandleClickAction
import app.sound.SoundOption
import app.tasks.PendingTask
import app.tasks.PendingTaskDialog
import app.theme.AppThemeFonts
import app.theme.Dimens
import app.theme.ThemeColors
import app.ui.dialog.FlagSetterAction
import app.ui.items.ItemTypePicker
import app.ui.items.ItemTypeSheet
import app.ui.progress.ComposeStateLambda
import app.ui.question.QuestionScreen
import app.ui.sound.SoundOptionDialog
import app.ui.state.StateSetterAction
import app.ui.unit.UnitConverter
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.melnelia.shared.main.MainTheme
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd
import kotlin.jvm.internal.Ref
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Runs one of several lambda bodies, chosen by [variant], over three captured values.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in `invoke`. Values 0 to 14 each have their own branch, and any other
     * value falls to the `else` branch, which the `PendingTask` constructor reaches by storing 15.
     */
    @JvmField val variant: Int
    /**
     * Its type depends on the variant, for example a `PagerState`, a dismiss callback, a
     * `ScrollingLogic` or an ad listener. Nothing checks the type until the branch casts it.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    constructor(unused: Int, variant: Int, state: MutableState<*>, second: Any?, third: Any?) {
        // The leading `Int` is ignored and the `MutableState` goes into `first`, so this
        // constructor only suits branches that cast `first` to `MutableState`.
        this.variant = variant
        this.second = second
        this.first = state
        this.third = third
    }

    /**
     * For composable branches `p1` is the `Composer` and `p2` the `Int` changed flags. Branch 5
     * reads only `p1` as a `Float`, branch 6 reads only `p2` as an `Offset`, and branches 7 and 8
     * pass both along. Every branch returns `Unit` except 7 and 8, which return whatever the
     * adapter call returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Used only by branch 12, as the drag handle's height on large screens.
        val largeHandleHeight = 14
        // Shared by the box measure policies built in branches 1 and 12.
        val boxAlignment = Alignment.Companion.iilLiILi
        // Remembered slots are compared against this sentinel. A match means nothing has been
        // stored yet, so the callback is built once and reused on later passes.
        val empty = Composer.Empty
        return when (variant) {
            // Forwards to `FeedbackContent`, passing flags derived from the constant 439 through
            // `updateChangedFlags` rather than from `p2`.
            0 -> {
                val state = first as MutableState<*>
                val onDismiss = second as Function0<*>
                val onSubmit = third as Function1<*, *>
                val composer = p1 as Composer
                FeedbackContent(state, onDismiss, onSubmit, composer, updateChangedFlags(439))
                Unit
            }
            // Emits one clickable pill per string in `labels`. The pill whose index equals
            // `pagerState.iILLIILii()` is drawn as selected.
            1 -> {
                val labels = first as ArrayList<*>
                val pagerState = second as PagerState
                val scope = third as UiScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 and whether the low two bits differ from 2 are passed to `Il1iIlL1L`. When
                // it returns false, the whole row is skipped with `skipToGroupEnd` and the nodes
                // from the last pass stay. For example, `changed` = 2 gives `false` for both
                // arguments.
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    labels.forEachIndexed { index, item ->
                        val label = item as String
                        val selected = index == pagerState.iILLIILii()
                        val spacing = 8f
                        // The top padding is always 8. On large screens the bottom is 20 and each
                        // side 7.5; otherwise they are 15 and 6. All values go through
                        // `UnitConverter.toPixels`.
                        val top = UnitConverter.toPixels(spacing)
                        val bottom = UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 20f else 15f)
                        val start = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(7.5f) else UnitConverter.toPixels(6f)
                        val end = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(7.5f) else UnitConverter.toPixels(6f)
                        val companion = Modifier
                        val padded = PaddingKt.iLIIIIilI1ilI(companion, start, top, end, bottom)
                        val speed = PressSpeed.Fast
                        // Using `or` rather than `||` evaluates all three key checks on every pass
                        // instead of stopping at the first change. The click action is rebuilt
                        // when scope, pager state or index changes, or when the slot is still
                        // empty.
                        val keysChanged = composer.I1ilLlllLLLL(scope) or composer.I11iLlLIiIi1l(pagerState) or
                            composer.IiLlLiL(index)
                        var onClick = composer.rememberedValue()
                        if (keysChanged || onClick === empty) {
                            // Each label's action captures its own index, which is why the index
                            // is one of the keys.
                            onClick = PageSelectAction(scope, pagerState, index, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickable = pressClickable(padded, speed, onClick as Function0<*>)
                        val policy = BoxKt.IlLL11iiiIlLL(boxAlignment, false)
                        val hashCode = composer.iilLiILi().hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = materializeModifier(composer, clickable)
                        val factory = ComposeUiNode.Constructor
                        // A node can only be emitted with an applier present. Without one,
                        // `invalidApplier` runs and a `NullPointerException` is thrown before any
                        // node is started.
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        // On first insertion a new node is created from the factory; on later
                        // passes the existing node is reused. Each start must be matched by the
                        // `endNode` at the end of the loop body.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Measure policy, resolved locals, composite key hash and materialized
                        // modifier are written onto the current node in this order.
                        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater.i1lLLiILI(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                        Updater.IIILLlIi1IilI(composer, ComposeUiNode.IIiLLLI1IIi11)
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        val background: Modifier
                        // Only the selected pill gets a shadow with zero blur and zero horizontal
                        // offset, plus the selected background colour.
                        if (selected) {
                            val zero = 0f
                            val blur = UnitConverter.toPixels(zero)
                            val offsetX = UnitConverter.toPixels(zero)
                            val offsetY = Dimens.shadowOffsetY()
                            // The two floats' raw bits are packed into one `Long`, x in the high
                            // 32 bits and y in the low 32. Masking y with `0xffffffffL` matters: a
                            // negative y such as -2f has bits `0xC0000000`, which `toLong` would
                            // sign-extend into the high half and corrupt x.
                            val xBits = offsetX.toRawBits()
                            val yBits = offsetY.toRawBits()
                            val shadowColor = ThemeColors.shadow
                            val circle = CircleShape
                            background = BackgroundKt.i1lLLiILI(
                                coloredShadow(
                                    blur, 98,
                                    (xBits.toLong() shl 32) or (yBits.toLong() and 0xffffffffL),
                                    shadowColor, companion, circle
                                ),
                                ThemeColors.selectedBackground, circle, 4
                            )
                        } else {
                            // Unselected pills get only a flat circular background, with no
                            // shadow.
                            background = BackgroundKt.i1iL1ILlll1lL(companion, ThemeColors.unselectedBackground, CircleShape)
                        }
                        val primaryStyle = AppThemeFonts.primaryLabel(composer)
                        val secondaryStyle = AppThemeFonts.secondaryLabel(composer)
                        // Inner padding is 18 horizontal and 8 vertical on large screens, and 14
                        // and 6 otherwise.
                        val verticalPadding = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(spacing)
                        else UnitConverter.toPixels(6f)
                        // The label sits inside the node opened above, with both text styles
                        // supplied. The `selected` flag is passed through.
                        SelectableLabel(
                            label,
                            PaddingKt.ILill1111LIIi(
                                background,
                                if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(18f) else UnitConverter.toPixels(14f),
                                verticalPadding
                            ),
                            selected, false, primaryStyle, secondaryStyle, null,
                            1, composer, 12582912, 328
                        )
                        // Closes the node started for this label, so each loop iteration emits
                        // exactly one node.
                        composer.endNode()
                    }
                } else {
                    // Keeps the previous row without rerunning the loop.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Forwards to `QuestionScreen` with fixed flags from `updateChangedFlags(433)`.
            2 -> {
                val modifier = first as Modifier
                val onFirst = second as Function0<*>
                val onSecond = third as Function0<*>
                val composer = p1 as Composer
                QuestionScreen(modifier, onFirst, onSecond, composer, updateChangedFlags(433))
                Unit
            }
            // Here `second` is the `State`, `third` the `NavHostController` and `first` the
            // `MutableState`. They are wrapped in a `NavigationLambda` inside a composable lambda
            // keyed 901996249 and handed to `MainTheme`.
            3 -> {
                val state = second as State<*>
                val controller = third as NavHostController
                val flag = first as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    MainTheme(
                        ComposableLambdaKt.IIILLlIi1IilI(
                            901996249, composer, NavigationLambda(state, controller, flag, 1)
                        ),
                        composer, 6
                    )
                } else {
                    // Skips the themed content when the flags check fails.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Forwards the guide state and two mutable states to `GuideOverlay`.
            4 -> {
                val guideState = second as SwipeGuideState
                val state = first as MutableState<*>
                val state1 = third as MutableState<*>
                val composer = p1 as Composer
                GuideOverlay(guideState, state, state1, composer, updateChangedFlags(433))
                Unit
            }
            // `consumed` persists across calls, so only the part of the target `value` not yet
            // applied is sent through the scroll logic. For example, with `value` 30 and
            // `consumed` 10, 20 goes in. If 20 comes back, `consumed` becomes 30 and a repeat call
            // with 30 sends 0.
            5 -> {
                val consumed = first as Ref.FloatRef
                val logic = second as ScrollingLogic
                val scope = third as NestedScrollScope
                val value = p1 as Float
                val delta = logic.II1IlLi1iL(
                    logic.iLIIIIilI1ilI(
                        scope.i1iL1ILlll1lL(logic.iLIIL1IiL1i(logic.II1IlLi1iL(value - consumed.element)))
                    )
                )
                // Adds what the scope actually reported, not what was requested, so a partly
                // consumed delta is retried on the next call.
                consumed.element += delta
                Unit
            }
            // `p1` is ignored here. `dragTotal` accumulates across calls, while `dragStart` is
            // only read. The cursor handle is placed from both, then `Ill1L1lILi1` runs on the
            // selection state after each move.
            6 -> {
                val dragTotal = first as Ref.LongRef
                val selectionState = second as TextFieldSelectionState
                val dragStart = third as Ref.LongRef
                val offset = p2 as Offset
                dragTotal.element = Offset.iLlll1lIIL(dragTotal.element, offset.i1lLLiILI)
                val total = dragTotal.element
                selectionState.iIlIi1LIli(Handle.Cursor, Offset.iLlll1lIIL(dragStart.element, total))
                selectionState.Ill1L1lILi1()
                Unit
            }
            // Uses the interstitial listener and ad types. The casts are nullable, so a null ad or
            // a null creation error passes through unchanged.
            7 -> MolocoMediationAdapter.i1lLLiILI(
                first as MolocoMediationAdapter,
                second as MaxInterstitialAdapterListener?,
                third as MaxAdapterResponseParameters?,
                p1 as InterstitialAd?,
                p2 as MolocoAdError.AdCreateError?
            )
            // Same as branch 7 but with the rewarded listener and a rewarded interstitial ad.
            8 -> MolocoMediationAdapter.IlLL11iiiIlLL(
                first as MolocoMediationAdapter,
                second as MaxRewardedAdapterListener?,
                third as MaxAdapterResponseParameters?,
                p1 as RewardedInterstitialAd?,
                p2 as MolocoAdError.AdCreateError?
            )
            // Forwards to `ResourceImage` with fixed flags from `updateChangedFlags(1)`.
            9 -> {
                val resource = first as DrawableResource
                val modifier = second as Modifier
                val scale = third as ContentScale
                val composer = p1 as Composer
                ResourceImage(resource, modifier, scale, composer, updateChangedFlags(1))
                Unit
            }
            // Builds three remembered callbacks for `ItemTypePicker`. The select and dismiss
            // actions have no keys and are created once per slot. The submit action is rebuilt
            // whenever `onConfirm` changes, since it captures that function.
            10 -> {
                val onConfirm = third as Function1<*, *>
                val typeState = first as MutableState<*>
                val visibleState = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    // The current selection is read from `typeState` during composition and may be
                    // null.
                    val value = typeState.value as ItemType?
                    var onSelect = composer.rememberedValue()
                    if (onSelect === empty) {
                        onSelect = StateSetterAction(typeState, 21)
                        composer.updateRememberedValue(onSelect)
                    }
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = FlagSetterAction(visibleState, 3)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val confirmChanged = composer.I11iLlLIiIi1l(onConfirm)
                    var onSubmit = composer.rememberedValue()
                    if (confirmChanged || onSubmit === empty) {
                        // Captures both states along with `onConfirm`, so the submit action can
                        // read the chosen type and change visibility.
                        onSubmit = ComposeStateLambda(onConfirm, visibleState, typeState, 18)
                        composer.updateRememberedValue(onSubmit)
                    }
                    ItemTypePicker(
                        value, onSelect as Function1<*, *>, onDismiss as Function0<*>, onSubmit as Function0<*>,
                        composer, 432
                    )
                } else {
                    // Leaves the picker as it was when the flags check fails.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // `itemType` may be null; it is forwarded with the state and change callback to
            // `ItemTypeSheet`.
            11 -> {
                val itemType = second as ItemType?
                val state = first as MutableState<*>
                val onChange = third as Function1<*, *>
                val composer = p1 as Composer
                ItemTypeSheet(itemType, state, onChange, composer, updateChangedFlags(49))
                Unit
            }
            // Emits one box node with a 1.0f size modifier that contains a clickable drag-handle
            // image. Node setup follows the same order as branch 1.
            12 -> {
                val sheetState = first as SheetHostState
                val scope = second as UiScope
                val rotation = third as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    val companion = Modifier
                    val modifier = SizeKt.II1IlLi1iL(companion, 1.0f)
                    val policy = BoxKt.IlLL11iiiIlLL(boxAlignment, false)
                    val hashCode = composer.iilLiILi().hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.i1lLLiILI(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.IIILLlIi1IilI(composer, ComposeUiNode.IIiLLLI1IIi11)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The handle image comes from `DrawableResources.dragHandle`, whose `value` is
                    // cast to `DrawableResource`.
                    val painter = painterResource(DrawableResources.dragHandle.value as DrawableResource, composer, 0)
                    // The click action is rebuilt when the sheet state or scope changes, or when
                    // nothing is remembered yet.
                    val keysChanged = composer.I11iLlLIiIi1l(sheetState) or composer.I1ilLlllLLLL(scope)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === empty) {
                        onClick = HandleClickAction(sheetState, scope)
                        composer.updateRememberedValue(onClick)
                    }
                    // The handle is 36 by 14 on large screens and 26 by 10 otherwise. Its rotation
                    // reads `rotation.value` as any `Number`, converted to `Float`.
                    ImageKt.i1lLLiILI(
                        painter, "drag_handle",
                        RotateKt.i1lLLiILI(
                            SizeKt.IiiiiI1li(
                                PaddingKt.iLlll1lIIL(
                                    throttledClickable(companion, 0L, false, onClick as Function0<*>, 15),
                                    0.0f, Dimens.handlePadding(), 1
                                ),
                                UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 36f else 26f),
                                UnitConverter.toPixels(if (!DeviceInfo.isLargeScreen) 10f else largeHandleHeight.toFloat())
                            ),
                            (rotation.value as Number).toFloat()
                        ),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    // Closes the box opened above, after the image has been emitted as its child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The confirm action is keyed on both `onSelect` and `option` because it captures
            // them. The dismiss action only captures `visible` and is built once.
            13 -> {
                val option = second as SoundOption
                val onSelect = third as Function1<*, *>
                val visible = first as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                    val keysChanged = composer.I11iLlLIiIi1l(onSelect) or composer.I11iLlLIiIi1l(option)
                    var onConfirm = composer.rememberedValue()
                    if (keysChanged || onConfirm === empty) {
                        onConfirm = ComposeStateLambda(onSelect, option, visible, 20)
                        composer.updateRememberedValue(onConfirm)
                    }
                    val confirmAction = onConfirm as Function0<*>
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = FlagSetterAction(visible, 6)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Passes the option, the remembered confirm and dismiss actions, and fixed
                    // flags 384 to `SoundOptionDialog`.
                    SoundOptionDialog(option, confirmAction, onDismiss as Function0<*>, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Unlike branch 13, the callbacks arrive already built and are passed on without
            // remembering.
            14 -> {
                val option = first as SoundOption
                val onConfirm = second as Function0<*>
                val onDismiss = third as Function0<*>
                val composer = p1 as Composer
                SoundOptionDialog(option, onConfirm, onDismiss, composer, updateChangedFlags(385))
                Unit
            }
            else -> {
                // Reached by variant 15 and any other unmatched value. It forwards to
                // `PendingTaskDialog`.
                val state = first as MutableState<*>
                val task = third as PendingTask
                val action = second as Function0<*>
                val composer = p1 as Composer
                PendingTaskDialog(state, task, action, composer, updateChangedFlags(1))
                Unit
            }
        }
    }

    /**
     * Same field placement as the first constructor, without the ignored leading `Int`.
     */
    constructor(variant: Int, state: MutableState<*>, second: Any?, third: Any?) {
        this.variant = variant
        this.second = second
        this.third = third
        this.first = state
    }

    /**
     * Fixes the variant at 15 for the `else` branch. The action goes to `second` and the task to
     * `third` to match that branch's casts.
     */
    constructor(state: MutableState<*>, task: PendingTask, action: Function0<*>, unused: Int) {
        this.variant = 15
        this.first = state
        this.third = task
        this.second = action
    }

    /**
     * Stores the values in argument order, so the caller must supply them in the order the chosen
     * branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the previous constructor, with an ignored `Int` placed before the variant.
     */
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes the variant at 10. `onConfirm` goes to `third`, `typeState` to `first` and
     * `visibleState` to `second`, matching branch 10's casts.
     */
    constructor(onConfirm: Function1<*, *>, typeState: MutableState<*>, visibleState: MutableState<*>) {
        this.variant = 10
        this.third = onConfirm
        this.first = typeState
        this.second = visibleState
    }
}
