package app.audio

import java.util.Calendar

/**
 * Calendar-day helpers on millisecond timestamps, in the device's time zone.
 */
object DateUtils {

    /** True when [millis] falls on today's date; null is never today. */
    @JvmStatic
    fun isToday(millis: Long?): Boolean = millis != null && isSameDay(millis, System.currentTimeMillis())

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
