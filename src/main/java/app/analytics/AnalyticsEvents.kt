/*
 * Turns app actions (payment page, picture download, share, retry and delete, purchases, rewards,
 * settings changes, deep links, palette picks) into named events with parameter maps and hands
 * each to Analytics.logEvent. Methods taking a nullable ColorDetail return without logging when it
 * is null. A few methods also keep state between calls: updateFcmToken remembers the last token,
 * logPictureLifeClick writes picture ids into ColorGameStats, and logPalettePick stores the chosen
 * index in a DataStore2.
 */
package app.analytics

import app.colordetail.ColorGameStats
import app.data.color.ColorDetail
import app.env.InstallInfo
import app.env.SwitchingLifecycleObserver
import storage.DataStore2
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

object AnalyticsEvents {
    /**
     * The "source" parameter is always 1; only the origin string varies.
     */
    fun logPaymentPageDisplay(from: String) {
        Analytics.logEvent(
            "payment_page_display",
            mapOf(
                "source" to 1,
                "origin" to from,
            )
        )
    }

    /**
     * "save" is "1" on success and "2" on failure, and "photo_frame" is always 1.
     */
    fun logPictureDownload(detail: ColorDetail?, isSuccess: Boolean, type: String) {
        detail ?: return
        Analytics.logEvent(
            "picture_completion_download",
            mapOf(
                "id" to detail.paintId,
                "cause_analysis" to detail.source.type.label,
                "save" to if (isSuccess) "1" else "2",
                "type" to type,
                "photo_frame" to 1,
            )
        )
    }

    fun logStorePurchase(product: String, currency: String, price: Double) {
        Analytics.logEvent(
            "store_purchase_completion",
            mapOf(
                "content_information" to product,
                "currency" to currency,
                "value" to price,
            )
        )
    }

    fun logPictureLifeClick(detail: ColorDetail?) {
        detail ?: return
        // Logs only while ColorGameStats.getFirst4Pic2() is at most 4 and this paintId is not
        // already stored in any of the four slots. The same value then picks the slot. For
        // example, 2 stores the id in firstPic2Id and logs picture_life_click_2, so a later click
        // on that picture is skipped. A value of 0 or less passes the check but matches no branch,
        // so nothing is stored or logged.
        if (ColorGameStats.getFirst4Pic2() <= 4 &&
            ColorGameStats.firstPic1Id != detail.paintId &&
            ColorGameStats.firstPic2Id != detail.paintId &&
            ColorGameStats.firstPic3Id != detail.paintId &&
            ColorGameStats.firstPic4Id != detail.paintId
        ) {
            val params = mutableMapOf("id" to detail.paintId)
            when (ColorGameStats.getFirst4Pic2()) {
                1 -> {
                    ColorGameStats.firstPic1Id = detail.paintId
                    Analytics.logEvent("picture_life_click_1", params, BlurAnimator.AppLifecycle)
                }

                2 -> {
                    ColorGameStats.firstPic2Id = detail.paintId
                    Analytics.logEvent("picture_life_click_2", params, BlurAnimator.AppLifecycle)
                }

                3 -> {
                    ColorGameStats.firstPic3Id = detail.paintId
                    Analytics.logEvent("picture_life_click_3", params, BlurAnimator.AppLifecycle)
                }

                4 -> {
                    ColorGameStats.firstPic4Id = detail.paintId
                    Analytics.logEvent("picture_life_click_4", params, BlurAnimator.AppLifecycle)
                }
            }
        }
    }

    fun logPictureShare(detail: ColorDetail?, type: String) {
        detail ?: return
        Analytics.logEvent(
            "picture_completion_share",
            mapOf(
                "id" to detail.paintId,
                "cause_analysis" to detail.source.type.label,
                "type" to type,
                "photo_frame" to 1,
            )
        )
    }

    fun logPropertyReward(reward: String?) {
        reward ?: return
        Analytics.logEvent(
            "property_reward",
            mutableMapOf("content_information" to reward)
        )
    }

    fun logPictureResultRetry(detail: ColorDetail?) {
        detail ?: return
        Analytics.logEvent(
            "picture_results_page_retry",
            mapOf(
                "id" to detail.paintId,
                "cause_analysis" to detail.source.type.label,
            )
        )
    }

    fun logPictureResultDelete(detail: ColorDetail?) {
        detail ?: return
        Analytics.logEvent(
            "picture_results_page_delete",
            mapOf(
                "id" to detail.paintId,
                "cause_analysis" to detail.source.type.label,
            )
        )
    }

    var fcmToken: String? = null

    fun updateFcmToken(newToken: String?) {
        // Blank tokens and a repeat of the stored token are skipped, so a token is logged once.
        // Because fcmToken starts null, the first non-blank token is always logged.
        if (!newToken.isNullOrBlank() && newToken != fcmToken) {
            fcmToken = newToken
            Analytics.logEvent(
                "device_update",
                mutableMapOf(
                    "fcm_token" to newToken,
                )
            )
        }
    }

    /**
     * Lazy, so the DataStore2 is only built on the first palette pick.
     */
    private val paletteLogger by lazy {
        DataStore2()
    }

    fun logPalettePick(colorDetail: ColorDetail, index: Int, type: String) {
        // Any index up to 2 is written to the store, including 0 or a negative value. Only 1 and 2
        // produce an event. The key joins the prefix with paintId, so "abc" becomes
        // "picture_palette_chooseabc", and a later pick on the same picture overwrites it.
        if (index <= 2) {
            paletteLogger.putInt("picture_palette_choose${colorDetail.paintId}", index)
            val params = mapOf(
                "id" to colorDetail.paintId,
                "type" to type,
            )
            when (index) {
                1 -> Analytics.logEvent("picture_palette_choose_1", params)
                2 -> Analytics.logEvent("picture_palette_choose_2", params)
            }
        }
    }

    /**
     * Same 1-or-2 rule as logPalettePick, but nothing is persisted.
     */
    fun logRegistrationComplete(index: Int, colorDetail: ColorDetail) {
        if (index <= 2) {
            val params = mutableMapOf("id" to colorDetail.paintId)
            when (index) {
                1 -> Analytics.logEvent("picture_registration_complete_1", params)
                2 -> Analytics.logEvent("picture_registration_complete_2", params)
            }
        }
    }

    fun logSettingsModify(button: String, value: Boolean) {
        Analytics.logEvent(
            "settings_page_modify",
            mapOf(
                "button" to button,
                "status" to if (value) "open" else "close", // close / open
            )
        )
    }

    var timestamp: Long = 0

    var enabled = false

    val eventQueue = ArrayList<Any>()

    /**
     * Built once, when the AnalyticsEvents object is first initialized.
     */
    val appSettings = SwitchingLifecycleObserver(6)

    /**
     * detail may be null and is then sent as a null value. The firstLaunch flag from InstallInfo
     * goes with every deep-link event.
     */
    fun logDeepLink(type: String, action: String, detail: String?) {
        Analytics.logEvent(
            "app_deep_link",
            mapOf(
                "type" to type,
                "action" to action,
                "detail" to detail,
                "isFirstInstall" to InstallInfo.getSdkCore().firstLaunch,
            ),
            BlurAnimator.ActivityLifecycle
        )
    }
}
