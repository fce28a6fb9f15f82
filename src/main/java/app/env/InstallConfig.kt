package app.env

import io.bidmachine.IIL11IILi_2

/** Where this install came from. */
class InstallConfig {
    /** The app store installed the package (the store's package is its installer). */
    val isStorageInstall: Boolean
        get() {
            val app = IIL11IILi_2.i1iL1ILlll1lL ?: return false
            @Suppress("DEPRECATION")
            val installer = app.packageManager.getInstallerPackageName(app.packageName)
            return installer == "com.android.vending"
        }
}
