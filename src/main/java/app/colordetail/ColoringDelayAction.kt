package app.colordetail

import app.analytics.ColorSessionTracker
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.delay

/** Updates the UI state, waits 300 ms, then opens the coloring screen. */
suspend fun runColoringDelay(stateHolder: ColorDetailViewModel) {
    // Case 8 hides the exit dialog.
    stateHolder.updateState(SwitchLambda(8))
    // The pause comes before the session ends and navigation starts.
    delay(300L)
    ColorSessionTracker.endColorSession()
    MainNavigator.openCompleted(stateHolder.colorDetail, true, true, MainDest.Coloring, false, false)
}
