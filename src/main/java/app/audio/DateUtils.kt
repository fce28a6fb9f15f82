package app.audio

import java.util.Calendar

/** Calendar questions about millisecond timestamps, in the device's time zone. */
object DateUtils {
    /** The calendar field that counts days. */
    const val calendarDayUnit: Int = Calendar.DAY_OF_YEAR

    fun isToday(time: Long?): Boolean = time != null && isSameDay(time, System.currentTimeMillis())

    fun isSameDay(first: Long, second: Long = System.currentTimeMillis()): Boolean =
        startOf(2, first) == startOf(2, second)

    /** Whole calendar days (as counted by [unit]) from [from] to [to]; 0 on the same day. */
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
