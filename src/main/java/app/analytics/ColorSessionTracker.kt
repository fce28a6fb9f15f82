/*
 * Logs coloring-screen events and closes a coloring session. endColorSession reads startTime,
 * enters, currentDetail, usedTipCount and previousProgress, so callers must set these before it
 * runs. It returns at once unless enters is true, and it clears enters so a repeat call does
 * nothing. It then adds the elapsed time to the detail's color attribute, saves that through
 * ColorGalleryRepository, and logs color_duration.
 */
package app.analytics

import app.colordetail.ColorGameStats
import app.data.color.ColorDetail
import app.db.coroutine.ColorGalleryRepository
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import clock.TimeSource
import ui.animation.bounce.Analytics

object ColorSessionTracker {

    var startTime = 0L
    var enters = false
    var accumulated = 0L
    var currentDetail: ColorDetail? = null
    var usedTipCount = 0
    var previousProgress = 0

    /**
     * "need_unlock" is always false. "specific_type" is "normal" only when unlockType is 0, and
     * every other value reports "ad_reward".
     */
    fun logGalleryPress(detail: ColorDetail) {
        Analytics.logEvent(
            "picture_gallery_press",
            mapOf(
                "id" to detail.paintId,
                "reason" to detail.source.type.label,
                "location" to detail.source.location,
                "all_category_type" to detail.colorBean.categoryNames,
                "sorting_type" to detail.source.category,
                "img_number" to ColorGameStats.todayPicClickCount2,
                "need_unlock" to false,
                "specific_type" to if (detail.colorBean.unlockType == 0) "normal" else "ad_reward",
            )
        )

    }

    fun logInProgressDialog(type: PaintAction, id: String, progress: Int) {
        // This when is used as a value, so it must cover every PaintAction to compile.
        val event = when (type) {
            PaintAction.SHOW -> "library_inprogress_dialog_show"
            PaintAction.CLOSE -> "library_inprogress_dialog_close"
            PaintAction.CLICK -> "library_inprogress_dialog_click"
        }
        Analytics.logEvent(
            event,
            mapOf(
                "id" to id,
                "progress" to progress
            )
        )
    }

    fun endColorSession() {
        val durationScale = IIILLlIi1IilI_2.I1iIIilLII1ii(1)
        if (!enters) return
        enters = false

        val now = TimeSource.Provider.get().currentTimeMillis()
        accumulated = 0L

        // Time since startTime, clamped at zero. For example, startTime 5_000 and now 65_000 give
        // 60_000.
        var delta = now - startTime
        if (delta < 0L) delta = 0L

        currentDetail?.let { detail ->
            with(ColorGalleryRepository) {
                saveColorAttribute(
                    detail.colorAttribute.apply {
                        accumulateDuration(delta)
                    }
                )
            }
            // "progress_variation" is current progress minus previousProgress, so 70 after 40
            // reports 30.
            val params = linkedMapOf<String, Any?>(
                "id" to detail.paintId,
                "color_duration" to IIILLlIi1IilI_2.iiIliILiIL(1, delta, 0L, durationScale),
                "tip_utilized" to usedTipCount,
                "skill_advancement" to detail.colorAttribute.progress,
                "progress_variation" to (detail.colorAttribute.progress - previousProgress),
            )
            // Only finished pictures report their stored total duration; unfinished ones send 0.
            if (currentDetail!!.colorAttribute.finished) {
                params["total_duration"] =
                    IIILLlIi1IilI_2.iiIliILiIL(1, detail.colorAttribute.totalDuration, 0L, durationScale)
            } else {
                params["total_duration"] = 0
            }

            Analytics.logEvent(
                "color_duration",
                params
            )
        }

        // The tip count resets after every session end, even when currentDetail is null.
        usedTipCount = 0
    }
}
