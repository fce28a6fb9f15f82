/*
 * Runs anchoredDrag with targetValue as a suspend block on a sheet's draggable state. Cases 0 and
 * 1 both reach it through a BottomSheetState in receiver; any other case expects receiver to be
 * the SheetDraggableState itself.
 */
package app.render

import kotlinx.coroutines.CoroutineScope

class SheetAnimationLambda(val receiver: Any, val targetValue: Float, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val state = receiver as BottomSheetState
                state.draggableState.anchoredDrag(targetValue)
            }
            1 -> {
                val state = receiver as BottomSheetState
                state.draggableState.anchoredDrag(targetValue)
            }
            else -> {
                val dragState = receiver as SheetDraggableState
                dragState.anchoredDrag(targetValue)
            }
        }
    }
}
