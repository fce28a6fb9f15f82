/*
 * Shows the paint detail screen for one paint and, on back, posts a navigation event and logs how
 * long loading took.
 */
package app.colordetail

import androidx.compose.runtime.Composable
import app.ui.state.LoadState
import app.data.color.ColorDetail
import app.notify.NotifierHolder
import app.time.ClockProvider
import app.tracking.EventLogger
import com.melnelia.shared.main.MainNavigator
import java.util.LinkedHashMap

internal class PictureLoadingReporter(
    private val paint: ColorDetail
) {
    @Composable
    fun show() {
        PaintDetailScreen(colorDetail = paint)
    }

    fun report(state: LoadState, previousTimestamp: Long) {
        NotifierHolder.post(MainNavigator.event)
        // Goes by enum position: the fourth and fifth LoadState constants log as retry, all others
        // as normal.
        val types = when (state.ordinal) {
            3, 4 -> "retry"
            else -> "normal"
        }
        val paintId = paint.paintId
        val duration = ClockProvider.clock().now() - previousTimestamp
        val params = LinkedHashMap<String, Any>()
        params["id"] = paintId
        params["type"] = types
        params["loading_duration"] = duration
        EventLogger.logEvent("picture_loading_back_click", params)
    }
}
