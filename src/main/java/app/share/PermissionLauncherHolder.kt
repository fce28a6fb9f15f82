package app.share

import androidx.activity.result.ActivityResultLauncher

/**
 * MainActivity's permission-request launcher, and the callback waiting for the answer (only one
 * at a time).
 */
object PermissionLauncherHolder {
    @JvmField
    var launcher: ActivityResultLauncher<String>? = null

    @JvmField
    var callback: ((Boolean) -> Unit)? = null
}
