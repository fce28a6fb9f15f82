package app.report

import app.data.color.ColorDetail
import ui.animation.bounce.Analytics

/** Analytics of saving and sharing a finished picture. */
object PictureLogger {
    /** A save of [paint] as [type] ("image" or "video"): [clicked] on the tap, false once it is saved. */
    fun logPictureDownload(paint: ColorDetail?, clicked: Boolean, type: String) {
        if (paint == null) return
        Analytics.logEvent("picture_download", mapOf("id" to paint.paintId, "type" to type, "click" to clicked))
    }

    fun logShare(paint: ColorDetail?, type: String) {
        if (paint == null) return
        Analytics.logEvent("picture_share", mapOf("id" to paint.paintId, "type" to type))
    }
}
