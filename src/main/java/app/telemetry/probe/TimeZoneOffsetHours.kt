/*
 * Gives the default time zone's current offset in whole hours, or 0 on failure.
 */
package app.telemetry.probe

import java.util.TimeZone

object TimeZoneOffsetHours : () -> Int? {
    override fun invoke(): Int = runCatching {
        val tz = TimeZone.getDefault()
        // Integer division truncates toward zero: +5:30 (19,800,000 ms) yields 5, and -3:30 yields
        // -3.
        tz.getOffset(System.currentTimeMillis()) / (1000 * 60 * 60)
    }.getOrDefault(0)
}
