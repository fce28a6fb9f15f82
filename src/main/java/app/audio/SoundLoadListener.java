/*
 * Sets a boolean preference to true when a SoundPool finishes loading. Sample id and status are
 * not checked, so any completion sets it.
 */
package app.audio;

import android.media.SoundPool;

import app.prefs.BooleanPreference;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final BooleanPreference owner;

    public SoundLoadListener(BooleanPreference owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        this.owner.kotlinValue = true;
    }
}
