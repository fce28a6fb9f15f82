/*
 * Click action that writes a Boolean into a shared MutableState, with the mode choosing the value
 * and any side effect. Modes 1, 2 and 4 set false, while modes 0, 3, 5 and all others set true.
 * Mode 6 also hides the banner. Mode 7 sets true only after a run of rapid taps, keeping its count
 * and last tap time in DebugLog's static fields, which all instances share.
 */
package app.ui.dialog;

import time.TimeSource;

import debug.DebugLog;

import banner.BannerCallbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public FlagSetterAction(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.mode) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                BannerCallbacks.setVisible(false);
                return Unit.INSTANCE;
            case 7:
                // Counts taps that follow each other within 3 s; the 50th one turns the flag on.
                boolean booleanValue = ((Boolean) DebugLog.enabledState.getValue()).booleanValue();
                // If logging is already enabled or the count has already reached 50, the flag is
                // set at once without touching the counter.
                if (!booleanValue && DebugLog.count < 50) {
                    TimeSource timeSource = TimeSource.INSTANCE;
                    long now = timeSource.currentTime().value();
                    // Math.abs also accepts a clock that moved backwards. For example, a last tap
                    // at 10000 ms and now at 12500 ms differ by 2500, so the count rises.
                    if (Math.abs(now - DebugLog.lastTimeMillis) <= 3000L) {
                        int i = DebugLog.count + 1;
                        DebugLog.count = i;
                        if (i >= 50) {
                            mutableState.setValue(Boolean.TRUE);
                        } else {
                            // The reference time advances only while the run continues, so each
                            // tap is measured against the previous one. Reaching 50 leaves the
                            // stored time unchanged.
                            DebugLog.lastTimeMillis = now;
                        }
                    } else {
                        // A gap over 3000 ms starts a new run: the count drops to 0 and this tap
                        // becomes the reference, so it is not counted itself.
                        DebugLog.count = 0;
                        DebugLog.lastTimeMillis = now;
                    }
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
