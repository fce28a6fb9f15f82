package app.home.guide

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.material3.SheetValue
import androidx.compose.material3.ExperimentalMaterial3Api
import detailsheet.DetailSheetController
import kotlinx.coroutines.flow.first
import sheet.SheetScaffoldState
import storage.DataStore2

/*
 * Written from their caller (SheetScreen): the gestures and the end of the completed screen's first-swipe
 * guide on [SwipeGuideState] (its overlay is GuideOverlay). Once the related-pictures sheet is first
 * expanded (by the guide's own timer or a swipe), that is stored so the guide never shows again.
 */

private const val SWIPE_GUIDE_KEY = "related_recommend_first_swipe_guide"

val SwipeGuideState.shown: Boolean get() = swipeGuideShown.value as Boolean

/** The guide is done: hidden now and on every later page. */
fun SwipeGuideState.finish() {
    swipeGuideShown.value = false
    (store.value as DataStore2).putBoolean(SWIPE_GUIDE_KEY, false)
}

/** A vertical swipe on the page closes the guide, as Back does (GuideOverlay). */
suspend fun SwipeGuideState.detectGestures(scope: PointerInputScope, controller: DetailSheetController) =
    scope.detectVerticalDragGestures { _, _ -> if (shown) swipeGuideShown.value = false }

/** Waits for the sheet's first expansion, then finishes the guide. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SwipeGuideState.watch(scaffoldState: SheetScaffoldState) {
    if (!shown) return
    snapshotFlow { scaffoldState.sheetState.currentValue }.first { it == SheetValue.Expanded }
    finish()
}
