/*
 * Obtains a Vibrator lazily through a holder made by a ServiceFactory on first use, then fires a
 * one-shot vibration lasting the given milliseconds.
 */
package app.audio;

import android.os.VibrationEffect;
import android.os.Vibrator;

import app.init.ServiceFactory;
import ExceptionFactory.LazyFactory;
import kotlin.Lazy;

public final class VibrationHelper {
    public static final Lazy vibratorHolder = LazyFactory.create(new ServiceFactory(11));

    public static void vibrate(long duration) {
        Vibrator vibrator = ((VibratorHolder) vibratorHolder.getValue()).vibrator;
        if (vibrator != null) {
            // -1 is VibrationEffect.DEFAULT_AMPLITUDE, the device's default strength.
            vibrator.vibrate(VibrationEffect.createOneShot(duration, -1));
        }
    }
}
