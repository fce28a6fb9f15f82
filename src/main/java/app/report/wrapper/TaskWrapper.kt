/*
 * Acts as one adapter for many unrelated callback interfaces, with each role chosen by the
 * constructor that was called. The constructor sets the integer fId and fills the two untyped
 * slots, viewModel and isFabPinned. Most methods cast those slots to the types they expect, so a
 * method only works on an instance built for its role. The roles are buffering analytics reports
 * to a file, dispatching Play Services remote calls, sending Messenger messages, starting
 * activities from fragments, logging, and trimming stack traces. For reports, addReport stores the
 * directory path in isFabPinned, and it must run before saveReports, which returns at once without
 * that path.
 */
package app.report.wrapper

import app.crash.StackTraceTrimmer
import app.image.request.CacheEditor
import app.image.result.FeedController
import app.image.result.RequestOptions
import app.image2.ImageOptions
import app.image2.PainterHolder
import app.image2.PainterState
import app.image2.WinterTracker
import app.listener.ResultListener
import app.logging.DialogContentLambda
import app.menu.ComposeMenuItems
import app.menu.CornerShape
import app.menu.CornerShapeProvider
import app.provider.InterstitialCallbacks
import app.session.coroutines.BlurTarget
import app.task.TaskDelegate
import app.update.AppUpdateModule
import com.alxad.z.IliiL1LliI1i
import com.alxad.z.iLlll1lIIL_2
import com.alxad.z.il11illliL1_2
import com.facebook.login.iiIliILiIL_2
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.zzl
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.auth.zze
import com.google.android.gms.internal.location.zzam
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.I11iLlLIiIi1l_2
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.location.iILLIILii
import com.google.android.gms.measurement.internal.ILIi1L11I1l
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.IIL11iiiI1_2
import com.google.android.play.core.appupdate.IIiLLLI1IIi11
import com.google.android.play.core.appupdate.ILill1111LIIi
import com.google.android.play.core.integrity.IlLL11iiiIlLL_2
import com.google.common.util.concurrent.II1LlI1i_2
import com.google.common.util.concurrent.IlILI1li_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.iL1IlIiI_2
import com.google.common.util.concurrent.iilIilLll_2
import com.rixengine.analytics.AlxReportBean
import com.rixengine.base.AlxLogLevel
import com.safedk.android.utils.Logger
import com.tappx.ads.iIl11IIllIli_2
import com.tappx.ads.iL1LlII111_2
import com.tappx.ads.k9
import com.tappx.ads.z6
import java.io.File
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Implementing every interface lets one type be passed wherever any of them is expected. Only the
 * interface that matches the slots filled by the chosen constructor behaves meaningfully.
 */
open class TaskWrapper : ResultListener, iiIliILiIL_2, com.google.android.gms.auth.i1lLLiILI_2, RemoteCall<Any?, Any?>,
    OnTokenCanceledListener, OnApplyWindowInsetsListener, InterstitialCallbacks, ComposeMenuItems, II1LlI1i_2<Any?>, k9,
    iL1LlII111_2, com.tappx.a.II1LlI1i_2, BlurTarget, StackTraceTrimmer {
    /**
     * Fixed at construction. accept branches on 13, on 14 and on everything else, and toString
     * checks for 21.
     */
    @JvmField
    val fId: Int

    /**
     * First role slot, holding for example a Messenger, the buffered report list, a support
     * fragment or a request object, depending on the constructor.
     */
    @JvmField
    var viewModel: Any? = null

    /**
     * Second role slot, holding for example the report directory path, a PendingIntent, a
     * reflected Method or an Activity.
     */
    @JvmField
    var isFabPinned: Any? = null

    /**
     * sdkConfig goes to viewModel and context goes to isFabPinned, which is the reverse of what
     * the parameter names suggest.
     */
    constructor(flavorId: Int, sdkConfig: Any?, context: Any?) {
        fId = flavorId
        viewModel = sdkConfig
        isFabPinned = context
    }

    /**
     * Only fId is set. Both slots stay null until a method such as addReport fills them.
     */
    constructor(flavorId: Int, incognitoModeEnabled: Boolean) {
        fId = flavorId
    }

    constructor(delegate: TaskDelegate?) {
        fId = 6
        isFabPinned = delegate
    }

    /**
     * Sleep-segment setup with fId 14. accept's second branch reads the PendingIntent from
     * viewModel and the request from isFabPinned. The client argument is not kept.
     */
    constructor(context: ActivityRecognitionClient?, sdkConfig: PendingIntent?, incognitoModeEnabled: SleepSegmentRequest?) {
        fId = 14
        viewModel = sdkConfig
        isFabPinned = incognitoModeEnabled
    }

    /**
     * createIntegrityManager relies on this layout. integrityConfig is not stored, because that
     * method builds its own config object.
     */
    constructor(context: ILill1111LIIi?, sdkConfig: CornerShapeProvider?, integrityConfig: IlLL11iiiIlLL_2?) {
        fId = 20
        viewModel = context
        isFabPinned = sdkConfig
    }

    /**
     * Same slot mapping as the first constructor with a different argument order. The boolean is
     * not stored.
     */
    constructor(
        context: Any?,
        sdkConfig: Any?,
        incognitoModeEnabled: Boolean,
        flavorId: Int
    ) {
        fId = flavorId
        viewModel = sdkConfig
        isFabPinned = context
    }

    /**
     * Both branches put context in viewModel. Value 26 also clears isFabPinned explicitly, while
     * other values leave it at its default null.
     */
    constructor(context: Context?, flavorId: Int) {
        fId = flavorId
        when (flavorId) {
            26 -> {
                viewModel = context
                isFabPinned = null
            }

            else -> {
                viewModel = context
            }
        }
    }

    /**
     * The binder's interface descriptor picks the wrapper. For android.os.IMessenger, a Messenger
     * goes in viewModel, which sendMessage requires. The compat descriptor puts a zzd wrapper in
     * isFabPinned instead, and any other descriptor throws RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(obj: IBinder) {
        fId = 12
        val iBinderDescriptor = obj.interfaceDescriptor
        if (iBinderDescriptor.equals("android.os.IMessenger")) {
            viewModel = Messenger(obj)
            isFabPinned = null
        } else {
            if (iBinderDescriptor.equals("com.google.android.gms.iid.IMessengerCompat")) {
                isFabPinned = zzd(obj)
                viewModel = null
            } else {
                val sb = StringBuilder()
                sb.append("Invalid interface descriptor: ")
                sb.append(iBinderDescriptor)
                throw RemoteException()
            }
        }
    }

    /**
     * 7 builds one il11illliL1_2 and then a second one from it with argument 1. 17 allocates two
     * empty Rects, and every other value gets an empty HashMap.
     */
    constructor(flavorId: Int) {
        fId = flavorId
        when (flavorId) {
            7 -> {
                viewModel = il11illliL1_2()
                isFabPinned = il11illliL1_2(viewModel as il11illliL1_2, 1)
            }

            17 -> {
                viewModel = Rect()
                isFabPinned = Rect()
            }

            else -> {
                viewModel = HashMap<Any?, Any?>()
                isFabPinned = null
            }
        }
    }

    /**
     * Layout for trimStackTrace. viewModel holds the strategy array, whose index 0 must exist.
     * isFabPinned holds the ILIi1L11I1l(12) fallback.
     */
    constructor(context: Array<StackTraceTrimmer>?) {
        fId = 29
        viewModel = context
        isFabPinned = ILIi1L11I1l(12)
    }

    /**
     * Support fragment in viewModel. resolveActivity and startActivityForResult check this slot
     * before the platform-fragment slot.
     */
    constructor(fragment: Fragment) {
        fId = 8
        viewModel = fragment
    }

    /**
     * Platform fragment in isFabPinned, consulted only when viewModel holds no support fragment.
     */
    constructor(fragment: android.app.Fragment) {
        fId = 8
        isFabPinned = fragment
    }

    /**
     * Layout for log. Any failure to find a method i(String, String) on logClass leaves
     * isFabPinned null, so log falls back to the DialogContentLambda in viewModel.
     */
    constructor(logClass: Class<*>, fallback: DialogContentLambda) {
        fId = 27
        viewModel = fallback
        var method: Method? = null
        try {
            method = logClass.getDeclaredMethod(
                "i",
                String::class.java,
                String::class.java
            )
        } catch (_: Throwable) {
        }
        isFabPinned = method
    }

    /**
     * The activity is resolved once, here. IIILLlIi1IilI returns this snapshot, which stays null
     * if the wrapped fragment had no activity at that moment.
     */
    constructor(fragment: TaskWrapper) {
        fId = 10
        viewModel = fragment
        isFabPinned = fragment.resolveActivity()
    }

    /**
     * Reads the file alx_analytics.txt inside the directory held in isFabPinned, one JSON record
     * per line with keys id, desc and obj. It returns null when the path or the content is empty,
     * or when no CRLF is present. An exception thrown outside the per-line parsing returns the
     * beans collected so far.
     */
    val reports: ArrayList<AlxReportBean>?
        get() {
            val reports = ArrayList<AlxReportBean>()
            try {
                val filePath = if (TextUtils.isEmpty(isFabPinned as String?)) {
                    null
                } else {
                    ((isFabPinned as String?) + File.separator
                            + "alx_analytics.txt")
                }
                if (!TextUtils.isEmpty(filePath)) {
                    val content = IliiL1LliI1i.i1lLLiILI.iilLiILi(filePath)
                    if (!TextUtils.isEmpty(content)) {
                        // serializeReports ends every record with CRLF, so a file it wrote
                        // contains the separator even when it holds a single record.
                        if (content.contains("\r\n")) {
                            // For example, "A\r\nB\r\n" splits into ["A", "B", ""]. dropLastWhile
                            // removes the trailing empty entry, and empty entries in the middle
                            // are skipped below.
                            val contents = content.split("\r\n".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            if (contents.isNotEmpty()) {
                                for (contentItem in contents) {
                                    if (!TextUtils.isEmpty(contentItem)) {
                                        try {
                                            val jsonObject = JSONObject(contentItem)
                                            val bean = AlxReportBean()
                                            bean.eventId = jsonObject.optString("id")
                                            bean.desc = jsonObject.optString("desc")
                                            bean.json = jsonObject.optString("obj")
                                            reports += bean
                                        } catch (e: Exception) {
                                            iLlll1lIIL_2.iilLiILi(AlxLogLevel.ERROR, "AlxPackageData", e.message)
                                        }
                                    }
                                }
                                // A list is returned once any lines exist, even if every one of
                                // them failed to parse.
                                return reports
                            }
                        }
                    }
                }
                return null
            } catch (e: Exception) {
                iLlll1lIIL_2.iilLiILi(AlxLogLevel.ERROR, "AlxPackageData", e.message)
                return reports
            }
        }

    /**
     * Merges the buffered beans with the file's records and writes them back. The order is the
     * in-memory beans first, followed by those read from the file. Any exception is swallowed and
     * the buffer stays as it was.
     */
    fun saveReports() {
        try {
            if (TextUtils.isEmpty(isFabPinned as String?)) {
                return
            }
            if (viewModel == null) {
                viewModel = ArrayList<AlxReportBean>()
            }
            val reports = this.reports
            if (!reports.isNullOrEmpty()) {
                (viewModel as ArrayList<AlxReportBean>).addAll(reports)
            }
            // If every bean lacks an eventId, the result is the empty string. isEmpty then skips
            // the write, and the buffer is not cleared.
            val content = serializeReports(viewModel as ArrayList<AlxReportBean>)
            if (!TextUtils.isEmpty(content)) {
                IliiL1LliI1i.i1lLLiILI.iLIIL1IiL1i(
                    isFabPinned as String,
                    content
                )
                (viewModel as ArrayList<AlxReportBean>).clear()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Needs the fId 20 constructor, with ILill1111LIIi in viewModel and CornerShapeProvider in
     * isFabPinned. Every call builds a new manager.
     */
    override fun createIntegrityManager(): Any {
        val context = (viewModel as ILill1111LIIi).IiLlLiL
        val cornerShape = (isFabPinned as CornerShapeProvider).get() as CornerShape
        val integrityConfig = IlLL11iiiIlLL_2(4)
        return com.google.android.play.core.integrity.ILill1111LIIi(context, cornerShape, integrityConfig)
    }

    /**
     * Needs viewModel to be an AppUpdateModule whose contextWrapper is an ILill1111LIIi, and
     * isFabPinned to be an InterstitialCallbacks. The fId 20 layout does not fit this method.
     */
    override fun createAppUpdateManager(): Any {
        val context = ((viewModel as AppUpdateModule).contextWrapper as ILill1111LIIi).IiLlLiL
        val manager = (isFabPinned as InterstitialCallbacks).createAppUpdateManager()
        return IIiLLLI1IIi11(context, manager as com.google.android.play.core.appupdate.iILLIILii)
    }

    /**
     * Converts the result into a Painter using the listener's filterQuality. When the result or
     * the conversion gives null, the fallback painter is used only if the request's defaultState
     * option is true; otherwise the state holds null.
     */
    override fun onResult(flavorId: FeedController?) {
        val request = viewModel as CacheEditor
        val listener = isFabPinned as PainterHolder
        val static: Painter? = if (flavorId != null) WinterTracker.toPainter(
            flavorId,
            request.context,
            listener.filterQuality
        ) else null
        val value: Painter? = static ?: if (RequestOptions.getOption(
                request,
                ImageOptions.defaultState
            ) as Boolean
        ) listener.fallbackPainter() else null
        PainterHolder.updateState(listener, PainterState(value))
    }

    /**
     * Copies the four fields of the stored padding into a fresh object and passes only that copy
     * to the delegate. The stored instance itself never reaches the delegate, so each inset pass
     * starts from the same initial values.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val delegate = viewModel as com.google.android.material.internal.iiIliILiIL_2
        val initialPadding = isFabPinned as IIL11iiiI1_2
        val paddingStart = initialPadding.IIILLlIi1IilI
        val paddingEnd = initialPadding.IlLL11iiiIlLL
        val safePadding = IIL11iiiI1_2()
        safePadding.i1lLLiILI = initialPadding.i1lLLiILI
        safePadding.i1iL1ILlll1lL = initialPadding.i1iL1ILlll1lL
        safePadding.IIILLlIi1IilI = paddingStart
        safePadding.IlLL11iiiIlLL = paddingEnd
        return delegate.IIILLlIi1IilI(v, insets, safePadding)
    }

    @Throws(RemoteException::class)
    override fun accept(r: Any?, resultHolder: Any?) {
        // 13 handles geofences and 14 handles sleep segments. Any other fId, for example one from
        // the generic constructors, takes the activity-transition branch. In every branch, r must
        // be the zzaz client and resultHolder a TaskCompletionSource, which is wrapped before
        // being passed on.
        when (fId) {
            13 -> {
                val request = viewModel as GeofencingRequest?
                val pendingIntent = isFabPinned as PendingIntent?
                val geofenceClient = r as zzaz
                @Suppress("UNCHECKED_CAST") val completionSource =
                    resultHolder as TaskCompletionSource<Void>?
                geofenceClient.zzv(request, pendingIntent, iILLIILii(completionSource))
            }

            14 -> {
                val pendingIntentToRemove = viewModel as PendingIntent?
                val updatesRequest = isFabPinned as SleepSegmentRequest?
                val autoManagedClient: BaseGmsClient<*> = r as zzaz
                @Suppress("UNCHECKED_CAST") val settingsResultHolder =
                    resultHolder as TaskCompletionSource<Void>?
                val callback = com.google.android.gms.location.IILiiIiLIi1i(settingsResultHolder)
                (autoManagedClient.service as zzam).zzv(pendingIntentToRemove, updatesRequest, callback)
            }

            else -> {
                val activityTransitionRequest = viewModel as ActivityTransitionRequest?
                val pendingIntent = isFabPinned as PendingIntent?
                val activityRecognitionClient = r as zzaz
                @Suppress("UNCHECKED_CAST") val completionSource =
                    resultHolder as TaskCompletionSource<Void>?
                activityRecognitionClient.zzr(activityTransitionRequest, pendingIntent, I11iLlLIiIi1l_2(completionSource))
            }
        }
    }

    /**
     * A one-shot guard. compareAndSet from NOT_RUN to STARTED succeeds for one caller only, and
     * only that caller runs the callable stored in isFabPinned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): ListenableFuture<Any?> {
        val reference = viewModel as iL1IlIiI_2
        val i = iL1IlIiI_2.I1IIilIii1l
        if (!reference.compareAndSet(IlILI1li_2.NOT_RUN, IlILI1li_2.STARTED)) {
            // Already started: hand back a cancelled future.
            val cancelled = iilIilLll_2.IiLlLiL
            if (cancelled != null) {
                return cancelled as ListenableFuture<Any?>
            }
            return iilIilLll_2<Any?>()
        }
        return (isFabPinned as II1LlI1i_2<Any?>).call()
    }

    /**
     * Returns the activity captured by the fId 10 constructor, or null.
     */
    override fun IIILLlIi1IilI(): Activity? {
        return isFabPinned as Activity?
    }

    /**
     * Forwards the value of c() to the stored object's i1iL1ILlll1lL when it is non-null. It then
     * uses d() to choose between the listener's two callbacks.
     */
    override fun onSuccess(result: Any?) {
        val result = result as z6
        val listener = viewModel as iIl11IIllIli_2

        val tracker = result.c()
        if (tracker != null) {
            (isFabPinned as com.tappx.a.IlLL11iiiIlLL_2)
                .i1iL1ILlll1lL
                .a(tracker)
        }

        if (result.d()) {
            listener.a(result.a(), result.b())
        } else {
            listener.b()
        }
    }

    /**
     * arg1 is always 1. viewModel must hold a Messenger, which only the binder constructor
     * provides and only for android.os.IMessenger. With the compat descriptor, viewModel is null
     * and the cast fails.
     */
    @Throws(RemoteException::class)
    fun sendMessage(what: Int, keyToValue: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = keyToValue
        message.replyTo = replyTo
        val messenger = viewModel as Messenger
        messenger.send(message)
    }

    /**
     * isFabPinned supplies the String argument and viewModel the Bundle. A missing booleanResult
     * key reads as false, so the call throws GoogleAuthException carrying the Error string, which
     * may be null. Success returns null.
     */
    @Throws(RemoteException::class, GoogleAuthException::class)
    override fun zza(
        service: IBinder
    ): Any? {
        val result = zze.zzb(service)
            .zzd(
                isFabPinned as String?,
                viewModel as Bundle?
            )
        zzl.zzd(result)
        val error = result.getString("Error")
        if (!result.getBoolean("booleanResult")) {
            throw GoogleAuthException(error)
        }
        return null
    }

    /**
     * On token cancellation, removes the location updates registered with the callback held in
     * isFabPinned.
     */
    override fun onCanceled() {
        (viewModel as FusedLocationProviderClient)
            .removeLocationUpdates((isFabPinned as com.google.android.gms.location.iilLiILi_2))
    }

    /**
     * Goes through the wrapped fId 10 instance. The support fragment wins, the platform fragment
     * is used otherwise, and when neither is set nothing happens.
     */
    override fun startActivityForResult(intent: Intent, aRequestCode: Int) {
        val delegator = viewModel as TaskWrapper
        val v4Fragment = delegator.viewModel as Fragment?
        if (v4Fragment != null) {
            startActivityForResultFromSupportFragment(
                v4Fragment,
                intent,
                aRequestCode
            )
            return
        }
        val fragment = delegator.isFabPinned as android.app.Fragment?
        if (fragment != null) {
            startActivityForResultFromFragment(
                fragment,
                intent,
                aRequestCode
            )
        }
    }

    /**
     * Prefers the support fragment. It returns null when neither slot holds a fragment or the
     * fragment is not attached.
     */
    fun resolveActivity(): Activity? {
        val v4Fragment = viewModel as Fragment?
        if (v4Fragment != null) {
            return v4Fragment.activity
        }
        val fragment = isFabPinned as android.app.Fragment?
        return fragment?.activity
    }

    /**
     * Stores the directory path and moves any file records into the in-memory list after handing
     * the file path to the writer with null content. It then appends the new bean. The resulting
     * order is the old buffer, the file records, then the new bean.
     */
    fun addReport(navigationFlavor: String?, alxReportBean: AlxReportBean?) {
        try {
            isFabPinned = navigationFlavor
            if (viewModel == null) {
                viewModel = ArrayList<AlxReportBean>()
            }
            val reports = this.reports
            if (!reports.isNullOrEmpty()) {
                IliiL1LliI1i.i1lLLiILI.iLIIL1IiL1i(
                    (isFabPinned as String),
                    null
                )
                (viewModel as ArrayList<AlxReportBean>).addAll(reports)
            }
            if (alxReportBean != null) {
                (viewModel as ArrayList<AlxReportBean>).add(alxReportBean)
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * The reflected method is invoked with a null receiver and the tag "Ktor Client". Any
     * throwable from the call routes the message to the fallback printer instead.
     */
    override fun log(message: String) {
        val printer = viewModel as DialogContentLambda?
        val asLoggerMethod = isFabPinned as Method?
        if (null != asLoggerMethod) {
            try {
                asLoggerMethod.invoke(null, "Ktor Client", message)
            } catch (cause: Throwable) {
                printer!!.log(message)
            }
        } else {
            printer!!.log(message)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(
        stackTrace: Array<StackTraceElement>
    ): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as the same array.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val optimizations = viewModel as Array<StackTraceTrimmer>
        var _stackTrace = stackTrace

        // Only the first trimming strategy is tried, always on the untrimmed trace.
        for (i in 0 until 1) {
            val optimization: StackTraceTrimmer = optimizations[i]
            if (_stackTrace.size <= 1024) {
                break
            }
            _stackTrace = optimization.trimStackTrace(stackTrace)
        }
        // When the first strategy still leaves more than 1024 frames, the ILIi1L11I1l fallback has
        // the final say.
        if (_stackTrace.size > 1024) {
            return (isFabPinned as ILIi1L11I1l)
                .iLIIL1IiL1i(_stackTrace)
        }
        return _stackTrace
    }

    override fun toString(): String {
        // Only fId 21 delegates to the callable in isFabPinned. Every other role uses the default
        // Object text.
        return if (fId == 21) {
            (isFabPinned as II1LlI1i_2<*>).toString()
        } else super.toString()
    }

    companion object {
        @JvmStatic
        fun serializeReports(alxReportBeans: ArrayList<AlxReportBean>?): String? {
            if (alxReportBeans == null || alxReportBeans.isEmpty()) return null
            try {
                val sb = java.lang.StringBuilder()
                for (bean in alxReportBeans) {
                    if (bean != null && !TextUtils.isEmpty(bean.eventId)) {
                        val js = JSONObject()
                        js.put("id", bean.eventId)
                        if (!TextUtils.isEmpty(bean.desc)) js.put("desc", bean.desc)
                        var jsonObject: JSONObject? = null
                        val json = bean.json
                        if (!TextUtils.isEmpty(json)) {
                            jsonObject = try {
                                JSONObject(json)
                            } catch (e: java.lang.Exception) {
                                null
                            }
                        }
                        if (jsonObject != null) js.put("obj", jsonObject)
                        sb.append(js.toString())
                        sb.append("\r\n")
                    }
                }
                return sb.toString()
            } catch (e: java.lang.Exception) {
                val level = AlxLogLevel.ERROR
                androidx.media3.extractor.mp4.i1lLLiILI_2.Iililli1lI(
                    e,
                    java.lang.StringBuilder("getJson():"),
                    level,
                    "AlxPackageData"
                )
            }
            return null
        }

        @JvmStatic
        fun startActivityForResultFromFragment(
            fragment: android.app.Fragment, intent: Intent?,
            requestCode: Int
        ) {
            // The marker line is logged before the null check, so it appears even when the intent
            // is null and nothing starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startActivityForResultFromSupportFragment(
            fragment: Fragment,
            intent: Intent?, requestCode: Int
        ) {
            // As with the platform variant, the log happens first and a null intent then returns
            // without starting anything.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
