/*
 * Supplies the device manufacturer from Build, or an empty string if reading throws.
 */
package app.telemetry.probe

import android.os.Build

object DeviceManufacturerProvider : () -> String {
    override fun invoke(): String =
        runCatching { Build.MANUFACTURER }.getOrElse { "" }
}
