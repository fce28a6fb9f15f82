/*
 * Supplies a boolean flag from DeviceInfo2, returning false if reading throws.
 */
package app.telemetry.probe

object BooleanProviderOrFalse : () -> Boolean {
    override fun invoke(): Boolean =
        runCatching { DeviceInfo2.readBooleanFlag() }.getOrElse { false }
}
