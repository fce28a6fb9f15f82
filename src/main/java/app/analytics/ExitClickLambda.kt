package app.analytics

import storage.DataStore2

/**
 * The stored usage counters behind the active-time and retention events: foreground time, the
 * new user's reported active time, the first entry of the day and the retention stage reached.
 */
object ExitClickLambda {
    private val store by lazy { DataStore2("user_activity") }

    /** -1 until read from the store. */
    var todayFirstIntoTime = -1L

    /** The new user's active time as last reported; -1 until read from the store. */
    var newUserActiveTime = -1L

    fun getLong(key: String, default: Long): Long = store.getLong(key, default)

    fun putLong(key: String, value: Long) = store.putLong(key, value)

    fun logValue(key: String, value: Long) = putLong(key, value)

    fun totalActiveTime(): Long {
        if (newUserActiveTime == -1L) newUserActiveTime = getLong("new_user_active_time", 0L)
        return newUserActiveTime
    }

    /** Adds one foreground span to the stored foreground time. */
    fun addActiveTime(duration: Long) = putLong("active_time", trackedTime() + maxOf(0L, duration))

    fun trackedTime(): Long = getLong("active_time", 0L)

    fun getRetentionStage(): Int = getLong("retention_stage", 0L).toInt()

    fun setRetentionStage(stage: Int) = putLong("retention_stage", stage.toLong())

    /** The category sorts whose load time was logged (true) or is to be timed again (false). */
    val cacheEditor = CategoryLoadFlags()

    class CategoryLoadFlags {
        fun isPending(sort: String): Boolean = store.getBoolean("category_load_$sort", false)

        fun setPending(sort: String, pending: Boolean) = store.putBoolean("category_load_$sort", pending)
    }
}
