/*
 * Gathers stateless helpers in one companion object: Compose rectangle and density maths, lenient
 * string formatting, checked integer arithmetic, query-string parsing, a small JSON reader and
 * writer for script values, byte encoding for TLS handshake headers, records and EC points, HTTP
 * response and request conversion, transport-stream PCR reading, rendering-task mapping and
 * opening the store listing. The helpers keep no shared state, and most are independent. The
 * linked groups are these: parseQueryString hands each segment to appendParameter, which trims it
 * with the two whitespace skippers. parseJsonValue recurses through consumeChar and
 * nextNonWhitespace, and stringifyValue and its object and list helpers call one another for
 * nested values. writeEcPoint builds on writePaddedInteger, and openStoreListing on
 * startActivitySafely.
 */
package app.support.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import appconfig.AppConfig
import bufferio.BufferWrites
import bytebuffer.WriteBuffer
import common.HeaderSnapshot
import common.KeyFactory
import common.StoredRequest
import common.StoredResponse
import factories.ConfigFactory
import httpbody.ChannelBody
import httpclient.ClientResponse
import httpcore.EmptyQueryParameters
import httpcore.QueryParameters
import httpcore.QueryParametersBuilder
import httpcore.RequestMethod
import httpcore.UrlBuilders
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.rendering.model.Il1iIlL1L_2
import io.bidmachine.rendering.model.i1i1I11iii1_2
import java.security.spec.ECPoint
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import jsengine.JsonFunction
import jsengine.NativeObjectBuilder
import jsengine.PropertyHolder
import jsengine.ScriptArray
import jsengine.ScriptError
import jsengine.ScriptNumber
import jsengine.ScriptObject
import jsengine.ScriptString
import jsengine.ScriptValue
import jsontree.ObjectTreeBuilder
import jsontree.TreeValues
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.sign
import lexer.Lexer
import logmessages.LogMessage
import nativefn.NativeFunctions
import objects.ObjectKeys
import okio.Buffer
import plugins.PluginDefinition
import ranking.Rank
import registry.ServiceRegistry
import requestbuild.RequestBuilder
import runtime.BoxedValue
import runtime.ScriptRuntime
import shared.SharedService
import tls.HandshakeError
import tls.HandshakeKind
import tls.RecordMessage

/**
 * Shared static helpers; [innerValue] selects the behaviour of [toString] and [hashCode].
 */
abstract class DensityHelper(@JvmField val innerValue: Int) {

    /**
     * Every helper is a static member, so Java callers reach them without an instance and without
     * touching innerValue.
     */
    companion object {
        @JvmStatic
        fun dpToPx(dp: Dp, density: Density): Float = with(density) { dp.toPx() }

        /**
         * Multiplies by the density's pixel factor, so 10.dp at density 2 gives 20f.
         */
        @JvmStatic
        fun formatTemplate(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null", so formatting still produces output instead
            // of throwing.
            val templateStr = template.toString()
            // the arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Each argument is turned into a string before any text is built, so toString runs
            // once per argument even if the template has fewer placeholders.
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // A failing toString is replaced by class name plus identity hash, so one
                        // bad argument cannot abort the whole message.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }
            // The capacity is only a size guess of 16 characters per argument; the builder grows
            // if needed.
            val builder = StringBuilder(templateStr.length + (values.size * 16))
            var templateStart = 0
            var i = 0
            // Placeholders are filled left to right; with template "a %s b %s" and one argument 1
            // the result is "a 1 b %s", because unmatched placeholders stay literal.
            while (i < values.size) {
                val placeholderStart = templateStr.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateStr, templateStart, placeholderStart)
                builder.append(values[i])
                // The search resumes after the two-character placeholder, so text inserted from an
                // argument is never scanned for further placeholders.
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(templateStr, templateStart, templateStr.length)
            // Leftover arguments are appended in brackets: template "x=%s" with arguments 1, 2, 3
            // gives "x=1 [2, 3]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun putObject(builder: ObjectTreeBuilder, key: String, builderAction: (ObjectTreeBuilder) -> Unit) {
            // The nested object is built completely by the lambda before it is stored, so the
            // caller's builder only ever receives a finished value.
            val nested = ObjectTreeBuilder()
            builderAction.invoke(nested)
            builder.put(key, nested.build())
        }

        @JvmStatic
        fun putString(builder: ObjectTreeBuilder, key: String, value: String?) {
            builder.put(key, TreeValues.ofString(value))
        }

        @JvmStatic
        fun putBoolean(builder: ObjectTreeBuilder, key: String, value: Boolean?) {
            builder.put(key, TreeValues.ofBoolean(value))
        }

        @JvmStatic
        fun putNumber(builder: ObjectTreeBuilder, key: String, value: Number?) {
            builder.put(key, TreeValues.ofNumber(value))
        }

        /** Writes [bytes] without leading zero bytes, left-padded with zeros to the byte size of [bitLength]. */
        @JvmStatic
        fun writePaddedInteger(buffer: WriteBuffer, bytes: ByteArray, bitLength: Int) {
            // Rounds bits up to whole bytes, so bitLength 256 needs 32 bytes and 521 needs 66.
            val byteCount = (bitLength + 7) ushr 3
            // Leading zero bytes, such as the sign byte that BigInteger.toByteArray adds to
            // positive values, are dropped before padding.
            val start = bytes.indexOfFirst { it.toInt() != 0 }
            // Example: bytes [0x00, 0x81, 0x02] with bitLength 24 give start 1 and padding 3 - 2 =
            // 1, so the output is 00 81 02.
            val padding = byteCount - (bytes.size - start)
            if (padding > 0) {
                BufferWrites.writeBytes(buffer, ByteArray(padding), 0, padding)
            }
            BufferWrites.writeBytes(buffer, bytes, start, bytes.size - start)
        }

        @JvmStatic
        fun checkedAdd2(a: Int, b: Int): Int {
            // The sum is formed in 64 bits, where it cannot overflow, and then compared with its
            // 32-bit truncation.
            val result = a.toLong() + b
            val intResult = result.toInt()
            // The two differ only when the true sum is outside the Int range, as in Int.MAX_VALUE
            // plus 1.
            if (result != intResult.toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return intResult
        }

        @JvmStatic
        suspend fun readFully(body: ChannelBody): Buffer = body.use {
            val buffer = Buffer()
            io.ktor.utils.io.iiIliILiIL_2.i1lLLiILI(body.channel, buffer, Long.MAX_VALUE)
            buffer
        }

        @JvmStatic
        suspend fun toStoredResponse(response: ClientResponse): StoredResponse {
            val statusCode = response.status().code
            val requestTime = response.requestTime().timestamp
            val responseTime = response.responseTime().timestamp
            val headers = response.headers
            val lowercased = LinkedHashMap<String, List<String>>()
            // Header names are stored in lower case; two names differing only in case end up under
            // one key and the later one replaces the earlier.
            for ((key, value) in headers.entries()) {
                lowercased[key.lowercase()] = CollectionsKt.IIL11IILi(value)
            }
            val headerSnapshot = HeaderSnapshot(lowercased.toMap())
            val channel = ResponseBodiesAccess.channel(response)
            // The original response is kept alongside the extracted values, and the body is
            // wrapped as a channel body, to be read separately.
            return StoredResponse(statusCode, requestTime, responseTime, headerSnapshot, ChannelBody(channel), response)
        }

        @JvmStatic
        @Throws(HandshakeError::class)
        fun writeHandshakeHeader(buffer: WriteBuffer, type: HandshakeKind, length: Int) {
            // The length must fit the three low bytes of the header, so the largest accepted value
            // is 2^24 - 1.
            if (length > 16777215) {
                throw HandshakeError("TLS handshake size limit exceeded: $length", 0)
            }
            // The type code occupies the top byte; type code 1 with length 300 gives the bytes 01
            // 00 01 2C.
            val header = (type.code shl 24) or length
            // The four bytes are written straight into the segment's array after its current
            // limit, so the segment must have room for four more bytes.
            val segment = buffer.writableSegment(4)
            val data = segment.data
            val limit = segment.limit
            data[limit] = (header ushr 24 and 0xff).toByte()
            data[limit + 1] = (header ushr 16 and 0xff).toByte()
            data[limit + 2] = (header ushr 8 and 0xff).toByte()
            data[limit + 3] = (header and 0xff).toByte()
            // Both the segment limit and the buffer size are advanced by four, keeping the
            // buffer's byte count in step with what was written.
            segment.limit = limit + 4
            buffer.size += 4L
        }

        @JvmStatic
        fun setFromRect(rect: MutableRect, source: Rect) {
            rect.set(
                left = source.left,
                top = source.top,
                right = source.right,
                bottom = source.bottom,
            )
        }

        @JvmStatic
        fun intersectInPlace(target: MutableRect, other: MutableRect) {
            // Rectangles that only touch along an edge count as disjoint, so the result is the
            // empty rectangle at the origin rather than a zero-width strip.
            if (
                target.right <= other.left ||
                other.right <= target.left ||
                target.bottom <= other.top ||
                other.bottom <= target.top
            ) {
                target.set(0f, 0f, 0f, 0f)
                return
            }
            // Only overlapping rectangles reach this call, so the result is always a real
            // intersection.
            target.intersect(other.left, other.top, other.right, other.bottom)
        }

        @JvmStatic
        fun inflateRect(rect: MutableRect, amount: Float) {
            // A negative amount shrinks the rectangle, and a large enough one can make left pass
            // right.
            rect.set(
                rect.left - amount,
                rect.top - amount,
                rect.right + amount,
                rect.bottom + amount,
            )
        }

        @JvmStatic
        fun expandToInclude(target: MutableRect, other: MutableRect) {
            // An empty or inverted rectangle adds nothing, so the target stays as it was.
            if (other.left >= other.right || other.top >= other.bottom) {
                return
            }
            // An empty target would wrongly anchor the union at its own corners, so it is replaced
            // by the other rectangle outright.
            if (!(target.left < target.right) || !(target.top < target.bottom)) {
                target.set(other.left, other.top, other.right, other.bottom)
                return
            }
            target.left = minOf(target.left, other.left)
            target.top = minOf(target.top, other.top)
            target.right = maxOf(target.right, other.right)
            target.bottom = maxOf(target.bottom, other.bottom)
        }

        @JvmStatic
        fun divideCeiling(numerator: Int, denominator: Int): Int {
            // Integer division truncates toward zero, so the quotient is raised by one only when a
            // remainder exists and the exact result is positive.
            val quotient = numerator / denominator
            // The xor of two ints is positive exactly when they share a sign and differ. Example:
            // 7 / 2 gives 3 plus 1 = 4, while -7 / 2 gives -3, already the ceiling.
            return if (numerator % denominator != 0 && (numerator xor denominator).sign > 0) {
                quotient + 1
            } else {
                quotient
            }
        }

        @JvmStatic
        fun log2(n: Int): Int {
            require(n > 0) { "x ($n) must be > 0" }
            // the rounding mode is UNNECESSARY, so n has to be an exact power of two
            com.facebook.appevents.iLIIL1IiL1i.iilLiILi(n > 0 && (n and (n - 1)) == 0)
            // For a power of two only one bit is set, so the bit index follows from the leading
            // zero count: 8 has 28 leading zeros, giving 31 - 28 = 3.
            return 31 - n.countLeadingZeroBits()
        }

        @JvmStatic
        fun wrapExecutor(
            executor: Executor,
            future: com.google.common.util.concurrent.ILILilI1l1ll_2<*>,
        ): Executor {
            // This one executor instance is passed through unchanged; any other executor is
            // wrapped together with the future.
            if (executor === com.google.common.util.concurrent.iILlIl1IilI1i_2.INSTANCE) {
                return executor
            }
            return com.google.common.util.concurrent.IiIiiiIlLIiLl_2(executor, future, 0)
        }

        @JvmStatic
        fun toOneBasedOrdinal(enum: Rank): Int {
            // Gives 1 for the first constant, 2 for the second, and so on.
            return enum.ordinal + 1
        }

        @JvmStatic
        fun sharedService(): SharedService = ServiceRegistry.sharedService.value as SharedService

        @JvmStatic
        fun skipWhitespaceForward(
            index: Int,
            endIndex: Int,
            value: String,
        ): Int {
            // Returns the first non-whitespace index at or after index, or endIndex when only
            // whitespace remains.
            var current = index
            while (current < endIndex && value[current].isWhitespace()) {
                current++
            }
            return current
        }

        @JvmStatic
        fun skipTrailingWhitespace(
            startIndex: Int,
            index: Int,
            value: String,
        ): Int {
            // Moves index back past trailing whitespace without going below startIndex; for "  ab
            // " with bounds 2 and 5 it returns 4.
            var current = index
            while (current > startIndex && value[current - 1].isWhitespace()) {
                current--
            }
            return current
        }

        @JvmStatic
        fun parseQueryString(query: String): QueryParameters {
            // An empty query yields the shared empty parameter set instead of a new builder.
            if (query.lastIndex < 0) {
                return EmptyQueryParameters
            }
            // at most 1000 parameters are read
            var count = 0
            val builder = QueryParametersBuilder(0)
            var nameStart = 0
            var equalsIndex = -1
            // Parameters are split on '&', and only the first '=' of each segment separates name
            // from value, so "a=b=c" gives name a and value "b=c".
            for (index in 0..query.lastIndex) {
                // The limit is checked before each character; once 1000 segments are stored, the
                // rest of the query is ignored.
                if (count == 1000) {
                    return builder.build()
                }
                val current = query[index]
                if (current != '&') {
                    if (current == '=' && equalsIndex == -1) {
                        equalsIndex = index
                    }
                } else {
                    appendParameter(builder, query, nameStart, equalsIndex, index)
                    nameStart = index + 1
                    count++
                    equalsIndex = -1
                }
            }
            // The segment after the last '&' has no terminating separator and is added here,
            // unless the limit was reached exactly.
            if (count != 1000) {
                appendParameter(builder, query, nameStart, equalsIndex, query.length)
            }
            return builder.build()
        }

        @JvmStatic
        fun appendParameter(
            builder: QueryParametersBuilder,
            query: String,
            start: Int,
            equalsIndex: Int,
            end: Int,
        ) {
            // A segment without '=' becomes a name with an empty value list, so "a=1&b" gives a
            // with "1" and b with no values.
            if (equalsIndex == -1) {
                val nameStart = skipWhitespaceForward(start, end, query)
                val nameEnd = skipTrailingWhitespace(nameStart, end, query)
                // Blank or empty names, as in "&&" or " =x", are dropped without adding anything.
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    builder.appendAll(name, emptyList<String>())
                    return
                }
            } else {
                val nameStart = skipWhitespaceForward(start, equalsIndex, query)
                val nameEnd = skipTrailingWhitespace(nameStart, equalsIndex, query)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    val valueStart = skipWhitespaceForward(equalsIndex + 1, end, query)
                    // Value whitespace is trimmed at both ends, and an empty value is kept as an
                    // empty string, unlike a missing '='.
                    val value = query.substring(valueStart, skipTrailingWhitespace(valueStart, end, query))
                    builder.append(name, value)
                }
            }
        }

        @JvmStatic
        fun openConnection(socket: io.ktor.network.sockets.iILLIILii): io.ktor.network.sockets.iLIIIIilI1ilI {
            // Two separate channels are created, one for each direction, each with autoFlush off.
            val readChannel = io.ktor.utils.io.ByteChannel(false)
            socket.IIILLlIi1IilI(readChannel)
            val writeChannel = io.ktor.utils.io.ByteChannel(false)
            socket.i1lLLiILI(writeChannel)
            // The socket and both channels are returned together, so the caller gets one object
            // for reading and writing.
            return io.ktor.network.sockets.iLIIIIilI1ilI(socket, readChannel, writeChannel)
        }

        @JvmStatic
        fun nextNonWhitespace(iterator: java.util.ListIterator<Char>): Char {
            while (true) {
                // Runs past the end of the input with NoSuchElementException from the iterator,
                // since nothing checks hasNext.
                val current = iterator.next()
                if (current.isWhitespace()) continue
                return current
            }
        }

        @JvmStatic
        fun consumeChar(iterator: java.util.ListIterator<Char>, expected: Char): Boolean {
            // The skipped whitespace stays consumed; only the one non-matching character is pushed
            // back.
            if (nextNonWhitespace(iterator) == expected) {
                return true
            }
            iterator.previous()
            return false
        }

        @JvmStatic
        @Throws(ScriptError::class)
        fun parseJsonValue(iterator: java.util.ListIterator<Char>): ScriptValue? {
            if (!iterator.hasNext()) {
                throw ScriptError("Invalid JSON (empty value)", null)
            }
            // The value kind is chosen from its first non-whitespace character: '[' array, '{'
            // object, '"' string, 'n' null, a digit a number.
            val first = nextNonWhitespace(iterator)
            if (first == '[') {
                val items = buildList<ScriptValue?> {
                    // Elements are read until ']' is found, and a ',' after an element is consumed
                    // when present.
                    while (!consumeChar(iterator, ']')) {
                        add(parseJsonValue(iterator))
                        consumeChar(iterator, ',')
                    }
                }
                // The collected elements are passed through CollectionsKt.IIL11IILi before
                // becoming the script array.
                return ScriptArray(CollectionsKt.IIL11IILi(items))
            }
            if (first == '{') {
                val result = ScriptObject("Object", null, 2)
                while (!consumeChar(iterator, '}')) {
                    // Every key must begin with a double quote, and the error reports the iterator
                    // position where it was expected.
                    if (!consumeChar(iterator, '"')) {
                        throw ScriptError("Invalid JSON - '\"' was expected at " + iterator.nextIndex(), null)
                    }
                    val keyBuilder = StringBuilder()
                    // Key characters are collected until the closing quote; escape sequences in
                    // keys get no special handling.
                    while (!consumeChar(iterator, '"')) {
                        keyBuilder.append(iterator.next())
                    }
                    val key = keyBuilder.toString()
                    if (!consumeChar(iterator, ':')) {
                        throw ScriptError("Invalid JSON - ':' was expected at " + iterator.nextIndex(), null)
                    }
                    // Values are parsed recursively, and a repeated key is stored again under the
                    // same property key.
                    result.setProperty(KeyFactory.key(key), parseJsonValue(iterator))
                    consumeChar(iterator, ',')
                }
                return result
            }
            // Pushes back the first character so that the string, null and number checks below can
            // read it again.
            iterator.previous()
            if (consumeChar(iterator, '"')) {
                val value = Lexer.readString(iterator, '"')
                return ScriptString(value)
            }
            // Tries to match the letters of "null" one at a time, falling back to number parsing
            // as soon as a letter does not match.
            for (i in 0 until 4) {
                if (!consumeChar(iterator, "null"[i])) {
                    val current = nextNonWhitespace(iterator)
                    // Only a digit may start a number here, so a leading '-' or '+' is rejected
                    // with the index of the offending character.
                    if (!Character.isDigit(current)) {
                        throw ScriptError(
                            "Invalid JSON: number expected but got " + current + " at " + iterator.previousIndex(),
                            null,
                        )
                    }
                    val number = Lexer.readNumber(iterator, current).value
                    return ScriptNumber(number)
                }
            }
            // A fully matched null yields a Kotlin null rather than a script value.
            return null
        }

        @JvmStatic
        fun createJsonObject(): ScriptObject {
            // Builds the global JSON object with two native functions, parse taking one string
            // argument and stringify taking one object argument.
            val builder = NativeObjectBuilder("JSON")
            NativeFunctions.addFunction(builder, KeyFactory.key("parse"), arrayOf("string"), JsonFunction(3, null, 3))
            NativeFunctions.addFunction(
                builder,
                KeyFactory.key("stringify"),
                arrayOf("object"),
                JsonFunction(3, null, 4),
            )
            return builder.target
        }

        @JvmStatic
        suspend fun stringifyObject(obj: PropertyHolder, runtime: ScriptRuntime): String {
            // Keys are written in the order ObjectKeys.keysOf returns them, each property value
            // serialised through stringifyValue.
            val builder = StringBuilder()
            builder.append('{')
            for (key in ObjectKeys.keysOf(obj, runtime)) {
                builder.append('"')
                builder.append(key)
                builder.append('"')
                builder.append(':')
                val value = obj.getProperty(key, runtime)
                builder.append(stringifyValue(runtime, value))
                builder.append(',')
            }
            // The comma after the last entry is removed, so an object without keys gives "{}".
            return builder.toString().removeSuffix(",") + "}"
        }

        @JvmStatic
        suspend fun stringifyList(runtime: ScriptRuntime, list: List<*>): String {
            val builder = StringBuilder()
            builder.append('[')
            // Elements are written by index, and each one can recurse into objects or lists.
            val size = list.size
            for (index in 0 until size) {
                val item = list[index]
                builder.append(stringifyValue(runtime, item))
                builder.append(',')
            }
            return builder.toString().removeSuffix(",") + "]"
        }

        @JvmStatic
        suspend fun stringifyValue(runtime: ScriptRuntime, value: Any?): String {
            var current = value
            // Checks run in a fixed order: lists, then property holders, numbers and boxes; a
            // boxed value is unwrapped and checked again until it is something else.
            while (current !is List<*>) {
                if (current is PropertyHolder) {
                    return stringifyObject(current, runtime)
                }
                if (current is Number) {
                    return current.toString()
                }
                if (current is BoxedValue) {
                    current = current.value
                    continue
                }
                if (current !is ScriptValue) {
                    // Values that are not script values are quoted after their toString text is
                    // escaped, so a Kotlin String "a" becomes "\"a\"".
                    return "\"" + Lexer.escape(current.toString()) + "\""
                }
                // Other script values are converted by the runtime before escaping, so their
                // script-level string form is what appears.
                return "\"" + Lexer.escape(runtime.toStringValue(current)) + "\""
            }
            return stringifyList(runtime, current)
        }

        @JvmStatic
        fun readPcr(packet: io.bidmachine.media3.common.util.IlLL1ILilL_2, startOfPacket: Int, pcrPid: Int): Long {
            // -9223372036854775807L marks an unset time
            packet.iILlIl1IilI1i(startOfPacket)
            // Packets with fewer than five bytes left after the start position yield the unset
            // time.
            if (packet.i1lLLiILI() < 5) {
                return -9223372036854775807L
            }
            val packetHeader = packet.ILill1111LIIi()
            if ((packetHeader and 0x800000) != 0) {
                return -9223372036854775807L
            }
            // The packet-id field is taken from bits 8 to 20 of the header and must match pcrPid.
            if ((packetHeader and 0x1fff00) shr 8 != pcrPid) {
                return -9223372036854775807L
            }
            // Both a flag bit in the header and one in the following byte must be set, with at
            // least seven bytes readable, before the six PCR bytes are read.
            if ((packetHeader and 0x20) != 0 &&
                packet.IiiiiI1li() >= 7 &&
                packet.i1lLLiILI() >= 7 &&
                (packet.IiiiiI1li() and 0x10) == 16
            ) {
                val pcrBytes = ByteArray(6)
                packet.iilLiILi(pcrBytes, 0, 6)
                // Joins 8 + 8 + 8 + 8 + 1 = 33 bits: four full bytes shifted into place plus the
                // top bit of the fifth, while the sixth byte is read but not used.
                return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                    ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                    ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        suspend fun toRequestBuilder(request: StoredRequest): RequestBuilder {
            val builder = RequestBuilder()
            UrlBuilders.takeFrom(builder.url, request.url)
            val methodName = request.method
            // Method names are compared exactly and case-sensitively with the predefined methods;
            // any other name, such as "get", becomes a new custom method.
            builder.method = when (methodName) {
                RequestMethod.Get.value -> RequestMethod.Get
                RequestMethod.Post.value -> RequestMethod.Post
                RequestMethod.Put.value -> RequestMethod.Put
                RequestMethod.Patch.value -> RequestMethod.Patch
                RequestMethod.Delete.value -> RequestMethod.Delete
                RequestMethod.Head.value -> RequestMethod.Head
                RequestMethod.Options.value -> RequestMethod.Options
                RequestMethod.Trace.value -> RequestMethod.Trace
                RequestMethod.Connect.value -> RequestMethod.Connect
                else -> RequestMethod(methodName)
            }
            // Header values are appended in stored order, so multi-valued headers keep all their
            // values.
            for ((key, value) in request.headers.map.entries) {
                builder.headers.appendAll(key, value)
            }
            return builder
        }

        @JvmStatic
        fun writeEcPoint(buffer: WriteBuffer, point: ECPoint, fieldSize: Int) {
            // The point is encoded into a separate buffer first, so its total length is known
            // before the length byte is written.
            val encoded = WriteBuffer()
            // uncompressed point marker
            encoded.writeByte(4.toByte())
            val x = point.affineX.toByteArray()
            // Both coordinates are padded to the same field size, so for a 256-bit field the
            // encoding is 1 + 32 + 32 = 65 bytes.
            writePaddedInteger(encoded, x, fieldSize)
            val y = point.affineY.toByteArray()
            writePaddedInteger(encoded, y, fieldSize)
            // The encoded length is written as a single byte in front of the point bytes.
            buffer.writeByte(BufferWrites.remaining(encoded).toInt().toByte())
            BufferWrites.writeBuffer(buffer, encoded)
        }

        @JvmStatic
        suspend fun writeRecord(channel: io.ktor.utils.io.ByteWriteChannel, record: RecordMessage) {
            // Writes the record type code, the constant 3 and the version code as single bytes, in
            // that order.
            io.ktor.utils.io.ByteWriteChannelOperationsKt.iilLiILi(channel, record.type.code.toByte())
            io.ktor.utils.io.ByteWriteChannelOperationsKt.iilLiILi(channel, 3.toByte())
            io.ktor.utils.io.ByteWriteChannelOperationsKt.iilLiILi(channel, record.version.code.toByte())
            // The payload length is the packet's remaining byte count narrowed to a Short and
            // written before the payload.
            val length = BufferWrites.remaining(record.packet).toInt().toShort()
            channel.II1IlLi1iL().i1i1ilL(length)
            io.ktor.utils.io.IILiiIiLIi1i.iilLiILi(channel)
            io.ktor.utils.io.ByteWriteChannelOperationsKt.ILill1111LIIi(channel, record.packet)
            channel.i1iL1ILlll1lL()
        }

        @JvmStatic
        fun createPlugin(name: String, body: Function1<*, *>): PluginDefinition {
            // A ConfigFactory is supplied as the default configuration creator, so callers that
            // need none only give a name and a body.
            return createPluginWithConfig(name, ConfigFactory(20), body)
        }

        @JvmStatic
        fun createPluginWithConfig(
            name: String,
            createConfiguration: Function0<*>,
            body: Function1<*, *>,
        ): PluginDefinition {
            // Name, configuration creator and body are stored unchanged; nothing is invoked here.
            return PluginDefinition(name, createConfiguration, body)
        }

        @JvmStatic
        fun toTaskModels(list: List<Rendering.Phase.Event.Task>): ArrayList<i1i1I11iii1_2> {
            val result = ArrayList<i1i1I11iii1_2>()
            for (task in list) {
                var model: i1i1I11iii1_2? = null
                // The protobuf default instance is skipped, so placeholder tasks add no model.
                if (task !== Rendering.Phase.Event.Task.getDefaultInstance()) {
                    val name = task.name
                    val taskName = when (name) {
                        // A null name gives no model; unknown names are logged with a LogMessage
                        // below and also produce no model.
                        null -> null
                        TaskName.TASK_NAME_START -> Il1iIlL1L_2.Start
                        TaskName.TASK_NAME_MUTE -> Il1iIlL1L_2.Mute
                        TaskName.TASK_NAME_UNMUTE -> Il1iIlL1L_2.UnMute
                        TaskName.TASK_NAME_TRACK -> Il1iIlL1L_2.Track
                        TaskName.TASK_NAME_CLOSE -> Il1iIlL1L_2.Close
                        TaskName.TASK_NAME_SKIP -> Il1iIlL1L_2.Skip
                        TaskName.TASK_NAME_OPEN -> Il1iIlL1L_2.Open
                        TaskName.TASK_NAME_SHOW -> Il1iIlL1L_2.Show
                        TaskName.TASK_NAME_HIDE -> Il1iIlL1L_2.Hide
                        TaskName.TASK_NAME_PROGRESS -> Il1iIlL1L_2.Progress
                        TaskName.TASK_NAME_SCHEDULE -> Il1iIlL1L_2.Schedule
                        TaskName.TASK_NAME_LOCK_VISIBILITY -> Il1iIlL1L_2.LockVisibility
                        TaskName.TASK_NAME_UNLOCK_VISIBILITY -> Il1iIlL1L_2.UnlockVisibility
                        TaskName.TASK_NAME_NOTIFY_OPEN -> Il1iIlL1L_2.NotifyOpen
                        TaskName.TASK_NAME_SIMULATE_CLICK -> Il1iIlL1L_2.SimulateClick
                        TaskName.TASK_NAME_PRIVACY_SHEET -> Il1iIlL1L_2.OpenPrivacySheet
                        TaskName.TASK_NAME_REPEAT -> Il1iIlL1L_2.Repeat
                        TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> Il1iIlL1L_2.ToggleStateGroups
                        TaskName.TASK_NAME_EXPAND -> Il1iIlL1L_2.Expand
                        TaskName.TASK_NAME_COLLAPSE -> Il1iIlL1L_2.Collapse
                        TaskName.TASK_NAME_REQUEST_PERMISSION -> Il1iIlL1L_2.RequestPermission
                        TaskName.TASK_NAME_REPORT_CLICK -> Il1iIlL1L_2.ReportClick
                        else -> {
                            io.bidmachine.core.i1lLLiILI_2.iilLiILi(LogMessage(name, 19))
                            null
                        }
                    }
                    // Only tasks with a recognised name get a model, built from target, value and
                    // a copied list of state groups, and input order is kept.
                    if (taskName != null) {
                        val target = task.target
                        val value = task.value
                        val stateGroups = task.stateGroupsList.toList()
                        model = i1i1I11iii1_2(taskName, target, value, stateGroups)
                    }
                }
                if (model != null) {
                    result.add(model)
                }
            }
            return result
        }

        @JvmStatic
        fun openStoreListing() {
            try {
                // An activity that is missing, finishing or destroyed is treated as absent, and in
                // that case nothing is opened.
                var activity: Activity? = io.bidmachine.AppContextHolder.activity
                if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    activity = null
                }
                if (activity != null) {
                    // The web listing for the configured application id is opened through the live
                    // activity.
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + AppConfig.current().appId)
                    startActivitySafely(activity, Intent(Intent.ACTION_VIEW, uri))
                    return
                }
            } catch (e: Throwable) {
                // falls back to the market scheme when the web listing could not be opened
                try {
                    // The activity is read and checked again, because the failure may have come
                    // from the first attempt's activity.
                    val activity = io.bidmachine.AppContextHolder.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val uri = Uri.parse("market://details?id=" + AppConfig.current().appId)
                        startActivitySafely(activity, Intent(Intent.ACTION_VIEW, uri))
                    }
                } catch (ignored: Throwable) {
                }
            }
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            com.safedk.android.utils.Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V",
            )
            // A null intent is ignored without error.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * With innerValue 4 the hash is based on the class simple name, so all instances of one
     * subclass share a hash; other values keep identity hashing.
     */
    override fun hashCode(): Int = when (innerValue) {
        4 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String {
        return when (innerValue) {
            // The simple name is forced non-null with !!, so an anonymous subclass with innerValue
            // 4 would throw here.
            4 -> this::class.simpleName!!
            else -> super.toString()
        }
    }
}
