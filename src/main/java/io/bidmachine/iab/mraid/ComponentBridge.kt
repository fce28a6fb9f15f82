/*
 * Lets one class serve as many kinds of listener, callback and provider: `kind` is fixed by the
 * chosen constructor and `target` holds the object that a method casts and works on. Methods that
 * use `target` cast it without a check, so each one only works on an instance built with the
 * matching target type; any other type throws ClassCastException. The ad-view callbacks check
 * flags in the fullscreen controller's state tracker, then post an event, error or payload task to
 * the UI thread. Other methods read Matroska block and integer elements into an extractor's state,
 * build display names for media tracks from `Resources` strings, or return fixed values.
 */
package io.bidmachine.iab.mraid

import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import io.bidmachine.media3.common.iilIilLll_2
import io.bidmachine.media3.exoplayer.source.ii11Iii1LII1l_2
import io.bidmachine.media3.exoplayer.source.iiiI1llli_2
import io.bidmachine.media3.ui.Il1LLLiiILiL1_2
import io.bidmachine.rendering.ad.fullscreen.ErrorTask
import io.bidmachine.rendering.ad.fullscreen.EventTask
import io.bidmachine.rendering.ad.fullscreen.FullscreenAdController
import io.bidmachine.rendering.ad.fullscreen.PayloadTask
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.adform.countdown.CountdownAdForm
import io.bidmachine.rendering.internal.adform.html.HtmlAdForm
import io.bidmachine.rendering.internal.state.StateEvent
import io.bidmachine.rendering.model.AdError
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.util.ClickData
import io.bidmachine.util.UiThread
import io.bidmachine.util.VerificationResult
import io.bidmachine.util.viewabilitytracker.model.ActionEvent
import io.bidmachine.nativead.NativeAdObject
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared implementation of several listener and provider interfaces.
 * [kind] selects the role this instance plays and [target] holds the object it works on.
 */
class ComponentBridge :
    BridgeCallback,
    io.bidmachine.media3.exoplayer.dash.iLIIIIilI1ilI,
    iiiI1llli_2<io.bidmachine.media3.exoplayer.hls.I11iLlLIiIi1l_2>,
    io.bidmachine.media3.exoplayer.image.IIILLlIi1IilI_2,
    io.bidmachine.media3.exoplayer.text.IIILLlIi1IilI_2,
    Il1LLLiiILiL1_2,
    io.bidmachine.util.ResultCallback<VerificationResult>,
    io.bidmachine.rendering.ad.view.AdViewListener<AdView>,
    io.bidmachine.rendering.internal.view.TimerListener,
    io.bidmachine.rendering.LoadListener<Any>,
    io.bidmachine.rendering.internal.adform.video.player.media.MediaPlayerListener {

    /**
     * Set once by each constructor: 23 for the `Resources` constructor, 4 for the audio-attributes
     * one, 22 for the UUID one, or the caller's value. Only `onError` and `onSuccess` branch on
     * it, and both give 27 special handling.
     */
    @JvmField
    val kind: Int

    /**
     * Whatever the constructor stored; it is nullable because the first and UUID constructors
     * accept null, and `IliiL1LliI1i` and `il1I1IlL11` hand it back as a nullable value.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        // Nothing checks that `kind` matches the runtime type of `target`; the caller must pair
        // them.
        this.kind = kind
        this.target = target
    }

    /**
     * Posts error code 0 on every call, with no state-tracker guard, unlike `onAdLoadFailed`,
     * which only posts after `markLoaded(false)` succeeds.
     */
    override fun onAdError(adView: AdView, error: AdError) {
        val controller = target as FullscreenAdController
        UiThread.post(ErrorTask(controller, error, 0))
    }

    /**
     * Only forwards `flag` to the builder when `condition` is true; a false condition leaves the
     * builder unchanged.
     */
    fun I1IIilIii1l(flag: Int, condition: Boolean) {
        val builder = target as I111liL11liIi.Il1LLLiiILiL1_2
        if (condition) {
            builder.IIiLLLI1IIi11(flag)
            return
        }
    }

    fun I1iIIilLII1ii(session: io.bidmachine.media3.exoplayer.drm.iilLiILi_2?) {}

    /**
     * The error is always logged. It is only re-posted to the dispatcher's handler when that
     * handler is non-null; otherwise the log entry is the only effect.
     */
    fun I1ilLlllLLLL(e: Exception) {
        io.bidmachine.media3.common.util.i1lLLiILI_2.IILiiIiLIi1i("Audio sink error", e)
        val dispatcher = (target as io.bidmachine.media3.exoplayer.audio.i1i1I11iii1_2).IL11ILll
        val handler = dispatcher.i1lLLiILI
        if (handler != null) {
            handler.post(io.bidmachine.media3.exoplayer.audio.iLlll1lIIL_2(dispatcher, e, 1))
        }
    }

    /**
     * Only an instance with kind 27 (an `HtmlAdForm` target) reports the failure; every other kind
     * drops the error.
     */
    override fun onError(error: AdError) {
        when (kind) {
            27 -> {
                (target as HtmlAdForm).onLoadFailed(error)
                return
            }
            else -> return
        }
    }

    /**
     * Handles elements whose content is bytes. For ids 161 and 163 it runs a block parser driven
     * by the extractor's `ILILilI1l1ll` state: 0 reads the track number, 1 reads the block header
     * and lacing sizes, 2 writes samples. Because that state lives on the extractor, the later id
     * 165 can see whether a block is in progress. The other ids copy their bytes into extractor or
     * track fields. An unknown id throws.
     */
    @Throws(io.bidmachine.media3.common.il1I1IlL11_2::class)
    fun II1LlI1i(id: Int, contentSize: Int, input: io.bidmachine.media3.extractor.ilLLiIilIIl) {
        val extractor = target as io.bidmachine.media3.extractor.mkv.IIILLlIi1IilI_2
        val varintReader = extractor.i1iL1ILlll1lL
        val tracks = extractor.IIILLlIi1IilI
        val intBuffer = extractor.IIiLLLI1IIi11
        val scratch = extractor.iLIIIIilI1ilI
        // Ids 161 and 163 share header and lacing parsing; they differ in how the keyframe flag is
        // chosen and in how samples are written below.
        if (id == 161 || id == 163) {
            // State 0 reads the track-number varint of up to 8 bytes, keeps its byte length in
            // `iilIilLll`, clears the block time to -9223372036854775807L and resets the scratch
            // buffer before moving to state 1.
            if (extractor.ILILilI1l1ll == 0) {
                extractor.iiIIILl11i = varintReader.i1iL1ILlll1lL(input, false, true, 8).toInt()
                extractor.iilIilLll = varintReader.IIILLlIi1IilI
                extractor.iIiLLLL1IlL = -9223372036854775807L
                extractor.ILILilI1l1ll = 1
                scratch.Il1iIlL1L(0)
            }
            // A block for an unknown track has its remaining payload skipped (content size minus
            // the track-number length), and the state returns to 0 so the next block starts fresh.
            val track = tracks.get(extractor.iiIIILl11i) as io.bidmachine.media3.extractor.mkv.i1iL1ILlll1lL_2?
            if (track == null) {
                input.skipFully(contentSize - extractor.iilIilLll)
                extractor.ILILilI1l1ll = 0
                return
            }
            Objects.requireNonNull(track.iiiI1llli)
            if (extractor.ILILilI1l1ll == 1) {
                // Loads three header bytes into scratch: bytes 0 and 1 hold the relative timecode
                // and byte 2 holds the flags.
                extractor.iLlll1lIIL(input, 3)
                // Lacing is taken from bits 1 and 2 of the flags byte, giving 0 to 3. For example
                // flags 0x02 give 1, 0x04 give 2, 0x06 give 3, and 0x80 gives 0.
                val lacing = (scratch.i1lLLiILI[2].toInt() and 6) shr 1
                // Without lacing the block is one sample filling the rest of the content. For
                // example a content size of 500 with a 1-byte track number gives 500 - 1 - 3 =
                // 496.
                if (lacing == 0) {
                    extractor.IIL11iiiI1 = 1
                    var sizes: IntArray? = extractor.illliIIl
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.illliIIl = sizes
                    sizes[0] = contentSize - extractor.iilIilLll - 3
                } else {
                    extractor.iLlll1lIIL(input, 4)
                    // The fourth header byte holds the sample count minus one, so 0x03 means 4
                    // samples and 0xFF means 256.
                    val sampleCount = (scratch.i1lLLiILI[3].toInt() and 0xff) + 1
                    extractor.IIL11iiiI1 = sampleCount
                    var sizes: IntArray? = extractor.illliIIl
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // The array grows to at least double its old size, or to the sample count
                        // if that is larger. Size 4 with 10 samples gives 10; size 8 with 10
                        // samples gives 16.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    extractor.illliIIl = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Each size is a run of bytes summed until a byte other than 255 is read.
                            var index = 0
                            var totalSize = 0
                            // Parsing starts at offset 4 because scratch bytes 0 to 3 hold the
                            // header and the sample count.
                            var offset = 4
                            var last: Int
                            while (true) {
                                // Only the first count-1 sizes are coded in the data; the loop
                                // stops before the last index, which is filled in after the loop.
                                last = extractor.IIL11iiiI1 - 1
                                if (index >= last) {
                                    break
                                }
                                extractor.illliIIl[index] = 0
                                while (true) {
                                    val next = offset + 1
                                    extractor.iLlll1lIIL(input, next)
                                    // Bytes 255, 255 and 10 give a size of 255 + 255 + 10 = 520,
                                    // and the sample then advances to the next index.
                                    val byteValue = scratch.i1lLLiILI[offset].toInt() and 0xff
                                    extractor.illliIIl[index] += byteValue
                                    val size = extractor.illliIIl[index]
                                    if (byteValue != 255) {
                                        totalSize += size
                                        index++
                                        offset = next
                                        break
                                    }
                                    offset = next
                                }
                            }
                            // The last sample's size is not coded in the data. It is obtained from
                            // the helper, which is passed the content size, the track-number
                            // length, the number of header bytes consumed so far, and the sum of
                            // the earlier sizes.
                            extractor.illliIIl[last] = androidx.compose.foundation.gestures.II1IlLi1iL_2.i1lLLiILI(
                                contentSize,
                                extractor.iilIilLll,
                                offset,
                                totalSize,
                            )
                        } else {
                            if (lacing != 3) {
                                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                                    "Unexpected lacing value: $lacing",
                                    null,
                                )
                            }
                            // Sizes are varints; all but the first are signed differences to the previous size.
                            var index = 0
                            var totalSize = 0
                            var offset = 4
                            var last: Int
                            while (true) {
                                last = extractor.IIL11iiiI1 - 1
                                if (index >= last) {
                                    break
                                }
                                extractor.illliIIl[index] = 0
                                var position = offset + 1
                                extractor.iLlll1lIIL(input, position)
                                // A first byte of zero has no marker bit, so the varint's length
                                // can't be determined and the block is rejected.
                                if (scratch.i1lLLiILI[offset].toInt() == 0) {
                                    throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                                        "No valid varint length mask found",
                                        null,
                                    )
                                }
                                // The position of the first set bit, counting from the top, gives
                                // the number of extra bytes. For example 0x81 has bit 0, so the
                                // value is 1 with no extra bytes; 0x40 0x05 has bit 1, so the
                                // value is 0 shifted left by 8, ORed with 5, giving 5.
                                var bit = 0
                                var end: Int
                                var value: Long
                                while (true) {
                                    if (bit >= 8) {
                                        value = 0L
                                        end = position
                                        break
                                    }
                                    val mask = 1 shl (7 - bit)
                                    if ((scratch.i1lLLiILI[offset].toInt() and mask) == 0) {
                                        bit++
                                        continue
                                    }
                                    end = position + bit
                                    extractor.iLlll1lIIL(input, end)
                                    // The marker bit is masked off the first byte, and the
                                    // following bytes are then appended in big-endian order.
                                    value = (scratch.i1lLLiILI[offset].toInt() and 0xff and mask.inv()).toLong()
                                    while (position < end) {
                                        value = (value shl 8) or (scratch.i1lLLiILI[position].toInt() and 0xff).toLong()
                                        position++
                                    }
                                    // Sizes after the first are signed differences, stored with a
                                    // bias of 2^(7*bit+6)-1. A 1-byte 0xBF gives 63 - 63 = 0, 0x80
                                    // gives 0 - 63 = -63, and 2-byte values use a bias of 8191.
                                    if (index > 0) {
                                        value -= (1L shl (bit * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The range is checked before `toInt`, so an out-of-range
                                // difference throws instead of being silently truncated.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                                        "EBML lacing sample size out of range.",
                                        null,
                                    )
                                }
                                var size = value.toInt()
                                val sampleSizes = extractor.illliIIl
                                // Each difference is added to the previous size. A first size of
                                // 100 followed by a difference of -63 gives 37.
                                if (index != 0) {
                                    size += sampleSizes[index - 1]
                                }
                                sampleSizes[index] = size
                                totalSize += size
                                index++
                                offset = end
                            }
                            extractor.illliIIl[last] = androidx.compose.foundation.gestures.II1IlLi1iL_2.i1lLLiILI(
                                contentSize,
                                extractor.iilIilLll,
                                offset,
                                totalSize,
                            )
                        }
                    } else {
                        // Fixed-size lacing splits the payload evenly using integer division.
                        // Content 1001, a 1-byte track number and 4 samples give (1001 - 1 - 4) /
                        // 4 = 249 per sample.
                        val size = contentSize - extractor.iilIilLll - 4
                        val count = extractor.IIL11iiiI1
                        Arrays.fill(sizes, 0, count, size / count)
                    }
                }
                val header = scratch.i1lLLiILI
                // Byte 0 is sign-extended by `toInt`, so the timecode is a signed 16-bit value.
                // Bytes 0xFF 0xFE give -256 | 254 = -2.
                val high = header[0].toInt() shl 8
                val relativeTimecode = (header[1].toInt() and 0xff) or high
                val clusterTimecode = extractor.il1I1IlL11
                // The block time is the scaled relative timecode plus the cluster time
                // `il1I1IlL11`, which is set by id 231 in `IiIIL11IIlL1l` and uses the same
                // scaling helper.
                extractor.I1ilLlllLLLL = extractor.iLIIL1IiL1i(relativeTimecode.toLong()) + clusterTimecode
                // The flag is 1 when the track's `iilLiILi` equals 2, or when id 163 has bit 0x80
                // set in the flags byte; every other combination gives 0.
                extractor.iIl11IIllIli =
                    if (track.iilLiILi != 2 && (id != 163 || (scratch.i1lLLiILI[2].toInt() and 0x80) != 128)) 0 else 1
                // Entering state 2 with the sample index at 0 lets the sample loops below work
                // from the parsed sizes.
                extractor.ILILilI1l1ll = 2
                extractor.iiIliILiIL = 0
            }
            // For id 163 every sample is written at once. Each one's time is offset by index *
            // `track.II1IlLi1iL` / 1000, so a value of 20000 puts sample 2 at 40 after the block
            // time. The state then returns to 0.
            if (id == 163) {
                while (true) {
                    val sampleIndex = extractor.iiIliILiIL
                    if (sampleIndex >= extractor.IIL11iiiI1) {
                        break
                    }
                    val sampleSize = extractor.IIiLLLI1IIi11(input, track, extractor.illliIIl[sampleIndex], false)
                    val blockTime = extractor.I1ilLlllLLLL
                    extractor.II1IlLi1iL(
                        track,
                        extractor.iiIliILiIL * track.II1IlLi1iL / 1000 + blockTime,
                        extractor.iIl11IIllIli,
                        sampleSize,
                        0,
                    )
                    extractor.iiIliILiIL++
                }
                extractor.ILILilI1l1ll = 0
                return
            }
            // For id 161 each sample is read with the final flag set to true, and the returned
            // value replaces that sample's stored size. The state stays at 2, which id 165 needs
            // later.
            while (true) {
                val sampleIndex = extractor.iiIliILiIL
                if (sampleIndex >= extractor.IIL11iiiI1) {
                    return
                }
                val sampleSizes = extractor.illliIIl
                sampleSizes[sampleIndex] = extractor.IIiLLLI1IIi11(input, track, sampleSizes[sampleIndex], true)
                extractor.iiIliILiIL++
            }
        }
        when (id) {
            165 -> {
                // Id 165 is only handled while a block is in state 2. Its data is kept only when
                // the block-add id from id 238 is 4 and the current track's codec string is
                // "V_VP9"; otherwise it is skipped.
                if (extractor.ILILilI1l1ll == 2) {
                    val track = tracks.get(extractor.iiIIILl11i) as io.bidmachine.media3.extractor.mkv.i1iL1ILlll1lL_2
                    val blockAddId = extractor.IlLliiiI
                    val additionalData = extractor.IILiiIiLIi1i_2
                    if (blockAddId == 4 && "V_VP9" == track.IIILLlIi1IilI) {
                        additionalData.Il1iIlL1L(contentSize)
                        input.readFully(additionalData.i1lLLiILI, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                    return
                }
            }
            16877 -> {
                // Every track-field write first calls `iilLiILi(id)` before it accesses the
                // current track `iIlIi1LIli`; the same pattern is used throughout both element
                // handlers.
                extractor.iilLiILi(id)
                val track = extractor.iIlIi1LIli
                val addIdType = track.iLlll1lIIL
                // The bytes are only stored when the track's `iLlll1lIIL`, set by id 16871, is one
                // of these two values; any other value skips the content.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val data = ByteArray(contentSize)
                track.iiIIILl11i = data
                input.readFully(data, 0, contentSize)
            }
            16981 -> {
                extractor.iilLiILi(id)
                val data = ByteArray(contentSize)
                extractor.iIlIi1LIli.iLIIL1IiL1i = data
                input.readFully(data, 0, contentSize)
            }
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                extractor.iilLiILi(id)
                // Here the bytes are read before `iilLiILi(id)` is called, and they are then
                // wrapped together with the constant 1.
                extractor.iIlIi1LIli.IIiLLLI1IIi11 = io.bidmachine.media3.extractor.il1I1IlL11_2(1, bytes, 0, 0)
            }
            21419 -> {
                // The value is right-aligned in a zeroed 4-byte buffer. For example 2 bytes 0x12
                // 0x34 produce 00 00 12 34, which is read from position 0 as 0x1234.
                Arrays.fill(intBuffer.i1lLLiILI, 0.toByte())
                input.readFully(intBuffer.i1lLLiILI, 4 - contentSize, contentSize)
                intBuffer.iILlIl1IilI1i(0)
                extractor.I1IIilIii1l = intBuffer.IiLlLiL().toInt()
            }
            25506 -> {
                extractor.iilLiILi(id)
                val data = ByteArray(contentSize)
                extractor.iIlIi1LIli.iILLIILii = data
                input.readFully(data, 0, contentSize)
            }
            30322 -> {
                extractor.iilLiILi(id)
                val data = ByteArray(contentSize)
                extractor.iIlIi1LIli.iIlIi1LIli = data
                input.readFully(data, 0, contentSize)
            }
            else -> throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI("Unexpected id: $id", null)
        }
    }

    /**
     * The impression event (1) is only posted when `markImpression` succeeds, so repeated
     * impressions post nothing.
     */
    override fun onAdImpression(adView: AdView) {
        val controller = target as FullscreenAdController
        if (!controller.stateTracker.markImpression()) {
            return
        }
        UiThread.post(EventTask(controller, 1))
    }

    fun IIL11iiiI1(value: String): Boolean {
        return false
    }

    override fun IILiiIiLIi1i(): Long {
        return 0L
    }

    /**
     * Empty items are skipped. The first non-empty item becomes the result, and each later one is
     * merged with the `exo_item_list` string. For ("", "English", "Stereo") the result is
     * "English" combined with "Stereo". `target` is only cast to `Resources` once a second
     * non-empty item appears.
     */
    fun joinItems(vararg items: String): String {
        var result = ""
        for (item in items) {
            if (item.length > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item
                } else {
                    result = (target as Resources).getString(
                        io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_item_list,
                        result,
                        item,
                    )
                }
            }
        }
        return result
    }

    /**
     * Finishing also counts as leaving the shown state, so event 0 is posted as in `onAdClosed`.
     * `session.finish()` runs on every call.
     */
    override fun onAdFinished(adView: AdView) {
        val controller = target as FullscreenAdController
        controller.session.finish()
        val tracker = controller.stateTracker
        if (tracker.markShown(false)) {
            UiThread.post(EventTask(controller, 0))
        }
        // Only the first call flips `finished`, so the Finished state and event 2 happen at most
        // once for each tracker.
        val compareAndSet = (tracker.finished as AtomicBoolean).compareAndSet(false, true)
        if (compareAndSet) {
            tracker.notifyState(StateEvent.Finished)
        }
        if (!compareAndSet) {
            return
        }
        UiThread.post(EventTask(controller, 2))
    }

    override fun ILIlLiLl1I(): Boolean {
        return true
    }

    /**
     * Event 0 is only posted when `markShown(false)` succeeds; `onAdFinished` goes through the
     * same gate.
     */
    override fun onAdClosed(adView: AdView) {
        val controller = target as FullscreenAdController
        if (!controller.stateTracker.markShown(false)) {
            return
        }
        UiThread.post(EventTask(controller, 0))
    }

    /**
     * Handles elements whose content is an integer. Some ids only validate a value and throw on
     * any value outside the accepted one; the rest store the value, sometimes converted, in the
     * extractor or in the current track. An unknown id is ignored rather than rejected.
     */
    @Throws(io.bidmachine.media3.common.il1I1IlL11_2::class)
    fun IiIIL11IIlL1l(id: Int, value: Long) {
        val extractor = target as io.bidmachine.media3.extractor.mkv.IIILLlIi1IilI_2
        when (id) {
            20529 -> if (value != 0L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "ContentEncodingOrder $value not supported",
                    null,
                )
            }
            20530 -> if (value != 1L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "ContentEncodingScope $value not supported",
                    null,
                )
            }
            131 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iilLiILi = value.toInt()
            }
            136 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.II1LlIll1lL = value == 1L
            }
            // The value is scaled by the same helper used for cluster and block timecodes.
            155 -> extractor.iIiLLLL1IlL = extractor.iLIIL1IiL1i(value)
            159 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iilIilLll = value.toInt()
            }
            176 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.ilLLiIilIIl = value.toInt()
            }
            179 -> {
                extractor.IlLL11iiiIlLL(id)
                extractor.iILlIl1IilI1i.IlLL11iiiIlLL(extractor.iLIIL1IiL1i(value))
            }
            186 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.IlLL1ILilL = value.toInt()
            }
            215 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.IlLL11iiiIlLL = value.toInt()
            }
            231 -> extractor.il1I1IlL11 = extractor.iLIIL1IiL1i(value)
            // This value is the block-add id that id 165 compares with 4.
            238 -> extractor.IlLliiiI = value.toInt()
            241 -> {
                // Only the first occurrence is recorded; `iL1IlIiI` then stays true, so later
                // values are ignored.
                if (!extractor.iL1IlIiI) {
                    extractor.IlLL11iiiIlLL(id)
                    extractor.IlILI1li.IlLL11iiiIlLL(value)
                    extractor.iL1IlIiI = true
                }
            }
            251 -> extractor.iiill11iILl = true
            16871 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iLlll1lIIL = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "ContentCompAlgo $value not supported",
                    null,
                )
            }
            // Only versions 1 and 2 are accepted; 0 or 3 throws.
            17029 -> if (value < 1L || value > 2L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "DocTypeReadVersion $value not supported",
                    null,
                )
            }
            17143 -> if (value != 1L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "EBMLReadVersion $value not supported",
                    null,
                )
            }
            18401 -> if (value != 5L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "ContentEncAlgo $value not supported",
                    null,
                )
            }
            18408 -> if (value != 1L) {
                throw io.bidmachine.media3.common.il1I1IlL11_2.i1lLLiILI(
                    "AESSettingsCipherMode $value not supported",
                    null,
                )
            }
            // The stored value is offset by `ILIi1L11I1l`.
            21420 -> extractor.II1LlI1i = value + extractor.ILIi1L11I1l
            21432 -> {
                val mode = value.toInt()
                extractor.iilLiILi(id)
                // The values are remapped as 0→0, 1→2, 3→1 and 15→3; any other value leaves the
                // track field as it was.
                when (mode) {
                    0 -> extractor.iIlIi1LIli.I1iIIilLII1ii = 0
                    1 -> extractor.iIlIi1LIli.I1iIIilLII1ii = 2
                    3 -> extractor.iIlIi1LIli.I1iIIilLII1ii = 1
                    15 -> extractor.iIlIi1LIli.I1iIIilLII1ii = 3
                }
            }
            21680 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.I11iLlLIiIi1l = value.toInt()
            }
            21682 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.ILIi1L11I1l = value.toInt()
            }
            21690 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.IliiL1LliI1i = value.toInt()
            }
            21930 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iIll1i11 = value == 1L
            }
            21938 -> {
                extractor.iilLiILi(id)
                val track = extractor.iIlIi1LIli
                // This case, and id 21947, also sets the track's `I1IIilIii1l` flag.
                track.I1IIilIii1l = true
                track.IILiiIiLIi1i = value.toInt()
            }
            21998 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.ILill1111LIIi = value.toInt()
            }
            22186 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iiill11iILl = value
            }
            22203 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iIiLlilIi = value
            }
            25188 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.iIl11IIllIli = value.toInt()
            }
            30114 -> extractor.iIiLlilIi = value
            30321 -> {
                extractor.iilLiILi(id)
                // Only 0 to 3 are copied; any other value leaves the field unchanged.
                when (value.toInt()) {
                    0 -> extractor.iIlIi1LIli.IiiiiI1li = 0
                    1 -> extractor.iIlIi1LIli.IiiiiI1li = 1
                    2 -> extractor.iIlIi1LIli.IiiiiI1li = 2
                    3 -> extractor.iIlIi1LIli.IiiiiI1li = 3
                }
            }
            2352003 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.II1IlLi1iL = value.toInt()
            }
            2807729 -> extractor.IiiiiI1li = value
            21945 -> {
                extractor.iilLiILi(id)
                // Values 1 and 2 are swapped when stored; any other value is ignored.
                when (value.toInt()) {
                    1 -> extractor.iIlIi1LIli.Il1iIlL1L = 2
                    2 -> extractor.iIlIi1LIli.Il1iIlL1L = 1
                }
            }
            21946 -> {
                extractor.iilLiILi(id)
                val transfer = io.bidmachine.media3.common.ILill1111LIIi.ILill1111LIIi(value.toInt())
                // -1 from the mapping means no match, so the track keeps its earlier value.
                if (transfer != -1) {
                    extractor.iIlIi1LIli.i1i1I11iii1 = transfer
                }
            }
            21947 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.I1IIilIii1l = true
                val colorSpace = io.bidmachine.media3.common.ILill1111LIIi.II1IlLi1iL(value.toInt())
                if (colorSpace != -1) {
                    extractor.iIlIi1LIli.II1LlI1i = colorSpace
                }
            }
            21948 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.Il1LL1lLLIl = value.toInt()
            }
            21949 -> {
                extractor.iilLiILi(id)
                extractor.iIlIi1LIli.il1I1IlL11 = value.toInt()
            }
        }
    }

    /**
     * The error (code 1) is only posted when `markLoaded(false)` succeeds; `onAdLoaded` goes
     * through the same method with true.
     */
    override fun onAdLoadFailed(adView: AdView, error: AdError) {
        val controller = target as FullscreenAdController
        if (!controller.stateTracker.markLoaded(false)) {
            return
        }
        UiThread.post(ErrorTask(controller, error, 1))
    }

    override fun onAdClicked(adView: AdView, clickData: ClickData?) {
        val controller = target as FullscreenAdController
        val tracker = controller.stateTracker
        // The Clicked state is reported only once, but the click payload below is posted on every
        // click.
        if ((tracker.clicked as AtomicBoolean).compareAndSet(false, true)) {
            tracker.notifyState(StateEvent.Clicked)
        }
        UiThread.post(PayloadTask(1, controller, clickData))
    }

    override fun onResult(result: VerificationResult) {
        val ad = target as NativeAdObject
        // Verified data is passed on only when the check succeeded, but the click is reported
        // either way.
        if (result.verified) {
            ad.getAdProcessCallback().processClickVerified(result.data)
        }
        NativeAdObject.notifyClicked(ad)
    }

    fun Il1LL1lLLIl(): io.bidmachine.media3.decoder.i1lLLiILI_2? {
        return null
    }

    /**
     * Builds the track's role text from its role flags: 2 alternate, 4 supplementary, 8
     * commentary, and either bit of 0x440 closed captions. For example flags 0x0A give the
     * alternate and commentary strings joined by `joinItems`; flags 0 give "".
     */
    fun buildRoleString(format: io.bidmachine.media3.common.IlLL1ILilL_2): String {
        val resources = target as Resources
        val roleFlags = format.II1IlLi1iL
        var string: String
        if ((roleFlags and 2) != 0) {
            string = resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_role_alternate)
        } else {
            string = ""
        }
        if ((roleFlags and 4) != 0) {
            string = joinItems(
                string,
                resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_role_supplementary),
            )
        }
        if ((roleFlags and 8) != 0) {
            string = joinItems(
                string,
                resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_role_commentary),
            )
        }
        if ((roleFlags and 0x440) != 0) {
            return joinItems(
                string,
                resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_role_closed_captions),
            )
        }
        return string
    }

    fun IlILI1li(): Int {
        return 1
    }

    override fun IlLL11iiiIlLL(timeUs: Long, durationUs: Long): Long {
        return 0L
    }

    /**
     * Broken-creative reports are dropped once the tracker is destroyed; otherwise payload 2 is
     * posted.
     */
    override fun onBrokenCreative(adView: AdView, brokenCreativeEvent: BrokenCreativeEvent) {
        val controller = target as FullscreenAdController
        if ((controller.stateTracker.destroyed as AtomicBoolean).get()) {
            return
        }
        UiThread.post(PayloadTask(2, controller, brokenCreativeEvent))
    }

    /**
     * The same target is returned for any index.
     */
    override fun IliiL1LliI1i(index: Long): io.bidmachine.media3.exoplayer.dash.manifest.iLIIL1IiL1i? {
        return target as io.bidmachine.media3.exoplayer.dash.manifest.iLIIL1IiL1i?
    }

    override fun onActionEvent(
        adView: AdView,
        actionEvent: ActionEvent,
        callback: actions.ActionCallback?,
    ) {
        val controller = target as FullscreenAdController
        if ((controller.stateTracker.destroyed as AtomicBoolean).get()) {
            return
        }
        // This call uses the same destroyed guard as `onBrokenCreative`, then posts a task with
        // the controller, event, callback and code 11.
        UiThread.post(io.appmetrica.analytics.impl.iLlll1lIIL_2(controller, actionEvent, callback, 11))
    }

    override fun onComplete() {
        val dispatcher = (target as CountdownAdForm).eventDispatcher
        dispatcher.dispatch(EventType.OnComplete)
    }

    override fun getTimeUs(index: Long): Long {
        return 0L
    }

    /**
     * Builds the text used to name a track. The language's display name is shown in the display
     * locale (on API 24 and later the DISPLAY category is used) and its first code point is
     * capitalised, so a tag such as "fr" shows as "French" in an English display locale. An empty
     * or "und" tag gives no name. The name is then joined with the role text.
     */
    fun buildLanguageOrLabel(format: io.bidmachine.media3.common.IlLL1ILilL_2): String {
        val language = format.IlLL11iiiIlLL
        val label = format.i1iL1ILlll1lL
        var displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale: Locale
            if (io.bidmachine.media3.common.util.Iililli1lI_2.i1lLLiILI >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                displayLocale = Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Using a code-point offset keeps a surrogate pair whole. If this throws, the
                    // display name is kept uncapitalised.
                    val firstCodePointEnd = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, firstCodePointEnd).uppercase(displayLocale) +
                        displayName.substring(firstCodePointEnd)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val result = joinItems(displayName, buildRoleString(format))
        // The label is only used when both the language name and the role text are empty; a null
        // or empty label gives "".
        return if (TextUtils.isEmpty(result)) (if (TextUtils.isEmpty(label)) "" else label) else result
    }

    /**
     * Returns the given duration unchanged, whatever the index.
     */
    override fun i1iL1ILlll1lL(index: Long, durationUs: Long): Long {
        return durationUs
    }

    override fun iILLIILii(durationUs: Long): Long {
        return 1L
    }

    fun iILlIl1IilI1i(): UUID {
        return io.bidmachine.media3.common.II1IlLi1iL_2.i1lLLiILI
    }

    /**
     * Counts down pending preparations, and only when the count reaches zero or below builds the
     * combined track groups and notifies the callback.
     */
    fun iIiLLLL1IlL() {
        val mediaPeriod = target as io.bidmachine.media3.exoplayer.hls.IIiLLLI1IIi11
        if (--mediaPeriod.iiIliILiIL > 0) {
            return
        }
        // Two passes are made: the first sums each wrapper's group count to size the array, and
        // the second copies groups in wrapper order. Wrappers with 2 and 3 groups fill indices 0–1
        // and 2–4. `IIiLLLI1IIi11()` is called before each read of `II11I1iI`.
        var totalGroupCount = 0
        for (wrapper in mediaPeriod.illliIIl) {
            wrapper.IIiLLLI1IIi11()
            totalGroupCount += wrapper.II11I1iI.i1lLLiILI
        }
        val trackGroups = arrayOfNulls<iilIilLll_2>(totalGroupCount)
        var groupIndex = 0
        for (wrapper in mediaPeriod.illliIIl) {
            wrapper.IIiLLLI1IIi11()
            val groupCount = wrapper.II11I1iI.i1lLLiILI
            var i = 0
            while (i < groupCount) {
                wrapper.IIiLLLI1IIi11()
                trackGroups[groupIndex] = wrapper.II11I1iI.i1lLLiILI(i)
                i++
                groupIndex++
            }
        }
        mediaPeriod.IIL11iiiI1 = ii11Iii1LII1l_2(*trackGroups)
        mediaPeriod.iIiLLLL1IlL.IIiLLLI1IIi11(mediaPeriod)
    }

    override fun iIlIi1LIli(durationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    /**
     * Names a track for display. It first works out the type (2 video, 1 audio, -1 unknown) from
     * the MIME type, then from the codecs string, then from the dimensions, the channel count or
     * `il1I1IlL11`. It then joins the parts for that type. If the result is empty, it falls back
     * to the language or to the unknown-track string.
     */
    fun iL1IlIiI(format: io.bidmachine.media3.common.IlLL1ILilL_2): String {
        val resources = target as Resources
        val sampleMimeType = format.ilLLiIilIIl
        val bitrate = format.iLIIL1IiL1i
        val channelCount = format.Il1LL1lLLIl
        val height = format.IiLlLiL
        val width = format.Iililli1lI
        val codecs = format.IIiLLLI1IIi11
        var trackType = io.bidmachine.media3.common.Il1LL1lLLIl_2.iLIIIIilI1ilI(sampleMimeType)
        if (trackType == -1) {
            if (io.bidmachine.media3.common.Il1LL1lLLIl_2.iLIIL1IiL1i(codecs) == null) {
                if (io.bidmachine.media3.common.Il1LL1lLLIl_2.i1iL1ILlll1lL(codecs) == null) {
                    // When neither the MIME type nor the codecs decide, any known width or height
                    // means video, and a known channel count or `il1I1IlL11` means audio.
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount == -1 && format.il1I1IlL11 == -1) {
                        trackType = -1
                    } else {
                        trackType = 1
                    }
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }
        val empty = ""
        val name: String
        if (trackType == 2) {
            name = joinItems(
                buildRoleString(format),
                if (width != -1 && height != -1) {
                    resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_resolution, width, height)
                } else {
                    ""
                },
                if (bitrate != -1) {
                    // The bitrate is shown in megabits, so 2500000 becomes 2.5.
                    resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_bitrate, bitrate / 1E06F)
                } else {
                    empty
                },
            )
        } else if (trackType == 1) {
            name = joinItems(
                buildLanguageOrLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // Channel counts map as 1 mono, 2 stereo, 6 or 7 5.1, 8 7.1; any other count,
                    // such as 3, uses the generic surround string.
                    when (channelCount) {
                        1 -> resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_mono)
                        2 -> resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_stereo)
                        6, 7 -> resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_surround_5_point_1)
                        8 -> resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_surround_7_point_1)
                        else -> resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) {
                    resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_bitrate, bitrate / 1E06F)
                } else {
                    empty
                },
            )
        } else {
            name = buildLanguageOrLabel(format)
        }
        if (name.length != 0) {
            return name
        }
        val language = format.IlLL11iiiIlLL
        // A language made only of characters up to space counts as blank and is not shown; in that
        // case the plain unknown string is used.
        if (language != null && !language.trim { it <= ' ' }.isEmpty()) {
            return resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_unknown_name, language)
        }
        return resources.getString(io.bidmachine.media3.ui.iIiLLLL1IlL_2.exo_track_unknown)
    }

    /**
     * Privacy-sheet requests post payload 0 with no state guard.
     */
    override fun onPrivacySheetRequested(adView: AdView, privacySheetParams: PrivacySheetParams) {
        val controller = target as FullscreenAdController
        UiThread.post(PayloadTask(0, controller, privacySheetParams))
    }

    override fun iLIIL1IiL1i(durationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    /**
     * The shown event (3) is only posted when `markShown(true)` succeeds.
     */
    override fun onAdShown(adView: AdView) {
        val controller = target as FullscreenAdController
        if (!controller.stateTracker.markShown(true)) {
            return
        }
        UiThread.post(EventTask(controller, 3))
    }

    fun iiIliILiIL(session: io.bidmachine.media3.exoplayer.drm.iilLiILi_2?) {}

    override fun iilLiILi(durationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    fun il1I1IlL11(): io.bidmachine.media3.exoplayer.drm.IIILLlIi1IilI_2? {
        return target as io.bidmachine.media3.exoplayer.drm.IIILLlIi1IilI_2?
    }

    /**
     * Passes the media period back to its callback's `ilLLiIilIIl`.
     */
    override fun ilLLiIilIIl(source: io.bidmachine.media3.exoplayer.hls.I11iLlLIiIi1l_2) {
        val mediaPeriod = target as io.bidmachine.media3.exoplayer.hls.IIiLLLI1IIi11
        mediaPeriod.iIiLLLL1IlL.ilLLiIilIIl(mediaPeriod)
    }

    /**
     * Returns a capability value from the MIME type. A non-image or null type gives 0. An image
     * type gives 4 when the platform can decode it: AVIF needs API 34, HEIC and HEIF need API 26,
     * and JPEG, WebP, BMP and PNG need no minimum. Any other image type gives 1. So "image/heic"
     * on API 25 gives 1.
     */
    fun illliIIl(format: io.bidmachine.media3.common.IlLL1ILilL_2): Int {
        val mimeType = format.ilLLiIilIIl
        if (mimeType != null && io.bidmachine.media3.common.Il1LL1lLLIl_2.Ill1L1lILi1(mimeType)) {
            val sdkInt = io.bidmachine.media3.common.util.Iililli1lI_2.i1lLLiILI
            val imageType = when (mimeType) {
                "image/avif" -> 0
                "image/heic" -> 1
                "image/heif" -> 2
                "image/jpeg" -> 3
                "image/webp" -> 4
                "image/bmp" -> 5
                "image/png" -> 6
                else -> -1
            }
            when (imageType) {
                0 -> if (sdkInt >= 34) {
                    return io.bidmachine.media3.exoplayer.IIILLlIi1IilI_2.i1iL1ILlll1lL(4, 0, 0, 0)
                }
                1, 2 -> if (sdkInt >= 26) {
                    return io.bidmachine.media3.exoplayer.IIILLlIi1IilI_2.i1iL1ILlll1lL(4, 0, 0, 0)
                }
                3, 4, 5, 6 -> return io.bidmachine.media3.exoplayer.IIILLlIi1IilI_2.i1iL1ILlll1lL(4, 0, 0, 0)
            }
            return io.bidmachine.media3.exoplayer.IIILLlIi1IilI_2.i1iL1ILlll1lL(1, 0, 0, 0)
        }
        return io.bidmachine.media3.exoplayer.IIILLlIi1IilI_2.i1iL1ILlll1lL(0, 0, 0, 0)
    }

    override fun onAdExpired(adView: AdView) {
        val controller = target as FullscreenAdController
        val tracker = controller.stateTracker
        // Only the first expiry flips `expired`, so the Expired state and event 5 happen at most
        // once.
        val compareAndSet = (tracker.expired as AtomicBoolean).compareAndSet(false, true)
        if (compareAndSet) {
            tracker.notifyState(StateEvent.Expired)
        }
        if (!compareAndSet) {
            return
        }
        UiThread.post(EventTask(controller, 5))
    }

    /**
     * The loaded event (4) is only posted when `markLoaded(true)` succeeds.
     */
    override fun onAdLoaded(adView: AdView) {
        val controller = target as FullscreenAdController
        if (!controller.stateTracker.markLoaded(true)) {
            return
        }
        UiThread.post(EventTask(controller, 4))
    }

    override fun onSuccess(result: Any) {
        // Kind 27 passes the result to the `HtmlAdForm` as a String. Every other kind expects a
        // Bitmap and a `CountdownAdForm` whose view is an ImageView.
        when (kind) {
            27 -> {
                val html = result as String
                (target as HtmlAdForm).onLoadSucceeded(html)
                return
            }
            else -> {
                val bitmap = result as Bitmap
                ((target as CountdownAdForm).view as ImageView).setImageBitmap(bitmap)
                return
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Builds a fresh target for the listed kinds, for example the builder that `I1IIilIii1l`
        // casts for kind 5. Every other kind gets a `BridgeTarget`.
        target = when (kind) {
            5 -> I111liL11liIi.Il1LLLiiILiL1_2()
            12 -> io.bidmachine.media3.exoplayer.hls.IlLL11iiiIlLL_2(5, 1.0F, false)
            14 -> SparseArray<Any>()
            15 -> io.bidmachine.media3.exoplayer.analytics.IIILLlIi1IilI_2(20)
            17 -> illiIll11.IlLL1ILilL_2(20)
            else -> BridgeTarget()
        }
    }

    /**
     * `joinItems`, `buildRoleString` and `iL1IlIiI` need an instance built with this constructor.
     */
    constructor(resources: Resources) {
        kind = 23
        target = resources
    }

    constructor(audioAttributes: io.bidmachine.media3.common.IlLL11iiiIlLL_2?) {
        kind = 4
        // The builder starts with content type 0, flags 0 and usage 1. The passed attributes are
        // not read, and the built `AudioAttributes` becomes the target.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = io.bidmachine.media3.common.util.Iililli1lI_2.i1lLLiILI
        // Extra builder settings are applied through version-gated helpers: one from API 29 and
        // one from API 32.
        if (sdkInt >= 29) {
            com.google.firebase.messaging.IILiiIiLIi1i.iLlll1lIIL(builder)
        }
        if (sdkInt >= 32) {
            io.bidmachine.media3.common.IIILLlIi1IilI_2.i1lLLiILI(builder)
        }
        target = builder.build()
    }

    /**
     * Uses kind 22 and stores only the UUID as the target.
     */
    constructor(uuid: UUID?, flags: Int, data: ByteArray?, uuids: Array<UUID>?) {
        kind = 22
        target = uuid
    }
}
