/*
 * Handles a press on a daily picture. The argument is cast to DailyData, and the press is recorded
 * with the session tracker and the game stats. An event is logged when AnalyticsHelper.adFlagF is
 * set, the picture is added to DailyPictureHistory, and then the color detail screen is opened.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import ui.animation.bounce.Analytics as EventLogger
import ui.animation.bounce.BlurAnimator as EventScope

import app.analytics.AnalyticsHelper
import app.colordetail.ColorGameStats

import app.analytics.ColorSessionTracker

import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.main.MainNavigator
import daily.DailyPictureHistory

// Shared single-argument callback; variant selects which body runs.
class ActionDispatcher(
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    /**
     * The as cast throws ClassCastException for any argument that is not DailyData, including null
     * because the target type is non-null; on success the result is always Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Variant 28 and every other variant run the same sequence of calls.
            28 -> {
                val data = arg as DailyData
                ColorSessionTracker.logGalleryPress(data)
                ColorGameStats.recordPicPress(data)
                // The event is logged only while the flag is true; the other steps run regardless.
                if (AnalyticsHelper.adFlagF) {
                    EventLogger.logEvent("day1_click_daily_1pic", 4, EventScope.AppLifecycle)
                }
                DailyPictureHistory.add(data)
                MainNavigator.openColorDetail(data)
                Unit
            }
            else -> {
                val data = arg as DailyData
                ColorSessionTracker.logGalleryPress(data)
                ColorGameStats.recordPicPress(data)
                if (AnalyticsHelper.adFlagF) {
                    EventLogger.logEvent("day1_click_daily_1pic", 4, EventScope.AppLifecycle)
                }
                DailyPictureHistory.add(data)
                MainNavigator.openColorDetail(data)
                Unit
            }
        }
    }
}
