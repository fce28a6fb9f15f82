/*
 * An AnimatedContentFunction that chooses one of several composable or helper bodies by kind,
 * casting one captured value to the type that kind needs. p1, p2 and p3 are untyped and change
 * meaning per kind: a scope or Modifier, the Composer, and changed flags. Kinds 0, 2, 4, 9, 11 and
 * 13 emit UI and return Unit, kinds 1 and 5 return a new Modifier, and kinds 7 and 8 release a
 * lock or a pool permit. Kinds 9 and 11, and the badge of kind 13, create layout nodes by hand in
 * a fixed order: start a reusable node, create or reuse it, set policy, locals, key hash and
 * modifier, emit children, then endNode. Any other kind throws IllegalArgumentException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.color.download

import app.functions.AnimatedContentFunction
import accessibility.SemanticsConfigLambda
import actions.ControllerAction
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.I11iLlLIiIi1l_2
import androidx.compose.foundation.text.selection.ILIi1L11I1l
import androidx.compose.foundation.text.selection.IlLL1ILilL_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectionModeKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import badge.BadgeState
import clicks.ClickAction
import colorresult.ColorResultKt
import com.melnelia.shared.bean.ColorBean
import debug.DebugAction
import debug.DebugButtonContents
import debug.DebugSwitchKt
import app.data.color.ColorDetail
import app.device.LayoutFlags as DeviceInfo
import format.CountFormat
import imagefallback.BadgeType
import animated.text.ImageFallbackKt
import loadmore.ui.LoadMoreController
import loadmore.ui.LoadMoreFooterKt
import modifiers.ModifierFactory
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ImageResourcesKt
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt
import overlay.DetailPanelKt
import animated.text.OverlayState
import animated.text.ShowingMessage
import app.resources2.MainDrawables
import app.resources2.MainStrings
import app.resources2.SettingsDrawables
import result.ResultAction
import settings.SettingsHandler
import settingsui.SettingsItemKt
import sheet.SheetMode
import sync.LockImpl
import sync.LockWaiter
import sync.PermitPool
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import toggles.ToggleLambda
import units.Units
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
// Left out of the build: the kinds of ScreenContentLambda that nothing in the build constructs yet
// (moved unchanged; they wait on classes no file holds or that are out of the build).

class ScreenContentLambdaUnbuiltCases : AnimatedContentFunction {
    /**
     * p2 is the Composer in every kind that composes. p3 holds changed flags in kinds 2, 4, 9, 11
     * and 13, and p1 is a Modifier in kinds 1 and 5 and a BoxScope in kind 13.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxAlignment = Alignment.Center
        val horizontal = Alignment.Start
        val companion = Modifier
        // Composer.Empty is what rememberedValue returns for a slot never written. Comparing
        // against it separates first composition from a cached value.
        val empty = Composer.Empty
        val target = captured
        when (kind) {
            // Kind 0 passes the captured detail to DetailPanel at full size. It never consults the
            // flags, so it composes on every call rather than skipping.
            0 -> {
                val detail = target as ColorDetail
                val composer = p2 as Composer
                DetailPanelKt.DetailPanel(
                    detail,
                    Modifier.fillMaxSize(),
                    false,
                    false,
                    null,
                    null,
                    composer,
                    48,
                    60
                )
                return Unit
            }

            // Kind 1 acts as a composed-modifier factory: p1 is the modifier being built and
            // target the extra modifier that may be added.
            1 -> {
                val modifier1 = target as Modifier
                val modifier1_2 = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1722484919)
                // The captured modifier is combined in (through ii1lllllliiI) only while
                // LocalInspectionMode is true. Otherwise p1 is returned unchanged. The replace
                // group keeps this read in its own group.
                val modifier1_3 = if (composer.consume(LocalInspectionMode) as Boolean)
                    modifier1_2.ii1lllllliiI(modifier1)
                else
                    modifier1_2
                composer.endReplaceGroup()
                return modifier1_3
            }

            // Kind 2 composes a LoadMoreFooter for the captured controller.
            2 -> {
                val controller = target as LoadMoreController
                val c = p2 as Composer
                val intValue = p3 as Int
                // The mask 0x11 keeps bits 1 and 16, and the composer may skip only when they read
                // 0x10. Example: intValue = 0x10 allows a skip, while 0x11 or 0 composes.
                if (c.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    // The ControllerAction is remembered and rebuilt only on first composition or
                    // when the controller changes, so LoadMoreFooter gets the same callback
                    // instance across recompositions.
                    val req = c.changed(controller)
                    var v = c.rememberedValue()
                    if (req || v == empty) {
                        v = ControllerAction(controller, 27)
                        c.updateRememberedValue(v)
                    }
                    LoadMoreFooterKt.LoadMoreFooter(controller, v as Function0<Unit>, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 4 shows the captured string with the primary font family, medium weight and the
            // button text size, using the same skip check as kind 2.
            4 -> {
                val text = target as String
                val c = p2 as Composer
                val intValue = p3 as Int
                if (c.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    val family = AppTypography.primaryFontFamily(c)
                    val weight = FontWeight.Medium
                    val fontSize = AppDimens.buttonTextSize()
                    val color = Color(4278741881L)
                    TextKt.i1iL1ILlll1lL(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color, fontSize, weight, family, 0L, null, 0, 0, 0L, 16777176),
                        c, 0, 0, 131070
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 5 builds a modifier from a TextFieldSelectionManager. It remembers a size state
            // and two callbacks that both receive that state, then passes the callbacks through
            // IlLL1ILilL_2 to ComposedModifierKt.i1lLLiILI with p1.
            5 -> {
                val manager = target as TextFieldSelectionManager
                val modifier2 = p1 as Modifier
                val c = p2 as Composer
                c.startReplaceGroup(1980580247)
                val density = c.consume(LocalDensity) as Density
                // Each rememberedValue call reads the next slot in order, so these three remember
                // steps must keep this order on every composition. The IntSize state is created
                // once and kept after that.
                var v1 = c.rememberedValue()
                if (v1 == empty) {
                    v1 = mutableStateOf(IntSize(0L))
                    c.updateRememberedValue(v1)
                }
                val boxSize = v1 as MutableState<*>
                // changedInstance compares by reference, so a new manager object rebuilds the
                // first callback even if it equals the old one.
                val req = c.changedInstance(manager)
                var v = c.rememberedValue()
                if (req || v == empty) {
                    v = I11iLlLIiIi1l_2(manager, boxSize)
                    c.updateRememberedValue(v)
                }
                val magnifierCenter = v as Function0<*>
                // The second callback captures the density, so it is rebuilt whenever LocalDensity
                // yields a changed value.
                val req1 = c.changed(density)
                var v3 = c.rememberedValue()
                if (req1 || v3 == empty) {
                    v3 = ILIi1L11I1l(0, density, boxSize)
                    c.updateRememberedValue(v3)
                }
                val onSizeChanged = v3 as Function1<*, *>
                val factory = IlLL1ILilL_2(magnifierCenter, onSizeChanged)
                val result = ComposedModifierKt.i1lLLiILI(modifier2, NoInspectorInfo, factory)
                c.endReplaceGroup()
                return result
            }

            // Kind 7 is built by the lock constructor below.
            7 -> {
                // Cancellation handler: clears the owner, then unlocks
                val lock = target as LockImpl
                // The owner field is cleared through the updater before unlock(null) is called, so
                // the lock already shows no owner when it is released.
                LockImpl.ownerUpdater.set(lock, null)
                lock.unlock(null)
                return Unit
            }

            // Kind 8 returns one permit to the captured pool and ignores p1 to p3.
            8 -> {
                val pool = target as PermitPool
                pool.release()
                return Unit
            }

            // Kind 9 emits a box node that fills the height, is 47 dp wide on large screens and 35
            // dp otherwise, and centers the count text of the BadgeState held in target.
            9 -> {
                val state = target as State<*>
                val c = p2 as Composer
                val intValue = p3 as Int
                if (c.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    val baseModifier = ModifierFactory.baseModifier().fillMaxHeight(1.0f)
                    val sizedModifier = baseModifier.width(Units.dp(if (DeviceInfo.isLargeScreen) 47 else 35))
                    val policy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, because they are written onto it right after creation or reuse.
                    val hashCode = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val nodeModifier = c.materialize(sizedModifier)
                    val createNode = ComposeUiNode.Constructor
                    // With no applier no node can be created, so invalidApplier is called and a
                    // NullPointerException follows.
                    if (c.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    // While inserting, which is the first composition of this slot, a new node is
                    // created. On later compositions the node already in the slot is reused.
                    if (c.inserting)
                        c.createNode(createNode)
                    else
                        c.useNode()
                    // The measure policy, locals, key hash and modifier are set in this order on
                    // the node just started, before any child is emitted.
                    Updater<ComposeUiNode>(c).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(c).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(c).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(c).set(nodeModifier, ComposeUiNode.SetModifier)
                    // Counts above 99 are capped. Example: count 150 gives "99+", 42 gives "42"
                    // and 0 gives "0".
                    val countText = if ((state.value as BadgeState).count > 99) "99+"
                    else (state.value as BadgeState).count.toString()
                    val padding = Units.dp(2)
                    // Only bottom padding is set, at 2 dp.
                    val modifier1 = PaddingKt.iLIIL1IiL1i(Modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                    val family = AppTypography.badgeFontFamily(c)
                    val weight = FontWeight.Bold
                    val fontSize = Units.sp(15)
                    val color = AppColors.countText
                    TextKt.i1iL1ILlll1lL(
                        countText, modifier1, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color, fontSize, weight, family, 0L, null, 0, 0, 0L, 16777176),
                        c, 48, 0, 131068
                    )
                    // Closes the box node. The count text is its only child.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 11 emits a column filling the full width and 80% of the height. It holds a
            // title row (icon, spacer, title), a zero-height spacer and a ColorResult for the
            // captured ColorBean in Result mode.
            11 -> {
                val bean = target as ColorBean
                val c = p2 as Composer
                val intValue = p3 as Int
                if (c.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    val sheetModifier = companion.fillMaxWidth(1.0f).fillMaxHeight(0.8f)
                    // The column's measure policy arranges children from the top and aligns them
                    // to the start.
                    val columnPolicy = ColumnKt.i1lLLiILI(Arrangement.Top, horizontal, c, 0)
                    val hashCode = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val columnModifier = c.materialize(sheetModifier)
                    val createNode = ComposeUiNode.Constructor
                    if (c.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(createNode)
                    } else {
                        c.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(c).set(columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(c).set(localMap, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(c).set(hashCode, setHash)
                    val initNode = ComposeUiNode.Companion.IIiLLLI1IIi11
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(c).set(columnModifier, setModifier)
                    // The title row is padded horizontally by AppDimens.horizontalPadding and
                    // contains vertically centered children.
                    val titlePadding = PaddingKt.iLlll1lIIL(companion, AppDimens.horizontalPadding(), 0.0f, 2)
                    val titleRowPolicy = RowKt.i1lLLiILI(
                        Arrangement.Start,
                        Alignment.CenterVertically, c, 48
                    )
                    val titleRowHash = c.compositeKeyHashCode.hashCode()
                    val titleRowLocals = c.currentCompositionLocalMap
                    val titleRowModifier = c.materialize(titlePadding)
                    if (c.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(createNode)
                    } else {
                        c.useNode()
                    }
                    Updater<ComposeUiNode>(c).set(titleRowPolicy, setPolicy)
                    Updater<ComposeUiNode>(c).set(titleRowLocals, setLocals)
                    // For the title row the key hash is set through
                    // com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i with initNode, whereas the column
                    // sets its hash with Updater.set.
                    com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(titleRowHash, c, setHash, c, initNode)
                    Updater<ComposeUiNode>(c).set(titleRowModifier, setModifier)
                    ImageKt.i1lLLiILI(
                        ImageResourcesKt.painterResource(MainDrawables.titleStartIcon.value as DrawableResource, c, 0),
                        "title_start",
                        companion.size(AppDimens.titleIconSize()), null, null,
                        0.0f, null, c, 440, 120
                    )
                    // The gap after the icon is 5.6 dp on large screens and 4 dp otherwise.
                    SpacerKt.i1lLLiILI(
                        c,
                        companion.width(if (DeviceInfo.isLargeScreen) Units.dp(5.6f) else Units.dp(4))
                    )
                    val title = StringResourcesKt.stringResource(MainStrings.sheetTitle.value as StringResource, c, 0)
                    val family = AppTypography.primaryFontFamily(c)
                    val weight = FontWeight.Medium
                    // The title is 22.4 sp on large screens and 16 sp otherwise.
                    val fontSize = if (DeviceInfo.isLargeScreen) Units.fractionalSp(22.4) else Units.sp(16)
                    TextKt.i1iL1ILlll1lL(
                        title, null, AppColors.titleText, fontSize, weight, family, 0L, null,
                        null, 0L, 2, false, 1, 0, null, c, 1597824, 24960, 241450
                    )
                    // Closes the title row. The spacer and ColorResult that follow are children of
                    // the column, which the second endNode closes.
                    c.endNode()
                    SpacerKt.i1lLLiILI(c, companion.height(Units.dp(0)))
                    val result = SheetMode.Result
                    var onClose = c.rememberedValue()
                    // onClose is created on first composition and never rebuilt, because
                    // ResultAction is given only a constant here.
                    if (onClose == empty) {
                        onClose = ResultAction(28)
                        c.updateRememberedValue(onClose)
                    }
                    ColorResultKt.ColorResult(bean, result, null, null, onClose as Function0<Unit>, c, 24624, 12)
                    // Closes the column node opened at the start of kind 11.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 13 delegates to defaultButtonContent, which takes the BoxScope from p1.
            13 -> {
                return defaultButtonContent(p1, p2, p3)
            }

            else -> throw IllegalArgumentException("ScreenContentLambda kind $kind is built")
        }
    }

    /**
     * Chosen at construction. invoke branches on it, and each branch casts captured to its own
     * type.
     */
    val kind: Int
    val captured: Any?

    constructor(lock: LockImpl, waiter: LockWaiter) {
        this.kind = 7
        this.captured = lock
    }

    /**
     * General constructor: any kind number with its captured value. A kind with no branch in
     * invoke throws IllegalArgumentException only when invoke is called.
     */
    constructor(o: Any?, i: Int) {
        this.kind = i
        this.captured = o
    }

    /**
     * Shows the button label. When the captured ImageFallbackKt has a badge type other than None
     * and a count above zero, it adds a pill-shaped count badge at the box's top end.
     */
    private fun defaultButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val ili_ = captured as ImageFallbackKt
        val count = ili_.count
        val boxScope = p1 as BoxScope
        val composer = p2 as Composer
        var intValue = p3 as Int
        // If the caller left the BoxScope's bits (mask 6) open, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if (intValue and 0x6 == 0) {
            intValue = intValue or if (composer.changed(boxScope)) 0x4 else 0x2
        }
        // The composer may skip only when (flags and 0x13) equals 0x12. Example: flags 0x4 always
        // compose.
        if (composer.shouldExecute(intValue and 0x13 != 0x12, intValue and 0x1)) {
            TextKt.i1iL1ILlll1lL(
                StringResourcesKt.stringResource(MainStrings.countButtonLabel.value as StringResource, composer, 0),
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppTypography.defaultTextStyle(composer), composer, 0, 0, 131070
            )
            // Count badge in the top corner, only for a badge type with a positive count
            if (ili_.type != BadgeType.None && count > 0) {
                // The badge and no-badge paths open replace groups with distinct keys, so toggling
                // the badge replaces the whole group instead of mismatching slots.
                composer.startReplaceGroup(-318552913)
                val alignment = Alignment.TopEnd
                val companion = Modifier
                // align comes from BoxScope, so the badge sits at the TopEnd of the enclosing box.
                val alignedModifier = with(boxScope) { companion.align(alignment) }
                val offset = 8f
                // The badge is moved 8 dp left and 14 dp up, and its height is 35 dp on large
                // screens and 28 dp otherwise.
                val badgeModifier = alignedModifier.offset(-Units.dp(offset), -Units.dp(14)).height(Units.dp(if (DeviceInfo.isLargeScreen) 35 else 28))
                val color = AppColors.badgeBackground
                // CornerSize(50) is 50 percent of the shorter side, so the background stays a pill
                // at any width.
                val size = CornerSize(50)
                // Horizontal padding is 10 dp on large screens and otherwise 8 dp, reusing offset.
                val paddedModifier = PaddingKt.iLlll1lIIL(
                    BackgroundKt.i1iL1ILlll1lL(badgeModifier, color, RoundedCornerShape(size, size, size, size)),
                    Units.dp(if (DeviceInfo.isLargeScreen) 10f else offset), 0.0f, 2
                )
                val rowPolicy = RowKt.i1lLLiILI(
                    Arrangement.Center, Alignment.CenterVertically,
                    composer, 54
                )
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = composer.materialize(paddedModifier)
                val createNode = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // Same node sequence as kinds 9 and 11: create or reuse the node, set its policy,
                // locals, hash and modifier, then emit the icon and label as its children.
                composer.startReusableNode()
                if (composer.inserting)
                    composer.createNode(createNode)
                else
                    composer.useNode()
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                // The icon is 30 dp on large screens and 24 dp otherwise.
                ImageKt.i1lLLiILI(
                    ImageResourcesKt.painterResource(MainDrawables.badgeIcon.value as DrawableResource, composer, 0),
                    null,
                    companion.size(Units.dp(if (DeviceInfo.isLargeScreen) 30 else 24)),
                    null, null, 0.0f, null, composer, 440, 120
                )
                // The label is formed by CountFormat.prefixed from the count and "x", with font
                // size 20 sp on large screens and 16 sp otherwise.
                val label = CountFormat.prefixed(count, "x")
                val weight = FontWeight.Medium
                val fontSize = Units.sp(if (DeviceInfo.isLargeScreen) 20 else 16)
                TextKt.i1iL1ILlll1lL(
                    label, null, Color(4280756776L), fontSize, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058
                )
                // Closes the badge row, then its replace group.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // An empty group still takes its slot, so the slot layout stays consistent whether
                // or not a badge is shown.
                composer.startReplaceGroup(-317272303)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
