package app.env

import android.os.Environment
import app.version.Version
import io.bidmachine.IIL11IILi_2
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import paths.AppPaths
import serial.EnumSerializers
import storage.DataStore2
import time.WallClock
import kotlin.jvm.functions.Function0

/**
 * 按 [selector] 生成对应的懒加载值。
 */
class SharedValueFactory(val selector: Int) : Function0<Any?> {
    /**
     * Each call builds a new value for the selector. Unknown selectors fall through to the Java
     * version parse at the end.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> DataStore2("appEnv")

            1 -> app.env.ChannelDefaults.defaultsLazy.value

            2 -> {
    val info = app.env.AppInfoReader.appInfo.value as AppInfo
    val pref = app.env.InstallInfo.lastVersionPref
    var changed = false
    // When no version is stored yet, that counts as a change, so the first run reports
    // versionChanged = true.
    if (pref.IlILI1li(app.env.InstallInfo.properties[1]) == null) {
        pref.iiIliILiIL(app.env.InstallInfo.properties[1], info.versionName)
        changed = true
    } else {
        val lastVersionName = pref.IlILI1li(app.env.InstallInfo.properties[1])
        val currentVersion = info.versionName
        // Segments are compared as numbers, and a non-numeric segment counts as 0. Only zero
        // versus non-zero matters, so a downgrade also rewrites the stored name.
        val cmp = when {
            currentVersion.isEmpty() && lastVersionName.isNullOrEmpty() -> 0
            lastVersionName.isNullOrEmpty() -> 1
            currentVersion.isEmpty() -> -1
            else -> {
                val c = currentVersion.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
                val l = lastVersionName.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
                val minSize = minOf(c.size, l.size)
                var diff = 0
                for (i in 0 until minSize) {
                    val num = c[i].toIntOrNull() ?: 0
                    val numl = l[i].toIntOrNull() ?: 0
                    if (num != numl) {
                        diff = num - numl
                        break
                    }
                }
                // When the shared prefix is equal, segment count decides: "1.2" vs "1.2.0" gives 2
                // - 3 = -1, which is treated as a change.
                if (diff == 0) diff = c.size - l.size
                diff
            }
        }
        if (cmp != 0) {
            pref.iiIliILiIL(app.env.InstallInfo.properties[1], info.versionName)
            changed = true
        }
    }
    // This is read back after any write, so it equals the current versionName whenever the stored
    // one differed.
    info.storedVersionName = pref.IlILI1li(app.env.InstallInfo.properties[1]) ?: ""
    info.versionChanged = changed
    info
}

            3 -> {
        val firstOpenTimePref = app.env.InstallInfo.installTimePref
        var cachedTime = firstOpenTimePref.getStoredValue(app.env.InstallInfo.properties[0])
        // A stored time of zero or less means no first-open time exists yet. It is written once
        // here and kept on later launches.
        val isFirstLaunch = cachedTime <= 0
        if (isFirstLaunch) {
            cachedTime = WallClock.system.now().epochMillis()
            firstOpenTimePref.storeValue(app.env.InstallInfo.properties[0], cachedTime)
        }
        val dataStore = app.env.InstallInfo.storage.value as DataStore2
        val result = app.env.RunningInfo(cachedTime, dataStore)
        result.firstLaunch = isFirstLaunch
        // This reads the clock again instead of reusing cachedTime, so on first launch the two
        // values can differ slightly.
        result.lastLaunchTime = WallClock.system.now().epochMillis()
        result.recordLaunch(result.lastLaunchTime, true)
        result
    }

            4 -> app.env.AppInfoReader.readAppInfo()

            5 -> app.env.ChannelState()

            6 -> DataStore2("firebase_record")

            7 -> java.util.ArrayList<Any?>()

            8 -> java.util.ArrayList<Any?>()

            9 -> EnumSerializers.forEnum("io.ktor.util.date.WeekDay", WeekDay.values())

            10 -> EnumSerializers.forEnum("io.ktor.util.date.Month", Month.values())

            11 -> {
        val absolutePath = IIL11IILi_2.i1iL1ILlll1lL.dataDir.absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            12 -> {
        // This produces the same value as selector 14.
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            13 -> AppPaths.appDir + "videoTemp/"

            14 -> {
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            15 -> AppPaths.appDir + "image/"

            16 -> AppPaths.appDir + "imageTemp/"

            17 -> {
        // 取不到外部存储根目录时退回 /sdcard/
        val rootPath = Environment.getExternalStorageDirectory()?.absolutePath ?: "/sdcard/"
        AppPaths.formatDir(rootPath)
    }

            18 -> {
        val absolutePath = IIL11IILi_2.i1iL1ILlll1lL.cacheDir.absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            19 -> {
        val absolutePath = IIL11IILi_2.i1iL1ILlll1lL.filesDir.absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            20 -> {
        val context = IIL11IILi_2.i1iL1ILlll1lL
        // The parent of the external cache dir is the app's external data dir. Without external
        // storage, the same layout is built under sdcardRoot.
        val path = context.externalCacheDir?.parentFile?.absolutePath
            ?: (AppPaths.sdcardRoot + "Android/data/" + context.packageName)
        AppPaths.formatDir(path)
    }

            21 -> {
        val context = IIL11IILi_2.i1iL1ILlll1lL
        val path = context.externalCacheDir?.absolutePath
            ?: (AppPaths.sdcardRoot + "Android/data/" + context.packageName + "/cache/")
        AppPaths.formatDir(path)
    }

            22 -> {
        val context = IIL11IILi_2.i1iL1ILlll1lL
        val path = context.getExternalFilesDir(null)?.absolutePath
            ?: (AppPaths.sdcardRoot + "Android/data/" + context.packageName + "/files/")
        AppPaths.formatDir(path)
    }

            23 -> {
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            24 -> Unit

            25 -> DataStore2("premium_record")

            26 -> {
        app.utils.PermissionNotifierBootstrap.install(com.melnelia.shared.main.MainEntry.current)
        Unit
    }

            27 -> app.device.DeviceConfig

            28 -> com.melnelia.shared.main.MainNavigator

            else -> {
    // 版本号形如 "x-y" 或 "x_y" 时拆出构建号，解析失败则返回默认值
    val javaVer: String = System.getProperty("java.version")
    // "11.0.2_9" gives Version("11.0.2", 9). Any other part count keeps the whole string with
    // build -1. A non-numeric build part throws and yields Version.CURRENT.
    kotlin.runCatching {
        val javaParts = javaVer.split('-', '_')
        if (javaParts.size == 2) Version(javaParts[0], javaParts[1].toInt()) else Version(javaVer, -1)
    }.getOrElse { Version.CURRENT }
}
        }
    }
}
