/*
 * Maps an integer selector to the value it builds, so each lazy holder elsewhere can wrap one
 * factory and create its value on first access. Several selectors read other lazy holders, such as
 * the AppInfo and storage values, so building one value may first build another. Selectors 2 and 3
 * also write stored install data as a side effect. Any selector not listed throws
 * IllegalArgumentException.
 */
package app.env

import storage.DataStore2
import time.TimeSource

/**
 * 按 [selector] 生成对应的懒加载值。
 */
class SharedValueFactory(val selector: Int) : Function0<Any?> {
    /**
     * Each call builds a new value for the selector. The selectors nothing in the build constructs
     * yet stand in SharedValueFactoryUnbuiltCases.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> DataStore2("appEnv")

            1 -> app.env.ChannelDefaults.defaults.value

            // Stores the current version name when none was saved yet or when it differs from the
            // saved one. In either case it marks the shared AppInfo as changed.
            2 -> {
    val info = app.env.AppInfoReader.appInfo.value as AppInfo
    val pref = app.env.InstallInfo.lastVersionPref
    var changed = false
    if (pref.getStoredValue(app.env.InstallInfo.properties[1]) == null) {
        pref.storeValue(app.env.InstallInfo.properties[1], info.versionName)
        changed = true
    } else {
        val lastVersionName = pref.getStoredValue(app.env.InstallInfo.properties[1])
        val currentVersion = info.versionName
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
                if (diff == 0) diff = c.size - l.size
                diff
            }
        }
        // Only inequality matters here, so a lower version also replaces the stored name and sets
        // changed.
        if (cmp != 0) {
            pref.storeValue(app.env.InstallInfo.properties[1], info.versionName)
            changed = true
        }
    }
    info.lastVersion = pref.getStoredValue(app.env.InstallInfo.properties[1]) ?: ""
    info.versionChanged = changed
    info
}

            3 -> {
        val firstOpenTimePref = app.env.InstallInfo.installTimePref
        var cachedTime = firstOpenTimePref.getStoredValue(app.env.InstallInfo.properties[0])
        // A stored time of zero or less counts as no first launch yet. The current time is saved
        // once and kept on later launches.
        val isFirstLaunch = cachedTime <= 0
        if (isFirstLaunch) {
            cachedTime = TimeSource.now().toEpochMilliseconds()
            firstOpenTimePref.storeValue(app.env.InstallInfo.properties[0], cachedTime)
        }
        val dataStore = app.env.InstallInfo.storage.value as DataStore2
        val result = app.env.RunningInfo(cachedTime, dataStore)
        result.firstLaunch = isFirstLaunch
        result.lastLaunchTime = TimeSource.now().toEpochMilliseconds()
        result.recordLaunch(result.lastLaunchTime, true)
        result
    }

            4 -> app.env.AppInfoReader.readAppInfo()

            5 -> app.env.ChannelInfo()

            6 -> DataStore2("firebase_record")

            // Each call returns a new empty list, so selectors 7 and 8 never share one.
            7 -> java.util.ArrayList<Any?>()

            8 -> java.util.ArrayList<Any?>()

            24 -> Unit

            25 -> DataStore2("premium_record")

            27 -> app.device.DeviceConfig

            else -> throw IllegalArgumentException("SharedValueFactory selector $selector is not built")
        }
    }
}
