/*
 * Declares top-level Compose lambda blocks and one shared AnchorDragState, plus helpers that
 * attach anchored dragging to a modifier, animate a ComposeMenuItems state toward an anchor, and
 * run work inside a coroutine scope.
 */
package app.render

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import app.ui.compose.ComposableBlockFactory
import app.ui.progress.DebugUiLambda
import kotlinx.coroutines.coroutineScope
import shape.corner.AnchorDragState

val composableBlock: androidx.compose.runtime.internal.ComposableLambdaImpl = ComposableLambdaImpl(1675370201, false, ComposableBlockFactory(7))

val debugUiBlock: androidx.compose.runtime.internal.ComposableLambdaImpl = ComposableLambdaImpl(-1792135021, false, DebugUiLambda(2))

val secondComposableBlock: androidx.compose.runtime.internal.ComposableLambdaImpl = ComposableLambdaImpl(-1809281217, false, ComposableBlockFactory(8))

/**
 * A top-level val, so one instance is created and shared by every caller.
 */
val dragSynchronizer: AnchorDragState = AnchorDragState()

/** Adds an [AnchoredDragElement] for the given state and anchors to this modifier. */
fun Modifier.anchoredDraggable(state: ComposeMenuItems, anchors: Function2<*, *, *>): Modifier = this.then(AnchoredDragElement(state, anchors))

suspend fun ComposeMenuItems.animateToAnchor(targetValue: Any?, velocity: Float) {
    // The velocity travels into anchoredDrag only through the lambda, alongside the target and
    // MutatePriority.Default.
    anchoredDrag(targetValue, MutatePriority.Default, AnimateToAnchorLambda(this, velocity, null))
}

/** Runs [block] and [function] in a coroutine scope; a [SilentCancellationException] only ends the run. */
suspend fun runCancellable(block: () -> Any?, function: Function2<*, *, *>?) {
    // Only SilentCancellationException is swallowed; any other throwable propagates to the caller.
    try {
        // coroutineScope returns only after every child coroutine started inside it completes.
        coroutineScope(RunCancellableLambda(block, function, null))
    } catch (e: SilentCancellationException) {
    }
}
