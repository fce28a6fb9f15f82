/*
 * Maps Bridge.isTablet() to "tablet" or "phone", or an empty string on failure.
 */
package app.telemetry.probe

object DeviceTypeProvider : () -> String? {
    override fun invoke(): String = runCatching {
        if (Bridge.isTablet()) "tablet" else "phone"
    }.getOrDefault("")
}
