/*
 * Zero-argument callback that passes the stored LibraryData to a one-argument callback; kind 0
 * first calls VibrationHelper.vibrate(100L), and any other kind skips that step.
 */
package app.billing.ui;

import app.audio.VibrationHelper;

import com.melnelia.shared.data.model.LibraryData;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvoker implements Function0 {

    // 0: vibrate before invoking the callback; otherwise invoke it directly.
    public final int kind;

    public final Function1 callback;

    public final LibraryData library;

    public DelayedInvoker(Function1 function1, LibraryData libraryData, int i) {
        this.kind = i;
        this.callback = function1;
        this.library = libraryData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Lazy resourceRef = VibrationHelper.vibratorHolder;
                // The vibration runs before the callback, so if vibrate throws, the callback is
                // never invoked.
                VibrationHelper.vibrate(100L);
                this.callback.invoke(this.library);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.library);
                return Unit.INSTANCE;
        }
    }
}
