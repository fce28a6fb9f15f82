/*
 * Stores a target and a float so one object can be handed to several listener-notification
 * mechanisms. Each method passes target, volume and the listener to a static helper. invoke
 * chooses among three helpers by kind, while a ignores kind and always calls q6.a.
 */
package app.dispatch3;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

// Passes a float value to the listener; the kind selects which listener API is used.
public final class ListenerNotifier
        implements we,
        ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        of1 {

    /**
     * Read only by invoke: 1 selects the androidx.media3 collector, 2 the
     * com.google.android.exoplayer2 collector, and any other value, including 0, the wb0 helper.
     */
    public final int kind;
    public final Object target;
    public final float volume;

    public ListenerNotifier(Object target, float volume, int kind) {
        this.kind = kind;
        this.target = target;
        this.volume = volume;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 1:
                DefaultAnalyticsCollector.iLiLlLLIl1((AnalyticsListener.EventTime)target, volume, (AnalyticsListener)listener);
                break;
            case 2:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.ILIlLiLl1I((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)target, volume, (com.google.android.exoplayer2.analytics.AnalyticsListener)listener);
                break;
            default:
                wb0.a((qd)target, volume, (sd)listener);
        }
    }

    /**
     * target must be an n0 whatever kind was set, or the cast throws ClassCastException.
     */
    @Override
    public void a(Object listener) {
        q6.a((n0)target, volume, (p0)listener);
    }
}
