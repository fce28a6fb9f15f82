/*
 * Supplies a float metric from DeviceInfo2, returning 0 if reading throws.
 */
package app.telemetry.probe

object FloatProviderOrDefault : () -> Float {
    override fun invoke(): Float =
        runCatching { DeviceInfo2.readFloatMetric() }.getOrElse { 0f }
}
