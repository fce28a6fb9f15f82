/*
 * Keeps the completed screen's bottom-sheet position as an Animatable offset between two anchors:
 * PartiallyExpanded at 0 and Expanded at 1. SheetStates builds the anchors and the SheetDraggable
 * that owns the Animatable. expand and partialExpand both go through animateTo, which looks up the
 * anchor, asks confirmValueChange, records currentValue and then suspends while the offset
 * animates. rememberSheetStates keeps one instance across recompositions.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Written from its callers (SheetScreen, SheetOverlayContent, SwipeGuideState.watch): the completed
 * screen's bottom sheet. Its offset runs from 0 (partly expanded) to 1 (expanded); Hidden is no anchor.
 */
class SheetAnchors(val positions: Map<SheetValue, Float>) {
    /**
     * With the two anchors SheetStates builds, this is 1f. On an empty map, max() throws
     * NoSuchElementException.
     */
    fun maxAnchor(): Float = positions.values.max()
}

class SheetDraggable(initialValue: SheetValue, val anchors: SheetAnchors) {
    /**
     * A start value with no anchor, such as Hidden, starts at 0f, the same offset as
     * PartiallyExpanded.
     */
    val animatable = Animatable(anchors.positions[initialValue] ?: 0f)
    val offset: Float get() = animatable.value
}

class SheetStates(initialValue: SheetValue, private val confirmValueChange: (SheetValue) -> Boolean) {
    val draggableState = SheetDraggable(
        initialValue, SheetAnchors(mapOf(SheetValue.PartiallyExpanded to 0f, SheetValue.Expanded to 1f)))
    var currentValue by mutableStateOf(initialValue)
        private set

    suspend fun expand() = animateTo(SheetValue.Expanded)

    suspend fun partialExpand() = animateTo(SheetValue.PartiallyExpanded)

    /** Moves to [value] when it is an anchor and [confirmValueChange] allows it. */
    suspend fun animateTo(value: SheetValue) {
        val target = draggableState.anchors.positions[value] ?: return
        if (!confirmValueChange(value)) return
        // This is set before the animation suspends, so readers see the target while the sheet
        // moves, and still see it if the animation is cancelled.
        currentValue = value
        draggableState.animatable.animateTo(target)
    }
}

class SheetScaffoldState(val sheetState: SheetStates, val snackbarHostState: SnackbarHostState)

/**
 * remember has no keys, so the first initialValue and confirmValueChange stay in force even when
 * later calls pass others.
 */
@Composable
fun rememberSheetStates(confirmValueChange: (SheetValue) -> Boolean, initialValue: SheetValue): SheetStates =
    remember { SheetStates(initialValue, confirmValueChange) }
