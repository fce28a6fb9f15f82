/*
 * Supplies a bottom sheet's accessibility actions and its settle step after a drag, as one
 * function object whose caseIndex, fixed by the constructor used, picks the behaviour. Case 0
 * takes a semantics receiver and registers dismiss, plus expand or collapse depending on the
 * sheet's current value. Any other case takes a float, animates the sheet in scope through
 * SheetAnimationLambda, and calls onDismiss afterwards if the sheet ended hidden. Both
 * constructors take the same three values in a different order.
 */
package app.render

import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SemanticsLambda : (Any) -> Unit {

    val caseIndex: Int
    val sheetState: BottomSheetState
    val onDismiss: () -> Unit
    val scope: CoroutineScope

    constructor(sheetState: BottomSheetState, onDismiss: () -> Unit, scope: CoroutineScope) {
        caseIndex = 0
        this.sheetState = sheetState
        this.onDismiss = onDismiss
        this.scope = scope
    }

    constructor(scope: CoroutineScope, sheetState: BottomSheetState, onDismiss: () -> Unit) {
        caseIndex = 1
        this.scope = scope
        this.sheetState = sheetState
        this.onDismiss = onDismiss
    }

    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Dismiss is registered in case 0 regardless of sheet state; its action runs
                // onDismiss and returns true to report the action as handled.
                receiver.dismiss("NestedBottomSheetDismissDescription") {
                    onDismiss()
                    true
                }
                val sheet = sheetState
                val current = sheet.currentValue
                // A partially expanded sheet offers expand; otherwise collapse is offered only if
                // the anchors include PartiallyExpanded, so a sheet without that anchor gets
                // neither action.
                if (current == SheetValue.PartiallyExpanded) {
                    receiver.expand("NestedBottomSheetExpandDescription") {
                        // expand and partialExpand suspend, so they are launched in scope and the
                        // action returns at once.
                        scope.launch { sheet.expand() }
                        true
                    }
                } else if (sheet.draggableState.anchors.anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                    receiver.collapse("NestedBottomSheetPartialExpandDescription") {
                        scope.launch { sheet.partialExpand() }
                        true
                    }
                }
            }
            else -> {
                val floatValue = value as Float
                // The float becomes the targetValue that SheetAnimationLambda case 0 passes to
                // anchoredDrag on this sheet's draggable state.
                scope.launch(block = SheetAnimationLambda(sheetState, floatValue, 0))
                    .invokeOnCompletion {
                        // Checked once the launched job completes, so onDismiss runs only after
                        // the animation has finished and only if the sheet settled as Hidden.
                        if (sheetState.currentValue == SheetValue.Hidden) {
                            onDismiss()
                        }
                    }
            }
        }
    }
}
