package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Written from its caller (the debug page's version section, DebugUiLambda 26, "打包时间:"): a moment
 * as local date-time text, "yyyy-MM-dd HH:mm:ss" in the device's time zone.
 */
object DateFormatter {
    fun formatMillis(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))
}
