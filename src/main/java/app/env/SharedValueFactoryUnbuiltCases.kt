/*
 * Produces one value per selector: serializers for two date enums, directory paths from app data,
 * cache, files, external storage and public media folders, a startup side effect, a navigator
 * object, or by default a Version for the running Java. Each invoke computes its value again;
 * keeping the result is left to the caller.
 */
package app.env

import android.os.Environment
import app.version.Version
import io.bidmachine.AppContextHolder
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
class SharedValueFactoryUnbuiltCases(val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            9 -> EnumSerializers.forEnum("io.ktor.util.date.WeekDay", WeekDay.values())

            10 -> EnumSerializers.forEnum("io.ktor.util.date.Month", Month.values())

            11 -> {
        val absolutePath = AppContextHolder.appContext.dataDir.absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            12 -> {
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            // Plain concatenation onto AppPaths.appDir without formatDir, so the trailing slash is
            // written here.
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
        val absolutePath = AppContextHolder.appContext.cacheDir.absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            19 -> {
        val absolutePath = AppContextHolder.appContext.filesDir.absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            20 -> {
        val context = AppContextHolder.appContext
        // Without an external cache dir the path is rebuilt by hand; for package p it becomes
        // sdcardRoot + "Android/data/p" before formatDir.
        val path = context.externalCacheDir?.parentFile?.absolutePath
            ?: (AppPaths.sdcardRoot + "Android/data/" + context.packageName)
        AppPaths.formatDir(path)
    }

            21 -> {
        val context = AppContextHolder.appContext
        val path = context.externalCacheDir?.absolutePath
            ?: (AppPaths.sdcardRoot + "Android/data/" + context.packageName + "/cache/")
        AppPaths.formatDir(path)
    }

            22 -> {
        val context = AppContextHolder.appContext
        val path = context.getExternalFilesDir(null)?.absolutePath
            ?: (AppPaths.sdcardRoot + "Android/data/" + context.packageName + "/files/")
        AppPaths.formatDir(path)
    }

            23 -> {
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        AppPaths.formatDir(absolutePath!!)
    }

            // Runs only for its side effect and returns Unit.
            26 -> {
        app.utils.PermissionNotifierBootstrap.install(com.melnelia.shared.main.MainEntry.current)
        Unit
    }

            28 -> com.melnelia.shared.main.MainNavigator

            else -> {
    // 版本号形如 "x-y" 或 "x_y" 时拆出构建号，解析失败则返回默认值
    val javaVer: String = System.getProperty("java.version")
    // Examples: "1.8.0_292" gives Version("1.8.0", 292). "17.0.2" has one part and gives
    // Version("17.0.2", -1). Three or more parts keep the whole string with -1. "11_ea" fails
    // toInt and falls back to Version.CURRENT.
    kotlin.runCatching {
        val javaParts = javaVer.split('-', '_')
        if (javaParts.size == 2) Version(javaParts[0], javaParts[1].toInt()) else Version(javaVer, -1)
    }.getOrElse { Version.CURRENT }
}
        }
    }
}
