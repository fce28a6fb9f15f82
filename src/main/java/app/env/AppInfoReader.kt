/*
 * Reads the running app's package name, version name, version code and the device's total memory
 * into one AppInfo. The appInfo holder builds that AppInfo once, on first access.
 */
package app.env

import android.app.ActivityManager
import android.os.Build
import io.bidmachine.AppContextHolder

/**
 * 读取包名、versionName / versionCode 与设备总内存。
 */
object AppInfoReader {

    /**
     * On first access this runs selector 4 of SharedValueFactory, which calls readAppInfo. All
     * later reads share that one AppInfo, which selector 2 then updates.
     */
    val appInfo: Lazy<Any?> = run {
    lazy(
    SharedValueFactory(4)
)
}

    fun readAppInfo(): AppInfo {
        val ctx = AppContextHolder.appContext
        val packageName = ctx.getPackageName()
        val info = ctx.getPackageManager()
            .getPackageInfo(packageName, 0)
        val versionName = info.versionName ?: "unknown"
        // On API 28 and up, the long version code is read. Older releases only offer the
        // deprecated int field, widened here to Long.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.getLongVersionCode()
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
        // Any exception while reading memory gives 0. A null service leaves the MemoryInfo
        // unfilled.
        val totalMem = runCatching {
            val act = ctx.getSystemService(ActivityManager::class.java)
            ActivityManager.MemoryInfo().also { act?.getMemoryInfo(it) }.totalMem
        }.getOrDefault(0L)
        return AppInfo(
            packageName = packageName,
            versionName = versionName,
            versionCode = versionCode,
            memorySize = totalMem
        )
    }
}
