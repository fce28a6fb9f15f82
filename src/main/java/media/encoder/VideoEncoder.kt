package media.encoder

import android.view.Surface
import media.codec.CodecConfig
import storage.DataStore2

/** What a video encoder tells its recorder: the codec's input surface is ready, or the recording ended. */
interface EncodeStateListener {
    fun onInputSurface(surface: Surface)
    fun stop()
}

/**
 * Written from its caller (VideoRecorder): one recording's encoder. VideoRecorder sets its size,
 * profile, output path and codec ([codecEncoder]); the codec reports here. A profile that worked is
 * kept under [profileKey], so the next recording skips probing; one that failed is forgotten.
 */
class VideoEncoder {
    var encodeStateListener: EncodeStateListener? = null
    var width = 0
    var height = 0
    @Volatile var recording = false
    @Volatile var stopped = true
    val preferences = DataStore2("video_encoder")
    val profileKey = "codec_profile"
    var profile = CodecProfile.AVC
    var outputPath = ""
    var codecEncoder: CodecConfig? = null

    fun onInputSurface(surface: Surface) {
        encodeStateListener?.onInputSurface(surface)
    }

    /** The codec wrote its last frame: the profile works; the recording ends. */
    fun onEncodeFinished() {
        preferences.putString(profileKey, profile.name)
        encodeStateListener?.stop()
    }

    /** The codec failed: the profile is probed again next time; the recording ends. */
    fun onCodecError() {
        preferences.remove(profileKey)
        recording = false
        encodeStateListener?.stop()
    }

    /** Releases the codec and its muxer; the file written so far stays. */
    fun stop() {
        if (stopped) return
        stopped = true
        recording = false
        codecEncoder?.release()
        codecEncoder = null
    }
}
