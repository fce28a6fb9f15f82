/*
 * Records a video for an item list into a file under its cache path. start builds a frame writer
 * (PendingListChange) and a VideoEncoder, picks a codec profile (saved or probed), opens a
 * MediaMuxer, then configures and starts a MediaCodec. As the encoder's state listener, the object
 * passes the input surface to the writer and tears everything down in stop. The running flag
 * prevents overlapping recordings, and signalEndOfStream ends codec input without calling stop.
 */
package media.recorder

import app.bidmachine.coroutines.RecordCallback
import app.render2.PendingListChange
import app.gesture.zoom.CacheStore
import app.items.ItemListState
import media.encoder.CodecProfile
import media.encoder.VideoEncoder
import media.encoder.EncodeStateListener
import media.codec.CodecConfig
import media.muxer.MuxerState

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaMuxer
import android.view.Surface

import java.io.File

object VideoRecorder : EncodeStateListener {

    var muxerWriter: PendingListChange? = null
    var encoder: VideoEncoder? = null

    /**
     * Volatile, so a stop on one thread is seen by threads checking running.
     */
    @Volatile
    var running = false
    var listener: RecordCallback? = null

    fun start(
        data: ItemListState,
        vertical: Boolean,
        callback: RecordCallback
    ) {
        // Repeated calls are ignored while running. The flag is set before any setup, and only
        // stop clears it.
        if (running) return

        running = true
        val width = 512
        // Vertical gives 512x912; otherwise the frame is square, 512x512.
        val height = if (vertical) 912 else width

        val base = CacheStore.resolvePath(data.item.uid)
        // For uid abc this is base/abc_video; the profile extension is appended later.
        val file = "$base/${data.item.uid}_video"

        listener = callback

        muxerWriter = PendingListChange()
        muxerWriter!!.pendingSource = this
        val writer = muxerWriter
        if (writer != null) {
            writer.sourceList = data
            // The writer receives the width in pendingIndex and the height in pendingSize before
            // applyPendingChange runs.
            writer.pendingIndex = width
            writer.pendingSize = height
            writer.applyPendingChange()
        }

        encoder = VideoEncoder()
        encoder!!.encodeStateListener = this
        val videoEncoder = encoder
        if (videoEncoder == null || videoEncoder.recording) return

        videoEncoder.width = width
        videoEncoder.height = height

        // Reuse the saved codec profile, otherwise probe the device for working encoders
        val saved = CodecProfile.entries.firstOrNull {
            // Matches the profile whose name equals the string stored under profileKey; it is null
            // when nothing is stored.
            it.name == videoEncoder.preferences.getString(videoEncoder.profileKey, null)
        }
        if (saved == null) {
            for (profile in CodecProfile.entries) {
                // Lists all encoders anew for each profile. Any encoder that throws on create or
                // release is skipped, so encoderNames keeps only those that could be instantiated.
                val encoders = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filter { it.isEncoder }
                val names = ArrayList<String>()
                for (info in encoders) {
                    if (info.supportedTypes.contains(profile.mimeType)) {
                        try {
                            MediaCodec.createByCodecName(info.name).release()
                        } catch (e: Exception) {
                            continue
                        }
                        names.add(info.name)
                    }
                }
                profile.encoderNames = names
            }
            // Takes the first profile, in entries order, with a working encoder. If there is none,
            // stop runs and the listener's onStop fires.
            val available = CodecProfile.entries.firstOrNull { it.encoderNames.isNotEmpty() } ?: run { stop(); return }
            videoEncoder.profile = available
        } else {
            videoEncoder.profile = saved
        }

        videoEncoder.stopped = false
        videoEncoder.recording = true
        videoEncoder.outputPath = "$file.${videoEncoder.profile.extension}"
        // A failed mkdirs is swallowed here. A missing directory then surfaces when the MediaMuxer
        // is constructed below.
        try {
            val parentFile = File(videoEncoder.outputPath).parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
        } catch (e: Exception) {
            // A failure to create the output directory is ignored here
        }

        val outputPath = videoEncoder.outputPath
        val outputFormat = videoEncoder.profile.outputFormat
        val muxerState = MuxerState()
        // -1 marks that no tracks have been added yet.
        muxerState.trackCount = -1
        // A failed MediaMuxer construction stops the recording and notifies the listener.
        val muxer = runCatching { MediaMuxer(outputPath, outputFormat) }.getOrElse { stop(); return }
        muxerState.muxer = muxer
        if (!muxerState.hasVideo) {
            muxerState.hasVideo = true
            muxerState.firstTrackDone = true
            // The muxer is started here only if hasAudio is already set; otherwise it is left
            // unstarted at this point.
            if (muxerState.hasAudio) {
                muxer?.start()
                muxerState.isStarted = true
            }
        }

        val codecConfig = CodecConfig()
        codecConfig.mimeType = "video/avc"
        videoEncoder.codecEncoder = codecConfig
        // This overwrites the earlier value. The profile's mime type is used when codecName is
        // empty.
        codecConfig.mimeType = videoEncoder.profile.mimeType

        val listenerTarget = videoEncoder.codecEncoder
        if (listenerTarget != null) {
            // Makes the encoder the codec listener, so the onCodecError calls below reach it.
            listenerTarget.listener = videoEncoder
        }

        val configTarget = videoEncoder.codecEncoder
        if (configTarget != null) {
            val encodeWidth = videoEncoder.width
            val encodeHeight = videoEncoder.height
            val codecName = configTarget.codecName
            configTarget.muxer = muxerState
            try {
                // A non-empty codecName creates that exact codec; otherwise any encoder for the
                // mime type is used.
                configTarget.codec = if (codecName.length > 0) {
                    MediaCodec.createByCodecName(codecName)
                } else {
                    MediaCodec.createEncoderByType(configTarget.mimeType)
                }
                // configured becomes true only when configure reports success. Exceptions go to
                // onCodecError instead of escaping start.
                if (configTarget.configure(configTarget.codec, encodeWidth, encodeHeight)) {
                    configTarget.configured = true
                }
            } catch (e: Exception) {
                configTarget.listener?.onCodecError()
            }
        }

        val startTarget = videoEncoder.codecEncoder
        // The codec is started only after a successful configure; stopped is cleared first.
        if (startTarget != null && startTarget.configured) {
            startTarget.stopped = false
            try {
                startTarget.codec.start()
            } catch (e: Exception) {
                startTarget.listener?.onCodecError()
            }
        }
    }

    override fun stop() {
        // running is cleared first so a later start can proceed. start's failure paths call this
        // too, so onStop fires even when no recording began.
        running = false
        muxerWriter?.reset()
        encoder?.stop()

        listener?.onStop()
    }

    /** The encoder's input surface is ready: the frame writer draws into it. */
    override fun onInputSurface(surface: Surface) {
        // The surface becomes the writer's pendingValue and is applied at once.
        muxerWriter?.let { it.pendingValue = surface; it.applyPendingChange() }
    }

    fun signalEndOfStream() {
        val videoEncoder = encoder
        // Clearing recording and configured first makes a second call do nothing. Errors from an
        // already released codec are ignored.
        if (videoEncoder != null && videoEncoder.recording) {
            videoEncoder.recording = false
            val target = videoEncoder.codecEncoder
            if (target != null && target.configured) {
                target.configured = false
                try {
                    target.codec.signalEndOfInputStream()
                } catch (e: Exception) {
                    // Ignored: the encoder may already be released
                }
            }
        }
    }
}
