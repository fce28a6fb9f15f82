/*
 * Saves and loads a per-seller, per-device string in the app's preferences under a key both
 * methods build the same way, so a load returns what a save stored for the same seller on the same
 * device.
 */
package io.bidmachine;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import io.bidmachine.util.PreferencesUtils;

import app.util.AdHelper;

public final class HardwareInfoStore {

    /**
     * Manufacturer and model joined without a separator.
     */
    public static final String DEVICE_INFO = Build.MANUFACTURER + Build.MODEL;

    public static void saveHardwareInfo(@NonNull Context context, @NonNull String sellerId, String value) {
        String newSellerId = androidx.compose.foundation.gestures.II1IlLi1iL_2.IiiiiI1li(sellerId).append(DEVICE_INFO).toString();
        String key = "hw_info_" + newSellerId;
        PreferencesUtils.putString(AdHelper.getPreferences(context), key, value);
    }

    public static String loadHardwareInfo(@NonNull Context context, @NonNull String sellerId) {
        String newSellerId = androidx.compose.foundation.gestures.II1IlLi1iL_2.IiiiiI1li(sellerId).append(DEVICE_INFO).toString();
        String key = "hw_info_" + newSellerId;
        return PreferencesUtils.getString(AdHelper.getPreferences(context), key);
    }
}
