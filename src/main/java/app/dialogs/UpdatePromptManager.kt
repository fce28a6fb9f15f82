package app.dialogs

import androidx.compose.runtime.Composable
import ui.animation.bounce.Analytics
import app.env.InstallInfo
import clock.TimeSource
import com.melnelia.shared.bean.VersionBean
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import com.google.firebase.messaging.IliiL1LliI1i
import storage.DataStore2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.prefs.LongPreference
import app.feedback.FeedController as StoreProvider

/**
 * Manages the app update prompt lifecycle including version comparison,
 * time-based frequency control, and UI presentation.
 */
object UpdatePromptManager {

    /**
     * Both preference delegates below read storeLazy.value while the object initializes, so the
     * store is created at once despite the lazy wrapper.
     */
    private val storeLazy = lazy(StoreProvider(3))
    private var lastVersion by IliiL1LliI1i(storeLazy.value as DataStore2, "last_version", null)
    var versionPromptTime by LongPreference(storeLazy.value as DataStore2, "version_prompt_time", 0L)

    /** Whether to show the prompt (set by version evaluation) */
    var promptShown = false

    /** Whether the prompt may be emitted to the UI */
    @JvmField var canShowPrompt = false

    /** Global disable flag */
    var promptDisabled = false

    /** Tracks whether current prompt is "normal upgrade" vs "force update" */
    var isNormalUpdate = false

    /**
     * With capacity 1 and DROP_OLDEST, trySend never suspends or fails, and repeated emits before
     * the UI collects collapse into a single pending prompt.
     */
    private val _promptChannel = Channel<Boolean>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * receiveAsFlow hands each value to only one collector.
     */
    val promptListFlow = _promptChannel.receiveAsFlow()

    val listener = UpdatePromptListener()

    /** Evaluate version data and determine if prompt should show */
    fun evaluateVersions(versions: List<VersionBean>) {
        if (promptDisabled) return

        // Only entries with os == 1 and level == 1 count, and the first entry that triggers a
        // prompt ends the scan, so list order decides which entry wins.
        val androidVersions = versions.filter { it.os == 1 && it.level == 1 }
        val currentVersion = InstallInfo.getTransport().versionName

        for (item in androidVersions) {
            // A null list skips the forced-update check. Split does not trim, so "1.2, 1.3" yields
            // " 1.3", which never equals "1.3".
            val criticalVersions = item.criticalVersions?.split(",")
            // 判断当前版本是否在强制更新列表中
            if (criticalVersions?.contains(currentVersion) == true) {
                promptShown = true
                isNormalUpdate = false
                emitPromptIfReady()
                return
            }

            // 判断最新版本是否比当前版本新
            val isNewer = compareVersions(
                current = currentVersion,
                latest = item.latestVersion
            ) > 0

            if (isNewer) {
                // 如果最新版本和上次提示的版本相同
                if (lastVersion == item.latestVersion) {
                    // 距上次提示超过间隔后再次提示
                    val delta = TimeSource.getInstance().currentTimeMillis() - versionPromptTime
                    // The same latest version is prompted again only once the time since
                    // versionPromptTime exceeds this threshold.
                    if (delta > IIILLlIi1IilI_2.IiiiiI1li(3)) {
                        // 当前正常版本需要更新
                        promptShown = true
                        isNormalUpdate = true
                        emitPromptIfReady()
                        return
                    }
                } else {
                    // 如果版本改变了，记录版本并弹出对话框
                    lastVersion = item.latestVersion
                    promptShown = true
                    isNormalUpdate = true
                    emitPromptIfReady()
                    return
                }
            }
        }
    }

    /**
     * Compare two dot-separated version strings; returns latest minus current at the
     * first differing part, or 0 when equal or unparsable.
     */
    private fun compareVersions(current: String, latest: String): Int {
        // For example, latest "1.10" against current "1.9" returns 10 - 9 = 1, and "1.2" against
        // "1.2.0" returns 0 because missing parts count as 0. "1.2-beta" fails toInt and returns
        // 0, so it is treated as not newer.
        try {
            val latestParts = latest.split(".").map { it.toInt() }
            val currentParts = current.split(".").map { it.toInt() }
            val maxLength = maxOf(latestParts.size, currentParts.size)

            for (i in 0 until maxLength) {
                val latestSegment = latestParts.getOrElse(i) { 0 }
                val currentSegment = currentParts.getOrElse(i) { 0 }
                if (latestSegment != currentSegment) {
                    return latestSegment - currentSegment
                }
            }
            return 0
        } catch (_: Exception) {
            return 0
        }
    }

    /** Track dialog close event with type and action analytics */
    fun trackDialogClose(didUpgrade: Boolean) {
        Analytics.logEvent(
            "upgrade_dialog_close",
            mapOf(
                "type" to if (isNormalUpdate) "normal" else "critical",
                "action" to if (didUpgrade) "upgrade" else "cancel"
            )
        )
    }

    fun emitPromptIfReady() {
        if (promptDisabled) return
        // Both flags must be true. Calling this again after canShowPrompt turns true delivers a
        // prompt that evaluation already marked.
        if (promptShown && canShowPrompt) {
            _promptChannel.trySend(true)
        }
    }

    @Composable
    fun PromptContent() {
        UpdatePromptDialog()
    }
}
