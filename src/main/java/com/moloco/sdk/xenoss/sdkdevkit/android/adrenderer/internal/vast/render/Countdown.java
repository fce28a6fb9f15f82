/*
 * Value object for a TimerState that holds a whole-second count. Two instances are equal exactly
 * when their seconds match, and both the hash and the printed form come from that one field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import valuetypes.ValueTypes;
import valuetypes.ValueType;

public final class Countdown extends TimerState {
    public final int seconds;

    public Countdown(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Countdown)) {
            return false;
        }
        Countdown other = (Countdown) obj;
        return seconds == other.seconds;
    }

    @Override
    public final int hashCode() {
        ValueType valueType = ValueTypes.DEFAULT;
        // Using the int's own hash keeps hashCode consistent with equals, which compares only
        // seconds; two Countdown(5) instances both hash to 5.
        return Integer.hashCode(seconds);
    }

    /**
     * For seconds = -1 the mask widens it to the long 4294967295, so the output is
     * Countdown(seconds=4294967295); non-negative values print unchanged.
     */
    @Override
    public final String toString() {
        ValueType valueType = ValueTypes.DEFAULT;
        // seconds is printed as an unsigned value
        return "Countdown(seconds=" + String.valueOf(seconds & 0xffffffffL) + ")";
    }
}
