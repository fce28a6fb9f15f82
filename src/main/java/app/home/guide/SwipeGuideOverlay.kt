package app.home.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SheetValue
import androidx.compose.material3.ExperimentalMaterial3Api
import app.resources2.Res
import app.resources2.related_recommend_swipe_guide_tips
import detailsheet.DetailSheetController
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.stringResource
import sheet.SheetScaffoldState
import storage.DataStore2

/*
 * Written from their caller (SheetScreen): the completed screen's first-swipe guide on [SwipeGuideState].
 * It shows over the page until the related-pictures sheet is first expanded (by a tap on the guide or a
 * swipe), which is stored so it never shows again.
 */

private const val SWIPE_GUIDE_KEY = "related_recommend_first_swipe_guide"

val SwipeGuideState.shown: Boolean get() = swipeGuideShown.value as Boolean

/** The guide is done: hidden now and on every later page. */
fun SwipeGuideState.finish() {
    swipeGuideShown.value = false
    (store.value as DataStore2).putBoolean(SWIPE_GUIDE_KEY, false)
}

/** A vertical swipe on the page closes the guide (the sheet follows through [watch]). */
suspend fun SwipeGuideState.detectGestures(scope: PointerInputScope, controller: DetailSheetController) =
    scope.detectVerticalDragGestures { _, _ -> if (controller.guideVisible.value) controller.guideVisible.value = false }

/** Waits for the sheet's first expansion, then finishes the guide. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SwipeGuideState.watch(scaffoldState: SheetScaffoldState) {
    if (!shown) return
    snapshotFlow { scaffoldState.sheetState.currentValue }.first { it == SheetValue.Expanded }
    finish()
}

@Composable
fun GuideOverlay(visible: State<Boolean>, state: SwipeGuideState, onClick: () -> Unit) {
    if (!visible.value || !state.shown) return
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable { onClick() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Text(stringResource(Res.string.related_recommend_swipe_guide_tips), color = Color.White, modifier = Modifier.padding(32.dp))
    }
}
