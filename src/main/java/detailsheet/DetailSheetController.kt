package detailsheet

import SyroRel.ColorDetailViewModel
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.action.AnimationCommand
import app.data.color.ColorDetail
import app.device.LayoutFlags
import app.items.ItemListState
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import gestures.DragController
import kotlinx.coroutines.flow.first

/**
 * Written from its callers (SheetScreen, DetailContent): the completed screen's card. [offset] is the
 * card's top as a fraction of the screen, starting at [initialOffset] and following the picture's drag;
 * the card is padded while the paint loads (from the start only when [animated], the page opened on
 * finishing a picture); once the paint is loaded the sheet overlay shows and [guideVisible] lets the swipe
 * guide show its tip.
 */
class DetailSheetController(val initialOffset: Float, val animated: Boolean) {
    val paddingEnabled = mutableStateOf(animated)
    val targetValue = mutableStateOf(initialOffset)
    val offset = Animatable(initialOffset)
    val overlayVisible = mutableStateOf(false)
    val guideVisible = mutableStateOf(false)

    /** Waits until the view model holds [detail]'s paint, then shows the overlay and the guide. */
    suspend fun syncWith(viewModel: ColorDetailViewModel, drag: DragController, detail: ColorDetail, currentItem: State<ItemListState?>) {
        snapshotFlow { currentItem.value }.first { it != null }
        drag.reset()
        overlayVisible.value = true
        guideVisible.value = true
    }

    /** The card's target follows the picture's drag while a paint is shown. */
    suspend fun followDrag(drag: DragController, currentItem: State<ItemListState?>) =
        snapshotFlow { drag.offset.floatValue }.collect {
            if (currentItem.value != null) targetValue.value = initialOffset + it / LayoutFlags.screenHeight
        }

    suspend fun settle() = offset.animateTo(targetValue.value)

    /** Back leaves the page for Home (while the swipe guide shows, its own handler closes it first). */
    fun onBack(detail: ColorDetail) = MainNavigator.navigate(MainDest.Home, MainDest.Completed)

    /** The card is padded while the paint still has to be downloaded. */
    fun applyAnimation(command: AnimationCommand) {
        paddingEnabled.value = command == AnimationCommand.Download
    }
}
