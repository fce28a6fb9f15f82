/*
 * Gathers unrelated static helpers on AppConfig's companion: navigation route registration, intent
 * building, code verifier checks and SHA-256 challenges, ad-unit parsing from JSON, diagnostic log
 * creation and reading, an undispatched coroutine start, and the script engine's
 * property-descriptor operations. The descriptor helpers form a chain: definePropertyOrThrow calls
 * ordinaryDefineOwnProperty, which reads the target's current own property and extensibility and
 * hands both to validateAndApplyPropertyDescriptor, which in turn uses isDataDescriptor and
 * isAccessorDescriptor. The report builders name each log as a type prefix, a seconds timestamp
 * and ".json", and parseLogFile maps those same prefixes back to a ReportType. toCodeChallenge
 * runs isValidCodeVerifier before hashing.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavGraphBuilderKt
import app.ast.FunctionBody
import app.bytes.Packets
import app.coroutines.ScopedCoroutine
import app.diagnostics2.DiagnosticLog
import app.diagnostics2.LogFileReader
import app.diagnostics2.ReportType
import app.continuation.EmptyResult
import app.expression.ExitClickLambda
import app.framerate.FrameRateObservable
import app.function.JsOperations
import app.function.Realm
import app.function.ScriptFunction
import app.interop.JsInterop
import app.jobs.DispatchFailure
import app.jobs.FailedResult
import app.jobs.JobStates
import app.jobs.ScopeTimeoutException
import app.monitor.FallbackTracker
import app.render.FloatLayer
import app.render.LayerNode
import app.expression.TypeTag
import app.script.AccessorSlot
import app.script.Arguments
import app.script.Constructors
import app.script.DataSlot
import app.continuation.JsBoolean
import app.script.JsObject
import app.script.JsPlainObject
import app.script.JsUndefined
import app.script.JsValue
import app.script.NativeFunctions
import app.script.Parameter
import app.script.PropertyDescriptor
import app.script.PropertySlot
import app.script.ScriptException
import app.script.ScriptInterruptedException
import app.lottie.render.DrawState
import app.util.FloatArrayUtils
import com.facebook.IiLlLiL
import com.facebook.IliiL1LliI1i
import io.bidmachine.AdsFormat
import io.bidmachine.iab.i1iL1ILlll1lL_2
import io.bidmachine.utils.BMError
import io.ktor.utils.io.ILILilI1l1ll_2
import shape.corner.CornerTarget
import java.io.File
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.text.Charsets
import kotlin.text.Regex

abstract class AppConfig {

    companion object {
        @JvmField
        var audioManager: Long = 0
        @JvmField
        var cachedProvider: Int = -1
        @JvmField
        var debugEnabled: Boolean? = null

        @JvmStatic
        fun addComposableRoute(
            builder: NavGraphBuilder,
            route: KClass<*>,
            content: ComposableLambdaImpl
        ) {
            // Only builder, route and content come from the caller; the empty map, empty list and
            // four empty lambdas fill the remaining arguments of NavGraphBuilderKt.i1lLLiILI.
            NavGraphBuilderKt.i1lLLiILI(
                builder,
                route,
                emptyMap(),
                emptyList(),
                {},
                {},
                {},
                {},
                content
            )
        }

        /**
         * NEW_TASK together with CLEAR_TASK makes the activity start a fresh task after any
         * existing task for it is cleared, and EXCLUDE_FROM_RECENTS keeps that task out of the
         * recent-apps list.
         */
        @JvmStatic
        fun newClearTaskIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
        }

        /**
         * Null and empty input are rejected first, then the length must be 43 to 128 inclusive,
         * then the whole string goes to the regex's ILill1111LIIi; a 42-character string of valid
         * characters is rejected on length alone.
         */
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // If the ASCII code of a character is between A(41) - Z(5A) , a(61) - z(7A), 0(30) - 9(39), .(2E), -(2D), .(2E), _(5F) or ~(7E), the character is valid.
            return codeVerifier != null && codeVerifier.isNotEmpty() && codeVerifier.length >= 43 && codeVerifier.length <= 128 && Regex(
                "^[-._~A-Za-z0-9]+$"
            ).ILill1111LIIi(codeVerifier)
        }

        /**
         * The result always has the same length as s, so an empty string gives an empty array;
         * writes to the array never change s.
         */
        @JvmStatic
        fun toCharArray(s: String): CharArray {
            // Directly allocate a char array of the same size
            val n = s.length
            val result = CharArray(n)

            // Copy each character
            for (i in 0 until n) {
                result[i] = s[i]
            }

            return result
        }

        /**
         * Codes 3 and 7 both map to NoFill, and every unlisted code (for example 0, 2, 4 or 8)
         * maps to InternalUnknownError; the raw code is kept in the error either way, so code 6
         * becomes BMError(Expired, 6, l.i1iL1ILlll1lL).
         */
        @JvmStatic
        fun toBMError(l: i1iL1ILlll1lL_2): BMError {
            val code = l.i1lLLiILI
            val type: BMError = when (code) {
                1 -> BMError.NoConnection
                3 -> BMError.NoFill
                5 -> BMError.PlaceholderTimeout
                6 -> BMError.Expired
                7 -> BMError.NoFill
                else -> BMError.InternalUnknownError
            }
            return BMError(type, code, l.i1iL1ILlll1lL)
        }

        /** Reads the whole body of [body] into memory, unless it is already buffered. */
        @JvmStatic
        suspend fun wrapBody(body: ExitClickLambda): EmptyResult {
            // An EmptyResult already carries its bytes, so it is returned as is and its channel is
            // not read again.
            if (body is EmptyResult) {
                return body
            }
            // The content channel is turned into a packet by ILILilI1l1ll_2.IILiiIiLIi1i, and its
            // bytes are then copied out with Packets.readBytes.
            val channel = body.content().channel()
            val packet = ILILilI1l1ll_2.IILiiIiLIi1i(channel)
            val bytes = Packets.readBytes(packet)
            // The new result keeps the original call, info and content next to the bytes, so
            // passing it to wrapBody again returns at the first check.
            return EmptyResult(body.call, body.info(), body.content(), bytes)
        }

        /**
         * Starts from tag's own transform values at state, then walks up the parent chain and
         * folds each ancestor's values in with FloatArrayUtils.concatInto. tag must also be a
         * LayerNode, or the cast throws. For a chain tag to A to F (a FloatLayer) to B,
         * stopAtFloatLayer set uses tag, A and F, and cleared adds B as well; the FloatLayer is
         * included before the loop stops.
         */
        @JvmStatic
        fun accumulateFloats(
            tag: TypeTag,
            state: DrawState,
            stopAtFloatLayer: Boolean
        ): FloatArray {
            val result = tag.transform().valuesAt(state)
            var tail = (tag as LayerNode).parent

            while (tail != null) {
                FloatArrayUtils.concatInto(result, tail.transform().valuesAt(state))

                if (stopAtFloatLayer && tail is FloatLayer) {
                    break
                }

                tail = tail.parent
            }

            return result

        }

        /**
         * Returns null unless "format" names a known AdsFormat and "ad_unit_id" and "units" are
         * present; any exception from the outer parsing is swallowed, and the method then returns
         * null.
         */
        @JvmStatic
        fun parseAdUnit(jit: JSONObject): io.bidmachine.ads.networks.gam.iLIIL1IiL1i? {
            try {
                val adsFormat = AdsFormat.byRemoteName(jit.getString("format"))
                if (adsFormat != null) {
                    val adUnitId = jit.getString("ad_unit_id")
                    // Each entry in "units" adds exactly one element here, either a unit or null,
                    // so the list is non-empty whenever "units" has at least one entry.
                    val auctionUnits = ArrayList<io.bidmachine.ads.networks.gam.IIiLLLI1IIi11?>()
                    val units = jit.getJSONArray("units")
                    for (i in 0 until units.length()) {
                        val jitUnit = units.getJSONObject(i)
                        auctionUnits.add(
                            try {
                                // A unit is built only when the converted map is non-empty and its
                                // "score" and "price" are non-empty strings; for example, score
                                // "1.5" and price "0.20" give 1.5f and 0.2f. A non-numeric string
                                // or a non-string value throws, and the inner catch turns that
                                // into null without stopping the other units.
                                val gamUnit = io.bidmachine.core.iLIIL1IiL1i.ilLLiIilIIl(jitUnit)
                                if (!gamUnit.isEmpty()) {
                                    val score = gamUnit["score"] as String?
                                    if (!TextUtils.isEmpty(score)) {
                                        val price = gamUnit["price"] as String?
                                        if (!TextUtils.isEmpty(price)) {
                                            io.bidmachine.ads.networks.gam.IIiLLLI1IIi11(
                                                adUnitId,
                                                score!!.toFloat(),
                                                price!!.toFloat(),
                                                gamUnit
                                            )
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } catch (th: Throwable) {
                                null
                            }
                        )
                    }
                    if (!auctionUnits.isEmpty()) {
                        // "cache_size" defaults to 2 when it is missing.
                        return io.bidmachine.ads.networks.gam.iLIIL1IiL1i(
                            adsFormat,
                            auctionUnits,
                            jit.optInt("cache_size", 2)
                        )
                    }
                }
            } catch (th: Throwable) {
            }
            return null
        }

        @JvmStatic
        fun createAnrReport(
            message: String?,
            stack: String?
        ): DiagnosticLog {
            val log = DiagnosticLog()
            log.type = ReportType.AnrReport

            // The context may be null, and in that case appVersion stays null; a package lookup
            // failure also yields null.
            val context = IiLlLiL.i1lLLiILI()

            log.appVersion = context?.let { ctx: Context ->
                try {
                    ctx.packageManager.getPackageInfo(ctx.packageName, 0)?.versionName
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            }

            log.reason = message
            log.callstack = stack
            // The timestamp is in whole seconds, and the same value names the file, so a time of
            // 1234 seconds gives "anr_log_1234.json". That prefix is the one parseLogFile maps
            // back to AnrReport.
            val now = System.currentTimeMillis() / 1000
            log.timestamp = now
            log.audioManager = "anr_log_$now.json"
            return log
        }

        @JvmStatic
        fun createCrashReport(
            e: Throwable?,
            t: ReportType
        ): DiagnosticLog {
            val log = DiagnosticLog()
            log.type = t

            val context = IiLlLiL.i1lLLiILI()

            log.appVersion = context?.let {
                try {
                    it.packageManager.getPackageInfo(it.packageName, 0)?.versionName
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            }

            // When e has a cause, the reason is the cause's text rather than e's own; with no e,
            // both reason and callstack stay null.
            log.reason = e?.let { if (it.cause == null) it.toString() else it.cause.toString() }

            // Builds a JSON array string with the frames of e first, then those of each cause in
            // order. The loop ends at a null cause, or when a throwable names itself as its cause
            // (ct === last), so that self-reference is walked only once.
            val callstack = e?.let {
                val arr = JSONArray()
                var ct: Throwable? = it
                var last: Throwable? = null
                while (ct != null && ct !== last) {
                    for (ste in ct.stackTrace) arr.put(ste.toString())
                    last = ct
                    ct = ct.cause
                }
                arr.toString()
            }
            log.callstack = callstack

            val now = System.currentTimeMillis() / 1000
            log.timestamp = now

            // Each prefix matches one checked by parseLogFile; any other type gets "Unknown" with
            // no underscore, for example "Unknown1234.json", which parseLogFile reads back as
            // ReportType.Unknown through its else branch.
            val prefix = when (t) {
                ReportType.CrashReport -> "crash_log_"
                ReportType.CrashShield -> "shield_log_"
                ReportType.Analysis -> "analysis_log_"
                ReportType.ThreadCheck -> "thread_check_log_"
                ReportType.AnrReport -> "anr_log_"
                else -> "Unknown"
            }
            log.audioManager = "$prefix$now.json"
            return log
        }

        /**
         * Bits of i choose defaults: 0x10 replaces function and 0x80 replaces function1 with no-op
         * lambdas, so i = 0x90 replaces both and i = 0 keeps both. function fills the fifth
         * argument and function1 the eighth; the remaining lambdas are always empty.
         */
        @JvmStatic
        fun addComposableRouteWithDefaults(
            builder: NavGraphBuilder,
            route: KClass<*>,
            function: (Any?) -> Unit,
            function1: (Any?) -> Unit,
            content: ComposableLambdaImpl,
            i: Int
        ) {
            var function = function
            var function1 = function1
            if ((i and 0x10) != 0) {
                function = { _: Any? -> Unit }
            }
            if ((i and 0x80) != 0) {
                function1 = { _: Any? -> Unit }
            }
            NavGraphBuilderKt.i1lLLiILI(
                builder,
                route,
                emptyMap(),
                emptyList(),
                function,
                {},
                {},
                function1,
                content
            )
        }

        /**
         * Builds a new ScriptFunction on every call; nothing is cached.
         */
        @JvmStatic
        fun newScriptFunction(body: FunctionBody): ScriptFunction {
            return ScriptFunction(body)
        }

        /**
         * Runs [block] undispatched in [coroutine] and returns its result, or
         * [COROUTINE_SUSPENDED] when it has to wait.
         * Unless [alwaysThrow] is set, a timeout of [coroutine] itself is not rethrown.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(
            coroutine: ScopedCoroutine<Any?>,
            alwaysThrow: Boolean,
            receiver: ScopedCoroutine<Any?>,
            block: suspend ScopedCoroutine<Any?>.() -> Any?
        ): Any? {
            val result: Any? = try {
                // Runs block on the current thread with receiver as its receiver and coroutine as
                // its continuation, giving either the block's value or COROUTINE_SUSPENDED.
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (e: DispatchFailure) {
                val cause = e.error
                coroutine.completeWithState(FailedResult(cause, false))
                throw cause
            } catch (e: Throwable) {
                FailedResult(e, false)
            }
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.tryComplete(result)
                // completingWaitingChildren means the coroutine still waits for children, so the
                // method falls through and reports COROUTINE_SUSPENDED even though the block
                // returned.
                if (state !== JobStates.completingWaitingChildren) {
                    // Runs only after the coroutine has finished.
                    coroutine.onUndispatchedCompletion()
                    if (state is FailedResult) {
                        if (!alwaysThrow) {
                            val cause = state.cause
                            // Without alwaysThrow, a timeout raised for this very coroutine is not
                            // rethrown; the block's own outcome wins instead, rethrowing its
                            // exception if it failed and otherwise returning its value.
                            if (cause is ScopeTimeoutException && cause.coroutine === coroutine) {
                                if (result is FailedResult) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        throw state.cause
                    }
                    return JobStates.unbox(state)
                }
            }
            return COROUTINE_SUSPENDED
        }

        /** True when the descriptor object has a "value" or a "writable" field. */
        @JvmStatic
        suspend fun isDataDescriptor(descriptor: JsValue, realm: Realm): Boolean {
            // The second check runs only when the first field is absent. A descriptor with both
            // "value" and "get" counts as both kinds, and validateAndApplyPropertyDescriptor tests
            // the accessor kind first.
            if (descriptor.hasProperty(JsInterop.toJs("value"), realm)) {
                return true
            }
            return descriptor.hasProperty(JsInterop.toJs("writable"), realm)
        }

        /** True when the descriptor object has a "get" or a "set" field. */
        @JvmStatic
        suspend fun isAccessorDescriptor(descriptor: JsValue, realm: Realm): Boolean {
            if (descriptor.hasProperty(JsInterop.toJs("get"), realm)) {
                return true
            }
            return descriptor.hasProperty(JsInterop.toJs("set"), realm)
        }

        @JvmStatic
        @Throws(ScriptException::class, ScriptInterruptedException::class)
        suspend fun ordinaryDefineOwnProperty(
            target: JsValue,
            key: JsValue,
            descriptor: JsValue,
            realm: Realm
        ): Boolean {
            // A non-object target gets no current property and extensible false, so validation
            // rejects it at its first check, and definePropertyOrThrow then throws a TypeError.
            val current: PropertyDescriptor? = if (target !is JsObject) {
                null
            } else {
                target.getOwnProperty(key)
            }
            val extensible = if (target is JsObject) target.isExtensible() else false
            return validateAndApplyPropertyDescriptor(target, key, extensible, descriptor, current, realm)
        }

        @JvmStatic
        @Throws(ScriptException::class, ScriptInterruptedException::class)
        suspend fun definePropertyOrThrow(
            target: JsValue,
            key: JsValue,
            descriptor: JsValue,
            realm: Realm
        ) {
            if (ordinaryDefineOwnProperty(target, key, descriptor, realm)) {
                return
            }
            // Builds a TypeError from the realm's intrinsics with the key in its message; the cast
            // means the constructed error object must be a Throwable.
            throw Constructors.construct(
                JsInterop.intrinsics(realm).typeError(),
                Arguments(JsInterop.toJs("Can't set property $key")),
                realm
            ) as Throwable
        }

        /** Calls the function stored under [key] of [target]; with [optional] a missing function yields undefined. */
        @JvmStatic
        @Throws(ScriptException::class, ScriptInterruptedException::class)
        suspend fun invokeMethod(
            target: JsValue,
            key: JsValue,
            thisArg: JsValue,
            args: ArrayList<JsValue>,
            optional: Boolean,
            realm: Realm
        ): Any? {
            // When the property is missing or JsOperations.asCallable yields null, optional
            // returns undefined without any call; otherwise a TypeError "<key> is not a function"
            // is thrown. args and thisArg are passed through unchanged.
            val function = target.get(key, realm)?.let { JsOperations.asCallable(it) }
            if (function == null && optional) {
                return JsUndefined
            }
            if (function != null) {
                return function.call(thisArg, args, realm)
            }
            throw Constructors.construct(
                JsInterop.intrinsics(realm).typeError(),
                Arguments(JsInterop.toJs("$key is not a function")),
                realm
            ) as Throwable
        }

        @JvmStatic
        fun fromPropertyDescriptor(descriptor: PropertyDescriptor): JsPlainObject {
            val result = JsPlainObject("Object")
            val slot = descriptor.slot
            // Data slots produce "value", and accessor slots produce "get" and "set" wrappers
            // built with NativeFunctions; slots of any other kind produce only the three flags.
            if (slot is DataSlot) {
                result.defineValue(JsInterop.toJs("value"), slot.value)
            } else if (slot is AccessorSlot) {
                result.defineValue(JsInterop.toJs("get"), NativeFunctions.create({ slot.getter }, "get", emptyArray<Parameter>()))
                result.defineValue(JsInterop.toJs("set"), NativeFunctions.define("set", arrayOf("v"), { slot.setter }))
            }
            // A null flag counts as true, so only an explicit false gives false; "writable" is
            // emitted even for accessor slots.
            result.defineValue(JsInterop.toJs("writable"), JsBoolean(descriptor.writable != false))
            result.defineValue(JsInterop.toJs("enumerable"), JsBoolean(descriptor.enumerable != false))
            result.defineValue(JsInterop.toJs("configurable"), JsBoolean(descriptor.configurable != false))
            return result
        }

        /**
         * Checks [descriptor] against the [current] property of [target] and, when allowed,
         * stores the resulting property on [target].
         */
        @JvmStatic
        @Throws(ScriptException::class, ScriptInterruptedException::class)
        suspend fun validateAndApplyPropertyDescriptor(
            target: JsValue,
            key: JsValue,
            extensible: Boolean,
            descriptor: JsValue,
            current: PropertyDescriptor?,
            realm: Realm
        ): Boolean {
            // No existing property: a non-extensible target rejects, an undefined target accepts
            // without storing anything, and any other non-object throws a TypeError after the slot
            // is built.
            if (current == null) {
                if (!extensible) {
                    return false
                }
                if (target is JsUndefined) {
                    return true
                }
                // The presence of "get" or "set" makes an accessor slot; otherwise the value is
                // read from "value".
                val slot: PropertySlot = if (isAccessorDescriptor(descriptor, realm)) {
                    val getter = descriptor.get(JsInterop.toJs("get"), realm)?.let { JsOperations.asCallable(it) }
                    val setter = descriptor.get(JsInterop.toJs("set"), realm)?.let { JsOperations.asCallable(it) }
                    AccessorSlot(getter, setter)
                } else {
                    DataSlot(descriptor.get(JsInterop.toJs("value"), realm))
                }
                if (target !is JsObject) {
                    throw Constructors.construct(
                        JsInterop.intrinsics(realm).typeError(),
                        Arguments(JsInterop.toJs("$target is not an object")),
                        realm
                    ) as Throwable
                }
                // Missing flags default to false for a new property, except writable, which
                // defaults to true only when "set" is present. For example, {value: 1} gives
                // enumerable, configurable and writable all false, while {get: f, set: g} gives
                // writable true.
                val enumerable = if (descriptor.hasProperty(JsInterop.toJs("enumerable"), realm)) {
                    !realm.isFalsy(descriptor.get(JsInterop.toJs("enumerable"), realm))
                } else {
                    false
                }
                val configurable = if (descriptor.hasProperty(JsInterop.toJs("configurable"), realm)) {
                    !realm.isFalsy(descriptor.get(JsInterop.toJs("configurable"), realm))
                } else {
                    false
                }
                val writable = if (descriptor.hasProperty(JsInterop.toJs("writable"), realm)) {
                    !realm.isFalsy(descriptor.get(JsInterop.toJs("writable"), realm))
                } else {
                    descriptor.hasProperty(JsInterop.toJs("set"), realm)
                }
                target.setOwnProperty(key, slot, realm, enumerable, configurable, writable)
                return true
            }

            // A non-configurable property rejects any request to make it configurable.
            if (current.configurable == false) {
                if (descriptor.hasProperty(JsInterop.toJs("configurable"), realm)
                    && !realm.isFalsy(descriptor.get(JsInterop.toJs("configurable"), realm))
                ) {
                    return false
                }
                // Changing kind is rejected, such as a data property redefined with {get: f}. A
                // descriptor with neither data nor accessor fields skips this check.
                if (isDataDescriptor(descriptor, realm) || isAccessorDescriptor(descriptor, realm)) {
                    if (isAccessorDescriptor(descriptor, realm) != (current.slot is AccessorSlot)) {
                        return false
                    }
                }
                val currentSlot = current.slot
                if (currentSlot is AccessorSlot) {
                    if (descriptor.equals(currentSlot)) {
                        return false
                    }
                } else if (current.writable == false) {
                    if (descriptor.hasProperty(JsInterop.toJs("writable"), realm)
                        && !realm.isFalsy(descriptor.get(JsInterop.toJs("writable"), realm))
                    ) {
                        return false
                    }
                    if (!descriptor.hasProperty(JsInterop.toJs("value"), realm)) {
                        return false
                    }
                    val value = descriptor.get(JsInterop.toJs("value"), realm)
                    return JsOperations.sameValue(value, current.slot.read(realm))
                }
            }

            // A non-object target passes validation without anything being stored.
            if (target is JsUndefined || target !is JsObject) {
                return true
            }
            // configurable and enumerable keep the current property's flags when the descriptor
            // leaves them out.
            val configurable: Boolean? = if (descriptor.hasProperty(JsInterop.toJs("configurable"), realm)) {
                !realm.isFalsy(descriptor.get(JsInterop.toJs("configurable"), realm))
            } else {
                current.configurable
            }
            val enumerable: Boolean? = if (descriptor.hasProperty(JsInterop.toJs("enumerable"), realm)) {
                !realm.isFalsy(descriptor.get(JsInterop.toJs("enumerable"), realm))
            } else {
                current.enumerable
            }
            // This default of false is used only on the accessor path below.
            var writable = if (descriptor.hasProperty(JsInterop.toJs("writable"), realm)) {
                !realm.isFalsy(descriptor.get(JsInterop.toJs("writable"), realm))
            } else {
                false
            }
            if (isAccessorDescriptor(descriptor, realm)) {
                val getter = descriptor.get(JsInterop.toJs("get"), realm)?.let { JsOperations.asCallable(it) }
                val setter = descriptor.get(JsInterop.toJs("set"), realm)?.let { JsOperations.asCallable(it) }
                val slot = AccessorSlot(getter, setter)
                if (current.slot is DataSlot) {
                    if (isAccessorDescriptor(descriptor, realm)) {
                        writable = false
                    }
                }
                target.setOwnProperty(key, slot, realm, enumerable, configurable, writable)
                return true
            }
            val slot = DataSlot(descriptor.get(JsInterop.toJs("value"), realm))
            // Unlike a new property, a redefined data property defaults to writable true when
            // "writable" is absent.
            val dataWritable = if (descriptor.hasProperty(JsInterop.toJs("writable"), realm)) {
                !realm.isFalsy(descriptor.get(JsInterop.toJs("writable"), realm))
            } else {
                true
            }
            target.setOwnProperty(key, slot, realm, enumerable, configurable, dataWritable)
            return true
        }

        @JvmStatic
        fun toImmutableList(list: ArrayList<Any?>): List<Any?> {
            val size = list.size
            // Zero and one elements use the standard empty and singleton lists; larger lists are
            // copied before wrapping, so later changes to list do not show through.
            return when (size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list[0])
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun toImmutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            val size = map.size
            // The copy is a LinkedHashMap, so the result keeps map's iteration order; zero and one
            // entries use the standard empty and singleton maps.
            return when (size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }

                else -> Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
            }
        }

        @JvmStatic
        fun toCodeChallenge(codeVerifier: String): String {
            // An invalid verifier is rejected before any hashing; any exception during hashing is
            // wrapped in IliiL1LliI1i as well.
            if (!isValidCodeVerifier(codeVerifier)) {
                throw IliiL1LliI1i("Invalid Code Verifier.")
            } else {
                try {
                    val bytes = codeVerifier.toByteArray(Charsets.IlLL11iiiIlLL)
                    val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(bytes, 0, bytes.size)
                    val digest = messageDigest.digest()
                    // URL-safe, unpadded, unwrapped Base64 of the 32-byte SHA-256 digest always
                    // gives 43 characters.
                    val base64Digest =
                        Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                    return base64Digest
                } catch (e: Exception) {
                    throw IliiL1LliI1i(e)
                }
            }
        }

        @JvmStatic
        fun parseLogFile(file: File): DiagnosticLog {
            val log = DiagnosticLog()
            log.audioManager = file.name
            // The type comes from the file name prefix alone, and it is set even when the file's
            // JSON cannot be read.
            log.type = when {
                file.name.startsWith("crash_log_") -> ReportType.CrashReport
                file.name.startsWith("shield_log_") -> ReportType.CrashShield
                file.name.startsWith("thread_check_log_") -> ReportType.ThreadCheck
                file.name.startsWith("analysis_log_") -> ReportType.Analysis
                file.name.startsWith("anr_log_") -> ReportType.AnrReport
                else -> ReportType.Unknown
            }
            // The file's name, not its path, is passed to LogFileReader.readJson. A null result
            // leaves timestamp, version, reason, callstack and feature names unset, and a missing
            // "timestamp" gives 0.
            LogFileReader.readJson(file.name)?.let {
                log.timestamp = it.optLong("timestamp", 0L)
                log.appVersion = it.optString("app_version", null)
                log.reason = it.optString("reason", null)
                log.callstack = it.optString("callstack", null)
                log.featureNames = it.optJSONArray("feature_names")
            }
            return log
        }

        @JvmStatic
        fun getConfigInt(): Int {
            // A positive frame rate is returned as is; zero or below records a
            // FallbackTracker.track() call and returns 22.
            if (FrameRateObservable.frameRate > 0) {
                return FrameRateObservable.frameRate
            }
            FallbackTracker.track()
            return 22
        }
    }

    /**
     * Implemented by subclasses; no companion member calls it.
     */
    abstract fun applyOffset(
        target: CornerTarget,
        x: Float,
        y: Float
    )

}
