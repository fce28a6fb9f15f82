package app.env

import io.bidmachine.AppContextHolder

/** Where this install came from. */
class InstallConfig {
    /** The app store installed the package (the store's package is its installer). */
    val isStorageInstall: Boolean
        get() {
            val app = AppContextHolder.appContext ?: return false
            @Suppress("DEPRECATION")
            val installer = app.packageManager.getInstallerPackageName(app.packageName)
            return installer == "com.android.vending"
        }
}
