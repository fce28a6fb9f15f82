package app.ui.core;

import app.analytics.AnalyticsEvents;

import app.settings.toggle.WinterSettings;

import com.melnelia.shared.main.MainDest;

import debug.DebugLog;

import storage.DataStore2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.share.MessagePoster;

import com.melnelia.shared.main.MainNavigator;

/**
 * One Function0 that serves many call sites; the selector picks what invoke produces. Cases 2 to 5
 * (the settings page's back, debug and store actions) 6 and 7 (the long-press and swipe guides' stores) are built
 * here; the others stand in SwitchSupplierUnbuiltCases until their classes land.
 */
public final class SwitchSupplier
        implements Function0 {
    public final int selector;

    public SwitchSupplier(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 2: {
                MainNavigator.INSTANCE.navigate(MainDest.Home.INSTANCE, MainDest.Setting.INSTANCE, false, false);
                return Unit.INSTANCE;
            }
            case 3: {
                MessagePoster.INSTANCE.showTextMessage("\u8fdb\u5165Debug\u6a21\u5f0f");
                DebugLog.debugEnabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Case 4 shows the same message as case 3 and also turns the overlay flag on.
            case 4: {
                MessagePoster.INSTANCE.showTextMessage("\u8fdb\u5165Debug\u6a21\u5f0f");
                DebugLog.debugEnabled.setValue(Boolean.TRUE);
                DebugLog.overlayEnabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                MainNavigator.INSTANCE.openPremium();
                // the stored count is loaded lazily the first time it is needed
                if (WinterSettings.cachedShadowArea == -1) {
                    WinterSettings.cachedShadowArea = WinterSettings.getSettingsStore()
                            .getInt("winter_color_into_store_count", 0);
                }
                // Pre-increment so the stored count includes this visit; for example, a stored 2
                // becomes 3 and is written back before the event is logged.
                int count = ++WinterSettings.cachedShadowArea;
                WinterSettings.getSettingsStore().putInt("winter_color_into_store_count", count);
                // The premium page is opened first, then the visit is counted, then the event is
                // logged with source "setting".
                AnalyticsEvents.INSTANCE.logPaymentPageDisplay("setting");
                return Unit.INSTANCE;
            }
            case 6: {
                return new DataStore2("relate_recommend_long_click_guide_data");
            }
            case 7: {
                return new DataStore2("relate_recommend_swipe_guide_data");
            }
            default: {
                throw new IllegalArgumentException("SwitchSupplier case " + this.selector + " is not built");
            }
        }
    }
}
