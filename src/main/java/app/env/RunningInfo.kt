/*
 * Tracks install age and per-day launch counting, persisting the daily data in DataStore2 under
 * "launch_time_of_daily" and "launch_count_of_daily". The time helpers all read TimeSource.now();
 * recordLaunch updates the stored timestamp and count, and keeps dailyLaunchCount in memory to
 * avoid rereading the store.
 */
package app.env

import storage.DataStore2
import time.TimeSource
import java.util.concurrent.TimeUnit
import app.audio.DateUtils
import kotlin.math.abs

data class RunningInfo(
    val installTime: Long,
    val dataStore: DataStore2
) {
    var dailyLaunchCount = 0
    var launchRecorded = false
    var lastLaunchTime = -1L
    @JvmField
    var cachedTime: Long = -1L

    /** This launch is the first since install. */
    var firstLaunch = false

    /** Remote experiments (such as For You's) are assigned to an install on its first launch. */
    val isEnable: Boolean get() = firstLaunch

    /** The countries the launch data reported: the content's, by IP and by attribution. */
    var contentCountry: String? = null
    var ipCountry: String? = null
    var afCountry: String? = null

    /**
     * Caches the current time on first call; later calls return that same value until cachedTime
     * is set to zero or below.
     */
    fun getCachedTime(): Long {
        if (cachedTime <= 0) cachedTime = TimeSource.now().toEpochMilliseconds()
        return cachedTime
    }

    fun elapsedMillis(): Long {
        return abs(TimeSource.now().toEpochMilliseconds() - installTime)
    }

    /**
     * Integer division truncates, so 36 hours since install gives 1; abs also counts an install
     * time in the future.
     */
    fun daysSinceInstall(): Int {
        val now = TimeSource.now().toEpochMilliseconds()
        return (abs(installTime - now) / 86400000L).toInt()
    }

    fun calendarDaysSinceInstall(): Int {
        val now = TimeSource.now().toEpochMilliseconds()
        val c = DateUtils.calendarDayUnit
        return DateUtils.calendarDaysBetween(c, installTime, now) + 1
    }

    fun recordLaunch(launchTime: Long, force: Boolean) {
        if (force) {
            lastLaunchTime = launchTime
        } else {
            // An unset lastLaunchTime takes the current time; launchTime is used only if that time
            // is itself zero or negative.
            if (lastLaunchTime <= 0L) {
                lastLaunchTime = TimeSource.now().toEpochMilliseconds()
            }
            if (lastLaunchTime <= 0L) {
                lastLaunchTime = launchTime
            }
        }
        val now = TimeSource.now().toEpochMilliseconds()
        val store = dataStore

        // The first recorded launch only stores its timestamp and returns without counting.
        if (store.getLong("launch_time_of_daily", 0L) <= 0L) {
            store.putLong("launch_time_of_daily", now)
            return
        }

        if (store.getLong("launch_time_of_daily", 0L) < now) {
            val prevStart = DateUtils.startOf(2, store.getLong("launch_time_of_daily", 0L))
            val threshold = prevStart + TimeUnit.DAYS.toMillis(1)
            // Counting happens only once now passes one day after the start computed for the
            // stored timestamp, so repeat launches within that window leave the count unchanged.
            if (now > threshold) {
                if (dailyLaunchCount <= 0) {
                    dailyLaunchCount = store.getInt("launch_count_of_daily", 0)
                }
                // With no stored count, it is seeded from the calendar days since install, or 1;
                // for example, 3 days seeds 3, which becomes 4 after the increment.
                if (dailyLaunchCount <= 0) {
                    if (calendarDaysSinceInstall() > 1) {
                        store.putInt("launch_count_of_daily", calendarDaysSinceInstall())
                        dailyLaunchCount = calendarDaysSinceInstall()
                    } else {
                        store.putInt("launch_count_of_daily", 1)
                        dailyLaunchCount = 1
                    }
                }
                dailyLaunchCount = dailyLaunchCount + 1
                store.putInt("launch_count_of_daily", dailyLaunchCount)
            }
            // The stored timestamp advances on every launch later than it, even when the count was
            // not incremented.
            store.putLong("launch_time_of_daily", now)
        }
    }
}
