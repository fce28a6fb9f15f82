package app.colordetail

import app.audio.DateUtils
import app.data.color.ColorDetail
import storage.DataStore2

/** The user's picture counters that analytics report: the first four pictures and today's clicks. */
object ColorGameStats {
    private val store by lazy { DataStore2("color_game_stats") }

    /** The ids of the first four pictures, in the order they were first clicked. */
    var firstPic1Id: String?
        get() = store.getString("first_pic_1_id")
        set(value) = store.putString("first_pic_1_id", value)
    var firstPic2Id: String?
        get() = store.getString("first_pic_2_id")
        set(value) = store.putString("first_pic_2_id", value)
    var firstPic3Id: String?
        get() = store.getString("first_pic_3_id")
        set(value) = store.putString("first_pic_3_id", value)
    var firstPic4Id: String?
        get() = store.getString("first_pic_4_id")
        set(value) = store.putString("first_pic_4_id", value)

    /** The place the next new picture takes among the first four: 1 to 4, or 5 once all are set. */
    fun getFirst4Pic2(): Int = 1 + listOf(firstPic1Id, firstPic2Id, firstPic3Id, firstPic4Id).count { it != null }

    /** Gallery pictures clicked today. */
    val todayPicClickCount2: Int
        get() = if (DateUtils.isToday(store.getLong("today_pic_click_time", 0L))) store.getInt("today_pic_click_count", 0) else 0

    /** Pictures the user has completed and started, as the coloring screen records them. */
    fun getCompletedCount(): Int = store.getInt("completed_count", 0)
    fun getStartedCount(): Int = store.getInt("started_count", 0)

    /** Pictures the user has played (started), as analytics and the user profile report it. */
    val playPicCount: Int get() = getStartedCount()

    /** Pictures the user has finished, as the splash's question conditions read it. */
    @JvmStatic val finishedPicCount: Int get() = getCompletedCount()

    /** Counts a gallery picture click for today. */
    fun recordPicPress(detail: ColorDetail) {
        val count = todayPicClickCount2 + 1
        store.putInt("today_pic_click_count", count)
        store.putLong("today_pic_click_time", System.currentTimeMillis())
    }

    /** Pictures opened in the coloring screen (the loading-enter event's number). */
    val openCount: Int get() = store.getInt("open_count", 0)

    fun finishedCount(): Int = getCompletedCount()

    /** A picture was opened in the coloring screen: opened and started counts rise. */
    fun recordOpen() {
        store.putInt("open_count", openCount + 1)
        store.putInt("started_count", getStartedCount() + 1)
    }

    /** A picture was completed; [original] is non-zero for the app's own (original) pictures. */
    fun recordCompletion(original: Int) {
        store.putInt("completed_count", getCompletedCount() + 1)
        if (original != 0) store.putInt("original_completed_count", store.getInt("original_completed_count", 0) + 1)
    }

    /** Pictures completed in the app's life (the lifetime completion events 1 to 4). */
    fun lifeCompletionCount(): Int = getCompletedCount()

    fun completionValue(): Int = getCompletedCount()

    /** Pictures started, as the completion event's image number. */
    fun imageCount(): Int = getStartedCount()

    /** Whether the use-hint tip (TipsController's double tip) is still to be shown: it shows once. */
    var firstShowUseHintTips: Boolean
        get() = store.getBoolean("first_show_use_hint_tips", true)
        set(value) = store.putBoolean("first_show_use_hint_tips", value)
}
