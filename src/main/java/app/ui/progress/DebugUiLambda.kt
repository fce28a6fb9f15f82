/*
 * Packs many small callbacks behind one three-argument invoke, picking the behavior by the index
 * fixed at construction. Composable cases read a Composer from arg2 and change flags from arg3,
 * then either emit UI or skip to the group end. Modifier cases take a Modifier in arg1 and build a
 * new Modifier inside a replace group. Two measure cases take a MeasureScope, Measurable and
 * Constraints and return a layout result, case 6 returns a Boolean from an HTTP response, and
 * cases 18 to 21 forward their arguments and return the callee's result. Cases that emit UI return
 * Unit, so each caller must know which result type its index yields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

import android.content.Context

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt

import com.ironsource.mediationsdk.s
import com.moloco.sdk.internal.publisher.nativead.ui.f
import com.moloco.sdk.internal.publisher.nativead.ui.g
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.m
import com.unity3d.mediation.LevelPlay

import app.ads.NativeAdUiArg
import app.debugui.DebugButtonContents
import app.device.LayoutFlags
import app.env.InstallInfo
import app.functions.AnimatedContentFunction
import app.net.response.HttpResponseData
import app.resources2.DrawableResources
import app.resources2.StringResources
import app.time.DateFormatter
import app.ui.unit.UnitConverter
import app.ui.draw.ColorDrawBlock
import app.ui.semantics.SemanticsBlock
import app.ui.state.StatePageBox
import app.theme.AppThemeFonts
import app.theme.ThemeColors

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ImageResourcesKt
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp

/**
 * The index is a val read on each invoke call, so one instance always runs the same case; an index
 * with no matching branch reaches the final else branch.
 */
class DebugUiLambda(@JvmField val index: Int) : AnimatedContentFunction {

    /**
     * Each case casts the arguments it uses to the types it expects, so a null or mismatched
     * argument makes the cast throw before the case does any other work.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val startAlignment = Alignment.Start
        // Composer.Empty marks a remember slot that has not been written yet; cases 0 and 10
        // compare the remembered value with it by identity to decide whether to create and store a
        // new object.
        val emptySlot = Composer.Empty
        // The Modifier companion is the empty chain, so modifiers built from it start with no
        // elements of their own.
        val baseModifier = Modifier
        when (index) {
            0 -> {
                // Builds a column node by hand: start the node, create it on first insertion or
                // reuse it on recomposition, set four node properties, emit the children, then
                // close it with endNode. This case reads no change flags and does not call
                // shouldExecute, so it emits its content on each invocation, and arg1 and arg3 are
                // not read.
                val composer = arg2 as Composer
                // The measure policy stacks children from the top and centers them horizontally;
                // it is installed on the node by the first Updater set below.
                val columnMeasurePolicy = ColumnKt.i1lLLiILI(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                // The composite key hash is stored on the node below, tying the node to this
                // position in the composition.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val compositionLocalMap = composer.currentCompositionLocalMap
                // Resolves the empty modifier against the composer so the node receives a concrete
                // modifier value.
                val materializedModifier = composer.materialize(baseModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // A node cannot be emitted without an applier; invalidApplier reports this, and
                // the throw ends the case if that call returns.
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode must pair with the endNode at the end of this case; dropping
                // either one leaves the composer's groups unbalanced.
                composer.startReusableNode()
                // inserting is true on first composition, when a fresh node is made from the
                // factory; on recomposition the existing node is reused and only changed values
                // are written below.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // These sets write to the node made current just above, so they must come after
                // createNode or useNode; Updater.set writes only when inserting or when the stored
                // value differs.
                Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val title = StringResourcesKt.stringResource(StringResources.headerTitle.value as StringResource, composer, 0)
                val titleFamily = AppThemeFonts.fontFamily(composer)
                // Base title style: primary text color, 21 converted to text units, medium weight
                // and the theme font family; style1 copies it and changes only one size value.
                val titleStyle = TextStyle(ThemeColors.primaryText, UnitConverter.dpToTextUnit(21), FontWeight.Medium, titleFamily, 0L, null, 0, 0, 0L, 16777176)
                // Larger line height on large layouts
                val style1 = TextStyle.i1iL1ILlll1lL(
                    titleStyle, 0L,
                    if (LayoutFlags.isLargeLayout) UnitConverter.doubleToTextUnit(32.5) else UnitConverter.dpToTextUnit(26),
                    null, null, null, 0L, null, 0L, null, 16777213
                )
                // The semantics block is created once, when the slot still holds Composer.Empty,
                // and later compositions get the same instance back from the slot.
                var semantics = composer.rememberedValue()
                if (semantics === emptySlot) {
                    semantics = SemanticsBlock(21)
                    composer.updateRememberedValue(semantics)
                }
                // The false argument is mergeDescendants, so the block's properties stay on this
                // text node and its descendants are not merged into it.
                TextKt.i1iL1ILlll1lL(title, baseModifier.semantics(false, semantics as (Any?) -> Unit), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style1, composer, 0, 0, 131068)
                // The 10-unit gap between title and subtitle is the same on large layouts; only
                // the text sizes change there.
                SpacerKt.i1lLLiILI(composer, baseModifier.height(UnitConverter.toPixels(10f)))
                val subtitle = StringResourcesKt.stringResource(StringResources.headerSubtitle.value as StringResource, composer, 0)
                val subtitleFamily = AppThemeFonts.fontFamily(composer)
                // Example: on a large layout the subtitle is 20 converted units, otherwise 16;
                // unlike the title, its line height is not adjusted.
                val subtitleSize = if (LayoutFlags.isLargeLayout) UnitConverter.dpToTextUnit(20) else UnitConverter.dpToTextUnit(16)
                TextKt.i1iL1ILlll1lL(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyle(ThemeColors.secondaryText, subtitleSize, FontWeight.Normal, subtitleFamily, 0L, null, 0, 0, 0L, 16777176), composer, 0, 0, 131070)
                // Closes the column opened by startReusableNode; the title, spacer and subtitle
                // become its children in that order.
                composer.endNode()
                return Unit
            }
            1 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // Emits a row of label, spacer and icon. Example of the skip check: flags 16 gives
                // 16 and 0x11 = 16, so the check is false and the composer may skip; flags 17 or 0
                // give 17 or 0, which differ from 16, so the row is emitted.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The row policy places children from the start and centers them vertically.
                    val rowMeasurePolicy = RowKt.i1lLLiILI(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(baseModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The label is the theme's button text style copied with one size changed: 25
                    // converted units on large layouts, 20 otherwise.
                    TextKt.i1iL1ILlll1lL(
                        StringResourcesKt.stringResource(StringResources.defaultButtonLabel.value as StringResource, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle.i1iL1ILlll1lL(
                            AppThemeFonts.buttonTextStyle(composer), 0L,
                            if (LayoutFlags.isLargeLayout) UnitConverter.dpToTextUnit(25) else UnitConverter.dpToTextUnit(20),
                            null, null, null, 0L, null, 0L, null, 16777213
                        ),
                        composer, 0, 0, 131070
                    )
                    // A fixed 6-unit gap separates label and icon on every layout.
                    SpacerKt.i1lLLiILI(composer, baseModifier.width(UnitConverter.toPixels(6f)))
                    // The icon grows with the label: 27.5 converted units on large layouts, 22
                    // otherwise.
                    ImageKt.i1lLLiILI(
                        ImageResourcesKt.painterResource(DrawableResources.buttonIcon.value as DrawableResource, composer, 0),
                        null,
                        baseModifier.size(if (LayoutFlags.isLargeLayout) UnitConverter.toPixels(27.5f) else UnitConverter.toPixels(22f)),
                        null, null, 0.0f, null, composer, 440, 120
                    )
                    composer.endNode()
                } else {
                    // When skipping, skipToGroupEnd leaves the row from the last composition in
                    // place, so this branch emits nothing.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val snackbarHostState = arg1 as SnackbarHostState
                val composer = arg2 as Composer
                var flags = arg3 as Int
                // Bits 1 and 2 (mask 6) hold this parameter's change state; when both are clear
                // the caller did not know it, so the composer compares the state object and sets 4
                // for changed or 2 for same.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(snackbarHostState)) 4 else 2
                }
                // Example: flags 18 (same, bit 4 set) gives 18 and 0x13 = 18, so the composer may
                // skip; flags 20 (changed) gives 16, which differs from 18, so the host is
                // composed again.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Only bits 1 to 3 (mask 0xe) are passed on, carrying this state's change
                    // status to the snackbar host.
                    SnackbarHostKt.i1iL1ILlll1lL(snackbarHostState, null, null, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                // The replace group with a fixed key keeps the slots read inside this modifier
                // builder apart, and endReplaceGroup must close it before the result is returned.
                composer.startReplaceGroup(865309595)
                // The inset value is read through the composer during composition, from the window
                // insets holder for the current composition.
                val topInset = WindowInsetsKt.i1iL1ILlll1lL(WindowInsetsHolder.Companion.IIILLlIi1IilI(composer).iILLIILii, composer).IlLL11iiiIlLL()
                // The second float position gets the larger of the inset and a minimum of 40
                // converted units on large layouts or 20 otherwise; example: against a minimum of
                // 20, an inset of 24 keeps 24 and an inset of 0 becomes 20.
                val padding = PaddingKt.iLIIL1IiL1i(
                    modifier, 0.0f,
                    Math.max(topInset, UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 40f else 20f)),
                    0.0f, 0.0f, 13
                )
                // The padded chain is returned instead of the incoming modifier, so callers must
                // use the result.
                composer.endReplaceGroup()
                return padding
            }
            4 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                // Same shape as case 3 but with no minimum: the inset value goes straight into the
                // last float position and the other three are 0.
                composer.startReplaceGroup(-1091517774)
                val padding = PaddingKt.iLIIL1IiL1i(
                    modifier, 0.0f, 0.0f, 0.0f,
                    WindowInsetsKt.i1iL1ILlll1lL(WindowInsetsHolder.Companion.IIILLlIi1IilI(composer).iILLIILii, composer).i1lLLiILI(),
                    7
                )
                // The group key differs from case 3, so the two cases keep separate groups in the
                // composition.
                composer.endReplaceGroup()
                return padding
            }
            5 -> {
                // Ignores all three arguments and does nothing.
                return Unit
            }
            6 -> {
                // Only arg3 is read; arg1 and arg2 are ignored by this case.
                val response = arg3 as HttpResponseData
                // Examples: 499 gives false, 500 and 599 give true, and 600 gives false because
                // until excludes its end.
                val statusCode = response.status().value
                // Retry only on server errors (5xx)
                return statusCode in 500 until 600
            }
            7 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Cases 7 and 8 differ only in the Boolean passed to AnimatedBox: false here,
                    // true in case 8.
                    StatePageBox.AnimatedBox(false, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    StatePageBox.AnimatedBox(true, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val colors = arg1 as ContextMenuColors
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    // Same change check as case 2, comparing the colors object instead of a state.
                    flags = flags or if (composer.changed(colors)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Draws a full-width strip: padding built from 0 and a ContextMenuSpec value,
                    // a height from ContextMenuSpec, then a background in one of the given colors
                    // with a rectangular shape. The background comes after the padding in the
                    // chain, so it covers only the area inside the padding.
                    BoxKt.i1lLLiILI(
                        BackgroundKt.i1iL1ILlll1lL(
                            PaddingKt.iLlll1lIIL(baseModifier, 0.0f, ContextMenuSpec.iILLIILii, 1).fillMaxWidth(1.0f).height(ContextMenuSpec.IIiLLLI1IIi11),
                            colors.IIILLlIi1IilI, RectangleShape
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                composer.startReplaceGroup(-2126899193)
                // Reads the current text selection colors from their composition local and takes
                // one color from them.
                val handleColor = (composer.consume(TextSelectionColorsKt.i1lLLiILI) as TextSelectionColors).i1lLLiILI
                // The draw block is rebuilt when this color differs from the last composition or
                // when the slot is still empty; otherwise the remembered block is reused, so
                // drawing follows the latest color without making a new block on each composition.
                val colorChanged = composer.changed(handleColor)
                var drawBlock = composer.rememberedValue()
                if (colorChanged || drawBlock === emptySlot) {
                    drawBlock = ColorDrawBlock(handleColor, 3)
                    composer.updateRememberedValue(drawBlock)
                }
                // The draw modifier is built on the empty chain and then combined with the
                // incoming modifier through ii1lllllliiI.
                val drawn = modifier.ii1lllllliiI(DrawModifierKt.IIILLlIi1IilI(baseModifier, drawBlock as (Any?) -> Unit))
                composer.endReplaceGroup()
                // The replace group is closed before the combined chain is returned.
                return drawn
            }
            11 -> {
                // Cases 11 to 15 are identical pass-throughs that invoke the given content lambda
                // unless the composer skips; changedInstance compares the lambda by identity.
                val content = arg1 as (Composer, Int) -> Unit
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Only bits 1 to 3 go to content, carrying whether this lambda instance
                    // changed.
                    content.invoke(composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val content = arg1 as (Composer, Int) -> Unit
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    content.invoke(composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val content = arg1 as (Composer, Int) -> Unit
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    content.invoke(composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val content = arg1 as (Composer, Int) -> Unit
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    content.invoke(composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val content = arg1 as (Composer, Int) -> Unit
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    content.invoke(composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val scope = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints = arg3 as Constraints
                // Rounds a fixed dp value from AccessibilityUtilKt to whole pixels; the child is
                // measured with constraints built from the incoming ones, the doubled inset and 0,
                // and the reported width is reduced by the doubled inset.
                val inset = scope.roundToPx(AccessibilityUtilKt.i1lLLiILI)
                val packedConstraints = constraints.i1lLLiILI
                val horizontalInset = inset * 2
                val placeable = measurable.iiiI1llli(ConstraintsKt.iLIIIIilI1ilI(horizontalInset, 0, packedConstraints))
                val height = placeable.ILIlLiLl1I
                // Example: inset 4 px and a placeable whose IiLlLiL is 100 give a layout 92 wide,
                // with ILIlLiLl1I as its height; the placement block receives the inset, 1 and the
                // placeable.
                return scope.layout(placeable.IiLlLiL - horizontalInset, height, emptyMap(), androidx.compose.material3.internal.iilLiILi_2(inset, 1, placeable))
            }
            17 -> {
                val scope = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints = arg3 as Constraints
                // Mirror of case 16 on the other axis: the doubled inset goes into the second
                // constraint position and is taken off the reported height.
                val inset = scope.roundToPx(AccessibilityUtilKt.i1iL1ILlll1lL)
                val packedConstraints = constraints.i1lLLiILI
                val verticalInset = inset * 2
                val placeable = measurable.iiiI1llli(ConstraintsKt.iLIIIIilI1ilI(0, verticalInset, packedConstraints))
                val height = placeable.ILIlLiLl1I - verticalInset
                // Example: inset 3 px and an ILIlLiLl1I of 50 give a height of 44 with the width
                // unchanged; the placement block gets 0 where case 16 passes 1.
                return scope.layout(placeable.IiLlLiL, height, emptyMap(), androidx.compose.material3.internal.iilLiILi_2(inset, 0, placeable))
            }
            // Cases 18 to 21 cast to nullable types, so null arguments pass through, and return
            // the callee's result as is; a non-null argument of another type makes the cast throw.
            18 -> return s.i1lLLiILI(arg1 as LevelPlay.AdFormat?, arg2 as Int?, arg3 as String?)
            19 -> return f.a(arg1 as Context?, arg2 as NativeAdUiArg?, arg3 as NativeAdUiArg?)
            20 -> return g.a(arg1 as Context?, arg2 as NativeAdUiArg?, arg3 as NativeAdUiArg?)
            21 -> return m.a(arg1 as String?, arg2 as String?, arg3 as String?)
            22 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // Same row as case 1 except for the alternate label string; spacing, icon and
                // sizes match.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val rowMeasurePolicy = RowKt.i1lLLiILI(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(baseModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    TextKt.i1iL1ILlll1lL(
                        StringResourcesKt.stringResource(StringResources.alternateButtonLabel.value as StringResource, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle.i1iL1ILlll1lL(
                            AppThemeFonts.buttonTextStyle(composer), 0L,
                            if (LayoutFlags.isLargeLayout) UnitConverter.dpToTextUnit(25) else UnitConverter.dpToTextUnit(20),
                            null, null, null, 0L, null, 0L, null, 16777213
                        ),
                        composer, 0, 0, 131070
                    )
                    SpacerKt.i1lLLiILI(composer, baseModifier.width(UnitConverter.toPixels(6f)))
                    ImageKt.i1lLLiILI(
                        ImageResourcesKt.painterResource(DrawableResources.buttonIcon.value as DrawableResource, composer, 0),
                        null,
                        baseModifier.size(if (LayoutFlags.isLargeLayout) UnitConverter.toPixels(27.5f) else UnitConverter.toPixels(22f)),
                        null, null, 0.0f, null, composer, 440, 120
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 23 to 26 (the debug page's ad test and version section) are built in DebugUiLambdaBuiltCases.kt.
            27 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontSize = 16.sp
                    // Unlike case 28 and the else branch, which pass 0L as the color, this style
                    // sets an explicit color.
                    val textColor = Color(4294967295L)
                    val style = TextStyle(textColor, fontSize, FontWeight.Normal, null, 0L, null, 0, 0, 0L, 16777208)
                    // The label is a fixed literal, not a string resource lookup, and it uses
                    // neither the theme font nor the large-layout sizes.
                    TextKt.i1iL1ILlll1lL("\u53d1\u9001500\u6761\u4e8b\u4ef6", null, 0L, 0L, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 6, 0, 130046)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontSize = 16.sp
                    val style = TextStyle(0L, fontSize, FontWeight.Normal, null, 0L, null, 0, 0, 0L, 16777209)
                    // Same as case 27 except for the literal and the 0L color in its style.
                    TextKt.i1iL1ILlll1lL("\u53d1\u90011\u6761\u4e8b\u4ef6", null, 0L, 0L, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 6, 0, 130046)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Catches any index not matched above and shows the fixed literal flush in the
                // same style as case 28.
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontSize = 16.sp
                    val style = TextStyle(0L, fontSize, FontWeight.Normal, null, 0L, null, 0, 0, 0L, 16777209)
                    TextKt.i1iL1ILlll1lL("flush", null, 0L, 0L, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 6, 0, 130046)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
