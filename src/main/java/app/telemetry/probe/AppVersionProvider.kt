/*
 * Returns this app's versionName from its own package info.
 */
package app.telemetry.probe

import android.content.pm.PackageManager

object AppVersionProvider : () -> String? {
    override fun invoke(): String? = runCatching {
        try {
            // A missing package gives null; any other exception falls through to getOrDefault and
            // yields an empty string.
            Bridge.context.packageManager.getPackageInfo(Bridge.context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }.getOrDefault("")
}
