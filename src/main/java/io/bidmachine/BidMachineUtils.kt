/*
 * Collects unrelated static helpers in the companion of an abstract class: binary parsers for
 * spherical projection meshes and WAV chunk headers, a lazily created shared task scheduler, a
 * suspend copier from a byte channel to an OutputStream, expression and JS value helpers, drawable
 * rendering and screenshot capture, request-factory builders, and converters into protobuf values
 * and viewability models. Only getTaskExecutor reads or writes a companion field; the other
 * helpers work on their arguments alone. The mesh path is the one multi-step chain:
 * parseSphericalMeshes checks the header, optionally inflates the payload, walks its boxes and
 * hands each mesh box to parseMesh, which reads bit-packed zigzag deltas through readZigZag. The
 * protobuf converters recurse into each other: toProtoValue and toProtoStruct delegate to
 * toProtoValueBuilder, which calls back into toProtoStruct for maps and into toProtoNumberValue
 * for numbers.
 */
package io.bidmachine

import app.adapters.DispatchAdapter
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import bytebuffer.BufferChecks
import calls.CapturedCall
import com.melnelia.popcolor.main.MainActivity
import com.explorestack.protobuf.BoolValue
import com.explorestack.protobuf.ListValue
import com.explorestack.protobuf.StringValue
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.ParsableBitArray
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.spherical.Projection
import compat.CloseableCompat
import components.Dependencies
import components.ProvidedFactory
import components.RequestFactory
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.coroutines.SuspendFunctionWrapper
import app.coroutines.WrappedSuspendCall
import dimensions.SinkWriter
import expressions.IndexAssignHost
import expressions.MemberAccess
import app.flow3.MemberAssignmentExpression
import expressions.NamedAssignment
import expressions.NamedVariable
import expressions.PropertyAssignHost
import io.bidmachine.core.ErrorReporter
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration
import io.bidmachine.protobuf.sdk.VisibilityMetric
import io.bidmachine.rendering.internal.screenshot.PixelCopyCallback
import io.bidmachine.rendering.internal.screenshot.ScreenshotListener
import io.bidmachine.util.PreferencesUtils
import io.bidmachine.util.ViewUtils
import io.bidmachine.util.viewabilitytracker.metric.GeometryViewabilityMetric
import io.bidmachine.util.viewabilitytracker.metric.LifecycleViewabilityMetric
import io.bidmachine.util.viewabilitytracker.metric.LifecycleViewabilityState
import io.bidmachine.util.viewabilitytracker.metric.OverlapViewabilityMetric
import io.bidmachine.util.viewabilitytracker.metric.OverlapViewabilityScope
import io.bidmachine.util.viewabilitytracker.metric.ViewabilityScope
import io.bidmachine.util.viewabilitytracker.metric.VisibilityViewabilityMetric
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent
import io.bidmachine.util.viewabilitytracker.model.ViewabilityRuleModel
import io.bidmachine.utils.task.TaskScheduler
import io.bidmachine.utils.task.ThreadPoolTaskScheduler
import io.ktor.utils.io.ILIi1L11I1l
import app.continuation.FlowValue
import jsruntime.JsFunction
import jsruntime.JsObject
import jsruntime.PageSource
import app.libversion.LibraryVersion
import app.obrivex.MultiValueMap
import rounding.DoubleRounding
import scaling.ScaleCalculator
import layout.dimension.Size2
import sorting.RequirementComparator
import viewabilityconfig.ViewabilityConfig
import viewabilitytiming.RuleTiming
import wav.WavChunkHeader
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Subclasses supply processQueue; every other member sits in the companion and is reachable
 * statically, also from Java through the JvmStatic and JvmField annotations.
 */
abstract class BidMachineUtils {
    abstract fun processQueue(queue: ArrayList<Any?>)

    companion object {
        @JvmField
        var mainActivity: MainActivity? = null

        @JvmField
        var pendingCount = 0

        @JvmField
        var application: Application? = null

        // Written only inside getTaskExecutor under the class lock; Volatile makes a scheduler
        // stored by one thread visible to the unlocked first read that another thread does in that
        // method.
        @Volatile
        @JvmField
        var taskExecutor: ThreadPoolTaskScheduler? = null

        // Returns the meshes found in a projection payload, or null when any check fails: the
        // first byte must be 0, the encoding tag must be one of the two accepted values, every box
        // size must stay inside the data, and every mesh box must parse. A payload with no mesh
        // boxes gives an empty list, not null.
        @JvmStatic
        fun parseSphericalMeshes(data: ParsableByteArray): ArrayList<Projection.Mesh>? {
            // Reassigned to the inflated buffer in the compressed case, so the box walk below
            // reads whichever buffer holds the plain bytes.
            var data = data
            val meshes = ArrayList<Projection.Mesh>()
            if (data.readUnsignedByte() != 0) {
                return null
            }
            // Skips the seven bytes between the leading byte and the encoding tag, so the tag is
            // read from offset 8.
            data.skipBytes(7)
            val type = data.readInt()
            // "dfl8": deflate-compressed mesh data
            if (type == 1684433976) {
                val inflatedData = ParsableByteArray()
                var inflater: Inflater? = null
                try {
                    // Passing true selects raw deflate data with no zlib header or trailing
                    // checksum.
                    inflater = Inflater(true)
                    data = if (!Util.inflate(data, inflatedData, inflater)) {
                        return null
                    } else {
                        inflatedData
                    }
                } finally {
                    // Runs on both the successful path and the early return inside try, releasing
                    // the Inflater's native memory either way.
                    inflater?.end()
                }
            // "raw ": uncompressed mesh data
            } else if (type != 1918990112) {
                return null
            }
            // Each box starts with a 4-byte size that counts from the box start, including the
            // size and type fields; e.g. a box at position 0 with size 100 puts the next box at
            // 100.
            var position = data.getPosition()
            val limit = data.limit()
            while (position < limit) {
                val size = data.readInt()
                val nextPosition = position + size
                // Rejects sizes that are zero, negative or that overflow, all of which make
                // nextPosition not greater than position, and boxes running past limit; e.g. limit
                // 200, position 120, size 100 gives 220 and null.
                if (nextPosition <= position || nextPosition > limit) {
                    return null
                }
                val nestedType = data.readInt()
                // "mesh" box
                if (nestedType == 1835365224) {
                    val mesh = parseMesh(data)
                    if (mesh == null) {
                        return null
                    } else {
                        meshes.add(mesh)
                    }
                }
                // Jumping to nextPosition skips boxes of other types whole and ignores any bytes
                // parseMesh left unread inside a mesh box.
                data.setPosition(nextPosition)
                position = nextPosition
            }
            return meshes
        }

        // Reads one mesh box body: a table of float components, then triangle entries of five
        // delta-coded indexes into that table, then sub-meshes whose vertices select entries by
        // delta-coded index. A count above its cap or any index out of range yields null.
        private fun parseMesh(data: ParsableByteArray): Projection.Mesh? {
            // ------------------------------------------------------
            // Vertices
            // ------------------------------------------------------
            val vertexCount = data.readInt()
            // prevent excess memory allocation
            if (vertexCount > 10000) {
                return null
            }
            // Reads vertexCount 4-byte floats as single components, not xyz triples, since each of
            // the five entry slots indexes this table on its own.
            val vertexData = FloatArray(vertexCount) { data.readFloat() }

            // ------------------------------------------------------
            // Triangles
            // ------------------------------------------------------
            val triangleCount = data.readInt()
            if (triangleCount > 32000) {
                return null
            }

            val log2 = Math.log(2.0)
            // The number of bits used for each index delta into vertexData
            val vertexCountBits = Math.ceil(Math.log(vertexCount * 2.toDouble()) / log2).toInt()
            // Switches to bit-level reading over the same backing array, starting at the current
            // byte offset times 8, because the index stream is not byte aligned.
            val bitArray = ParsableBitArray(data.getData())
            bitArray.setPosition(data.getPosition() * 8)
            // five values per entry, each looked up in vertexData
            val vertices = FloatArray(triangleCount * 5)
            // Keeps the previous index of each of the five slots, all starting at 0; each new
            // index is that slot's previous value plus the decoded delta.
            val triangleData = IntArray(5)
            var outVertexIndex = 0
            for (i in 0 until triangleCount) {
                for (j in 0 until 5) {
                    // e.g. slot previous value 12 and raw bits 5: readZigZag gives -3, so the
                    // index is 9 and vertices receives vertexData[9].
                    val index = readZigZag(bitArray, vertexCountBits) + triangleData[j]
                    // make sure index is valid
                    if (index >= vertexCount || index < 0) {
                        return null
                    }
                    vertices[outVertexIndex++] = vertexData[index]
                    triangleData[j] = index
                }
            }
            // pad to byte boundary
            bitArray.setPosition((bitArray.getPosition() + 7) and 7.inv())

            // ------------------------------------------------------
            // Sub meshes
            // ------------------------------------------------------
            val subMeshCount = bitArray.readBits(32)
            val subMeshes = arrayOfNulls<Projection.SubMesh>(subMeshCount)
            for (i in 0 until subMeshCount) {
                val textureId = bitArray.readBits(8)
                val drawMode = bitArray.readBits(8)
                val subMeshVertexCount = bitArray.readBits(32)
                if (subMeshVertexCount > 128000) {
                    return null
                }
                // Sub-mesh indexes address triangle entries, so the width comes from
                // triangleCount; e.g. 1000 entries give log2(2000) of about 10.97, so 11 bits.
                val indexBits = Math.ceil(Math.log(triangleCount * 2.toDouble()) / log2).toInt()
                val positions = FloatArray(subMeshVertexCount * 3)
                val textureCoords = FloatArray(subMeshVertexCount * 2)
                var index = 0
                for (j in 0 until subMeshVertexCount) {
                    // Unlike the triangle loop, one running index accumulates deltas across all
                    // vertices of this sub-mesh and restarts at 0 for the next sub-mesh.
                    index += readZigZag(bitArray, indexBits)
                    // make sure index is valid
                    if (index < 0 || index >= triangleCount) {
                        return null
                    }
                    // Each entry holds five floats, three position components then two texture
                    // coordinates, so entry 4 starts at vertices[20].
                    val source = index * 5
                    // xyz
                    positions[j * 3] = vertices[source]
                    positions[j * 3 + 1] = vertices[source + 1]
                    positions[j * 3 + 2] = vertices[source + 2]
                    // uv
                    textureCoords[j * 2] = vertices[source + 3]
                    textureCoords[j * 2 + 1] = vertices[source + 4]
                }
                subMeshes[i] = Projection.SubMesh(textureId, positions, textureCoords, drawMode)
            }
            // Once the loop completes, every slot of subMeshes has been filled, so the spread
            // passes no nulls.
            return Projection.Mesh(*subMeshes)
        }

        // Returns the first header whose id equals targetChunkId; each other chunk is skipped by 8
        // bytes plus its declared size before the next header is read.
        @JvmStatic
        @Throws(IOException::class)
        fun findWavChunk(
            targetChunkId: Int,
            input: ExtractorInput,
            tmp: ParsableByteArray
        ): WavChunkHeader {
            var chunkHeader = WavChunkHeader.read(input, tmp)
            while (chunkHeader.id != targetChunkId) {
                // Hands the unmatched id, a message and a tag to a helper before skipping; its
                // result is not used.
                com.bytedance.sdk.openadsdk.activity.single.i1lLLiILI_2.ILIi1L11I1l(
                    chunkHeader.id,
                    "Ignoring unknown WAV chunk: ",
                    "WavHeaderReader"
                )

                // 8 header bytes plus the chunk payload
                val bytesToSkip = 8L + chunkHeader.size
                if (bytesToSkip > Int.MAX_VALUE) {
                    throw ParserException.createForUnsupportedContainerFeature(
                        "Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id
                    )
                }
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = WavChunkHeader.read(input, tmp)
            }
            return chunkHeader
        }

        // Checks only the container id of the first header and the 4-byte form type after it; both
        // must match for true, and a wrong form type is also logged with its value.
        @JvmStatic
        @Throws(IOException::class)
        fun isWavFile(input: ExtractorInput): Boolean {
            // Eight bytes fit a chunk header's id and size, and the same buffer is reused for the
            // 4-byte form type.
            val scratch = ParsableByteArray(8)
            val riffHeader = WavChunkHeader.read(input, scratch)
            // "RIFF" or "RF64"
            if (riffHeader.id != 1380533830 && riffHeader.id != 1380333108) {
                return false
            }
            input.peekFully(scratch.getData(), 0, 4)

            // peekFully writes into offset 0 of the backing array, so the position is set back to
            // 0 before readInt interprets those bytes.
            scratch.setPosition(0)
            val type = scratch.readInt()
            // "WAVE"
            if (type != 1463899717) {
                Log.e("WavHeaderReader", "Unsupported form type: $type")
                return false
            }
            return true
        }

        // Lazily creates one ThreadPoolTaskScheduler shared by all callers. The unlocked read
        // serves the common case once the field is set; the second read under the class lock stops
        // two threads that both saw null from each creating and storing its own scheduler.
        @JvmStatic
        fun getTaskExecutor(): TaskScheduler {
            val executor = taskExecutor
            if (executor != null) {
                return executor
            }

            synchronized(BidMachineUtils::class.java) {
                val doubleCheckExecutor = taskExecutor
                if (doubleCheckExecutor != null) {
                    return doubleCheckExecutor
                }

                val newExecutor = ThreadPoolTaskScheduler()
                taskExecutor = newExecutor
                return newExecutor
            }
        }

        // Copies at most limit bytes from channel into output and returns the count copied. A
        // negative limit throws IllegalArgumentException from require; a limit of 0 returns 0
        // without touching the channel, since the loop condition fails at once.
        @JvmStatic
        suspend fun copyChannelTo(
            channel: ILIi1L11I1l,
            output: OutputStream,
            limit: Long
        ): Long {
            require(!(limit < 0)) { "Limit shouldn't be negative: $limit" }

            var bytesCopied: Long = 0

            // Each pass drains the channel's current buffer into output, up to what remains of
            // limit. The loop repeats while channel.iLIIL1IiL1i() is false and limit is not reached.
            while (!channel.iLIIL1IiL1i() && bytesCopied < limit) {
                if (channel.ILill1111LIIi().exhausted()) {
                    channel.iLlll1lIIL(1)
                }
                // The count is taken from the buffer size before draining, capped by what remains
                // of limit, so it matches what the inner loop writes.
                val buffer = channel.ILill1111LIIi()
                // e.g. limit 10000 with 8192 already copied and 4096 bytes buffered: remaining is
                // min(4096, 1808) = 1808, only part of the buffer is written, and the outer loop
                // then ends because bytesCopied reaches limit.
                var remaining = minOf(buffer.size, limit - bytesCopied)
                bytesCopied += remaining
                BufferChecks.checkOffsetAndCount(buffer.size, remaining)
                while (remaining > 0L) {
                    if (buffer.exhausted()) {
                        throw IllegalArgumentException("Buffer is empty")
                    }
                    // Writes straight from the head segment's array, one segment per pass; e.g.
                    // remaining 1808 with a head of 1000 bytes writes 1000, skips them, then
                    // writes 808 from the new head.
                    val segment = buffer.head!!
                    val written = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
                    output.write(segment.data, segment.pos, written)
                    if (written != 0) {
                        if (written < 0) {
                            throw IllegalStateException("Returned negative read bytes count")
                        }
                        if (written > segment.size()) {
                            throw IllegalStateException("Returned too many bytes")
                        }
                        // Skipping removes the written bytes from the buffer, so the next pass
                        // reads its new head segment instead of writing the same bytes twice.
                        buffer.skip(written.toLong())
                    }
                    remaining -= written.toLong()
                }
            }

            return bytesCopied
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return Pair(first, second)
        }

        /**
         * Turns [variable] into an assignment target. [isIndex] selects the assignment host;
         * unless [resultOnStack] is set, the assignment is wrapped together with [variable].
         */
        @JvmStatic
        fun wrapVariableAssignment(
            variable: AbstractInvoker,
            resultOnStack: Boolean,
            isIndex: Boolean
        ): AbstractInvoker {
            val host: FunctionReferenceImpl = if (isIndex) IndexAssignHost.assignFn else PropertyAssignHost.assignFn

            // Convert the variable or member access to an assignment target descriptor
            val target: AbstractInvoker
            // The descriptor is built before the type check below, so it is created even when the
            // method goes on to throw.
            val assignmentDescriptor: WrappedSuspendCall = io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.i1lLLiILI(
                CapturedCall(host, variable, null, 17)
            )
            // Only two forms are assignable: a bare NamedVariable, or a MemberAccess whose
            // receiver is a NamedVariable. A nested access such as a member of a member, or any
            // other expression, throws IllegalStateException.
            target = if (variable is NamedVariable) {
                NamedAssignment(target = assignmentDescriptor, name = variable.name, variableIndex = variable.target)
            } else if (variable is MemberAccess && variable.receiver is NamedVariable) {
                MemberAssignmentExpression(variable.receiver, variable.key, assignmentDescriptor, null)
            } else {
                throw IllegalStateException("$variable is not assignable")
            }

            return if (resultOnStack) {
                target
            } else {
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.i1lLLiILI(CapturedCall(variable, target, null, 16))
            }
        }

        @JvmStatic
        fun isJsFunctionOrObject(value: FlowValue): Boolean {
            return value is JsFunction || value is JsObject
        }

        // Keeps unwrapping value: suspend wrappers are run and page sources stored under context,
        // and each result becomes the next value to inspect, until a value of another type appears
        // and is returned unchanged. A null step result ends with null; a non-null result that is
        // not a FlowValue fails the cast with ClassCastException.
        @JvmStatic
        suspend fun resolveJsObject(value: FlowValue, context: ExecutionContext): Any? {
            var current = value
            while(true) {
                val resolved = when (current) {
                    is SuspendFunctionWrapper -> current.runLocked(context)
                    is PageSource -> current.storePage(context)
                    else -> return current
                } as FlowValue? ?: return null
                current = resolved
            }
        }

        // Reuses the drawable's own bitmap when allowed, otherwise renders the drawable into a new
        // bitmap sized by ScaleCalculator's factor. A null or HARDWARE config becomes ARGB_8888 in
        // both paths, since a Canvas cannot draw into a HARDWARE bitmap.
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            swOrResource: Bitmap.Config?,
            requestedSize: Size2,
            density: Int,
            shouldScaleUpIfNecessary: Boolean,
        ): Bitmap {
            when (drawable) {
                is BitmapDrawable -> {
                    val bitmap = drawable.bitmap
                    val bitmapConfig = if (swOrResource == null || swOrResource == Bitmap.Config.HARDWARE) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        swOrResource
                    }
                    // Reuse needs the bitmap's config to equal the effective config; then
                    // shouldScaleUpIfNecessary returns it unchanged, and otherwise it is reused
                    // only when the computed scale is exactly 1.0.
                    if (bitmap.config == bitmapConfig) {
                        if (shouldScaleUpIfNecessary) return bitmap

                        // Size2.EMPTY means no target size, so the bitmap's own pixel size is
                        // used; otherwise each requested dimension is resolved against density.
                        val requestedWidth = if (requestedSize == Size2.EMPTY) bitmap.width else SinkWriter.resolveDimension(
                            requestedSize.width,
                            density,
                        )
                        val requestedHeight = if (requestedSize == Size2.EMPTY) bitmap.height else SinkWriter.resolveDimension(
                            requestedSize.height,
                            density,
                        )
                        if (ScaleCalculator.computeScaleFactor(bitmap.width, bitmap.height, requestedWidth, requestedHeight, density) == 1.0) {
                            return bitmap
                        }
                    }
                }
            }

            // mutate() keeps the bound changes below from reaching other drawables that share this
            // one's constant state.
            val sw = drawable.mutate()
            // Falls back from the bitmap size to the intrinsic size and then to 512 when the value
            // is zero or negative; e.g. a ColorDrawable, whose intrinsic width is -1, is drawn 512
            // wide.
            val widthPx = ((sw as? BitmapDrawable)?.bitmap?.width ?: sw.intrinsicWidth).takeIf { it > 0 } ?: 512
            val heightPx = ((sw as? BitmapDrawable)?.bitmap?.height ?: sw.intrinsicHeight).takeIf { it > 0 } ?: 512

            val requestedWidth = if (requestedSize == Size2.EMPTY) widthPx else SinkWriter.resolveDimension(
                requestedSize.width,
                density,
            )
            val requestedHeight = if (requestedSize == Size2.EMPTY) heightPx else SinkWriter.resolveDimension(
                requestedSize.height,
                density,
            )
            val scale = ScaleCalculator.computeScaleFactor(widthPx, heightPx, requestedWidth, requestedHeight, density)
            // e.g. a 512 by 256 source with scale 0.5 gives a 256 by 128 bitmap.
            val width = DoubleRounding.roundToInt(widthPx * scale)
            val height = DoubleRounding.roundToInt(scale * heightPx)

            val config = when {
                swOrResource == null || swOrResource == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
                else -> swOrResource
            }

            val bitmap = Bitmap.createBitmap(width, height, config)
            // Saves the current bounds so they can be restored after drawing; the drawable is
            // drawn to fill the new bitmap without leaving the changed bounds behind.
            val bounds = sw.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            sw.setBounds(0, 0, width, height)
            val canvas = Canvas(bitmap)
            sw.draw(canvas)
            sw.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun getAlgorithmsField(builder: Struct.Builder, algorithms: ListValue) {
            // Putting into the Struct map replaces any earlier value stored under the same key.
            builder.putFields("algorithms", Value.newBuilder().setListValue(algorithms).build())
        }

        @JvmStatic
        fun buildVastRequest(url: String, listener: DispatchAdapter): RequestFactory {
            val requestBuilder = RequestFactory.newBuilder(LibraryVersion::class.java)
            requestBuilder.createRequestImmediately = 1
            requestBuilder.addDependency(Dependencies.get(Context::class.java))
            requestBuilder.factory = com.smaato.sdk.ng.vpaid.vast.IlLL11iiiIlLL_2(21, url, listener)
            return requestBuilder.build()
        }

        @JvmStatic
        fun buildLibraryVersionFactory(name: String, version: String): RequestFactory {
            val libraryVersion = LibraryVersion(name, version)
            val requestBuilder = RequestFactory.newBuilder(LibraryVersion::class.java)
            requestBuilder.createRequestImmediately = 1
            requestBuilder.factory = ProvidedFactory(libraryVersion)
            return requestBuilder.build()
        }

        // Copies the window pixels under view into a new bitmap via PixelCopy. The listener gets
        // onFailed directly when no Activity window is found, the bitmap cannot be allocated, or
        // the request throws; otherwise the result arrives through PixelCopyCallback on
        // mainHandler.
        @JvmStatic
        fun captureScreenshot(
            view: View,
            mainHandler: Handler,
            config: Bitmap.Config,
            screenshotListener: ScreenshotListener
        ) {
            val contentView = ViewUtils.findContentView(view)
            val context = contentView?.context
            // An Activity context is used directly; any other ContextWrapper is unwrapped through
            // PreferencesUtils.unwrapContext, and a missing content view or any other context
            // leaves activity null.
            val activity = when (context) {
                is Activity -> context
                is ContextWrapper -> PreferencesUtils.unwrapContext(context, 0)
                else -> null
            }
            val window = activity?.window
            if (window == null) {
                screenshotListener.onFailed()
                return
            }
            // The same rectangle sizes the bitmap and names the source area for PixelCopy, which
            // reads it in window coordinates.
            val bounds = ViewUtils.getViewRect(view)

            val bitmap: Bitmap
            try {
                // createBitmap throws for a zero or negative size, e.g. a view not yet laid out,
                // and can run out of memory; catching Throwable turns both into onFailed.
                bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), config)
            } catch (error: Throwable) {
                screenshotListener.onFailed()
                return
            }

            val pixelCopyCallback = PixelCopyCallback(screenshotListener, bitmap)

            try {
                // PixelCopy.request can itself throw, e.g. when the window has no surface yet, and
                // that is reported the same way.
                PixelCopy.request(window, bounds, bitmap, pixelCopyCallback, mainHandler)
            } catch (error: Throwable) {
                screenshotListener.onFailed()
            }
        }

        // With a cause, closing goes through CloseableCompat.close and any failure is attached to
        // cause as suppressed, so the original error stays primary; without a cause, a close
        // failure propagates to the caller. Null does nothing.
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            if (cause != null) {
                try {
                    CloseableCompat.close(closeable)
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
                return
            }
            // Releases the resource according to its type.
            if (closeable is AutoCloseable) {
                closeable.close()
            } else if (closeable is ExecutorService) {
                if (closeable !== ForkJoinPool.commonPool()) {
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (closeable is TypedArray) {
                closeable.recycle()
            } else if (closeable is MediaMetadataRetriever) {
                closeable.release()
            } else {
                if (closeable !is MediaDrm) {
                    throw IllegalArgumentException()
                }
                closeable.release()
            }
        }

        @JvmStatic
        fun toProtoStringValue(value: String): StringValue {
            return StringValue.newBuilder().setValue(value).build()
        }

        @JvmStatic
        fun toProtoBoolValue(value: Boolean): BoolValue {
            return BoolValue.newBuilder().setValue(value).build()
        }

        @JvmStatic
        fun wrapScript(script: String): String {
            return "<script type='application/javascript'>" + script + "</script>"
        }

        @JvmStatic
        fun appendAllFrom(target: MultiValueMap, builder: MultiValueMap) {
            for (entry in builder.entries()) {
                target.appendAll(entry.key, entry.value)
            }
        }

        // Elements whose transform returns null are dropped, so the result can be shorter than
        // list; an empty list yields an empty ListValue, whereas toProtoValueBuilder returns null
        // for an empty list.
        @JvmStatic
        fun <T> toProtoListValue(list: List<T>, transform: (T) -> Value?): ListValue {
            val listValueBuilder = ListValue.newBuilder()
            for (element in list) {
                val value = transform(element)
                if (value != null) {
                    listValueBuilder.addValues(value)
                }
            }
            return listValueBuilder.build()
        }

        @JvmStatic
        fun putNumberField(builder: Struct.Builder, key: String, value: Number) {
            builder.putFields(key, toProtoNumberValue(value).build())
        }

        @JvmStatic
        fun toProtoValue(value: Any?): Value? {
            when (value) {
                null -> return null
                is Value -> return value
                is Value.Builder -> return value.build()
                else -> {
                    return toProtoValueBuilder(value)?.build()
                }
            }
        }

        @JvmStatic
        fun toProtoValueBuilder(value: Any?): Value.Builder? {
            when (value) {
                null -> return null
                is Value -> return value.toBuilder()
                is Value.Builder -> return value
                is String -> {
                    return Value.newBuilder().setStringValue(value)
                }
                is Number -> {
                    return toProtoNumberValue(value)
                }
                is Boolean -> {
                    return Value.newBuilder().setBoolValue(value)
                }
                is List<*> -> {
                    // Elements converting to null are dropped, yet a non-empty list whose elements
                    // all drop still gives an empty list value; e.g. ["a", null, 2] becomes a
                    // string and the number 2.0, while [] returns null.
                    val listBuilder = if (value.isEmpty()) null else ListValue.newBuilder().apply {
                        value.forEach { element ->
                            val elementBuilder = toProtoValueBuilder(element) ?: return@forEach
                            addValues(elementBuilder)
                        }
                    }
                    if (listBuilder != null) {
                        return Value.newBuilder().setListValue(listBuilder)
                    }
                }
                is Map<*, *> -> {
                    // toProtoStruct returns null for an empty map, and this method then returns
                    // null too.
                    val structBuilder = toProtoStruct(value)
                    if (structBuilder != null) {
                        return Value.newBuilder().setStructValue(structBuilder)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun toProtoStruct(map: Map<*, *>?): Struct.Builder? {
            // A null or empty map gives null, but a map whose entries are all skipped still gives
            // an empty Struct builder.
            if (map.isNullOrEmpty()) return null
            return Struct.newBuilder().apply {
                map.forEach { (rawKey, rawValue) ->
                    val key = (rawKey?.toString() ?: return@forEach).takeIf { it.isNotEmpty() } ?: return@forEach
                    val valueBuilder = toProtoValueBuilder(rawValue) ?: return@forEach
                    putFields(key, valueBuilder.build())
                }
            }
        }

        @JvmStatic
        fun toProtoNumberValue(value: Number): Value.Builder {
            return Value.newBuilder().setNumberValue(
                PreferencesUtils.Converter.toDoubleOrNull(value) ?: value.toDouble()
            )
        }

        @JvmStatic
        fun extractBits(flags: Int, startBit: Int): Int {
            return (flags shr startBit) and 0x1f
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun toViewabilityConfig(viewabilityConfiguration: ViewabilityConfiguration): ViewabilityConfig? {
            if (viewabilityConfiguration === ViewabilityConfiguration.getDefaultInstance()) {
                return null
            }

            val rules = viewabilityConfiguration.rulesList
                .map { rule ->
                    val event = ViewabilityEvent(rule.event, rule.billable)
                    val measurement = rule.measurement
                    val timing = RuleTiming().apply {
                        count = measurement.count
                        intervalMs = measurement.intervalMs
                        // Keeps an unset failure timeout as null instead of the proto default 0,
                        // so it stays distinct from an explicit 0.
                        failureTimeoutMs = if (measurement.hasFailureTimeoutMs()) {
                            measurement.failureTimeoutMs
                        } else {
                            null
                        }
                    }
                    val requiredMetrics = rule.requiredMetricsList
                        .sortedWith(RequirementComparator(16))
                        .mapNotNull { requirement ->
                            when {
                                requirement.hasGeometry() -> {
                                    val geometry = requirement.geometry
                                    GeometryViewabilityMetric(
                                        geometry.visible,
                                        if (geometry.hasMinAlpha()) geometry.minAlpha.toFloat() else null,
                                        if (geometry.hasMinWidth()) geometry.minWidth.toFloat() else null,
                                        if (geometry.hasMinHeight()) geometry.minHeight.toFloat() else null
                                    )
                                }
                                requirement.hasVisibility() -> {
                                    val visibility = requirement.visibility
                                    val scope = visibility.scope
                                    val metricScope = when (scope) {
                                        VisibilityMetric.VisibilityScope.PARENT_VIEW -> ViewabilityScope.PARENT_VIEW
                                        VisibilityMetric.VisibilityScope.SCREEN -> ViewabilityScope.SCREEN
                                        VisibilityMetric.VisibilityScope.SAFE_AREA -> ViewabilityScope.SAFE_AREA
                                        else -> {
                                            ErrorReporter.report(
                                                io.bidmachine.media3.exoplayer.analytics.IlLL11iiiIlLL_2(scope, 15)
                                            )
                                            null
                                        }
                                    }
                                    metricScope?.let {
                                        VisibilityViewabilityMetric(it, visibility.minVisiblePercentage.toFloat())
                                    }
                                }
                                requirement.hasLifecycle() -> {
                                    val lifecycle = requirement.lifecycle
                                    // Unknown states are reported and skipped one by one; the
                                    // metric is dropped only when no state remains, e.g. a list
                                    // holding a single unknown state gives no metric.
                                    val states = lifecycle.requiredStatesList?.mapNotNull { state ->
                                        when (state) {
                                            LifecycleMetric.LifecycleState.HAS_WINDOW_FOCUS ->
                                                LifecycleViewabilityState.HAS_WINDOW_FOCUS
                                            else -> {
                                                ErrorReporter.report(
                                                    io.bidmachine.media3.exoplayer.analytics.IlLL11iiiIlLL_2(state, 17)
                                                )
                                                null
                                            }
                                        }
                                    }
                                    if (states.isNullOrEmpty()) null else LifecycleViewabilityMetric(states)
                                }
                                requirement.hasOverlap() -> {
                                    val overlap = requirement.overlap
                                    val scope = overlap.scope
                                    val metricScope = when (scope) {
                                        OverlapMetric.OverlapScope.VIEW_SIBLINGS -> OverlapViewabilityScope.VIEW_SIBLINGS
                                        OverlapMetric.OverlapScope.ALL_VIEWS -> OverlapViewabilityScope.ALL_VIEWS
                                        OverlapMetric.OverlapScope.WINDOWS -> OverlapViewabilityScope.WINDOWS
                                        else -> {
                                            ErrorReporter.report(
                                                io.bidmachine.media3.exoplayer.analytics.IlLL11iiiIlLL_2(scope, 16)
                                            )
                                            null
                                        }
                                    }
                                    metricScope?.let {
                                        OverlapViewabilityMetric(it, overlap.maxOverlapPercentage.toFloat())
                                    }
                                }
                                else -> {
                                    // A requirement with none of the four kinds set is reported
                                    // and dropped.
                                    ErrorReporter.report(
                                        io.bidmachine.media3.exoplayer.analytics.IlLL11iiiIlLL_2(requirement, 14)
                                    )
                                    null
                                }
                            }
                        }
                    ViewabilityRuleModel(event, timing, requiredMetrics)
                }

            return ViewabilityConfig(rules, 7)
        }
    }
}

// Decodes a zigzag-encoded signed value of the given bit width.
private fun readZigZag(bitArray: ParsableBitArray, bits: Int): Int {
    val diff = bitArray.readBits(bits)
    // The low bit is the sign and the rest the magnitude: raw 4 gives 2, raw 5 gives -3, raw 1
    // gives -1, raw 0 gives 0.
    return (diff shr 1) xor -(diff and 1)
}
