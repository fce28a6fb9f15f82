/*
 * Keeps hint counts in DataStore2-backed preferences and caches the free-hint allowance in memory.
 * The spendable total is paid plus free hints, or Int.MAX_VALUE with premium access. Each change
 * to paid or consumed hints is followed by reportPayedTips(), which pushes that total into
 * analyticsSender. useTip() counts a consumption both lifetime and per calendar day, and
 * canReceiveGift() decides gift eligibility from billing, per-color progress, remote config and
 * game stats, caching the answer in shouldShowHint.
 */
package app.compose

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsHelper
import app.billing.model.BillingStore
import clock.TimeSource
import app.colordetail.ColorGameStats
import app.animation.scroll.RemoteConfig
import app.data.color.ColorDetail
import app.audio.DateUtils
import app.events.TaskEvent
import app.items.ItemListState
import app.prefs.LongPreference
import app.prefs.DataStore2
import app.prefs.IntPreference
import app.reward.GainType
import app.store.CounterStore
import app.tasks.TaskTracker
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

/**
 * 提示相关的偏好数据。
 */
object HintsPrefs {

    /** 最近一次 canReceiveGift 检查的结果 */
    var shouldShowHint: Boolean = false

    /**
     * Renamed on the JVM so this delegated property's getter does not clash with getPrefsStore()
     * below. Keep it declared above the preference delegates, which call getPrefsStore() while the
     * object initializes and would otherwise find an uninitialized holder.
     */
    @get:JvmName("prefsStoreLazy")
    private val prefsStore: DataStore2 by lazy { DataStore2() }

    val analyticsSender: CounterStore<Int> by lazy { CounterStore() }

    private val tipsUpdateSender: CounterStore<Boolean> by lazy { CounterStore() }

    /**
     * -1 means not loaded yet; getFreeHintsCount() fills it on the first call.
     */
    private var freeHintsCount: Int = -1

    var payedTips: Int by IntPreference(getPrefsStore(), "color_payed_hints", 0)

    var consumeTips: Int by IntPreference(getPrefsStore(), "color_consume_hints", 0)

    private var todayConsumedTipsTime: Long by LongPreference(
        getPrefsStore(),
        "consume_hints_today_time", 0L, { it }, { }
    )

    private var todayConsumedCount: Int by IntPreference(
        getPrefsStore(),
        "consume_hints_today_consume_count", 0, { it }
    )

    // 会员不限提示次数
    fun getTotalTipsCount(): Int {
        if (BillingStore.hasPremiumAccess()) {
            return Int.MAX_VALUE
        }
        // Example: 5 paid and 3 free give a total of 8.
        val free = getFreeHintsCount()
        return payedTips + free
    }

    // 首次读取时用远程配置初始化免费提示数并保存
    fun getFreeHintsCount(): Int {
        if (freeHintsCount == -1) {
            freeHintsCount = getPrefsStore().getInt("color_free_hints", -1)
            // -1 here means the key was never saved, as on a first launch. If remote config gives
            // 3, then 3 is stored, logged once as new_user_hints_count, and read back from the
            // store on later launches.
            if (freeHintsCount == -1) {
                freeHintsCount = RemoteConfig.newUserFreeHints
                getPrefsStore().putInt("color_free_hints", freeHintsCount)
                val count = freeHintsCount
                val params = LinkedHashMap<String, Any>()
                params["number"] = count
                Analytics.logEvent("new_user_hints_count", params)
            }
        }
        return freeHintsCount
    }

    /**
     * Changes only the in-memory cache, so after a restart the saved color_free_hints value is
     * read again.
     */
    fun setFreeHintsCount(count: Int) { freeHintsCount = count }

    fun reportPayedTips() {
        analyticsSender.update(getTotalTipsCount())
    }

    fun canReceiveGift(colorDetail: ColorDetail, itemListState: ItemListState?): Boolean {
        var result = false
        // A null state returns before shouldShowHint is written, so the previous answer stays
        // cached.
        if (itemListState == null) {
            return false
        }
        if (!BillingStore.hasPremiumAccess() && !colorDetail.colorAttribute.receivedGift
            && colorDetail.colorAttribute.progress < RemoteConfig.giftMaxProgress
            && RemoteConfig.giftEnabled
        ) {
            // Both thresholds must be met. For example, with giftMinCompleted at 2, a player with
            // one completed game gets false.
            if (ColorGameStats.getCompletedCount() >= RemoteConfig.giftMinCompleted
                && ColorGameStats.getStartedCount() >= RemoteConfig.giftMinStarted
            ) {
                result = true
            }
        }
        shouldShowHint = result
        return result
    }

    fun gainBuyTips() {
        val type = GainType.Buy
        AnalyticsEvents.logPropertyReward("buy")
        payedTips = payedTips + type.count
        reportPayedTips()
        payedTips
    }

    fun useTip() {
        increaseConsumeTips()
        val used = consumeTips
        if (AnalyticsHelper.adFlagF) {
            // Matches the lifetime consumeTips value after the increment, so a milestone event
            // fires only when that count reaches exactly 2, 3 or 6.
            when (used) {
                2 -> Analytics.logEvent("day1_use_2props", 4, BlurAnimator.AppLifecycle)
                3 -> Analytics.logEvent("day1_use_3props", 4, BlurAnimator.AppLifecycle)
                6 -> Analytics.logEvent("day1_use_6props", 4, BlurAnimator.AppLifecycle)
            }
        }
        val params = LinkedHashMap<String, Any>()
        params["content_information"] = "hint_zoomIn"
        Analytics.logEvent("property_utilization", params)
        TaskTracker.record(TaskEvent.TipsUsed)
        reportPayedTips()
    }

    // 今天已用过则累加当日次数，否则记录今天的时间并从 1 开始计数
    fun increaseConsumeTips() {
        val count = consumeTips
        consumeTips = count + 1
        if (DateUtils.isToday(todayConsumedTipsTime)) {
            todayConsumedCount = todayConsumedCount + 1
        } else {
            todayConsumedTipsTime = TimeSource.getInstance().currentTimeMillis()
            todayConsumedCount = 1
        }
        // This holds only for the first consumption ever recorded, which is the one time
        // tipsUpdateSender is updated here.
        if (consumeTips == 1) {
            tipsUpdateSender.update(consumeTips == 0)
        }
    }

    fun getPrefsStore(): DataStore2 = prefsStore
}
