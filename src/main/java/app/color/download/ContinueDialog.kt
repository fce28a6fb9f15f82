package app.color.download

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import animated.text.ColorDetailDisplay
import app.data.color.ColorDetail
import app.db.coroutine.ColorGalleryRepository
import app.device.DeviceConfig
import app.gesture.zoom.CacheStore
import app.flow.SplashViewModel
import app.resources2.Res
import app.resources2.dialog_continue_button
import app.resources2.menu_restart
import app.theme.ThemeColors
import app.ui.state.UiStateViewModel
import app.ui.state2.ShowContinueDialog
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Home's continue dialog: a tap on a picture in progress makes Home's view model send
 * [ShowContinueDialog] (DetailClickAdapter case 3). It shows the picture's card; Continue opens it
 * on the coloring screen as it stands, Restart clears its progress first (as the completed page's
 * replay does) and opens it anew. The coloring surface's animated card
 * ([ContinueDialogAnimatedContent]) is not in the build: the UI kit's card stands in for it.
 */
@Composable
fun ContinueGalleryDialog() {
    val viewModel = UiStateViewModel.get(SplashViewModel::class) { SplashViewModel() }
    val shown = remember { mutableStateOf<ColorDetail?>(null) }
    LaunchedEffect(Unit) {
        viewModel.effects.collect { if (it is ShowContinueDialog) shown.value = it.colorDetail }
    }
    val detail = shown.value ?: return
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = { shown.value = null }) {
        Surface(shape = RoundedCornerShape(15.dp), color = ThemeColors.colorWhite) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                ColorDetailDisplay(detail, Rect(0f, 0f, DeviceConfig.screenWidth, DeviceConfig.screenHeight),
                    Modifier.size(240.dp), 0.dp, "continue_dialog_picture_img")
                Row {
                    TextButton(onClick = {
                        shown.value = null
                        scope.launch { CacheStore.evict(detail.paintId); ColorGalleryRepository.clearColorDetail(detail); MainNavigator.openColoring(detail) }
                    }) { Text(stringResource(Res.string.menu_restart)) }
                    TextButton(onClick = { shown.value = null; MainNavigator.openColoring(detail) }) {
                        Text(stringResource(Res.string.dialog_continue_button))
                    }
                }
            }
        }
    }
}
