/*
 * Performs an action on a path picked by mode. Mode 0 shares the file as a video through a chooser
 * and returns Unit. Every other mode returns whether CacheStore had the file and removed it, and
 * the default branch also updates AnalyticsHelper timing fields.
 */
package app.share

import android.content.ClipData
import android.content.Intent
import androidx.core.content.FileProvider
import app.analytics.AnalyticsHelper
import app.gesture.zoom.CacheStore
import time.TimeSource
import io.bidmachine.AppContextHolder
import java.io.File

class ShareMediaAction(
    private val path: String,
    private val mode: Int
) {
    /**
     * The return type is Any because mode 0 yields Unit and the other modes yield a Boolean.
     */
    suspend fun run(): Any {
        when (mode) {
            0 -> {
                try {
                    val activity = AppContextHolder.activity?.takeIf {
                        !it.isFinishing && !it.isDestroyed
                    } ?: return Unit

                    val videoFile = File(path)
                    // A missing file ends the share before any URI or intent is built.
                    if (!videoFile.exists()) return Unit

                    val contentUri = FileProvider.getUriForFile(activity, "${activity.packageName}.FileProvider", videoFile)

                    val videoIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "video/*"
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        clipData = ClipData.newRawUri(null, contentUri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    val chooserIntent = Intent.createChooser(videoIntent, "Share Video").apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    activity.startActivity(chooserIntent)
                } catch (shareError: Throwable) {
                }
                return Unit
            }
            1 -> {
                // removeFile is called only when hasFile is true, so a missing entry gives false
                // without a removal attempt.
                return CacheStore.hasFile(path) && CacheStore.removeFile(path)
            }
            2 -> {
                return CacheStore.hasFile(path) && CacheStore.removeFile(path)
            }
            3 -> {
                return CacheStore.hasFile(path) && CacheStore.removeFile(path)
            }
            else -> {
                AnalyticsHelper.sessionFlagA = true
                AnalyticsHelper.lastActiveTime = TimeSource.now().toEpochMilliseconds()
                // Presence is checked here, but the removal waits until the timing fields are
                // updated at the end.
                val hasCacheFile = CacheStore.hasFile(path)

                if (AnalyticsHelper.adFlagH) {
                    // Time is added only when adFlagH is set and adTimeP is non-zero. For example,
                    // adTimeP 1000 and a current time of 1500 add 500 to adTimeL.
                    if (AnalyticsHelper.adTimeP != 0L) {
                        // A negative elapsed time is counted as zero.
                        val elapsedAdTime = TimeSource.now().toEpochMilliseconds() - AnalyticsHelper.adTimeP
                        AnalyticsHelper.adTimeL += if (elapsedAdTime >= 0L) elapsedAdTime else 0L
                    }
                }

                AnalyticsHelper.sessionFlagA = false
                AnalyticsHelper.firstLaunchTime = TimeSource.now().toEpochMilliseconds()

                return hasCacheFile && CacheStore.removeFile(path)
            }
        }
    }
}
