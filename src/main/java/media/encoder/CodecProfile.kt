package media.encoder

import android.media.MediaFormat
import android.media.MediaMuxer

/**
 * Written from its caller (VideoRecorder): the video formats a recording may take, tried in this
 * order; [encoderNames] are the device's encoders for the type that could be created (VideoRecorder
 * probes them once, then keeps the working profile's name).
 */
enum class CodecProfile(val mimeType: String, val extension: String, val outputFormat: Int) {
    AVC(MediaFormat.MIMETYPE_VIDEO_AVC, "mp4", MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4),
    HEVC(MediaFormat.MIMETYPE_VIDEO_HEVC, "mp4", MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4),
    VP8(MediaFormat.MIMETYPE_VIDEO_VP8, "webm", MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM);

    var encoderNames: List<String> = emptyList()
}
