/*
 * Gives empty bodies to eight listener callbacks and leaves four reflection lookups abstract for
 * subclasses. Its companion holds a set of independent static helpers: cache header merging, URL
 * parameter decoding, mapping between primitive and boxed classes, channel sending and closing,
 * expression runtime lookups, layout offsets, span replacement, reveal animation and share request
 * building. The only shared state is in the companion: the cached preferences object, the enabled
 * flag and the lateinit layer, which must be assigned before it is read.
 */
package app.util

import app.obrivex.FactoryWrapper
import app.attrs.AttributeHolder
import kotlin.coroutines.Continuation
import anim.state.ChannelOwner
import app.channel.FailedResult
import app.channel.SendPort
import app.channel.SendResult
import app.continuation.EmptyResult
import app.continuation.FlowValue
import app.coroutines.CoroutineHelpers
import app.expressions.ExpressionsRuntime
import app.http.Holder
import app.http.Params
import app.http.ParamsBuilder
import app.http.UrlCodec
import app.ignite.IgniteVersionInfo
import app.listener.EventListener
import app.lists.Lists
import app.log.Logger
import expr.coroutines.GaussianNoiseSource
import app.reveal.RevealEvaluator
import app.reveal.RevealInfo
import app.reveal.RevealProperty
import app.reveal.Revealable
import app.runtime.Evaluator
import app.runtime.RuntimeLookup
import app.state.RuntimeState
import app.tasks.SendBlockingTask
import app.values.Numbers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewAnimationUtils

import androidx.compose.ui.util.lerp

import com.facebook.AccessToken
import com.facebook.`GraphRequest$ParcelableResourceWithMimeType`
import com.facebook.I1ilLlllLLLL_2
import com.facebook.IiLlLiL
import com.facebook.IliiL1LliI1i
import com.facebook.appevents.ilLLiIilIIl
import com.facebook.i1i1I11iii1_2
import com.facebook.iILlIl1IilI1i_2
import com.facebook.internal.II1LlIll1lL_2
import com.facebook.internal.il1LI1iI
import com.facebook.share.model.SharePhotoContent

import io.bidmachine.AppContextHolder
import io.bidmachine.util.IlLL1ILilL_2

import java.io.File
import java.io.FileNotFoundException
import java.lang.annotation.Annotation
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.text.ILill1111LIIi

import okhttp3.Headers

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses only have to supply the four abstract lookups. Any callback they don't override does
 * nothing.
 */
abstract class AdHelper : EventListener {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onProgress(value: Int) {
    }

    override fun onPause() {
    }

    override fun onSelected(id: String) {
    }

    override fun onChanged(first: Int, second: Int, third: Int) {
    }

    override fun onToggle(enabled: Boolean) {
    }

    override fun onComplete() {
    }

    abstract fun getAccessor(field: Field, type: Class<*>): Method

    abstract fun getConstructor(type: Class<*>): Constructor<*>

    abstract fun getComponentNames(type: Class<*>): Array<String>

    abstract fun isApplicable(type: Class<*>): Boolean

    companion object {
        /**
         * Filled by getPreferences on its first call and returned by later calls. Assigning it
         * elsewhere changes what those later calls return.
         */
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var enabled: Boolean = false

        /**
         * This is lateinit, so reading it before any assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var layer: Layer

        @JvmStatic
        fun ChannelOwner.consumeFailure(fail: Throwable?) {
            // A CancellationException cause is passed on as is. Any other cause, including null,
            // goes to CoroutineHelpers.cancellationException with the message, and that result is
            // used to close.
            close(fail as? CancellationException ?: CoroutineHelpers.cancellationException("Channel was consumed, consumer had failed", fail))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Annotation.annotationKClass(): KClass<out Annotation> {
            // Casts to the Java annotation interface to read annotationType, then turns that class
            // into a KClass with toKClass.
            return (this as java.lang.annotation.Annotation).annotationType().toKClass() as KClass<out Annotation>
        }

        @JvmStatic
        fun Holder.headerIfPresent(key: String, value: Any?) {
            // A null value adds nothing. Any other value is stored under the key as its toString
            // form.
            value?.let { headers.put(key, it.toString()) }
        }

        // Bit 1 of the mask selects the default flag.
        @JvmStatic
        fun FlowValue.pickDefault(evaluator: Evaluator, scope: Continuation<Any?>, mask: Int): Any? {
            // Example: mask 3 passes true and mask 1 passes false.
            return evaluate(evaluator, (mask and 2) != 0, scope)
        }

        @JvmStatic
        fun halfOffset(count: Int, start: Float, size: Float): Float {
            // Example: count 2, start 10 and size 8 give 14. A count of 0 or below returns start
            // unchanged.
            return if (count > 0) size / 2.0f + start else start
        }

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences? {
            // After the first call the context argument is ignored and the cached object is
            // returned.
            if (prefs == null) {
                prefs = context.getSharedPreferences("BidMachinePref", 0)
            }
            return prefs
        }

        @JvmStatic
        fun extensionOf(uri: Uri?): String? {
            if (uri != null) {
                val s = uri.toString()
                val index = s.lastIndexOf('.')
                if (index != -1) {
                    return s.substring(index)
                }
            }
            return null
        }

        @JvmStatic
        suspend fun awaitBoolean(flow: FlowValue, key: FlowValue, evaluator: Evaluator): Boolean {
            // True for any lookup result other than the EmptyResult marker, null included.
            val result = flow.lookup(key, evaluator)
            return result != EmptyResult
        }

        // Writes each selected byte of this value as two entries of the hex table.
        @JvmStatic
        fun Long.writeBits(index: Int, startByte: Int, endByte: Int, dst: ByteArray) {
            // Bytes are counted from the most significant one, with endByte exclusive. For
            // example, startByte 6 and endByte 8 set byteIndex to 1 and lastByteIndex to 0, so the
            // two lowest bytes are written, high one first.
            var byteIndex = 7 - startByte
            val lastByteIndex = 8 - endByte
            // An empty range, where endByte is no greater than startByte, writes nothing.
            if (lastByteIndex > byteIndex) return
            var pos = index
            while (true) {
                val b = ((this shr (byteIndex shl 3)) and 0xFFL).toInt()
                val value = ILill1111LIIi.i1lLLiILI[b]
                // Each table entry is split into its high and low 8 bits, so dst takes two slots
                // per byte, starting at index.
                dst[pos++] = (value shr 8).toByte()
                dst[pos++] = value.toByte()
                if (byteIndex == lastByteIndex) return
                byteIndex--
            }
        }

        @JvmStatic
        val Evaluator.expressionsRuntime: RuntimeState
            get() = (RuntimeLookup.rootOf(this) as ExpressionsRuntime).state

        @JvmStatic
        fun HttpURLConnection?.disconnectQuietly() {
            if (this == null) return
            // A null receiver returns at once. Any Throwable from disconnect, errors included, is
            // swallowed.
            try {
                disconnect()
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun revealAnimator(target: Revealable, xStart: Float, yStart: Float, endRadius: Float): AnimatorSet {
            // Animates the target's RevealProperty toward a RevealInfo holding the given center
            // and end radius. It runs alongside the platform circular reveal built below.
            val animator = ObjectAnimator.ofObject(target, RevealProperty.instance, RevealEvaluator.instance, RevealInfo(xStart, yStart, endRadius))
            // The start radius comes from the target's current reveal info, so that info must be
            // set beforehand or this throws. The first animator has already been built when this
            // check runs.
            val revealInfo = target.getRevealInfo()
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = revealInfo.radius
            // The target must also be a View, or this throws ClassCastException. The center
            // coordinates are truncated to whole pixels.
            val animator2 = ViewAnimationUtils.createCircularReveal(target as View, xStart.toInt(), yStart.toInt(), startRadius, endRadius)
            val animatorSet = AnimatorSet()
            // Both animators start together in one set, so the property and the clip advance in
            // step.
            animatorSet.playTogether(animator, animator2)
            return animatorSet
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toParameterMap(parameters: FactoryWrapper): Params {
            val paramsBuilder = ParamsBuilder(0)
            // Keys and values are decoded separately, with different option values, 15 for keys
            // and 11 for values. A name with no values appends an empty list.
            for (key in parameters.names() as Set<String>) {
                val values: List<String> = parameters.getAll(key) as List<String>? ?: emptyList()
                val key2 = UrlCodec.decodeComponent(0, 0, 15, key)
                val decoded = values.map { v -> UrlCodec.decodeComponent(0, 0, 11, v) }
                paramsBuilder.appendAll(key2, decoded)
            }
            return paramsBuilder.build()
        }

        @JvmStatic
        fun primitiveClassOf(kClass: KClass<*>): Class<*>? {
            val cls = (kClass as ClassBasedDeclarationContainer).jClass
            if (cls.isPrimitive) return cls
            // Maps wrapper class names to primitives. Integer gives int, Void gives void, and a
            // non-wrapper such as String gives null.
            return when (cls.name) {
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                else -> null
            }
        }

        @JvmStatic
        fun halfOffsetOr(fallback: Float, start: Float, size: Float, count: Int): Float {
            // Same as halfOffset, except that a count of 0 or below returns fallback instead of
            // start.
            return if (count > 0) size / 2.0f + start else fallback
        }

        @JvmStatic
        fun objectClassOf(kClass: KClass<*>): Class<*> {
            val cls = (kClass as ClassBasedDeclarationContainer).jClass
            // Works the reverse way from primitiveClassOf. int maps to Integer, and already boxed
            // classes come back unchanged.
            if (!cls.isPrimitive) return cls
            return when (cls.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                else -> cls
            }
        }

        @JvmStatic
        fun collectImageUrls(content: SharePhotoContent?, callId: UUID): ArrayList<String>? {
            // Null content or a null photo list yields null rather than an empty list.
            val photos = content?.photos ?: return null
            val requests = photos.mapNotNull { photo ->
                val bitmap = photo?.bitmap
                val imageUrl = photo?.imageUrl
                // A bitmap wins when a photo has both a bitmap and an image URL. Photos with
                // neither are dropped, so the result can be shorter than the photo list.
                when {
                    bitmap != null -> II1LlIll1lL_2.i1iL1ILlll1lL(callId, bitmap)
                    imageUrl != null -> II1LlIll1lL_2.IIILLlIi1IilI(callId, imageUrl)
                    else -> null
                }
            }
            // The URL list is taken from the built attachments before that list is passed to the
            // next call.
            val urls = requests.mapTo(ArrayList<String>(requests.size)) { it.IlLL11iiiIlLL }
            II1LlIll1lL_2.i1lLLiILI(requests)
            return urls
        }

        @JvmStatic
        fun applySpanExclusive(spannable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Removes only a span of the same class with exactly these bounds and
            // exclusive-exclusive flags. Overlapping spans, or spans with other flags, stay, so
            // repeated calls on one range don't pile up identical spans.
            for (existing in spannable.getSpans(start, end, span.javaClass)) {
                if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    spannable.removeSpan(existing)
                }
            }
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun postToMain(runnable: Runnable) {
            // Each call creates a new Handler on the main looper. Even with zero delay the
            // runnable is queued, so it never runs inline, even on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        // Combines cached headers with the headers of a newer response.
        @JvmStatic
        fun mergeHeaders(network: Headers, cache: Headers): Headers {
            // Example: the cache has Content-Type a and ETag x, and the network has ETag y and
            // Content-Type b. The result holds Content-Type a and ETag y. A cached end-to-end
            // header is kept only when the network response lacks it.
            val result = Headers.Builder()
            var i = 0
            val size = cache.size()
            while (i < size) {
                val field = cache.name(i)
                val value = cache.value(i)
                // A cached Warning whose value starts with "1" is never copied. Content-Length,
                // Content-Encoding and Content-Type always come from the cached side, as do
                // hop-by-hop headers.
                if (!("Warning".equals(field, ignoreCase = true) && value.startsWith("1")) && ("Content-Length".equals(field, ignoreCase = true) || "Content-Encoding".equals(field, ignoreCase = true) || "Content-Type".equals(field, ignoreCase = true) || !field.isEndToEndHeader() || network[field] == null)) {
                    result.add(field, value)
                }
                i++
            }
            var j = 0
            val size2 = network.size()
            while (j < size2) {
                val key = network.name(j)
                // Network content headers and network hop-by-hop headers are never carried over.
                if (!"Content-Length".equals(key, ignoreCase = true) && !"Content-Encoding".equals(key, ignoreCase = true) && !"Content-Type".equals(key, ignoreCase = true) && key.isEndToEndHeader()) {
                    result.add(key, network.value(j))
                }
                j++
            }
            return result.build()
        }

        @JvmStatic
        fun SharedPreferences.getLongIf(key: String): Long? {
            val value = IlLL1ILilL_2.iIlIi1LIli(this, key, -1L)
            // Any -1 returned by the read is reported as null, so a stored -1 cannot be told apart
            // from a missing value.
            return if (value == -1L) null else java.lang.Long.valueOf(value)
        }

        @JvmStatic
        fun KClass<*>.javaClassOf(): Class<*> {
            return (this as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun parseIgniteVersion(jsonObject: JSONObject): IgniteVersionInfo {
            // The defaults are an empty version and false. An exception is only logged, so a
            // version read before it is kept.
            var str = ""
            var z = false
            try {
                if (jsonObject.has("data")) {
                    val optJSONObject = jsonObject.optJSONObject("data")
                    if (optJSONObject != null) {
                        str = optJSONObject.optString("igniteVersion", "")
                        if (optJSONObject.has("features")) {
                            val optJSONArray = optJSONObject.optJSONArray("features")
                            if (optJSONArray != null) {
                                // Scans from the last entry down and stops at the first whose type
                                // equals GET_PROPERTY, ignoring case. A non-object entry makes
                                // optJSONObject return null, so the has call throws, and the catch
                                // ends the scan with the flag still false.
                                var index = optJSONArray.length() - 1
                                while (index >= 0) {
                                    val optJSONObject2 = optJSONArray.optJSONObject(index)
                                    if (optJSONObject2.has("type") && "GET_PROPERTY".equals(optJSONObject2.optString("type", ""), ignoreCase = true)) {
                                        z = true
                                        break
                                    }
                                    index--
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.log("IgniteVersionParser: exception on parse: %s", e.message)
            }
            return IgniteVersionInfo(z, str)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optStringOrNull(name: String, json: JSONObject): String? {
            // An absent key gives null. For a present key, getString decides the result and may
            // throw the declared JSONException.
            return if (json.has(name)) json.getString(name) else null
        }

        @JvmStatic
        fun String.isEndToEndHeader(): Boolean {
            // Returns false for the eight listed hop-by-hop names, compared ignoring case. Every
            // other name counts as end-to-end.
            return !"Connection".equals(this, ignoreCase = true) && !"Keep-Alive".equals(this, ignoreCase = true) && !"Proxy-Authenticate".equals(this, ignoreCase = true) && !"Proxy-Authorization".equals(this, ignoreCase = true) && !"TE".equals(this, ignoreCase = true) && !"Trailers".equals(this, ignoreCase = true) && !"Transfer-Encoding".equals(this, ignoreCase = true) && !"Upgrade".equals(this, ignoreCase = true)
        }

        // Tries a direct send first and only blocks when it failed.
        @JvmStatic
        fun SendPort.sendBlocking(element: Any?) {
            val result = trySend(element)
            // Any result that is not a FailedResult returns at once, without blocking.
            if (result !is FailedResult) return
            // The blocking send runs on the calling thread in an empty context. Its holder is read
            // and discarded.
            val task = SendBlockingTask(this, element, null, 8)
            (CoroutineHelpers.runBlocking(EmptyCoroutineContext, task) as SendResult).holder
        }

        @JvmStatic
        fun AttributeHolder.expressionsGaussian(runtime: Evaluator): GaussianNoiseSource {
            val attrs = attributes()
            // The simple class name is the cache key. So each attribute holder gets one noise
            // source, and later calls reuse it even when they pass a different runtime.
            val key = GaussianNoiseSource::class.simpleName!!
            var value = attrs[key]
            if (value == null) {
                value = GaussianNoiseSource(runtime)
                attrs[key] = value
            }
            return value as GaussianNoiseSource
        }

        @JvmStatic
        suspend fun getMember(target: FlowValue, key: FlowValue, evaluator: Evaluator): Any? {
            // For the "__proto__" key, the resolved target itself is passed on instead of one of
            // its members.
            if (key != evaluator.wrap("__proto__")) {
                val resolved = target.resolve(evaluator)
                // Starting from EmptyResult means a target that resolves to EmptyResult or null
                // passes that marker on, rather than null.
                var member: FlowValue? = EmptyResult
                if (resolved !is EmptyResult && resolved != null) {
                    member = resolved.lookup(key, evaluator)
                }
                // Only a lookup that itself yields null ends in null here.
                if (member == null) return null
                return AppContextHolder.iILLIILii(member, evaluator)
            }
            val resolved = target.resolve(evaluator) ?: return null
            return AppContextHolder.iILLIILii(resolved, evaluator)
        }

        @JvmStatic
        fun Any.resolveObject(runtime: Evaluator): FlowValue {
            return runtime.wrap(this)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun sampleSequence(evaluator: Evaluator, flow: FlowValue, noise: GaussianNoiseSource): FlowValue {
            if (flow !is List<*>) {
                // A non-list value is read as a number and interpolated between the noise values
                // at its integer neighbours. Example: 2.25 blends valueAt(2) and valueAt(3) with
                // weight 0.25. toInt truncates toward zero, so -1.5 uses index -1 with weight
                // -0.5.
                val floatValue = evaluator.toNumber(flow).toFloat()
                val index = floatValue.toInt()
                return Numbers.of(lerp(noise.valueAt(index), noise.valueAt(index + 1), floatValue - index))
            }
            // Lists are sampled element by element through recursion, so nested lists keep their
            // shape.
            val list = flow as List<FlowValue>
            val result = ArrayList<FlowValue>(list.size)
            val size = list.size
            for (i in 0 until size) {
                result.add(sampleSequence(evaluator, list[i], noise))
            }
            return Lists.of(result)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createShareRequest(token: AccessToken?, imageUri: Uri, callback: il1LI1iI?): i1i1I11iii1_2 {
            val path = imageUri.path
            // Scheme checks ignore case. A file URI without a path falls through to the content
            // check and then throws.
            val isFile = "file".equals(imageUri.scheme, ignoreCase = true)
            val method = iILlIl1IilI1i_2.POST
            if (isFile && path != null) {
                // The file is opened at once, so a missing file throws FileNotFoundException
                // before any request is built.
                val open = ParcelFileDescriptor.open(File(path), 268435456)
                val parcelableWithMime = `GraphRequest$ParcelableResourceWithMimeType`(open)
                val bundle = Bundle(1)
                bundle.putParcelable("file", parcelableWithMime)
                return i1i1I11iii1_2(token, "me/staging_resources", bundle, method, callback)
            }
            if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
                throw IliiL1LliI1i("The image Uri must be either a file:// or content:// Uri")
            }
            // A content URI is wrapped directly. Both branches post the same bundle key to the
            // same graph path.
            val parcelableWithMime2 = `GraphRequest$ParcelableResourceWithMimeType`(imageUri)
            val bundle2 = Bundle(1)
            bundle2.putParcelable("file", parcelableWithMime2)
            return i1i1I11iii1_2(token, "me/staging_resources", bundle2, method, callback)
        }

        @JvmStatic
        fun expectedToken(index: Int, inputString: String, errorDescription: String) {
            // Always throws. If index is outside inputString, reading the character for the
            // message throws StringIndexOutOfBoundsException instead.
            throw IllegalArgumentException("Expected $errorDescription at index $index, but was '${inputString[index]}'")
        }

        @JvmStatic
        fun Class<*>.toKClass(): KClass<*> {
            return this.kotlin
        }

        @JvmStatic
        fun stepOffset(count: Int, start: Float, step: Float): Float {
            // Example: count 3, start 10 and step 4 give 18. Counts of 0 and 1 both give start.
            return maxOf(0, count - 1) * step + start
        }

        @JvmStatic
        fun sendShareOutcome(outcome: String?, errorMessage: String?) {
            val context = IiLlLiL.i1lLLiILI()
            val appEventsLogger = ilLLiIilIIl(context, null)
            val bundleOf = com.android.billingclient.api.i1lLLiILI_2.IlLL11iiiIlLL("fb_share_dialog_outcome", outcome)
            // The outcome is always put in the bundle. The error message is added only when it is
            // present.
            if (errorMessage != null) {
                bundleOf.putString("error_message", errorMessage)
            }
            // The bundle and logger are built either way, but the event is logged only when this
            // check passes.
            if (I1ilLlllLLLL_2.IIILLlIi1IilI()) {
                appEventsLogger.iLlll1lIIL(bundleOf, "fb_share_dialog_result")
            }
        }
    }
}
