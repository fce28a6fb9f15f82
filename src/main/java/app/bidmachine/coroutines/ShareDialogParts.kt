/*
 * Builds the share dialog's body as a composable lambda that reads the view model's UI state and
 * sends the user's choices back to it. The state flow is collected with the lifecycle, and the
 * image and video save states are derived from it, so each save button reads only its own field.
 * Every button dispatches SaveImage, SaveVideo, ShareImage or ShareVideo through handleIntent. The
 * loading and error flags come from the caller as State values and are compared against true.
 */
package app.bidmachine.coroutines

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.Res
import app.resources2.StringResources
import app.resources2.complete_share
import app.resources2.share_fail_tips
import app.theme.ThemeColors
import app.ui.animation2.SaveButtons
import org.jetbrains.compose.resources.stringResource
import share.save.SaveImage
import share.save.SaveVideo
import share.save.ShareImage
import share.save.ShareVideo

/**
 * Written from its caller (ShareDialog): the share dialog's body. The save buttons (image, video) and
 * the share buttons (image, video) send their intents to [viewModel]; a ring shows while the paint
 * loads for a video, a line when it could not be loaded.
 */
fun ShareDialogContent(
    shouldNavigate: MutableState<Boolean>,
    share: () -> Unit,
    hasError: State<*>,
    isLoadMore: State<*>,
    viewModel: PaintViewModel,
    kind: Int,
): @Composable () -> Unit = {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val imageSaveState = remember { derivedStateOf { uiState.value.imageSaveState } }
    val videoSaveState = remember { derivedStateOf { uiState.value.videoSaveState } }
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The save buttons are enabled unless the loading value is exactly true, so a null or
        // false value leaves them enabled.
        SaveButtons(isLoadMore.value != true, imageSaveState, videoSaveState, Modifier.fillMaxWidth(),
            { viewModel.handleIntent(SaveImage) }, { viewModel.handleIntent(SaveVideo) })
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Both share labels are this prefix, a colon and a media label, e.g. the image button
            // reads prefix: image label.
            val share = stringResource(Res.string.complete_share)
            TextButton(onClick = { viewModel.handleIntent(ShareImage) }) { Text("$share: ${stringResource(StringResources.imageLabel)}") }
            TextButton(onClick = { viewModel.handleIntent(ShareVideo) }) { Text("$share: ${stringResource(StringResources.videoLabel)}") }
        }
        // Each indicator shows only when its value is exactly true, so null hides it; if both are
        // true the ring and the failure line show together.
        if (isLoadMore.value == true) CircularProgressIndicator()
        // The Column stacks its children in order, so this line sits below the ring.
        if (hasError.value == true) Text(stringResource(Res.string.share_fail_tips), color = ThemeColors.textPrimary)
    }
}
