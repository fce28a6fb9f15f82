package app.ui.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import coil3.compose.AsyncImage
import app.colordetail.ColorDetailViewModel
import app.data.color.ColorDetail
import kotlinx.coroutines.flow.first

/*
 * Written from their caller (PaintDetailScreen): the coloring screen's small parts that no file holds.
 */

/** Sets [state] from what it is given: a layout's bounds in the window, else the value itself. */
class StateSetter(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = if (value is LayoutCoordinates) value.boundsInRoot() else value
    }
}

/**
 * A screen action on one state, by case: 21 ends the encourage animation, 25 shows the screen's controls
 * (the top bar, once the picture is in), 22 to 24 give the bounds the guide points at (palette, colour
 * strip, canvas).
 */
class StateAction<T>(val state: MutableState<*>, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val s = state as MutableState<Any?>
        when (kind) {
            21 -> s.value = false
            25 -> s.value = false
            else -> return s.value as T
        }
        return Unit as T
    }
}

/** The screen's hint controller is the tips controller (its two setters: the hint dialog and the guide tip). */
typealias HintController = TipsController

/** Shows the hint dialog (out of hints) unless the screen is covered. */
fun TipsController.showHintDialog() { if (!dismissed) showDoubleTips(true) }

/** The tips wait while [overlayActive] holds (no tip starts); returns once it changes. */
suspend fun syncHintOverlay(overlayActive: State<Boolean>, controller: HintController) {
    val active = overlayActive.value
    controller.dismissed = active
    snapshotFlow { overlayActive.value }.first { it != active }
}

/** The first-play guide check, once per screen (kept across recreation by [tracked]). */
suspend fun trackPaintOpened(viewModel: ColorDetailViewModel, tracked: MutableState<Boolean>) {
    if (tracked.value) return
    tracked.value = true
    viewModel.handleIntent(contract.CheckGuide)
}

/** The picture as a still (its thumbnail or saved progress), under the canvas; reports its bounds. */
@Composable
fun PaintCanvas(colorDetail: ColorDetail, isCompleted: Boolean, onBounds: (Any?) -> Unit) {
    Box(Modifier.fillMaxSize().onGloballyPositioned(onBounds).testTag("paint_still")) {
        if (isCompleted) AsyncImage(colorDetail.colorBean.thumbUrl, null, Modifier.fillMaxSize())
    }
}

/** The hint dialog: the use-hint tip while hints are left, else out of hints; its action opens the store. */
@Composable
fun HintDialog(visible: MutableState<Boolean>, action: () -> Any?) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { TextButton({ visible.value = false; action() }) { Text("Get hints") } },
        text = { Text(if (hints.ConsumeHints.availableHints() > 0) "Stuck? Use a hint" else "No hints left") },
    )
}

/** The reward dialog (a gift of hints): its action opens the store. */
@Composable
fun RewardDialog(visible: MutableState<Boolean>, action: () -> Any?) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { TextButton({ visible.value = false; action() }) { Text("OK") } },
        text = { Column { Text("Hints") } },
    )
}

/** The coloring screen's top bar: back, the picture's progress, the store; once the picture is in, the controls show ([onShown]). */
@Composable
fun PaintTopBar(
    colorDetail: ColorDetail,
    mode: pelnoRia.ColorUiState,
    onStore: () -> Unit,
    onBack: () -> Unit,
    onShown: () -> Unit,
    onHint: () -> Unit,
) {
    androidx.compose.runtime.LaunchedEffect(mode.state) { if (mode.state == app.ui.state.LoadState.Success) onShown() }
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().testTag("paint_top_bar"),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
    ) {
        TextButton(onBack) { Text("Back") }
        if (mode.state == app.ui.state.LoadState.Success) Text("${mode.progress}%")
        TextButton(onHint) { Text("Hint") }
        TextButton(onStore) { Text("Store") }
    }
}
