package app.support.util

import app.store.RecordStore

object SharedUtils {
    private val shared by lazy { RecordStore("shared_record") }

    /** The app's shared record store. */
    @JvmStatic
    fun sharedInstance(): RecordStore = shared

    /** [dp] in pixels at [density] (the completed screen's sheet offset and swipe guide). */
    fun dpToPx(dp: androidx.compose.ui.unit.Dp, density: androidx.compose.ui.unit.Density): Float = with(density) { dp.toPx() }
}
