/*
 * Reports total device RAM in gigabytes as a Float, or 0 if querying ActivityManager throws.
 */
package app.telemetry.probe

import android.app.ActivityManager
import android.content.Context

object TotalMemoryGbProvider : () -> Float? {
    override fun invoke(): Float = runCatching {
        val info = ActivityManager.MemoryInfo()
        val am = Bridge.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(info)
        // totalMem is in bytes, so dividing by 1024³ turns 8,589,934,592 into 8.0.
        info.totalMem / (1024f * 1024f * 1024f)
    }.getOrDefault(0f)
}
