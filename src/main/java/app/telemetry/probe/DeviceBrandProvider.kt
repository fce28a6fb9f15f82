/*
 * Returns Bridge.deviceBrand(), or an empty string if that call throws.
 */
package app.telemetry.probe

object DeviceBrandProvider : () -> String? {
    override fun invoke(): String = runCatching { Bridge.deviceBrand() }.getOrDefault("")
}
