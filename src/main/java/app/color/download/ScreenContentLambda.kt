/*
 * Implements one function object whose behaviour is picked by an integer kind fixed at
 * construction, paired with a captured value that the chosen branch casts to the type it needs.
 * Kind 3 forwards a Throwable to a captured callback. Kinds 6, 10 and 14 emit Compose UI directly
 * through the Composer passed as the second argument: a message overlay box, a switch that expands
 * a panel of labelled button rows, and two settings icon items. Kind 12 runs a captured composable
 * lambda. Every layout node follows one protocol: compute the measure policy, composite key hash,
 * composition locals and materialized modifier; start a reusable node; create or reuse it; set
 * those four properties; emit children; end the node. Remembered values come from the composer's
 * slot table in call order, so the sequence of rememberedValue calls in each group must not change
 * between compositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.color.download

import app.functions.AnimatedContentFunction
import app.resources2.MainStrings
import app.resources2.SettingsDrawables
import app.settings.compose.SettingsLambda
import app.settings.toggle.RestoreItem
import app.settings.toggle.WinterSettingsViewModel
import app.ui.core.SwitchSupplier
import app.ui.items.IconItem
import androidx.compose.ui.semantics.semantics
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.device.LayoutFlags as DeviceInfo
import animated.text.OverlayState
import animated.text.ShowingMessage
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.ComposableLambdaHolder
import app.analytics2.SwitchMenuRow
import debug.DebugAction
import toggles.ToggleLambda
import app.gesture.zoom.TaskThunk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import org.jetbrains.compose.resources.stringResource

/**
 * Dispatches invoke to one branch by kind. The three parameters are positional and each branch
 * reads only what it needs: p1 as a Throwable in kind 3, p2 as the Composer in kinds 6, 10, 12 and
 * 14, and p3 as an Int of flags in kinds 10, 12 and 14. Kind 6 ignores p1 and p3.
 */
class ScreenContentLambda : AnimatedContentFunction {
    /**
     * Every built kind returns Unit. Any other kind throws IllegalArgumentException before it
     * casts or emits anything. A captured value of the wrong type for its kind fails with
     * ClassCastException at that branch's first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Center alignment is used only for the inner message box of kind 6. The Start alignment
        // on the next line is the horizontal alignment of the kind 10 column.
        val boxAlignment = Alignment.Center
        val horizontal = Alignment.Start
        val companion = Modifier
        // rememberedValue returns Composer.Empty for a slot that has never been written. Each "==
        // empty" test below therefore builds its value only the first time that slot is composed
        // and reuses the stored object afterwards.
        val empty = Composer.Empty
        val target = captured
        // Kinds 3, 6, 10, 12 and 14 are built here; the others stand in ScreenContentLambdaUnbuiltCases
        // until their classes land.
        when (kind) {
            // Plain callback branch with no composition. p1 must be a Throwable and the captured
            // function receives it unchanged. Its own return value is dropped and Unit is
            // returned.
            3 -> {
                val function = target as Function1<Throwable, Any?>
                val e = p1 as Throwable
                function.invoke(e)
                return Unit
            }

            6 -> {
                val messageState = target as OverlayState
                val c = p2 as Composer
                // The first remembered slot of this branch holds the displayed text. It starts as
                // an empty string and is created once, so it survives recompositions in which the
                // overlay state is not showing.
                var v1 = c.rememberedValue()
                var text = ""
                if (v1 == empty) {
                    v1 = mutableStateOf("")
                    c.updateRememberedValue(v1)
                }
                val mutableState = v1 as MutableState<String>
                // Only ShowingMessage updates the text. The replace group keys differ between the
                // two outer branches, so switching branches never reuses the other branch's slots.
                if (messageState is ShowingMessage) {
                    c.startReplaceGroup(103381877)
                    val resource = messageState.message
                    val tmpStr: String?
                    if (resource == null) {
                        c.startReplaceGroup(103423292)
                        c.endReplaceGroup()
                        tmpStr = null
                    } else {
                        c.startReplaceGroup(103423293)
                        tmpStr = c.call { stringResource(resource) }
                        c.endReplaceGroup()
                    }
                    // Fallback order: resolved resource first, then messageString, then the empty
                    // string. For example, with a null resource and a messageString of "Saved",
                    // text becomes "Saved". If both are null, text is "".
                    text = tmpStr ?: messageState.messageString ?: ""
                    // The value is written during composition and read further down by Text in the
                    // same pass. The newly resolved message is therefore what the box shows.
                    mutableState.value = text
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(103506807)
                    c.endReplaceGroup()
                }
                // The outer box fills the available space and lays out its child with TopStart
                // alignment. The inner box positions itself with its own align modifier. The false
                // argument means minimum constraints are not passed on to the child.
                val boxMeasure = Modifier.fillMaxSize()
                val contentAlignment = Alignment.TopStart
                val outerPolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                // The composite key hash is an Int, and hashCode() of an Int is the value itself.
                // It is stored on the node through SetCompositeKeyHash below.
                val outerHash = c.compositeKeyHashCode.hashCode()
                val outerLocals = c.currentCompositionLocalMap
                val outerModifier = c.materialize(boxMeasure)
                val createNode = ComposeUiNode.Constructor
                // The throw is reached only if invalidApplier() returns. It keeps a null
                // result here from falling through to node creation. The same guard appears before
                // every node below.
                if (c.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode followed by createNode or useNode is the emit sequence.
                // createNode runs only while the composer is inserting new content. On
                // recomposition useNode moves onto the existing node, so the node keeps its
                // identity.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(createNode)
                } else {
                    c.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set stores the value in the slot table and runs the setter only when
                // inserting or when the value differs from the stored one. Unchanged policy,
                // locals, hash or modifier therefore cost no node update. The order of these four
                // sets must be the same at every emit site, because each set reads the next slot.
                Updater<ComposeUiNode>(c).set(outerPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(c).set(outerLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(c).set(outerHash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(c).set(outerModifier, setModifier)
                // The inner box is centred inside the full-size outer box through BoxScope.align.
                // It wraps its content and is at least 120 converted units wide, so a short
                // message still gets a minimum-width panel.
                val alignedModifier = with(BoxScopeInstance) { companion.align(boxAlignment) }.wrapContentSize()
                    .widthIn(min = UnitConverter.toPixels(120))
                // The shadow uses elevation 4 with a corner radius of 15. The background is then
                // drawn with a corner radius of 12. Both values go through UnitConverter.toPixels.
                val backgroundModifier = alignedModifier.shadow(UnitConverter.toPixels(4), RoundedCornerShape(UnitConverter.toPixels(15))).background(
                    Color(4291948190L),
                    RoundedCornerShape(UnitConverter.toPixels(12))
                )
                // Padding depends on DeviceInfo.isLargeScreen: on a large screen it is 30
                // horizontal and 20 vertical, otherwise 24 and 16, all passed through
                // UnitConverter.toPixels.
                val paddedModifier = backgroundModifier.padding(horizontal = UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 30 else 24), vertical = UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 20f else 16f))
                // The inner box reuses the TopStart alignment and the same node constructor and
                // setters as the outer one. Only its modifier chain differs.
                val innerPolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val innerHash = c.compositeKeyHashCode.hashCode()
                val innerLocals = c.currentCompositionLocalMap
                val innerModifier = c.materialize(paddedModifier)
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
                Updater<ComposeUiNode>(c).set(innerPolicy, setPolicy)
                Updater<ComposeUiNode>(c).set(innerLocals, setLocals)
                Updater<ComposeUiNode>(c).set(innerHash, setHash)
                Updater<ComposeUiNode>(c).set(innerModifier, setModifier)
                // Text reads mutableState.value, so a later write from a new ShowingMessage
                // recomposes this call. The font size is 25 converted units on large screens and
                // 20 otherwise.
                c.call { Text(
                    mutableState.value, color = ThemeColors.textPrimary,
                    fontSize = if (DeviceInfo.isLargeScreen) UnitConverter.dpToTextUnit(25) else UnitConverter.dpToTextUnit(20),
                    textAlign = TextAlign(3)
                ) }
                // The first endNode closes the inner box and the second closes the outer box. Text
                // is thereby the only child of the inner box, and the inner box is the only child
                // of the outer.
                c.endNode()
                c.endNode()
                return Unit
            }

            // The switch panel branch. The captured MutableState<Boolean> both drives the switch
            // and decides whether the expanded section below it is emitted.
            10 -> {
                val state = target as MutableState<Boolean>
                val c = p2 as Composer
                val intValue = p3 as Int
                // Kotlin binds the infix "and" tighter than "!=", so the first argument is
                // (intValue and 0x11) != 0x10. With p3 = 0x10 it is false and the composer may
                // skip. With p3 = 0 or 0x11 it is true. When shouldExecute returns false,
                // skipToGroupEnd keeps the previously emitted UI.
                if (c.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    // columnMeasurePolicy is a composable call, so it runs through call and takes
                    // its own slots. Children stack from the top and align to the start.
                    val columnPolicy = c.call { columnMeasurePolicy(Arrangement.Top, horizontal) }
                    val hashCode = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    // The column uses the bare Modifier, so it only wraps its children.
                    val columnModifier = c.materialize(companion)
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
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(c).set(columnModifier, setModifier)
                    // Reading state.value here subscribes this scope to the state. Flipping it
                    // recomposes the branch and adds or removes the expanded section.
                    val checked = state.value
                    val dp = 0.0f
                    // The toggle callback is built once per slot with the captured state object
                    // and kind 15, then reused on every later composition.
                    var onCheckedChange = c.rememberedValue()
                    if (onCheckedChange == empty) {
                        onCheckedChange = ToggleLambda(state, 15)
                        c.updateRememberedValue(onCheckedChange)
                    }
                    // The switch row is given a 40 size value and zero padding. Its click callback
                    // is the remembered ToggleLambda.
                    c.call { SwitchMenuRow(
                        "事件与价值",
                        checked,
                        40f,
                        padding = dp,
                        onClickItem = onCheckedChange as Function1<Boolean, Unit>
                    ) }
                    // The expanded section holds five labelled rows in this order, with 3, 3, 4, 4
                    // and 3 buttons. The replace group keeps all of its remembered slots apart
                    // from the empty group used when the switch is off.
                    if (state.value) {
                        c.startReplaceGroup(263209235)
                        // Each section is laid out as a 10 dp gap, a 12 sp medium-weight label in
                        // a fixed colour, a 4 dp gap, and then a full-width row.
                        val sectionSpacing = 10f
                        c.call { Spacer(companion.height(sectionSpacing.dp)) }
                        val weight = FontWeight.Medium
                        val revenueLabelSize = 12.sp
                        val revenueLabelColor = Color(4281545523L)
                        c.call { Text(
                            "添加广告收益",
                            style = TextStyle(color = revenueLabelColor, fontSize = revenueLabelSize, fontWeight = weight)
                        ) }
                        val labelSpacing = 4f
                        c.call { Spacer(companion.height(labelSpacing.dp)) }
                        val revenueRowFill = companion.fillMaxWidth(1.0f)
                        val rowArrangement = Arrangement.SpaceBetween
                        val rowAlignment = Alignment.Top
                        // Each row spreads its buttons with SpaceBetween and aligns them to the
                        // top. For example, three buttons put the first at the start edge and the
                        // last at the end edge, with equal gaps between them.
                        val revenueRowPolicy = c.call { rowMeasurePolicy(rowArrangement, rowAlignment) }
                        val revenueRowHash = c.compositeKeyHashCode.hashCode()
                        val revenueRowLocals = c.currentCompositionLocalMap
                        val revenueRowModifier = c.materialize(revenueRowFill)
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
                        Updater<ComposeUiNode>(c).set(revenueRowPolicy, setPolicy)
                        Updater<ComposeUiNode>(c).set(revenueRowLocals, setLocals)
                        Updater<ComposeUiNode>(c).set(revenueRowHash, setHash)
                        Updater<ComposeUiNode>(c).set(revenueRowModifier, setModifier)
                        // Each DebugAction takes its position across all rows, 0 through 15, as
                        // its argument. Buttons stay matched to their callbacks only while these
                        // remember calls keep their order.
                        var debugAction0 = c.rememberedValue()
                        if (debugAction0 == empty) {
                            debugAction0 = DebugAction(0)
                            c.updateRememberedValue(debugAction0)
                        }
                        // Each button's content is the matching ComposableLambdaHolder entry
                        // wrapped by label, so button n shows previewLambda n.
                        c.call { Button(
                            debugAction0 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda0)
                        ) }
                        var debugAction1 = c.rememberedValue()
                        if (debugAction1 == empty) {
                            debugAction1 = DebugAction(1)
                            c.updateRememberedValue(debugAction1)
                        }
                        c.call { Button(
                            debugAction1 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda1)
                        ) }
                        var debugAction2 = c.rememberedValue()
                        if (debugAction2 == empty) {
                            debugAction2 = DebugAction(2)
                            c.updateRememberedValue(debugAction2)
                        }
                        c.call { Button(
                            debugAction2 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda2)
                        ) }
                        // Closes the revenue row. The spacer and label that follow are therefore
                        // children of the column, not of the row.
                        c.endNode()
                        c.call { Spacer(companion.height(sectionSpacing.dp)) }
                        val activeTimeLabelSize = 12.sp
                        val activeTimeLabelColor = Color(4281545523L)
                        c.call { Text(
                            "添加活跃时长",
                            style = TextStyle(color = activeTimeLabelColor, fontSize = activeTimeLabelSize, fontWeight = weight)
                        ) }
                        c.call { Spacer(companion.height(labelSpacing.dp)) }
                        val activeTimeRowFill = companion.fillMaxWidth(1.0f)
                        val activeTimeRowPolicy = c.call { rowMeasurePolicy(rowArrangement, rowAlignment) }
                        val activeTimeRowHash = c.compositeKeyHashCode.hashCode()
                        val activeTimeRowLocals = c.currentCompositionLocalMap
                        val activeTimeRowModifier = c.materialize(activeTimeRowFill)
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
                        Updater<ComposeUiNode>(c).set(activeTimeRowPolicy, setPolicy)
                        Updater<ComposeUiNode>(c).set(activeTimeRowLocals, setLocals)
                        Updater<ComposeUiNode>(c).set(activeTimeRowHash, setHash)
                        Updater<ComposeUiNode>(c).set(activeTimeRowModifier, setModifier)
                        var debugAction3 = c.rememberedValue()
                        if (debugAction3 == empty) {
                            debugAction3 = DebugAction(3)
                            c.updateRememberedValue(debugAction3)
                        }
                        c.call { Button(
                            debugAction3 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda3)
                        ) }
                        var debugAction4 = c.rememberedValue()
                        if (debugAction4 == empty) {
                            debugAction4 = DebugAction(4)
                            c.updateRememberedValue(debugAction4)
                        }
                        c.call { Button(
                            debugAction4 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda4)
                        ) }
                        var debugAction5 = c.rememberedValue()
                        if (debugAction5 == empty) {
                            debugAction5 = DebugAction(5)
                            c.updateRememberedValue(debugAction5)
                        }
                        c.call { Button(
                            debugAction5 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda5)
                        ) }
                        // Closes the active-time row, which holds the buttons for DebugAction 3, 4
                        // and 5.
                        c.endNode()
                        c.call { Spacer(companion.height(sectionSpacing.dp)) }
                        val pictureLabelSize = 12.sp
                        val pictureLabelColor = Color(4281545523L)
                        c.call { Text(
                            "添加开图/完图数",
                            style = TextStyle(color = pictureLabelColor, fontSize = pictureLabelSize, fontWeight = weight)
                        ) }
                        c.call { Spacer(companion.height(labelSpacing.dp)) }
                        val pictureRowFill = companion.fillMaxWidth(1.0f)
                        val pictureRowPolicy = c.call { rowMeasurePolicy(rowArrangement, rowAlignment) }
                        val pictureRowHash = c.compositeKeyHashCode.hashCode()
                        val pictureRowLocals = c.currentCompositionLocalMap
                        val pictureRowModifier = c.materialize(pictureRowFill)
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
                        Updater<ComposeUiNode>(c).set(pictureRowPolicy, setPolicy)
                        Updater<ComposeUiNode>(c).set(pictureRowLocals, setLocals)
                        Updater<ComposeUiNode>(c).set(pictureRowHash, setHash)
                        Updater<ComposeUiNode>(c).set(pictureRowModifier, setModifier)
                        var debugAction6 = c.rememberedValue()
                        if (debugAction6 == empty) {
                            debugAction6 = DebugAction(6)
                            c.updateRememberedValue(debugAction6)
                        }
                        c.call { Button(
                            debugAction6 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda6)
                        ) }
                        var debugAction7 = c.rememberedValue()
                        if (debugAction7 == empty) {
                            debugAction7 = DebugAction(7)
                            c.updateRememberedValue(debugAction7)
                        }
                        c.call { Button(
                            debugAction7 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda7)
                        ) }
                        var debugAction8 = c.rememberedValue()
                        if (debugAction8 == empty) {
                            debugAction8 = DebugAction(8)
                            c.updateRememberedValue(debugAction8)
                        }
                        c.call { Button(
                            debugAction8 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda8)
                        ) }
                        var debugAction9 = c.rememberedValue()
                        if (debugAction9 == empty) {
                            debugAction9 = DebugAction(9)
                            c.updateRememberedValue(debugAction9)
                        }
                        c.call { Button(
                            debugAction9 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda9)
                        ) }
                        // Closes the picture-count row, which holds the buttons for DebugAction 6
                        // through 9.
                        c.endNode()
                        c.call { Spacer(companion.height(sectionSpacing.dp)) }
                        val adCountLabelSize = 12.sp
                        val adCountLabelColor = Color(4281545523L)
                        c.call { Text(
                            "添加激励/插屏次数",
                            style = TextStyle(color = adCountLabelColor, fontSize = adCountLabelSize, fontWeight = weight)
                        ) }
                        c.call { Spacer(companion.height(labelSpacing.dp)) }
                        val adCountRowFill = companion.fillMaxWidth(1.0f)
                        val adCountRowPolicy = c.call { rowMeasurePolicy(rowArrangement, rowAlignment) }
                        val adCountRowHash = c.compositeKeyHashCode.hashCode()
                        val adCountRowLocals = c.currentCompositionLocalMap
                        val adCountRowModifier = c.materialize(adCountRowFill)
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
                        Updater<ComposeUiNode>(c).set(adCountRowPolicy, setPolicy)
                        Updater<ComposeUiNode>(c).set(adCountRowLocals, setLocals)
                        Updater<ComposeUiNode>(c).set(adCountRowHash, setHash)
                        Updater<ComposeUiNode>(c).set(adCountRowModifier, setModifier)
                        var debugAction10 = c.rememberedValue()
                        if (debugAction10 == empty) {
                            debugAction10 = DebugAction(10)
                            c.updateRememberedValue(debugAction10)
                        }
                        c.call { Button(
                            debugAction10 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda10)
                        ) }
                        var debugAction11 = c.rememberedValue()
                        if (debugAction11 == empty) {
                            debugAction11 = DebugAction(11)
                            c.updateRememberedValue(debugAction11)
                        }
                        c.call { Button(
                            debugAction11 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda11)
                        ) }
                        var debugAction12 = c.rememberedValue()
                        if (debugAction12 == empty) {
                            debugAction12 = DebugAction(12)
                            c.updateRememberedValue(debugAction12)
                        }
                        c.call { Button(
                            debugAction12 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda12)
                        ) }
                        var debugAction13 = c.rememberedValue()
                        if (debugAction13 == empty) {
                            debugAction13 = DebugAction(13)
                            c.updateRememberedValue(debugAction13)
                        }
                        c.call { Button(
                            debugAction13 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda13)
                        ) }
                        // Closes the ad-count row, which holds the buttons for DebugAction 10
                        // through 13.
                        c.endNode()
                        c.call { Spacer(companion.height(sectionSpacing.dp)) }
                        val propUsageLabelSize = 12.sp
                        val propUsageLabelColor = Color(4281545523L)
                        c.call { Text(
                            "使用道具次数",
                            style = TextStyle(color = propUsageLabelColor, fontSize = propUsageLabelSize, fontWeight = weight)
                        ) }
                        c.call { Spacer(companion.height(labelSpacing.dp)) }
                        val propUsageRowFill = companion.fillMaxWidth(1.0f)
                        val propUsageRowPolicy = c.call { rowMeasurePolicy(rowArrangement, rowAlignment) }
                        val propUsageRowHash = c.compositeKeyHashCode.hashCode()
                        val propUsageRowLocals = c.currentCompositionLocalMap
                        val propUsageRowModifier = c.materialize(propUsageRowFill)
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
                        Updater<ComposeUiNode>(c).set(propUsageRowPolicy, setPolicy)
                        Updater<ComposeUiNode>(c).set(propUsageRowLocals, setLocals)
                        Updater<ComposeUiNode>(c).set(propUsageRowHash, setHash)
                        Updater<ComposeUiNode>(c).set(propUsageRowModifier, setModifier)
                        var debugAction14 = c.rememberedValue()
                        if (debugAction14 == empty) {
                            debugAction14 = DebugAction(14)
                            c.updateRememberedValue(debugAction14)
                        }
                        c.call { Button(
                            debugAction14 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda14)
                        ) }
                        var debugAction15 = c.rememberedValue()
                        if (debugAction15 == empty) {
                            debugAction15 = DebugAction(15)
                            c.updateRememberedValue(debugAction15)
                        }
                        c.call { Button(
                            debugAction15 as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda15)
                        ) }
                        // The last button in the prop-usage row takes a TaskThunk instead of a
                        // DebugAction. It is cached in its slot the same way.
                        var toolAction = c.rememberedValue()
                        if (toolAction == empty) {
                            // The TaskThunk uses argument 29 and is remembered like the
                            // DebugActions. It fills the third slot of the prop-usage row and
                            // shows previewLambda16.
                            toolAction = TaskThunk(29)
                            c.updateRememberedValue(toolAction)
                        }
                        c.call { Button(
                            toolAction as Function0<Unit>,
                            content = label(ComposableLambdaHolder.previewLambda16)
                        ) }
                        // Closes the prop-usage row. endReplaceGroup then ends the expanded
                        // section, and every node it opened is closed by this point.
                        c.endNode()
                        c.endReplaceGroup()
                    } else {
                        // The collapsed state still opens and closes a group with its own key.
                        // Toggling then replaces the whole section at this position instead of
                        // shifting later slots.
                        c.startReplaceGroup(274406807)
                        c.endReplaceGroup()
                    }
                    // Closes the column node opened at the start of this branch.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Delegates to scaffoldContent, which applies the same skip check as kinds 10 and
                // 14 before running the captured composable.
                return scaffoldContent(p1, p2, p3)
            }

            // Emits two IconItems for the settings screen. The second click forwards a RestoreItem
            // intent to the captured view model.
            14 -> {
                val handler = target as WinterSettingsViewModel
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    // Each icon and label is read through .value and cast. A value of any other
                    // type throws ClassCastException here, before either item is emitted.
                    val firstIcon = SettingsDrawables.firstSettingIcon.value as DrawableResource
                    val firstLabel = MainStrings.firstSettingLabel.value as StringResource
                    var semantics = composer.rememberedValue()
                    if (semantics == empty) {
                        // The semantics block is created once with kind 14 and reused, so the
                        // modifier on the next line gets the same lambda instance on every
                        // recomposition.
                        semantics = SettingsLambda(14)
                        composer.updateRememberedValue(semantics)
                    }
                    // The false argument leaves mergeDescendants off, so the item's child
                    // semantics are not merged into this node.
                    val modifier = companion.semantics(false, semantics as Function1<Any?, Unit>)
                    var onFirstClick = composer.rememberedValue()
                    if (onFirstClick == empty) {
                        // The first click handler does not depend on the view model, so it is
                        // built once with kind 5 and never replaced.
                        onFirstClick = SwitchSupplier(5)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    composer.call { IconItem(
                        firstIcon, firstLabel, modifier, onFirstClick as Function0<Unit>
                    ) }
                    val secondIcon = SettingsDrawables.secondSettingIcon.value as DrawableResource
                    val secondLabel = MainStrings.secondSettingLabel.value as StringResource
                    // changedInstance compares the handler with the instance stored at this slot
                    // and records the new one. It must run every time, before the remembered read,
                    // so that its slot stays in a fixed position.
                    val hasChanged = composer.changedInstance(handler)
                    var onSecondClick = composer.rememberedValue()
                    // The closure is rebuilt whenever the view model instance changes. Clicking
                    // the second item therefore always reaches the current handler rather than one
                    // captured earlier.
                    if (hasChanged || onSecondClick == empty) {
                        onSecondClick = { handler.handleIntent(RestoreItem.instance) }
                        composer.updateRememberedValue(onSecondClick)
                    }
                    // The second item passes no modifier, so it has no custom semantics block.
                    composer.call { IconItem(
                        secondIcon, secondLabel, onClickItem = onSecondClick as Function0<Unit>
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalArgumentException("ScreenContentLambda kind $kind is not built")
        }
    }

    /**
     * Selects the branch in invoke. Only 3, 6, 10, 12 and 14 are handled.
     */
    val kind: Int
    /**
     * The value each branch casts. Kind 3 expects a Function1 of Throwable, 6 an OverlayState, 10
     * a MutableState of Boolean, 12 a ComposableLambdaImpl, and 14 a WinterSettingsViewModel.
     */
    val captured: Any?


    constructor(o: Any?, i: Int) {
        // Neither argument is checked here. A bad kind or captured type surfaces only when invoke
        // runs.
        this.kind = i
        this.captured = o
    }

    /**
     * Runs the captured composable lambda under the same skip rule as kinds 10 and 14. When the
     * composer reports nothing to do, it skips to the group end instead.
     */
    private fun scaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val impl = captured as ComposableLambdaImpl
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
            // Passes 0 as the changed flags, so the lambda works out its own parameter changes and
            // does not inherit this call's flags.
            impl.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** A label in compiled form (a ComposableLambdaImpl, which no cast makes a RowScope lambda) as a Button's content. */
private fun label(lambda: ComposableLambdaImpl): @Composable RowScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }
