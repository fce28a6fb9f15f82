/*
 * Keeps persistent ad display counters, last-shown times and banner totals as static properties in
 * one DataStore2 named ad_record, created lazily the first time getTracker is called. Each
 * property delegate is read or written by passing the KProperty at its fixed index in
 * $$delegatedProperties. The two track methods increment a display count, log milestone analytics
 * events when the matching AnalyticsHelper flag is on, and then report the ad kind to AdReporter.
 * getBannerEventTotal sums the banner success, display-fail and load-fail counters.
 */
package app.ads;

import adtypes.AdKind;

import app.analytics.AnalyticsHelper;
import app.bridge.TaggedHolder;
import app.data.color.DefaultProvider;
import app.store.RecordStore;
import app.tasks2.ExpiringLongDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.IntPreference;

import storage.DataStore2;

import reporting.AdReporter;

import ui.animation.bounce.Analytics;
import ui.animation.bounce.BlurAnimator;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdDisplayStats {
    /**
     * Property references handed to the delegates, by index: 0 reward count, 1 interstitial count,
     * 2 interstitial time, 3 reward time, 4 banner revenue, 5 banner revenue count, 6 banner
     * display successes, 7 banner display failures, 8 banner load failures. Every accessor
     * hard-codes one of these indexes, so reordering the array without updating them pairs a
     * delegate with the wrong property.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "rewardDisplayCount", "getRewardDisplayCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "interDisplayCount", "getInterDisplayCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "interLastTime", "getInterLastTime()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "rewardLastTime", "getRewardLastTime()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "bannerRevenueAccumulate", "getBannerRevenueAccumulate()D", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "bannerRevenueAccumulateNum", "getBannerRevenueAccumulateNum()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "bannerDisplaySuccessAccumulateNum", "getBannerDisplaySuccessAccumulateNum()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "bannerDisplayFailAccumulateNum", "getBannerDisplayFailAccumulateNum()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisplayStats.class, "bannerLoadFailAccumulateNum", "getBannerLoadFailAccumulateNum()I", 0))};
    public static final AdDisplayStats INSTANCE = new AdDisplayStats();
    /**
     * This field must stay above the delegate fields. Static fields initialize in textual order,
     * and each delegate below calls getTracker, which would find trackerLazy still null if this
     * line came later.
     */
    public static final Lazy trackerLazy = LazyKt.lazy(() -> new DataStore2("ad_record"));
    public static final IntPreference rewardDisplayCount = new IntPreference(getTracker(), "reward_ads_count", 0, null);
    public static final IntPreference interDisplayCount = new IntPreference(getTracker(), "interstitial_ad_count", 0, null);
    public static final ExpiringLongDelegate interLastTime = new ExpiringLongDelegate(getTracker(), "interstitial_display_time", 0L);
    public static final ExpiringLongDelegate rewardLastTime = new ExpiringLongDelegate(getTracker(), "reward_ad_display_time", 0L);
    public static final TaggedHolder bannerRevenueAccumulate = new TaggedHolder(getTracker());
    public static final IntPreference bannerRevenueAccumulateNum = new IntPreference(getTracker(), "banner_revenue_accumulate_num", 0, null);
    public static final IntPreference bannerDisplaySuccessAccumulateNum = new IntPreference(getTracker(), "banner_display_success_accumulate_num", 0, null);
    public static final IntPreference bannerDisplayFailAccumulateNum = new IntPreference(getTracker(), "banner_display_fail_accumulate_num", 0, null);
    public static final IntPreference bannerLoadFailAccumulateNum = new IntPreference(getTracker(), "banner_load_fail_accumulate_num", 0, null);

    // Counts a shown rewarded ad and logs the day-1 / day-2 milestone events.
    public static void trackRewardMilestone() {
        int newCount = getRewardDisplayCount() + 1;
        KProperty kProperty = $$delegatedProperties[0];
        rewardDisplayCount.set(kProperty, newCount);
        // The count is read back after the write, so the milestone checks compare against whatever
        // the store now returns rather than the local newCount.
        int count = getRewardDisplayCount();
        // The checks use exact equality, so each event fires only on the call that reaches that
        // count: the first call (0 to 1) logs day1_view_1video, while counts 2, 4 and 6 log
        // nothing in this block.
        if (AnalyticsHelper.INSTANCE.getAdFlagF()) {
            if (count == 1) {
                Analytics.logEvent("day1_view_1video", 4, BlurAnimator.AppLifecycle);
            } else if (count == 3) {
                Analytics.logEvent("day1_view_3videos", 4, BlurAnimator.AppLifecycle);
            } else if (count == 5) {
                Analytics.logEvent("day1_view_5videos", 4, BlurAnimator.AppLifecycle);
            }
        }
        // This block is evaluated independently of the day-1 block. Its counts 4 and 6 never
        // overlap 1, 3 and 5, so one call logs at most one milestone event.
        if (AnalyticsHelper.INSTANCE.getAdFlagE()) {
            if (count == 4) {
                Analytics.logEvent("day2_cumulative_watch_4videos", 4, BlurAnimator.AppLifecycle);
            } else if (count == 6) {
                Analytics.logEvent("day2_cumulative_watch_6videos", 4, BlurAnimator.AppLifecycle);
            }
        }
        // The report runs on every call, whether or not a flag is set or a milestone matched.
        AdReporter.report(AdKind.RewardAds);
    }

    /**
     * Adds the three banner outcome counters: for example, 5 successes, 1 display failure and 2
     * load failures give 8. The revenue sum and revenue count are not included.
     */
    public static int getBannerEventTotal() {
        KProperty[] kPropertyArr = $$delegatedProperties;
        KProperty kProperty = kPropertyArr[6];
        IntPreference intPreference = bannerDisplaySuccessAccumulateNum;
        return intPreference.get(kProperty) + bannerDisplayFailAccumulateNum.get(kPropertyArr[7]) + bannerLoadFailAccumulateNum.get(kPropertyArr[8]);
    }

    public static int getInterDisplayCount() {
        KProperty kProperty = $$delegatedProperties[1];
        return interDisplayCount.get(kProperty);
    }

    public static int getRewardDisplayCount() {
        KProperty kProperty = $$delegatedProperties[0];
        return rewardDisplayCount.get(kProperty);
    }

    /**
     * Forces the lazy store on first use. Because the static delegate fields call this during
     * class initialization, loading the class already creates the store.
     */
    public static DataStore2 getTracker() {
        return (DataStore2) trackerLazy.getValue();
    }

    // Counts a shown interstitial and logs the day-1 milestone events.
    public static void trackInterMilestone() {
        int newCount = getInterDisplayCount() + 1;
        KProperty kProperty = $$delegatedProperties[1];
        interDisplayCount.set(kProperty, newCount);
        // Milestones 1, 2, 3 and 5 require AdFlagF, and reaching 4 or 6 logs nothing. Unlike the
        // rewarded path, there is no second flag block here.
        int count = getInterDisplayCount();
        if (AnalyticsHelper.INSTANCE.getAdFlagF()) {
            if (count == 1) {
                Analytics.logEvent("day1_watch_1interstitial", 4, BlurAnimator.AppLifecycle);
            } else if (count == 2) {
                Analytics.logEvent("day1_watch_2interstitials", 4, BlurAnimator.AppLifecycle);
            } else if (count == 3) {
                Analytics.logEvent("day1_watch_3interstitials", 4, BlurAnimator.AppLifecycle);
            } else if (count == 5) {
                Analytics.logEvent("day1_watch_5interstitials", 4, BlurAnimator.AppLifecycle);
            }
        }
        // The report is sent after the milestone checks on every call.
        AdReporter.report(AdKind.InterAds);
    }

    /**
     * Per-key revenue totals and matched flags of the revenue recorders.
     */
    public static final RecordStore totalRevenue = (RecordStore) new DefaultProvider(28).invoke();

    /** When the last interstitial was shown or closed, or the last rewarded ad closed (ms). */
    public static long getInterLastTime() {
        // The property is static, so the delegate receives a null owner, and index 2 must match
        // the interLastTime reference.
        return interLastTime.getValue(null, $$delegatedProperties[2]);
    }

    public static void setInterLastTime(long time) {
        interLastTime.setValue(null, $$delegatedProperties[2], time);
    }

    /** When the last rewarded ad was shown or closed (ms). */
    public static long getRewardLastTime() {
        return rewardLastTime.getValue(null, $$delegatedProperties[3]);
    }

    public static void setRewardLastTime(long time) {
        rewardLastTime.setValue(null, $$delegatedProperties[3], time);
    }

    /**
     * The revenue double is held by a TaggedHolder built with the store only and is read through
     * reference index 4.
     */
    public static double getBannerRevenueAccumulate() {
        return bannerRevenueAccumulate.get($$delegatedProperties[4]);
    }

    public static void setBannerRevenueAccumulate(double value) {
        bannerRevenueAccumulate.set($$delegatedProperties[4], value);
    }

    /**
     * These remaining accessors write values straight to their delegates without checking range or
     * sign.
     */
    public static int getBannerRevenueAccumulateNum() {
        return bannerRevenueAccumulateNum.get($$delegatedProperties[5]);
    }

    public static void setBannerRevenueAccumulateNum(int value) {
        bannerRevenueAccumulateNum.set($$delegatedProperties[5], value);
    }

    public static int getBannerDisplaySuccessAccumulateNum() {
        return bannerDisplaySuccessAccumulateNum.get($$delegatedProperties[6]);
    }

    public static void setBannerDisplaySuccessAccumulateNum(int value) {
        bannerDisplaySuccessAccumulateNum.set($$delegatedProperties[6], value);
    }

    public static int getBannerDisplayFailAccumulateNum() {
        return bannerDisplayFailAccumulateNum.get($$delegatedProperties[7]);
    }

    public static void setBannerDisplayFailAccumulateNum(int value) {
        bannerDisplayFailAccumulateNum.set($$delegatedProperties[7], value);
    }

    public static int getBannerLoadFailAccumulateNum() {
        return bannerLoadFailAccumulateNum.get($$delegatedProperties[8]);
    }

    public static void setBannerLoadFailAccumulateNum(int value) {
        bannerLoadFailAccumulateNum.set($$delegatedProperties[8], value);
    }
}
