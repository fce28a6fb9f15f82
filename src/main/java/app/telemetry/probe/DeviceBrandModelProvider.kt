/*
 * Supplies "brand::model" from Build, or an empty string if reading throws.
 */
package app.telemetry.probe

import android.os.Build

object DeviceBrandModelProvider : () -> String {
    override fun invoke(): String =
        runCatching { Build.BRAND + "::" + Build.MODEL }.getOrElse { "" }
}
