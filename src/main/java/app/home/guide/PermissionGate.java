/*
 * Decides what shouldRequestPermission returns from tip preferences, a debug switch, elapsed time
 * and the finished-picture count. When the class loads, it also takes a one-time id from a shared
 * counter.
 */
package app.home.guide;

import app.colordetail.ColorGameStats;
import app.env.InstallInfo;
import app.recommend.TipsSettings;
import ids.AdCodeCounter;
import app.prefs.BooleanPreference;
import debug.DebugLog;

import java.util.concurrent.TimeUnit;
import kotlin.reflect.KProperty;

public abstract class PermissionGate {
    public static final int baseFlag;
    public static final long instanceId;

    static {
        baseFlag = 0;
        // Reads the counter's current value and then increments it, so the next user of the
        // counter gets a different id.
        instanceId = AdCodeCounter.nextId++;
    }

    public static final boolean shouldRequestPermission() {
        TipsSettings.INSTANCE.getClass();
        KProperty[] kPropertyArr = TipsSettings.delegatedProperties;
        BooleanPreference newUserGuideEnable = TipsSettings.newUserGuideEnable;
        InstallInfo.INSTANCE.getClass();
        // When debug logging is enabled, the guide flag is written as true before it is read
        // below.
        if (DebugLog.debugEnabled.getValue()) {
            newUserGuideEnable.setValue(TipsSettings.INSTANCE, kPropertyArr[2], true);
        }
        if (!newUserGuideEnable.getValue(TipsSettings.INSTANCE, kPropertyArr[2])) {
            return true;
        }
        // Otherwise three checks must all pass: a day since install, no first long press
        // yet, and at least one finished picture.
        return InstallInfo.getSdkCore().elapsedMillis() >= TimeUnit.HOURS.toMillis(24) && !TipsSettings.doneLongPressFirst.getValue(TipsSettings.INSTANCE, kPropertyArr[3]) && ColorGameStats.getFinishedPicCount() >= 1;
    }
}
