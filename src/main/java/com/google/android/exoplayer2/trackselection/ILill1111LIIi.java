/*
 * Wraps the AudioManager's Spatializer and reports whether audio in a given format can be
 * spatialized. attachToContext registers a state listener whose callbacks run on the playback
 * looper and make the DefaultTrackSelector re-check channel constraints. detachFromContext undoes
 * that, after which attaching works again.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.Util;

public final class ILill1111LIIi {
    public Handler handler;
    public II1IlLi1iL_2 listener;
    public final boolean spatializationSupported;
    public final Spatializer spatializer;

    public static ILill1111LIIi fromContext(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return null;
        }
        return new ILill1111LIIi(audioManager.getSpatializer());
    }

    public ILill1111LIIi(Spatializer spatializer) {
        this.spatializer = spatializer;
        // False only when the platform reports immersive level 0,
        // SPATIALIZER_IMMERSIVE_LEVEL_NONE.
        this.spatializationSupported = spatializer.getImmersiveAudioLevel() != 0;
    }

    public boolean isAvailable() {
        return this.spatializer.isAvailable();
    }

    public boolean isEnabled() {
        return this.spatializer.isEnabled();
    }

    public void attachToContext(DefaultTrackSelector trackSelector, Looper playbackLooper) {
        // Only the first call registers; later calls do nothing until detachFromContext clears
        // both fields.
        if (this.listener == null && this.handler == null) {
            this.listener = new II1IlLi1iL_2(trackSelector, 0);
            Handler handler = new Handler(playbackLooper);
            this.handler = handler;
            Spatializer spatializer = this.spatializer;
            // handler::post is the Executor, so state callbacks run on the playback thread.
            spatializer.addOnSpatializerStateChangedListener(handler::post, this.listener);
        }
    }

    public boolean canSpatialize(Format format, AudioAttributes audioAttributes) {
        int channelCount;
        // E-AC3 JOC reported with 16 channels is checked as 12; other formats use their own count.
        if (!"audio/eac3-joc".equals(format.sampleMimeType) || format.channelCount != 16) {
            channelCount = format.channelCount;
        } else {
            channelCount = 12;
        }
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT.
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(Util.getAudioTrackChannelConfig(channelCount));
        int i = format.sampleRate;
        // -1 marks an unknown rate, so the builder keeps its default.
        if (i != -1) {
            channelMask.setSampleRate(i);
        }
        return this.spatializer.canBeSpatialized(audioAttributes.getAudioAttributesV21().audioAttributes, channelMask.build());
    }

    public void detachFromContext() {
        II1IlLi1iL_2 spatializerStateListener = this.listener;
        if (spatializerStateListener != null && this.handler != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(spatializerStateListener);
            // Drops posted callbacks not yet run, so none reaches the selector after detaching.
            Util.castNonNull(this.handler).removeCallbacksAndMessages(null);
            this.handler = null;
            this.listener = null;
        }
    }
}
