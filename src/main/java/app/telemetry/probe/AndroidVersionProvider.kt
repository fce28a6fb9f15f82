/*
 * Builds an "Android"-prefixed release string, or an empty string if reading it throws.
 */
package app.telemetry.probe

import android.os.Build

object AndroidVersionProvider : () -> String? {
    override fun invoke(): String = runCatching { "Android " + Build.VERSION.RELEASE }.getOrDefault("")
}
