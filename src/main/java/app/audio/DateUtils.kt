package app.audio

import java.util.Calendar

/**
 * Calendar-day helpers on millisecond timestamps, in the device's time zone.
 */
object DateUtils {

    /** The calendar field that counts days. */
    const val calendarDayUnit: Int = Calendar.DAY_OF_YEAR

    /** True when [millis] falls on today's date; null is never today. */
    @JvmStatic
    fun isToday(millis: Long?): Boolean = millis != null && isSameDay(millis, System.currentTimeMillis())

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Whole calendar days (stepped by the calendar field [unit]) from [from] to [to]; 0 on the same day. */
    @JvmStatic
    fun calendarDaysBetween(unit: Int, from: Long, to: Long): Int {
        val start = Calendar.getInstance().apply { timeInMillis = startOf(2, from) }
        val end = startOf(2, to)
        var days = 0
        while (start.timeInMillis < end) {
            start.add(unit, 1)
            days++
        }
        return days
    }

    /** The start of the year (0), month (1), day (2) or hour (3) that [time] falls in. */
    @JvmStatic
    fun startOf(level: Int, time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        if (level <= 0) set(Calendar.MONTH, 0)
        if (level <= 1) set(Calendar.DAY_OF_MONTH, 1)
        if (level <= 2) set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
