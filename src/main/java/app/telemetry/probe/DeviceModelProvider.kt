/*
 * Returns Bridge.deviceModel(), or an empty string if that call throws.
 */
package app.telemetry.probe

object DeviceModelProvider : () -> String? {
    override fun invoke(): String = runCatching { Bridge.deviceModel() }.getOrDefault("")
}
