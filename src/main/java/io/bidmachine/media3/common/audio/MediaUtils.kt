/*
 * Collects static helpers used across the SDK: conversions between protobuf messages and plain
 * Java values or builders, equality and regular-expression operations for a script runtime,
 * combinators for a format builder, a dependency-cycle check over components, model-file
 * housekeeping, and lazily cached system objects. Three public fields hold shared state:
 * debugEnabled gates debugLog, cachedProvider is filled once by obtainProvider, and audioManager
 * is written and read by getAudioManager. Several helpers feed each other: structToMap and
 * valueToJava recurse into one another, fillTrackingEvents routes every URL through
 * addTrackingUrl, looseEquals relies on isNullish, and wrapFailure builds the wrapper that
 * throwIfFailure unwraps. parseModelConfig yields the same config type that prepareModelFiles
 * consumes.
 */
package io.bidmachine.media3.common.audio

import ILi1iLii111.I1ilLlllLLLL_2
import ILi1iLii111.II11LiLLI1L1_2
import ILi1iLii111.IL11lI1Iii_2
import ILi1iLii111.IL1lIi11I_2
import ILi1iLii111.ILili1IIIi_2
import ILi1iLii111.IiLlIlIll1_2
import ILi1iLii111.Il11IIlll_2
import ILi1iLii111.i1ilLllLiIlLi_2
import ILi1iLii111.pelnoRia_2
import ILi1iLii111.iliL1lILIlii_2
import Il11IliL1.IliIILIL1LI_2
import Il11IliL1.iLiili11III_2
import Il11IliL1.ilLLiIilIIl
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Timestamp
import com.explorestack.protobuf.Value
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.EventType
import com.google.android.exoplayer2.util.Util
import com.google.android.material.internal.IIL11iiiI1_2
import app.util.IIiLLLI1IIi11
import iIIliiIIlL.IiiiiI1li
import app.init.IlLL1ILilL_2
import app.bootstrap.Ii1L1li1IILi1_2
import app.utils.Ill1L1lILi1_2
import io.bidmachine.AdContentType
import io.bidmachine.BannerAdSize
import io.bidmachine.MediaAssetType
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.sdk.AdFormat
import io.bidmachine.rendering.model.II11I1iI
import io.bidmachine.rendering.model.iIiIi1lLIl1_2
import java.io.File
import java.util.Arrays
import java.util.EnumMap
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.FileSystem
import okio.Path.Companion.toPath
import org.json.JSONException
import org.json.JSONObject

object MediaUtils {

    /**
     * When false, debugLog returns without touching its arguments.
     */
    @JvmField
    var debugEnabled = false

    /**
     * Filled on the first obtainProvider call and returned unchanged afterwards; setting it back
     * to null makes the next call build a provider again.
     */
    @JvmField
    var cachedProvider: iILiiLlILI.i1lLLiILI_2? = null

    /**
     * On the background-looper path getAudioManager returns this field after waiting, so the
     * submitted task is expected to have assigned it by then.
     */
    @JvmField
    var audioManager: AudioManager? = null

    /**
     * Serializes the message to bytes and encodes them as Base64 with NO_WRAP, giving a single
     * line with no trailing newline. A null price and any throwable during encoding both yield
     * null, so callers cannot tell the two cases apart.
     */
    @JvmStatic
    fun encodePriceToBase64(price: Waterfall.Result.EstimatedPrice?): String? {
        if (price == null) return null

        return try {
            Base64.encodeToString(price.toByteArray(), Base64.NO_WRAP)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Same as formatOrZero with an empty ifZero string.
     */
    @JvmStatic
    fun applyFormatDefault(base: IlLL1ILilL_2, format: IlLL1ILilL_2.() -> Unit) {
        base.formatOrZero("", format)
    }

    /**
     * The receiver must be an iIlLiILI1I1i.i1iL1ILlll1lL_2, otherwise IllegalStateException is
     * thrown. The lambda runs against a fresh nested builder rather than the receiver; its
     * collected ILIlLiLl1I parts are wrapped in one II1IlLi1iL_2, paired with ifZero in
     * IlLL1ILilL_2, and only then added to the receiver's own result. collectFields later walks
     * this exact shape.
     */
    @JvmStatic
    fun IlLL1ILilL_2.formatOrZero(ifZero: String, format: IlLL1ILilL_2.() -> Unit) {
        if (this !is iIlLiILI1I1i.i1iL1ILlll1lL_2) {
            throw IllegalStateException("impossible")
        }
        val target = iilLiILi()
        val nested = ILill1111LIIi()
        nested.format()
        val inner = nested.iilLiILi()
        val composite = i1Ill1l1Llii.II1IlLi1iL_2(inner.ILIlLiLl1I)
        target.IlLL11iiiIlLL(i1Ill1l1Llii.IlLL1ILilL_2(ifZero, composite))
    }

    /**
     * Null or empty structs give null, not an empty map. Entries with an empty key are skipped,
     * and entries whose value converts to null are left out, so {"a": 1, "": 2, "b": NULL_VALUE}
     * becomes {"a"=1.0}.
     */
    @JvmStatic
    fun structToMap(struct: Struct?): HashMap<String, Any>? =
        if (struct != null && struct.fieldsCount > 0) {
            HashMap<String, Any>().apply {
                struct.fieldsMap.forEach { (key, value) ->
                    if (key.isNotEmpty()) {
                        valueToJava(value)?.let { put(key, it) }
                    }
                }
            }
        } else {
            null
        }

    /**
     * Null or empty URLs are ignored. Each event type gets its list lazily with capacity 1.
     * Repeated URLs are appended again rather than deduplicated.
     */
    @JvmStatic
    fun addTrackingUrl(
        outMap: MutableMap<TrackEventType, MutableList<String>>,
        eventType: TrackEventType,
        url: String?
    ) {
        if (!url.isNullOrEmpty()) {
            outMap.getOrPut(eventType) { ArrayList(1) }.add(url)
        }
    }

    /**
     * Builds a two-element IlLL11iiiIlLL_2 with the receiver first and grammar second.
     */
    @JvmStatic
    fun IILLIii1Ll.IIILLlIi1IilI_2.combineWith(grammar: IILLIii1Ll.IIILLlIi1IilI_2): IILLIii1Ll.IlLL11iiiIlLL_2 =
        IILLIii1Ll.IlLL11iiiIlLL_2(listOf(this, grammar))

    /**
     * Checks run in order, and the first match decides. Different type values give false. The two
     * types that isNullish accepts equal each other in either order, provided their type values
     * matched. ILili1IIIi_2 instances compare by identity. Two nulls, or two IiLlIlIll1_2.IiLlLiL
     * values, are equal. Any other non-II11LiLLI1L1_2 left side uses equals. II11LiLLI1L1_2 values
     * are compared as doubles through II11I1iI, so 1.0 equals 1.0, while NaN never equals
     * anything, not even NaN.
     */
    @JvmStatic
    suspend fun strictEquals(left: i1ilLllLiIlLi_2?, right: i1ilLllLiIlLi_2?, runtime: iLiili11III_2): Boolean {
        if (left?.type != right?.type) return false
        if (left is IiLlIlIll1_2 && right is IliIILIL1LI_2 || left is IliIILIL1LI_2 && right is IiLlIlIll1_2) {
            return true
        }
        if (left is ILili1IIIi_2 && right is ILili1IIIi_2) return left === right
        if (left == null && right == null) return true
        val undefined = IiLlIlIll1_2.IiLlLiL
        if (left == undefined && right == undefined) return true
        if (left !is II11LiLLI1L1_2) return left == right
        val leftNumber = io.bidmachine.rendering.model.II11I1iI(left).toDouble()
        val rightNumber = io.bidmachine.rendering.model.II11I1iI(right as i1ilLllLiIlLi_2).toDouble()
        return leftNumber == rightNumber && !leftNumber.isNaN()
    }

    @JvmStatic
    fun detectDependencyCycles(components: ArrayList<IiIli1ILI1LII.IIILLlIi1IilI_2>) {
        // Each key pairs an interface with whether its provider is multi (iilLiILi != 0), so
        // single and multi providers of one interface live in separate sets.
        val nodesByKey = HashMap<IiIli1ILI1LII.iLlll1lIIL_2, MutableSet<IiIli1ILI1LII.ILill1111LIIi>>(components.size)
        for (component in components) {
            val node = IiIli1ILI1LII.ILill1111LIIi(component)
            for (providedInterface in component.i1iL1ILlll1lL) {
                val isSingle = component.iilLiILi == 0
                val key = IiIli1ILI1LII.iLlll1lIIL_2(providedInterface, !isSingle)
                if (!nodesByKey.containsKey(key)) {
                    nodesByKey[key] = HashSet()
                }
                val nodes = nodesByKey[key]!!
                // A second provider under a single key is rejected immediately. Multi keys accept
                // any number of providers.
                if (nodes.isNotEmpty() && isSingle) {
                    throw IllegalArgumentException("Multiple components provide $providedInterface.")
                }
                nodes.add(node)
            }
        }
        for (nodes in nodesByKey.values) {
            for (node in nodes) {
                for (dependency in node.i1lLLiILI.IIILLlIi1IilI) {
                    // Only dependencies whose IIILLlIi1IilI is 0 become graph edges; all others
                    // are ignored by the cycle check.
                    if (dependency.IIILLlIi1IilI == 0) {
                        // A dependency with no registered provider adds no edge and raises no
                        // error here.
                        val providers = nodesByKey[IiIli1ILI1LII.iLlll1lIIL_2(dependency.i1lLLiILI, dependency.i1iL1ILlll1lL == 2)]
                            ?: continue
                        for (provider in providers) {
                            // Edges are recorded both ways: i1iL1ILlll1lL holds what the node
                            // depends on, and IIILLlIi1IilI holds the nodes depending on it.
                            node.i1iL1ILlll1lL.add(provider)
                            provider.IIILLlIi1IilI.add(node)
                        }
                    }
                }
            }
        }
        // One node object is created per component but stored under every interface it provides,
        // so this set counts each component once.
        val allNodes = HashSet<IiIli1ILI1LII.ILill1111LIIi>()
        for (nodes in nodesByKey.values) {
            allNodes.addAll(nodes)
        }
        // Nodes nothing depends on are removed first; whatever remains is part of a cycle.
        val roots = HashSet<IiIli1ILI1LII.ILill1111LIIi>()
        for (node in allNodes) {
            if (node.IIILLlIi1IilI.isEmpty()) {
                roots.add(node)
            }
        }
        // Every node removed from roots is counted. In an acyclic graph all nodes get removed, so
        // the count reaches components.size.
        var processed = 0
        while (roots.isNotEmpty()) {
            val node = roots.iterator().next()
            roots.remove(node)
            processed++
            for (dependency in node.i1iL1ILlll1lL) {
                dependency.IIILLlIi1IilI.remove(node)
                if (dependency.IIILLlIi1IilI.isEmpty()) {
                    roots.add(dependency)
                }
            }
        }
        // Example: if A depends on B and B depends on A, neither starts as a root, processed stays
        // 0, and both are reported.
        if (processed == components.size) return
        val cycle = ArrayList<Any?>()
        for (node in allNodes) {
            // Only nodes with edges left on both sides are reported. For example, a provider that
            // a cycle member uses but that depends on nothing has no outgoing edges and is
            // excluded.
            if (node.IIILLlIi1IilI.isNotEmpty() && node.i1iL1ILlll1lL.isNotEmpty()) {
                cycle.add(node.i1lLLiILI)
            }
        }
        throw IiIli1ILI1LII.iLIIL1IiL1i("Dependency cycle detected: " + Arrays.toString(cycle.toTypedArray()))
    }

    /**
     * Passes the character on as a one-character String.
     */
    @JvmStatic
    fun IlLL1ILilL_2.appendChar(char: Char) {
        i1iL1ILlll1lL(char.toString())
    }

    @JvmStatic
    fun checkRuntime(target: Ii1L1li1IILi1_2?, runtime: iLiili11III_2) {
    }

    /**
     * First deletes files in the model directory whose names start with the use case but not with
     * useCase_versionId. Matching is by plain prefix: with use case "x" and version 3, "x_2" is
     * deleted while "x_3" and "x_30" are kept.
     */
    @JvmStatic
    fun prepareModelFiles(master: NordaLio.II1IlLi1iL_2, slaves: ArrayList<*>) {
        val useCase = master.i1lLLiILI
        val versionId = master.IlLL11iiiIlLL
        val directory = NordaLio.iLIIIIilI1ilI.i1lLLiILI()
        if (directory != null) {
            val files = directory.listFiles()
            if (files != null && files.isNotEmpty()) {
                val currentPrefix = useCase + "_" + versionId
                for (existing in files) {
                    val name = existing.name
                    // Files of older versions of the same use case are deleted.
                    if (name.startsWith(useCase) && !name.startsWith(currentPrefix)) {
                        existing.delete()
                    }
                }
            }
        }
        val fileName = useCase + "_" + versionId
        val assetUri = master.i1iL1ILlll1lL
        val callback = NordaLio.iilLiILi_2(slaves, 0)
        // If the directory call returns null, java.io.File treats the parent as absent and the
        // path is just fileName.
        val file = File(NordaLio.iLIIIIilI1ilI.i1lLLiILI(), fileName)
        // When an asset URI exists and the file is missing, the file and callback are handed to
        // Ill1L1lILi1_2 and this method returns without calling the callback itself. Otherwise the
        // callback receives the file at once, even when the file does not exist and no URI was
        // given.
        if (assetUri != null && !file.exists()) {
            Ill1L1lILi1_2(assetUri, file, callback).execute()
            return
        }
        callback.i1iL1ILlll1lL(file)
    }

    /**
     * True for null and for instances of either of the two types that strictEquals pairs with each
     * other.
     */
    @JvmStatic
    fun isNullish(value: i1ilLllLiIlLi_2?): Boolean =
        value == null || value is IiLlIlIll1_2 || value is IliIILIL1LI_2

    /**
     * Shares formatOrZero's receiver check. Each alternative lambda runs in its own nested
     * builder, in argument order, before the primary lambda, so any side effects in the lambdas
     * happen in that order. The results are combined as i1iL1ILlll1lL_2(main, alternatives) and
     * appended to the receiver's result.
     */
    @JvmStatic
    fun IlLL1ILilL_2.formatAlternatives(
        vararg alternativeFormats: IlLL1ILilL_2.() -> Unit,
        primaryFormat: IlLL1ILilL_2.() -> Unit
    ) {
        if (this !is iIlLiILI1I1i.i1iL1ILlll1lL_2) {
            throw IllegalStateException("impossible")
        }
        val alternatives = ArrayList<i1Ill1l1Llii.II1IlLi1iL_2>(alternativeFormats.size)
        for (alternative in alternativeFormats) {
            val nested = ILill1111LIIi()
            nested.alternative()
            val inner = nested.iilLiILi()
            alternatives.add(i1Ill1l1Llii.II1IlLi1iL_2(inner.ILIlLiLl1I))
        }
        val nested = ILill1111LIIi()
        nested.primaryFormat()
        val inner = nested.iilLiILi()
        val main = i1Ill1l1Llii.II1IlLi1iL_2(inner.ILIlLiLl1I)
        iilLiILi().IlLL11iiiIlLL(i1Ill1l1Llii.i1iL1ILlll1lL_2(main, alternatives))
    }

    /**
     * Splits text of the form /body/flags. For "/ab+c/xy" the body is "ab+c" and the flag text is
     * "xy". A non-null flags argument replaces the parsed suffix completely.
     */
    @JvmStatic
    fun String.toRegExp(flags: Set<IL11lI1Iii_2>?): IL1lIi11I_2 {
        val body = substringBeforeLast("/")
        return IL1lIi11I_2(
            body.substringAfter("/", body),
            flags ?: substringAfterLast("/").parseRegExpFlags()
        )
    }

    /**
     * At level 100 or above, the path from iilLiILi is tried first. The path from IlLL11iiiIlLL is
     * the fallback, and null means neither exists. Any exception raised while checking existence
     * counts as "does not exist".
     */
    @JvmStatic
    fun findExistingPath(level: Int, name: String): String? {
        if (level >= 100) {
            val preferredPath = i1llil111.i1iL1ILlll1lL_2.iilLiILi(name)
            var preferredExists = false
            try {
                preferredExists = FileSystem.SYSTEM.exists(preferredPath.toPath())
            } catch (e: Exception) {
            }
            if (preferredExists) {
                return preferredPath
            }
        }
        val path = i1llil111.i1iL1ILlll1lL_2.IlLL11iiiIlLL(name)
        var exists = false
        try {
            exists = FileSystem.SYSTEM.exists(path.toPath())
        } catch (e: Exception) {
        }
        if (exists) {
            return path
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun getAudioManager(context: Context): AudioManager {
        val applicationContext = context.applicationContext
        if (applicationContext != null) {
            audioManager = null
        }
        audioManager?.let { return it }
        // Looper.myLooper() is null on threads without a looper, so those threads take the direct
        // getSystemService path below. Only threads that have a looper other than the main one go
        // through the executor.
        val looper = Looper.myLooper()
        if (looper != null && looper != Looper.getMainLooper()) {
            // Off the main thread the service is obtained on the background executor and awaited.
            val condition = Ii1iIiIL11.iLlll1lIIL_2(7)
            io.bidmachine.media3.common.util.i1lLLiILI_2.I11iLlLIiIi1l()
                .execute(
                    io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.ILill1111LIIi(
                        5,
                        applicationContext,
                        condition
                    )
                )
            // Blocks until the condition is signaled; the !! on the next line throws if the field
            // is still null.
            condition.iLlll1lIIL()
            return audioManager!!
        }
        val systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = systemService
        return systemService
    }

    /**
     * Without a factory, a fixed ILIi1L11I1l instance is used. Either way the result is cached,
     * and later calls return it without consulting the factory again.
     */
    @JvmStatic
    fun obtainProvider(): iILiiLlILI.i1lLLiILI_2? {
        if (cachedProvider == null) {
            val factory = ILI11ILil1.IlLL11iiiIlLL_2.IIILLlIi1IilI()
            val provider: iILiiLlILI.i1lLLiILI_2
            if (factory != null) {
                provider = factory.i1iL1ILlll1lL()
                if (factory is IIiLLLI1IIi11) {
                    i1i1lLlLIi.iLlll1lIIL_2.IIILLlIi1IilI()
                    i1i1lLlLIi.iLlll1lIIL_2.IIILLlIi1IilI()
                }
            } else {
                i1i1lLlLIi.iLlll1lIIL_2.i1iL1ILlll1lL()
                i1i1lLlLIi.iLlll1lIIL_2.i1iL1ILlll1lL()
                provider = com.google.android.gms.measurement.internal.ILIi1L11I1l(9)
            }
            cachedProvider = provider
        }
        return cachedProvider
    }

    /**
     * With the Global flag, the search starts at the object's lastIndex property. Afterwards
     * lastIndex is set to the exclusive end of the match, or to 0 when nothing matches, so
     * repeated calls walk through successive matches. Example: "a" on "banana" gives lastIndex 2,
     * 4, 6, and then false with lastIndex reset to 0. Regex.find requires the start index to lie
     * within 0..input.length.
     */
    @JvmStatic
    suspend fun regExpTest(regExp: IL1lIi11I_2, input: String, runtime: iLiili11III_2): Boolean {
        val startIndex = if (regExp.I1IIilIii1l.contains(IL11lI1Iii_2.Global)) {
            val lastIndex = regExp.i1lLLiILI(I1Ill11L.ILill1111LIIi.iIlIi1LIli("lastIndex"), runtime)
            io.bidmachine.rendering.model.II11I1iI(lastIndex).toInt()
        } else {
            0
        }
        val match = regExp.II1LlI1i.find(input, startIndex)
        if (regExp.I1IIilIii1l.contains(IL11lI1Iii_2.Global)) {
            val nextIndex = match?.range?.last?.plus(1) ?: 0
            pelnoRia_2.I1IIilIii1l(
                regExp,
                I1Ill11L.ILill1111LIIi.iIlIi1LIli("lastIndex"),
                I11iLlLIiIi1l.i1lLLiILI_2.IIILLlIi1IilI(nextIndex),
                runtime
            )
        }
        return match != null
    }

    @JvmStatic
    fun secondsToTimestamp(seconds: Long): Timestamp =
        Timestamp.newBuilder().setSeconds(seconds).setNanos(0).build()

    /**
     * Rethrows the throwable stored by wrapFailure; any other value passes through silently.
     */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is IiiiiI1li) {
            throw result.IiLlLiL
        }
    }

    /**
     * A format string that does not fit its arguments has its exception caught, and the call still
     * returns normally.
     */
    @JvmStatic
    fun debugLog(tag: Any?, format: String, vararg args: Any?) {
        if (debugEnabled) {
            // The formatted message is evaluated but not written anywhere.
            if (args.isNotEmpty()) {
                try {
                    String.format(format, *args)
                } catch (t: Throwable) {
                }
            }
            if (tag != null) {
                TextUtils.isEmpty(tag.toString())
            }
        }
    }

    /**
     * Formats only when the tag "TRuntime." + tag is loggable at DEBUG level.
     */
    @JvmStatic
    fun logFormatted(tag: String, format: String, arg: Any?) {
        if (Log.isLoggable("TRuntime.$tag", Log.DEBUG)) {
            String.format(format, arg)
        }
    }

    /**
     * With the Global flag, returns an array of every whole-match string, or null when there are
     * none; lastIndex is neither read nor updated here. Without it, only the first match is used:
     * its text goes into a one-element array, which also gets index and input properties. Capture
     * groups are not included.
     */
    @JvmStatic
    suspend fun regExpExec(regExp: IL1lIi11I_2, input: String, runtime: iLiili11III_2): i1ilLllLiIlLi_2? {
        val matches = regExp.II1LlI1i.findAll(input)
        if (regExp.I1IIilIii1l.contains(IL11lI1Iii_2.Global)) {
            val values = ArrayList<i1ilLllLiIlLi_2>()
            for (match in matches) {
                values.add(I1Ill11L.ILill1111LIIi.iIlIi1LIli(match.value))
            }
            if (values.isNotEmpty()) {
                return I1Ill11L.ILill1111LIIi.i1i1I11iii1(values)
            }
            return null
        }
        val match = matches.firstOrNull() ?: return null
        val result = I1Ill11L.ILill1111LIIi.i1i1I11iii1(
            listOf(I1Ill11L.ILill1111LIIi.iIlIi1LIli(match.value))
        ) as ILili1IIIi_2
        val range = match.range
        result.IIL11IILi(
            I1Ill11L.ILill1111LIIi.iIlIi1LIli("index"),
            I11iLlLIiIi1l.i1lLLiILI_2.IIILLlIi1IilI(range.first),
            runtime
        )
        result.IIL11IILi(
            I1Ill11L.ILill1111LIIi.iIlIi1LIli("input"),
            I1Ill11L.ILill1111LIIi.iIlIi1LIli(input),
            runtime
        )
        // indices holds one [start, exclusive end] pair. For "b+" on "abbc" the match is "bb",
        // index is 1 and indices is [[1,3]].
        if (regExp.I1IIilIii1l.contains(IL11lI1Iii_2.HasIndices)) {
            val indices = I1Ill11L.ILill1111LIIi.i1i1I11iii1(
                listOf(
                    I1Ill11L.ILill1111LIIi.i1i1I11iii1(
                        listOf(
                            I11iLlLIiIi1l.i1lLLiILI_2.IIILLlIi1IilI(range.first),
                            I11iLlLIiIi1l.i1lLLiILI_2.IIILLlIi1IilI(range.last + 1)
                        )
                    )
                )
            )
            result.IIL11IILi(I1Ill11L.ILill1111LIIi.iIlIi1LIli("indices"), indices, runtime)
        }
        return result
    }

    @JvmStatic
    fun wrapFailure(exception: Throwable): IiiiiI1li = IiiiiI1li(exception)

    /**
     * Null or empty lists do nothing. Impression events map explicitly to Show, and other types
     * are looked up by number. Types without a TrackEventType are skipped, and empty URLs are
     * dropped by addTrackingUrl.
     */
    @JvmStatic
    fun fillTrackingEvents(
        outMap: EnumMap<TrackEventType, MutableList<String>>,
        events: List<Ad.Event>?
    ) {
        if (events.isNullOrEmpty()) return
        for (event in events) {
            val type = if (event.type == EventType.EVENT_TYPE_IMPRESSION)
                TrackEventType.Show
            else
                TrackEventType.fromNumber(event.typeValue)

            addTrackingUrl(outMap, type ?: continue, event.url)
        }
    }

    /**
     * Each loop pass either decides the result or converts one side and tries again. A side
     * holding a Boolean in IiLlLiL becomes the number 1 or 0. A side of type ILili1IIIi_2 becomes
     * a primitive through ilLLiIilIIl with the "default" hint. For example, a side holding true
     * turns into 1, and the next pass reaches the number/string branch, which compares both sides
     * as doubles.
     */
    @JvmStatic
    suspend fun looseEquals(left: i1ilLllLiIlLi_2?, right: i1ilLllLiIlLi_2?, runtime: iLiili11III_2): Boolean {
        var a = left
        var b = right
        while (true) {
            if (isNullish(a) || isNullish(b)) {
                return isNullish(a) && isNullish(b)
            }
            // Same-class values are compared directly: strings by text, numbers as doubles with
            // NaN never equal, IiLlLiL fields for iliL1lILIlii_2, and identity for everything
            // else, including two ILili1IIIi_2 instances.
            if (a?.javaClass == b?.javaClass) {
                if (a is Il11IIlll_2) {
                    return a.IiLlLiL == b.toString()
                }
                if (a is II11LiLLI1L1_2) {
                    val aNumber = io.bidmachine.rendering.model.II11I1iI(a).toDouble()
                    val bNumber = io.bidmachine.rendering.model.II11I1iI(b as i1ilLllLiIlLi_2).toDouble()
                    return aNumber == bNumber && !aNumber.isNaN()
                }
                if (a is I1ilLlllLLLL_2) {
                    return a == b
                }
                if (a is iliL1lILIlii_2) {
                    return a.IiLlLiL == (b as iliL1lILIlii_2).IiLlLiL
                }
                return a === b
            }
            val aIsObject = a is ILili1IIIi_2
            if (!aIsObject && b !is ILili1IIIi_2) {
                // If exactly one side is iliL1lILIlii_2, the result is false without any
                // conversion.
                if ((a is iliL1lILIlii_2) != (b is iliL1lILIlii_2)) {
                    return false
                }
                if (a is I1ilLlllLLLL_2) {
                    a = I11iLlLIiIi1l.i1lLLiILI_2.IIILLlIi1IilI(if (a.IiLlLiL) 1 else 0)
                    continue
                }
                if (b is I1ilLlllLLLL_2) {
                    b = I11iLlLIiIi1l.i1lLLiILI_2.IIILLlIi1IilI(if (b.IiLlLiL) 1 else 0)
                    continue
                }
                if (a is II11LiLLI1L1_2 && b is Il11IIlll_2 || b is II11LiLLI1L1_2 && a is Il11IIlll_2) {
                    val aNumber = io.bidmachine.rendering.model.II11I1iI(a!!).toDouble()
                    val bNumber = io.bidmachine.rendering.model.II11I1iI(b!!).toDouble()
                    return aNumber == bNumber && !aNumber.isNaN()
                }
                // Remaining mixed primitives are compared after runtime conversion with garraRix.
                val aPrimitive = runtime.garraRix(a!!)
                val bPrimitive = runtime.garraRix(b!!)
                return aPrimitive == bPrimitive
            }
            // Objects are converted to primitives before comparing again.
            if (aIsObject) {
                a = I1Ill11L.ILill1111LIIi.ilLLiIilIIl(a!!, "default", runtime)
            } else {
                b = I1Ill11L.ILill1111LIIi.ilLLiIilIIl(b!!, "default", runtime)
            }
        }
    }

    @JvmStatic
    fun wrapExecute(execute: Function2<Any?, Any?, Any?>): ilLLiIilIIl = ilLLiIilIIl(execute)

    /**
     * Banner copies its width, height and adaptive flag. Interstitial and Rewarded set hasBanner
     * for All or Static and hasVideo for All or Video. Native sets each asset flag when isAll is
     * true or the type is listed. Any other format gets a builder with no format field set, and
     * the caller must still call build().
     */
    @JvmStatic
    fun toProtoAdFormat(adFormat: io.bidmachine.AdFormat): AdFormat.Builder {
        val builder = AdFormat.newBuilder()
        if (adFormat is io.bidmachine.AdFormat.Banner) {
            val bannerAdSize: BannerAdSize = adFormat.bannerAdSize
            builder.setBanner(
                AdFormat.Banner.newBuilder()
                    .setWidth(bannerAdSize.width)
                    .setHeight(bannerAdSize.height)
                    .setIsAdaptive(bannerAdSize.isAdaptive)
                    .build()
            )
        } else if (adFormat is io.bidmachine.AdFormat.Interstitial) {
            val adContentType = adFormat.adContentType
            val all = adContentType == AdContentType.All
            builder.setInterstitial(
                AdFormat.Interstitial.newBuilder()
                    .setHasBanner(all || adContentType == AdContentType.Static)
                    .setHasVideo(all || adContentType == AdContentType.Video)
                    .build()
            )
        } else if (adFormat is io.bidmachine.AdFormat.Rewarded) {
            val adContentType = adFormat.adContentType
            val all = adContentType == AdContentType.All
            builder.setRewarded(
                AdFormat.Rewarded.newBuilder()
                    .setHasBanner(all || adContentType == AdContentType.Static)
                    .setHasVideo(all || adContentType == AdContentType.Video)
                    .build()
            )
        } else if (adFormat is io.bidmachine.AdFormat.Native) {
            val mediaAssetTypes: List<MediaAssetType> = adFormat.mediaAssetTypes
            val all = MediaAssetType.isAll(mediaAssetTypes)
            builder.setNative(
                AdFormat.Native.newBuilder()
                    .setHasVideo(all || mediaAssetTypes.contains(MediaAssetType.Video))
                    .setHasIcon(all || mediaAssetTypes.contains(MediaAssetType.Icon))
                    .setHasImage(all || mediaAssetTypes.contains(MediaAssetType.Image))
                    .build()
            )
        }
        return builder
    }

    /**
     * Wraps the text in iLlll1lIIL_2 and delegates to chainWith.
     */
    @JvmStatic
    fun IILLIii1Ll.IIILLlIi1IilI_2.chainWithText(value: String): IILLIii1Ll.ILill1111LIIi =
        chainWith(IILLIii1Ll.iLlll1lIIL_2(value))

    /**
     * Numbers come back as Double. Nested structs go through structToMap, so an empty struct
     * yields null. Empty lists also yield null, and list elements that convert to null are
     * dropped. NULL_VALUE and an unset kind both give null. Recursion depth follows the nesting of
     * the message.
     */
    @JvmStatic
    fun valueToJava(value: Value?): Any? {
        value ?: return null
        return when (value.kindCase) {
            Value.KindCase.NUMBER_VALUE -> value.numberValue
            Value.KindCase.STRING_VALUE -> value.stringValue
            Value.KindCase.BOOL_VALUE   -> value.boolValue
            Value.KindCase.STRUCT_VALUE -> structToMap(value.structValue)
            Value.KindCase.LIST_VALUE   -> {
                value.listValue
                    ?.takeIf { it.valuesCount > 0 }
                    ?.valuesList
                    ?.mapNotNull { valueToJava(it) }
            }
            else -> null
        }
    }

    /**
     * Splits by truncating division: 1500 ms gives 1 second and 500_000_000 nanos.
     */
    @JvmStatic
    fun millisToTimestamp(millis: Long): Timestamp = Timestamp.newBuilder()
        .setSeconds(millis / 1_000)
        .setNanos(((millis % 1_000).toInt()) * 1_000_000)
        .build()

    /**
     * formatInvariant keeps '.' as the decimal separator regardless of the device locale. Example:
     * 0x80FF0000 gives "rgba(255,0,0,0.502)", since alpha is 128/255.
     */
    @JvmStatic
    fun colorToRgba(color: Int): String =
        Util.formatInvariant(
            "rgba(%d,%d,%d,%.3f)",
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0
        )

    /**
     * Walks the shapes that formatOrZero and formatAlternatives build. For IlLL1ILilL_2 only the
     * inner format is visited, not the ifZero text. For i1iL1ILlll1lL_2 the main format is visited
     * before every alternative. iLlll1lIIL_2 and any unlisted subclass add nothing.
     */
    @JvmStatic
    fun collectFields(target: ILii1iIlIili.iilLiILi_2, format: i1Ill1l1Llii.IIiLLLI1IIi11) {
        when (format) {
            is i1Ill1l1Llii.IIILLlIi1IilI_2 -> target.add(format.i1lLLiILI)
            is i1Ill1l1Llii.II1IlLi1iL_2 -> {
                for (part in format.i1lLLiILI) {
                    collectFields(target, part)
                }
            }
            is i1Ill1l1Llii.iLlll1lIIL_2 -> {}
            is i1Ill1l1Llii.ILIi1L11I1l -> collectFields(target, format.i1lLLiILI)
            is i1Ill1l1Llii.i1iL1ILlll1lL_2 -> {
                collectFields(target, format.i1lLLiILI)
                for (alternative in format.i1iL1ILlll1lL) {
                    collectFields(target, alternative)
                }
            }
            is i1Ill1l1Llii.IlLL1ILilL_2 -> collectFields(target, format.i1iL1ILlll1lL)
        }
    }

    @JvmStatic
    fun parseModelConfig(json: JSONObject?): NordaLio.II1IlLi1iL_2? {
        var config: NordaLio.II1IlLi1iL_2? = null
        // use_case, asset_uri, version_id and thresholds are all required. A missing key throws
        // JSONException, which the outer catch swallows, so the method returns null. rules_uri is
        // optional and defaults to null.
        if (json == null) return null
        try {
            val useCase = json.getString("use_case")
            val assetUri = json.getString("asset_uri")
            val rulesUri = json.optString("rules_uri", null)
            val versionId = json.getInt("version_id")
            val companion = NordaLio.ILill1111LIIi.i1lLLiILI
            val jsonArray = json.getJSONArray("thresholds")
            val thresholds: FloatArray?
            if (!I111L1I1ii.i1lLLiILI_2.i1iL1ILlll1lL(NordaLio.ILill1111LIIi::class.java)) {
                thresholds = try {
                    if (!I111L1I1ii.i1lLLiILI_2.i1iL1ILlll1lL(companion) && jsonArray != null) {
                        try {
                            val values = FloatArray(jsonArray.length())
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                try {
                                    val item = jsonArray.getString(i)
                                    // A JSONException for one item leaves 0.0f at that index. A
                                    // non-numeric string throws NumberFormatException instead,
                                    // which escapes this catch, reaches the Throwable handler, and
                                    // makes the whole threshold array null.
                                    values[i] = item.toFloat()
                                } catch (e: JSONException) {
                                }
                            }
                            values
                        } catch (t: Throwable) {
                            I111L1I1ii.i1lLLiILI_2.i1lLLiILI(companion, t)
                            null
                        }
                    } else {
                        null
                    }
                } catch (t: Throwable) {
                    I111L1I1ii.i1lLLiILI_2.i1lLLiILI(NordaLio.ILill1111LIIi::class.java, t)
                    null
                }
            } else {
                thresholds = null
            }
            config = NordaLio.II1IlLi1iL_2(useCase, assetUri, rulesUri, versionId, thresholds)
        } catch (e: Exception) {
        }
        return config
    }

    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        // Returns at once if the state is already STARTED or RESUMED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                observer = iLiII1il.iLlll1lIIL_2(continuation, 1)
                lifecycle.addObserver(observer!!)
            }
        } finally {
            // Runs when the coroutine resumes, fails or is cancelled, so the observer never stays
            // registered.
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * Characters that match no flag's ILIlLiLl1I are ignored, repeated flags are kept once, and
     * the order of first appearance is preserved.
     */
    @JvmStatic
    fun String.parseRegExpFlags(): LinkedHashSet<IL11lI1Iii_2> {
        val flags = LinkedHashSet<IL11lI1Iii_2>()
        for (c in this) {
            val flag = IL11lI1Iii_2.i1i1I11iii1.firstOrNull { it.ILIlLiLl1I == c }
            if (flag != null) {
                flags.add(flag)
            }
        }
        return flags
    }

    /**
     * Returns a new sorted list and leaves the input unchanged. Passing no types yields an empty
     * list.
     */
    @JvmStatic
    fun filterByType(list: List<iIiIi1lLIl1_2>, vararg types: II11I1iI): List<iIiIi1lLIl1_2> {
        val filtered = ArrayList<iIiIi1lLIl1_2>()
        for (item in list) {
            if (types.contains(item.IIILLlIi1IilI)) {
                filtered.add(item)
            }
        }
        return filtered.sortedWith(
            com.google.android.material.button.IlLL11iiiIlLL_2(IliL1II1i.IIILLlIi1IilI_2(15), 1)
        )
    }

    /**
     * Builds a two-element ILill1111LIIi sequence with the receiver first.
     */
    @JvmStatic
    fun IILLIii1Ll.IIILLlIi1IilI_2.chainWith(grammar: IILLIii1Ll.IIILLlIi1IilI_2): IILLIii1Ll.ILill1111LIIi =
        IILLIii1Ll.ILill1111LIIi(listOf(this, grammar))

    @JvmStatic
    fun createFallbackOptions(
        trackSelection: io.bidmachine.media3.exoplayer.trackselection.I11iLlLIiIi1l_2
    ): IIL11iiiI1_2 {
        // One timestamp is taken up front, so every track is judged against the same moment.
        // Example: 4 tracks with 1 excluded gives IIL11iiiI1_2(1, 0, 4, 1).
        val nowMs = SystemClock.elapsedRealtime()
        val numberOfTracks = trackSelection.length()
        var numberOfExcludedTracks = 0
        for (i in 0 until numberOfTracks) {
            if (trackSelection.isTrackExcluded(i, nowMs)) {
                numberOfExcludedTracks++
            }
        }
        return IIL11iiiI1_2(1, 0, numberOfTracks, numberOfExcludedTracks)
    }
}
