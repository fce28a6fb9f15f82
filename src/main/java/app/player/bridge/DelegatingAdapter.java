/*
 * Serves as a single adapter for many unrelated single-method callback interfaces from media3,
 * ExoPlayer, and several ad SDKs. Each instance stores one target object plus a kind number.
 * Whichever interface method is invoked casts target to the type that method expects and forwards
 * to it or to a static helper. The kind number matters only in invoke(Object) and consume, where
 * it picks among several handlers. A caller must pair each instance with a target whose runtime
 * type matches the interface it is registered under; otherwise the cast throws ClassCastException
 * when the callback fires.
 */
package app.player.bridge;

import codec.OutputBuffer;
import codec.OutputBufferReleaser;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.aps_inmobi_adapter.ApsInMobiAdapter;
import com.amazon.device.ads.AdRegistration;
import com.applovin.impl.m5;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.e;
import com.five_corp.ad.internal.context.c;
import com.five_corp.ad.internal.context.k;
import com.five_corp.ad.internal.context.l;
import com.five_corp.ad.internal.time.b;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.I1IIilIii1l_2;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.IlLL1ILilL_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DelegatingAdapter implements k, b, DecoderOutputBuffer.Owner, ActivityResultCallback, ListenerSet.IterationFinishedEvent, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ReorderingSeiMessageQueue.SeiConsumer, Consumer, ApsAsyncUtil.ApsExecutionListener, ApsAsyncUtil.ApsReturnRunnable, Function, d.b, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, IlLL1ILilL_2, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory {
    /**
     * Checked only by invoke(Object), for values 5, 6 and 17 through 23, and by consume, for value
     * 10. Every other method ignores it. An unlisted value falls through to each switch's default
     * branch.
     */
    public final int kind;
    /**
     * Holds the receiver or the event value passed along by every callback. It is never
     * reassigned, so one adapter always forwards to the same object.
     */
    public final Object target;

    public DelegatingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Hands each decoded CuesWithTiming, together with the SubtitleExtractor target, to a static
     * helper on SubtitleExtractor.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        SubtitleExtractor.i1lLLiILI((SubtitleExtractor) this.target, (CuesWithTiming) obj);
    }

    @Override // com.applovin.impl.sdk.d.b
    public final void a(d.a aVar) {
        e.IlLL11iiiIlLL((e) this.target, aVar);
    }

    @Override
    public final void a(com.five_corp.ad.internal.l lVar) {
        ((c) this.target).a(lVar);
    }

    /**
     * Passes the target, not this adapter, to l.a, even though this class implements k itself.
     */
    @Override
    public final void a() {
        l.a((k) this.target);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.IlLL1ILilL((com.applovin.impl.sdk.ad.i1lLLiILI_2) this.target, (m5) obj);
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable
    public final Object run() {
        return ApsInMobiAdapter.i1lLLiILI((ApsInMobiAdapter) this.target);
    }

    /**
     * Binary-search seeking here works on FLAC sample numbers rather than microseconds. Each
     * probed time is mapped through the stream metadata's getSampleNumber.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    /**
     * Only OutputBuffer instances can be released through this owner. A decoder handing back any
     * other DecoderOutputBuffer subtype causes a ClassCastException.
     */
    @Override // com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((OutputBufferReleaser) this.target).releaseOutputBuffer((OutputBuffer) decoderOutputBuffer);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        com.google.android.exoplayer2.SimpleBasePlayer.II11I1iI((com.google.android.exoplayer2.SimpleBasePlayer) this.target, (com.google.android.exoplayer2.Player.Listener) obj, flagSet);
    }

    /**
     * The MutableState is read when the result arrives, not when the adapter is built. So the
     * function stored in the state at that moment is the one that receives the result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.i1iL1ILlll1lL((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long j, long j2, long j3) {
        // The three longs follow CacheWriter's progress order: request length, bytes cached so
        // far, and bytes newly cached. They are passed unchanged to the downloader's helper.
        ProgressiveDownloader.i1lLLiILI((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener
    public final void onExecutionCompleted(ApsResult apsResult, Object obj) {
        Aps.i1lLLiILI((ApsInitializationListener) this.target, apsResult, (AdRegistration) obj);
    }

    /**
     * A single method serves both the media3 and ExoPlayer ListenerSet.Event interfaces. The
     * argument is the listener, and target is the event payload. For kinds 5 and 6 the listener is
     * a PreloadManagerListener. For 17 through 23 and the default it is an ExoPlayer
     * Player.Listener. For example, kind 23 with a VideoSize target calls onVideoSizeChanged with
     * that size on each listener.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 5:
                BasePreloadManager.iilLiILi((MediaSource) this.target, (PreloadManagerListener) obj);
                return;
            case 6:
                BasePreloadManager.IlLL11iiiIlLL((PreloadException) this.target, (PreloadManagerListener) obj);
                return;
            case 17:
                ((com.google.android.exoplayer2.Player.Listener) obj).onAudioAttributesChanged((AudioAttributes) this.target);
                return;
            case 18:
                ((com.google.android.exoplayer2.Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                return;
            case 19:
                ((com.google.android.exoplayer2.Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 20:
                ((com.google.android.exoplayer2.Player.Listener) obj).onMediaMetadataChanged(((I1IIilIii1l_2) this.target).IiLlLiL.iiIIILl11i);
                return;
            case 21:
                ((com.google.android.exoplayer2.Player.Listener) obj).onMetadata((Metadata) this.target);
                return;
            case 22:
                ((com.google.android.exoplayer2.Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
            case 23:
                ((com.google.android.exoplayer2.Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            // Every kind not listed above, including 0, ends here, so such an adapter must hold a
            // Tracks target.
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.iLIIIIilI1ilI((Tracks) this.target, (com.google.android.exoplayer2.Player.Listener) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.i1lLLiILI((ExtractorsFactory) this.target, playerId);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Builds the per-track info list for one track group from the selector parameters held in
        // target. The int argument and the int array are passed through to DefaultTrackSelector's
        // static helper unchanged.
        return DefaultTrackSelector.i1iL1ILlll1lL((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.ILIi1L11I1l((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        // The long is the SEI message's presentation time in microseconds. Kind 10 routes it to a
        // FragmentedMp4Extractor target, and any other kind routes it to a SeiReader target.
        switch (this.kind) {
            case 10:
                FragmentedMp4Extractor.i1lLLiILI((FragmentedMp4Extractor) this.target, j, parsableByteArray);
                return;
            default:
                SeiReader.i1lLLiILI((SeiReader) this.target, j, parsableByteArray);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Each adaptive selection definition is turned into a track selection by
        // RandomTrackSelection.Factory's static helper, using the factory held in target.
        return RandomTrackSelection.Factory.i1lLLiILI((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.exoplayer2.mediacodec.IlLL1ILilL_2
    public final int getScore(Object obj) {
        // Scores one candidate MediaCodecInfo against the Format held in target, returning the int
        // that MediaCodecUtil's helper computes for that pair.
        return MediaCodecUtil.IlLL11iiiIlLL((Format) this.target, (MediaCodecInfo) obj);
    }
}
