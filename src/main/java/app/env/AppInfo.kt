/*
 * Holds package, version and memory data, and derives the high and low memory flags once, during
 * construction, from a lazily computed memory level.
 */
package app.env

/**
 * 应用基础信息（版本 + 内存）。
 */
data class AppInfo(
    val packageName: String,       // 包名
    val versionName: String,       // 版本号
    val versionCode: Long,         // 构建号
    var lastVersion: String = "",
    var versionChanged: Boolean = false,
    val memorySize: Long,
) {
    val isHighMemory: Boolean

    val isLowMemory: Boolean

    init {
        // Both flags read the same lazy value, so the level is computed once and reused for the
        // second comparison.
        val memoryLevel = lazy(TaskDispatcher(this, 0))
        isHighMemory = memoryLevel.value == ColorDetailViewModel.High
        isLowMemory = memoryLevel.value == ColorDetailViewModel.Low
    }
}
