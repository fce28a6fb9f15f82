/*
 * Runs analytics and bookkeeping for a color page inside a coroutine started by a Compose effect.
 * Depending on kind, it either logs one dialog event, or logs page-open and network-status events
 * and then marks the picture's attribute as opened today and saves it.
 */
package app.ui.screens

import app.analytics.AnalyticsHelper
import ui.animation.bounce.Analytics
import app.data.color.ColorDetail
import app.db.coroutine.ColorGalleryRepository
import app.sources.OpenPicSource
import app.colordetail.ColorGameStats
import time.TimeSource
import app.analytics.ColorSessionTracker
import app.analytics.PaintAction
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

// kind 0 logs the in-progress dialog, any other kind logs the page open and records today's open source
internal class ColorPageSuspendLambda(
    private val detail: ColorDetail,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope passed in is not used; all work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> ColorSessionTracker.logInProgressDialog(PaintAction.SHOW, detail.paintId, detail.colorAttribute.progress)
            else -> {
                val load = detail
                // LinkedHashMap keeps the parameters in insertion order when handed to logEvent.
                val pageParams = LinkedHashMap<String, Any?>()
                pageParams["id"] = load.paintId
                pageParams["cause_analysis"] = load.source.type.label
                pageParams["location_tracking"] = load.source.location
                pageParams["all_categories_sort"] = load.colorBean.categoryNames
                pageParams["categories_sort"] = load.source.category
                pageParams["img_number"] = ColorGameStats.getFirst4Pic2()
                Analytics.logEvent("picture_coloring_page", pageParams)
                val networkType = AnalyticsHelper.getNetworkType()
                val networkParams = LinkedHashMap<String, Any?>()
                networkParams["internet_access"] = networkType
                Analytics.logEvent("paint_network_status", networkParams)
                // The attribute is written only on the first open of a given day and only for
                // sources whose code is positive; a source that maps to code 0 leaves the stored
                // attribute untouched.
                if (!load.colorAttribute.isTodayOpened() &&
                    OpenPicSource.fromName(load.source.type.name).code > 0
                ) {
                    val colorAttribute = load.colorAttribute
                    val openPicSource = OpenPicSource.fromName(load.source.type.name).code
                    // Source and timestamp are set on the same object before one save, so both are
                    // persisted together.
                    val openTime = TimeSource.now().toEpochMilliseconds()
                    colorAttribute.openPicSource = openPicSource
                    colorAttribute.todayOpenTimeStamp = openTime
                    ColorGalleryRepository.saveColorAttribute(colorAttribute)
                }
            }
        }
    }
}
