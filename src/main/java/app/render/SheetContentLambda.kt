/*
 * Packs the arguments of four different composable bodies into one Function2<Composer, Int, Unit>.
 * They are stored in the generic fields first through fourth and flag, and kind decides at invoke
 * time how those fields are cast and which body runs. Kind 0 emits a full-width column node
 * holding a horizontally centred box. That box is made draggable along the vertical axis from the
 * sheet state's drag state, gets remembered semantics, and holds the handle content, with the main
 * content after it. Kinds 1, 2 and any other value forward the fields to the tips overlay, the
 * toggle item and the visibility panel's Show. Each constructor fixes which field each argument
 * lands in.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.render

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.i1iL1ILlll1lL
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.II1IlLi1iL
import androidx.compose.foundation.layout.IlLL11iiiIlLL
import androidx.compose.foundation.layout.i1lLLiILI
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.i1lLLiILI
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.IIILLlIi1IilI
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.i1iL1ILlll1lL
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.animation.scroll.DragController
import app.scope.CoroutineScopes
import app.sheet.AnimatedVisibilityPanel
import app.tips.SheetGainTipsOverlay
import app.ui.items.SheetToggleItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

/**
 * Lambda wrapper for bottom sheet content; [kind] selects which body runs.
 */
class SheetContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val third: Any?,
    val fourth: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Builds a kind 0 instance; enableDragResize lands in flag and becomes both the enabled
     * argument of the drag modifier and a key of the remembered semantics block.
     */
    constructor(
        handleContent: ComposableLambdaImpl,
        sheetState: BottomSheetState,
        enableDragResize: Boolean,
        scope: CoroutineScopes,
        content: ComposableLambdaImpl,
    ) : this(
        kind = 0,
        first = handleContent,
        second = sheetState,
        flag = enableDragResize,
        third = scope,
        fourth = content,
    )

    // The changed flags are accepted but not stored.
    @Suppress("UNUSED_PARAMETER")
    constructor(
        first: Any?,
        fourth: Any?,
        flag: Boolean,
        second: Any?,
        third: Function1<*, *>,
        changed: Int,
        kind: Int,
    ) : this(
        kind = kind,
        first = first,
        second = second,
        flag = flag,
        third = third,
        fourth = fourth,
    )

    // The changed flags are accepted but not stored.
    @Suppress("UNUSED_PARAMETER")
    constructor(
        showOverlay: Boolean,
        onDismiss: Function0<Unit>,
        onShowTip: Function0<Unit>,
        nextTipText: Function1<*, *>,
        tipAuthorText: Function1<*, *>,
        changed: Int,
    ) : this(
        kind = 1,
        first = onDismiss,
        second = nextTipText,
        flag = showOverlay,
        third = tipAuthorText,
        fourth = onShowTip,
    )

    /**
     * Each branch casts the stored fields back to the types its constructor put there, so an
     * instance built with one kind's values under another kind throws ClassCastException when
     * invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val handleContent = first as ComposableLambdaImpl
                val sheetState = second as BottomSheetState
                val orientation = Orientation.Vertical
                val scope = third as CoroutineScopes
                val content = fourth as ComposableLambdaImpl
                // With changed = 2 the low two bits equal 2 and bit 0 is clear, so the composer
                // may skip; with changed = 0 or 3 the condition is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion: Modifier = Modifier
                    val columnModifier = companion.fillMaxWidth(1.0f)
                    val columnPolicy = i1lLLiILI(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    // Key hash, locals and materialized modifier are read before startReusableNode
                    // opens the column node, then applied to that node through the Updater calls
                    // below.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emit the column layout node.
                    if (composer.applier == null) {
                        i1lLLiILI()
                    }
                    // The column node stays open until the final endNode, so both the box emitted
                    // below and the content lambda become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
                    val nodeInit = ComposeUiNode.Companion.IIiLLLI1IIi11
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)
                    // This replace group covers only the box emission and is closed before content
                    // runs.
                    composer.startReplaceGroup(-433699117)
                    val handleAlignment = Alignment.CenterHorizontally
                    val columnScope = ColumnScopeInstance
                    val alignedModifier = with(columnScope) { companion.i1iL1ILlll1lL(handleAlignment) }
                    val dragState = sheetState.dragState
                    val draggableState = dragState.draggableState as DragController
                    // Dragging starts at once while a target is pending.
                    val startDragImmediately = dragState.animationTarget.value != null
                    val onDragStopped = SheetDragStoppedHandler(dragState, null)
                    val enabled = flag
                    // The same enabled flag that is passed to this modifier also keys the
                    // semantics block below, so toggling enableDragResize rebuilds both.
                    val draggableModifier = alignedModifier.i1iL1ILlll1lL(
                        draggableState,
                        orientation,
                        enabled,
                        null,
                        startDragImmediately,
                        onDragStopped = onDragStopped,
                        reverseDirection = false,
                    )
                    // Non-short-circuit or makes every changed call run and record its current
                    // argument; with || a true first result would leave the later values
                    // unrecorded, and the next recomposition would compare against stale ones.
                    val stateChanged = composer.changed(sheetState) or
                        composer.changed(enabled) or
                        composer.changedInstance(scope)
                    var semanticsBlock = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered at this slot yet, as on first
                    // composition, so the block is created even when no key changed.
                    if (stateChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = SheetSemanticsLambda(sheetState, enabled, scope, 0)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The semantics modifier is layered on top of the drag modifier, so the box
                    // carries both.
                    val semanticsModifier = draggableModifier.i1iL1ILlll1lL(
                        true,
                        semanticsBlock as SemanticsPropertyReceiver.() -> Unit,
                    )
                    val boxPolicy = IlLL11iiiIlLL(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBox = composer.materialize(semanticsModifier)
                    // Emit the draggable box node that hosts the handle content.
                    if (composer.applier == null) {
                        i1lLLiILI()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(boxKeyHash, composer, setKeyHash, composer, nodeInit)
                    Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)
                    // Handle content is the box's only child; the endNode below closes the box
                    // before the replace group ends.
                    handleContent.invoke(composer, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                    // Content gets ColumnScopeInstance as its receiver, so what it emits lays out
                    // as further column children below the handle box.
                    content.invoke(columnScope, composer, 6)
                    composer.endNode()
                } else {
                    // When skipping, the previously emitted column and everything inside it are
                    // kept as they were.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Arguments go out in the kind 1 constructor's parameter order (showOverlay,
                // onDismiss, onShowTip, nextTipText, tipAuthorText), though they are stored as
                // flag, first, fourth, second, third.
                SheetGainTipsOverlay(
                    flag,
                    first as Function0<Unit>,
                    fourth as Function0<Unit>,
                    second as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    composer,
                    i1lLLiILI(49),
                )
            }
            2 -> {
                // For kind 2, first holds the drawable, second the modifier, third the Function1
                // and fourth the string, and flag is passed last.
                SheetToggleItem(
                    i1lLLiILI(1),
                    composer,
                    second as Modifier,
                    third as Function1<Any?, Unit>,
                    first as DrawableResource,
                    fourth as StringResource,
                    flag,
                )
            }
            else -> {
                (first as AnimatedVisibilityPanel).Show(
                    fourth as Modifier,
                    flag,
                    second as String?,
                    third as Function1<Any?, Unit>,
                    composer,
                    i1lLLiILI(27649),
                )
            }
        }
    }
}
