package media.muxer;

import android.media.MediaMuxer;

/**
 * Plain mutable holder with no synchronization. Callers keep the flags and trackCount consistent
 * with muxer.
 */
public final class MuxerState {
    public MediaMuxer muxer;
    public boolean isStarted;

    public boolean isStopping;

    public boolean hasVideo;
    public boolean hasAudio;
    public int trackCount;
    /** Set with hasVideo when the recorder claims the first track. */
    public boolean firstTrackDone;
}
