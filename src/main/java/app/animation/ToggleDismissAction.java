/*
 * Ad callback that, when the ad is dismissed, moves a pair of boolean states from expanded to
 * dismissed.
 */
package app.animation;

import androidx.compose.runtime.MutableState;

import app.ads.AdCallback;

public final class ToggleDismissAction extends AdCallback {
    public final MutableState expanded;
    public final MutableState dismissed;

    public ToggleDismissAction(MutableState mutableState, MutableState mutableState2) {
        this.expanded = mutableState;
        this.dismissed = mutableState2;
    }

    @Override
    public final void onAdDismissed() {
        MutableState mutableState = this.expanded;
        // It acts only while expanded is true; a repeated dismissal finds it false and leaves
        // dismissed untouched.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(false);
            this.dismissed.setValue(true);
        }
    }
}
