/*
 * Receives platform Spatializer state callbacks and handles availability and enabled changes
 * identically, with kind choosing the owner. Kind 0 treats the target as a DefaultTrackSelector
 * and has it re-check audio channel count constraints. Any other kind treats it as an IlLL1ILilL_2
 * and calls its iILLIILii. The spatializer wrapper in this package registers it with kind 0.
 */
package com.google.android.exoplayer2.trackselection;

import android.media.Spatializer;

import logging.LoggingTag;

import io.bidmachine.media3.exoplayer.trackselection.IlLL1ILilL_2;

public final class II1IlLi1iL_2 implements Spatializer.OnSpatializerStateChangedListener {
    // Selects which owner type the target is and which callback it receives.
    public final int kind;

    /**
     * Cast on every callback to the type kind selects, so a mismatched pair fails with
     * ClassCastException only when a state change arrives.
     */
    public final Object target;

    public II1IlLi1iL_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.Spatializer.OnSpatializerStateChangedListener
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        switch (this.kind) {
            case 0:
                ((DefaultTrackSelector) this.target).maybeInvalidateForAudioChannelCountConstraints();
                return;
            default:
                IlLL1ILilL_2 owner = (IlLL1ILilL_2) this.target;
                LoggingTag loggingTag = IlLL1ILilL_2.iLIIL1IiL1i;
                owner.iILLIILii();
                return;
        }
    }

    @Override // android.media.Spatializer.OnSpatializerStateChangedListener
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        switch (this.kind) {
            case 0:
                ((DefaultTrackSelector) this.target).maybeInvalidateForAudioChannelCountConstraints();
                return;
            default:
                IlLL1ILilL_2 owner = (IlLL1ILilL_2) this.target;
                LoggingTag loggingTag = IlLL1ILilL_2.iLIIL1IiL1i;
                owner.iILLIILii();
                return;
        }
    }
}
