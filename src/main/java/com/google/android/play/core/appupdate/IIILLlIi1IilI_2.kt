package com.google.android.play.core.appupdate

import java.util.concurrent.TimeUnit

/** The app's duration helpers for analytics: spans in milliseconds and the reported values. */
object IIILLlIi1IilI_2 {
    /** [minutes] in milliseconds. */
    @JvmStatic
    fun II1LlI1i(minutes: Int): Long = TimeUnit.MINUTES.toMillis(minutes.toLong())

    /** [hours] in milliseconds. */
    @JvmStatic
    fun I1iIIilLII1ii(hours: Int): Long = TimeUnit.HOURS.toMillis(hours.toLong())

    /** [days] in milliseconds. */
    @JvmStatic
    fun IiiiiI1li(days: Int): Long = TimeUnit.DAYS.toMillis(days.toLong())

    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun iIiLLLL1IlL(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /**
     * A measured span as reported: never negative, and no longer than the larger of [first] and
     * [second] when that is set (above 0). [mode] names the event's kind of span and does not
     * change the value.
     */
    @JvmStatic
    fun iiIliILiIL(mode: Int, value: Long, first: Long, second: Long): Long {
        val cap = maxOf(first, second)
        val positive = maxOf(0L, value)
        return if (cap > 0L) minOf(positive, cap) else positive
    }
}
