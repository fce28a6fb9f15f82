package daily

import com.melnelia.shared.data.model.DailyData
import storage.DataStore2

/**
 * Written from its caller (ActionDispatcher's daily-picture click): the daily pictures the user opened, oldest
 * first, each once, kept in the app's preferences.
 */
object DailyPictureHistory {
    private val store by lazy { DataStore2("daily_picture_history") }

    /** The opened pictures' ids. */
    val paintIds: List<String> get() = store.getString("paint_ids").orEmpty().split(',').filter { it.isNotEmpty() }

    fun add(data: DailyData) {
        store.putString("paint_ids", (paintIds - data.paintId + data.paintId).joinToString(","))
    }
}
