/*
 * On an ad error for the watermark unit only, logs two reward analytics events and then sends the
 * presenter the remove-watermark intent; errors from other units are ignored.
 */
package SyroRel

import app.action.RemoveWaterMark
import app.ads.AdEventListener
import app.analytics.AnalyticsEvents
import ui.animation.bounce.Analytics

class WatermarkRemover(
    private val presenter: ColorDetailViewModel
) : AdEventListener() {

    override fun onAdError(adUnitID: String) {
        if (adUnitID == "watermark") {
            AnalyticsEvents.logPropertyReward("removewatermark")
            Analytics.logEvent(
                "property_utilization",
                linkedMapOf("content_information" to "removewatermark")
            )
            presenter.handleIntent(RemoveWaterMark.INSTANCE)
        }
    }
}
