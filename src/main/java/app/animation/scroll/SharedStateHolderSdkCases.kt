/*
 * Packs many unrelated helpers into one class whose kind decides what its two slots, first and
 * second, hold; each constructor picks the kind and fills the slots, and each method casts them to
 * the types its own kind put there. The uses include running HTTP statements from a request
 * builder and client, an OkHttp callback that resumes a coroutine, a bitmap memory cache with a
 * bounded LRU in front of a weak cache, serializer caches keyed by class, installation records
 * kept in a JSON file, per-key locks, crash-report cleanup and size specs for an extended floating
 * action button. A method called on an instance of a kind it was not written for fails at its
 * first cast.
 */
package app.animation.scroll

import analytics.EventReceiver
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Shader
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import calls.ClientCall
import client.ResponseFlags
import client.TimeoutErrors
import codec.JsonCodec
import coil.memory.MemoryCache
import com.facebook.share.model.ShareContent
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.tencent.mmkv.MMKV
import config.JsonProvider
import core.LoadTask
import core.LockedLruMap
import core.ParentFileSystem
import core.ScriptRuntime
import crash.CrashController
import datetime.InstantParseException
import enums.RegistrationStatuses
import expression.EvalScope
import expression.Expression
import expression.ExpressionEvaluator
import fab.ContentSize
import fab.SizeSpec
import gestures.ScrollTarget
import gestures.TargetDragScope
import handler.ResponseHandler
import handlers.ActionAdapter
import imaging.BitmapSizes
import installations.InstallationEntry
import instant.InputText
import instant.InstantValue
import instant.ParseResult
import listeners.OriginReceiver
import memory.BoundedLruCache
import memory.CachedValue
import memory.SizedEntry
import memory.StrongCache
import memory.WeakCache
import app.lambdas.WrappedIOException
import platform.AppHandle
import platform.SavedCalls
import preferences.PreferenceSource
import prefs.KeyValueStore
import ranges.Bound
import request.RequestBuilder
import script.ScriptException
import script.ScriptValue
import serialcache.CacheEntry
import serialcache.ParametrizedCacheEntry
import serialcache.ParametrizedSerializerCache
import serialcache.SerializerCache
import serialcache.TypeKey
import slots.SlotValue
import statement.HttpResponse
import statement.StatementConfig
import storage.DataBundle
import storage.ReportPersistence
import sync.Lockable
import sync.SimpleMutex
import text.TextJoin
import timeouts.TimeoutUnwrapping
import transport.RequestClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.openZip
import org.json.JSONException
import org.json.JSONObject

/**
 * Holder of two values whose meaning depends on [kind]; each kind uses only the members written for it.
 */
open class SharedStateHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : ReadWriteProperty<Any?, Boolean?>, com.facebook.internal.Ill1L1lILi1_2, Callback, StrongCache, DraggableState,
    SizeSpec, SerializerCache, ParametrizedSerializerCache, SuccessContinuation<Boolean, Void?>, ParseResult,
    ExpressionEvaluator {

    /**
     * Takes its values in the order second then first; the flag is not used, so only kind and the
     * two values reach the primary constructor.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) : this(kind, first, second)

    // Kind 26 (nothing builds it): constructor(kind) sets first = LockedLruMap(), second = LockedLruMap().


    @Throws(IOException::class)
    constructor(parent: ParentFileSystem, entries: LinkedHashMap<*, *>, path: Path) : this(
        9,
        entries,
        parent.openZip(path)
    )

    /**
     * Kind 12: first holds raw JSON elements by name, and second starts empty and is filled by
     * slotValue, so each name is decoded at most once.
     */
    constructor(slots: Map<String, kotlinx.serialization.json.i1iL1ILlll1lL_2>) : this(
        12,
        slots,
        LinkedHashMap<String, SlotValue?>()
    )

    /**
     * Kind 2: an HTTP statement; fetchResponse, fetchStreamingResponse and execute copy the
     * builder in first and run it on the client in second, and toString prints its url.
     */
    constructor(builder: RequestBuilder, client: RequestClient) : this(2, builder, client)

    /**
     * Kind 28: the runtime is not kept; first is the expression that evaluate computes and second
     * a fresh mutex.
     */
    constructor(runtime: ScriptRuntime, expression: Expression) : this(28, expression, SimpleMutex())

    /**
     * Kind 3: the callback of one call; onFailure and onResponse resume the continuation in
     * second, and first supplies the request data for timeout errors.
     */
    constructor(requestData: DataBundle, continuation: CancellableContinuation<Response>) : this(
        3,
        requestData,
        continuation
    )

    constructor(source: PreferenceSource) : this(
        10,
        source,
        androidx.datastore.preferences.protobuf.i1lLLiILI_2.IiiiiI1li()
    )

    /**
     * The bounded cache is built after the primary constructor because it is given this holder,
     * which must exist first; bitmaps too large for it go to the weak cache in first.
     */
    constructor(maxSize: Int, weakCache: WeakCache) : this(7, weakCache, null) {
        second = BoundedLruCache(maxSize, this)
    }

    constructor(app: AppHandle) : this(19, null, app)

    /**
     * The caller's kind serves both as the instance's kind and as the branch chosen below.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null) {
        when (kind) {
            15 -> {
                // Kind 15 opens the odt_storage preferences file in private mode (0).
                first = context.getSharedPreferences("odt_storage", 0)
                second = com.google.firebase.messaging.IliiL1LliI1i(11)
            }
            else -> {
                second = null
                // Every other kind keeps only the context; backendFactory later fills second with
                // the discovered backend map.
                first = context
            }
        }
    }


    /**
     * Kind 20: first computes a serializer for a class and second caches the result per Java
     * class, so compute runs once per class in the usual case.
     */
    constructor(compute: (KClass<*>) -> KSerializer<*>?) : this(
        20,
        compute,
        ConcurrentHashMap<Class<*>, CacheEntry>()
    )

    /**
     * Kind 21: like kind 20, but each class holds serializers per list of type arguments, with
     * failures kept as a failed Result.
     */
    constructor(compute: (KClass<*>, List<KType>) -> KSerializer<*>?) : this(
        21,
        compute,
        ConcurrentHashMap<Class<*>, ParametrizedCacheEntry>()
    )

    /**
     * Kind 14: drag runs its block with the TargetDragScope in first inside a scroll of the target
     * in second, not with the scope the scroll supplies.
     */
    constructor(target: ScrollTarget) : this(14, TargetDragScope(target), target)

    /**
     * Kind 27: toInstant builds its parse error from the input in first and the message in second.
     */
    constructor(input: CharSequence, error: String) : this(27, input, error)

    /**
     * Kind 6: equal bounds pass, while a start of 5 with an end of 3 throws
     * IllegalArgumentException.
     */
    constructor(start: Bound, end: Bound) : this(6, start, end) {
        if (!(start.value <= end.value)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Works on a copy of the stored builder, so the streaming flag added below never reaches the
     * shared builder and the statement can run again.
     */
    suspend fun fetchStreamingResponse(): HttpResponse {
        try {
            val builder = RequestBuilder()
            builder.takeFrom(first as RequestBuilder)
            builder.attributes.put(ResponseFlags.streamingKey, Unit)
            val call = (second as RequestClient).execute(builder) as ClientCall
            return call.response()
        } catch (e: CancellationException) {
            // Cancellations pass through TimeoutUnwrapping.unwrap before being rethrown; other
            // exceptions propagate as they are.
            throw TimeoutUnwrapping.unwrap(e)
        }
    }

    /**
     * A bundle without a name is dropped, and a missing params bundle becomes an empty one; params
     * whose _o value is clx go to the receiver in first, all others to the adapter in second, and
     * a null receiver drops the event.
     */
    fun onAnalyticsEvent(bundle: Bundle) {
        Objects.toString(bundle)
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
        val name = bundle.getString("name") ?: return
        val params = bundle.getBundle("params") ?: Bundle()
        // Events that originate from Crashlytics itself go to the first receiver
        val receiver: EventReceiver? = if ("clx" == params.getString("_o")) {
            first as OriginReceiver?
        } else {
            second as ActionAdapter?
        }
        receiver?.onEvent(params, name)
    }


    /**
     * getOrPut on a ConcurrentHashMap may run compute twice under contention but keeps one entry;
     * a null serializer is cached too, inside its CacheEntry, so it is not computed again.
     */
    override fun get(key: KClass<*>): KSerializer<*>? {
        val cache = second as ConcurrentHashMap<Class<*>, CacheEntry>
        return cache.getOrPut(key.java) {
            CacheEntry((first as (KClass<*>) -> KSerializer<*>?).invoke(key))
        }.serializer
    }

    /**
     * A name absent from first returns null; a cached value is returned as it is, otherwise the
     * element is decoded with the shared JSON codec and stored under its name.
     */
    fun slotValue(name: String, serializer: KSerializer<*>): SlotValue? {
        val decoded = second as LinkedHashMap<String, SlotValue?>
        val element = (first as Map<String, kotlinx.serialization.json.i1iL1ILlll1lL_2>)[name] ?: return null
        val cached = decoded[name]
        if (cached != null) {
            return cached
        }
        val value = (JsonProvider.json.value as JsonCodec).decode(serializer, element) as SlotValue
        decoded[name] = value
        return value
    }

    override fun IIILLlIi1IilI(): Bundle? {
        return com.facebook.appevents.iLIIL1IiL1i.ILill1111LIIi(
            (first as com.facebook.internal.i1lLLiILI_2).i1lLLiILI(),
            second as ShareContent<*, *>,
            false
        )
    }

    /**
     * Returns the response of the call saved through SavedCalls; the original call's response then
     * goes through cleanup, which completes its job.
     */
    suspend fun fetchResponse(): HttpResponse {
        try {
            val builder = RequestBuilder()
            builder.takeFrom(first as RequestBuilder)
            val call = (second as RequestClient).execute(builder) as ClientCall
            val savedCall = SavedCalls.save(call) as ClientCall
            val response = savedCall.response()
            cleanup(call.response(), null)
            return response
        } catch (e: CancellationException) {
            throw TimeoutUnwrapping.unwrap(e)
        }
    }



    /**
     * Writes the entry as JSON, with the status stored as its ordinal, to a temporary file in
     * filesDir and renames it onto dataFile(), so the data file is only replaced after the content
     * is fully written; JSON and IO errors are swallowed and the caller gets no signal.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", RegistrationStatuses.ordinalOf(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as AppHandle
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            stream.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }


    /**
     * Resolves the path once, with double-checked locking on this holder: the name carries the
     * app's persistence key, the file lives in noBackupFilesDir, and when it does not exist yet a
     * file of that name in filesDir is moved there. If the move fails, this call returns the file
     * in filesDir instead.
     */
    fun dataFile(): File {
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    val name = "PersistedInstallation." + (second as AppHandle).persistenceKey() + ".json"
                    val app = second as AppHandle
                    app.checkNotDeleted()
                    val noBackupFilesDir = app.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    first = file
                    if (file.exists()) {
                        return first as File
                    }
                    val legacyApp = second as AppHandle
                    legacyApp.checkNotDeleted()
                    val filesDir = legacyApp.context.filesDir
                    val legacyFile = File(filesDir, name)
                    if (legacyFile.exists() && !legacyFile.renameTo(first as File)) {
                        IOException("Unable to move the file from back up to non back up directory")
                        return legacyFile
                    }
                }
            }
        }
        return first as File
    }

    /**
     * Removing and storing a found entry again marks it as most recent; a miss builds the shader
     * with factory and stores it. The map's lock is held throughout, so factory runs under the
     * lock and concurrent misses on one key build it only once.
     */
    fun shader(key: Int, primary: Boolean, factory: () -> Shader): Shader {
        val cache = (if (primary) first else second) as LockedLruMap
        val lock = cache.lock
        lock.lock()
        val value: Any?
        try {
            var current = cache.entries.remove(key)?.also { cache.store(key, it) }
            if (current == null) {
                current = factory()
                cache.store(key, current)
            }
            value = current
        } finally {
            lock.unlock()
        }
        return value as Shader
    }

    /**
     * Releases the lock taken by acquireLock (kind 22) before closing its channel; IO errors are
     * ignored.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Reads the data file in 16 KB chunks; a missing or unreadable file or bad JSON gives an empty
     * object, so every field takes its default: null strings, status ordinal 0 and zero times.
     */
    fun readEntry(): InstallationEntry {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json = try {
            FileInputStream(dataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusOrdinal = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val presentFlags = 0 or 2 or 1
        // The stored ordinal indexes the array from RegistrationStatuses.values(5), so an ordinal
        // outside that array throws.
        val status = RegistrationStatuses.values(5)[statusOrdinal]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        // Bit 1 marks expiresInSecs, bit 2 marks tokenCreationEpochInSecs as set
        val flags = presentFlags or 2 or 1
        if (flags == 3 && status != 0) {
            return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
        }
        val missing = StringBuilder()
        if (status == 0) {
            missing.append(" registrationStatus")
        }
        if (flags and 1 == 0) {
            missing.append(" expiresInSecs")
        }
        if (flags and 2 == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(TextJoin.join("Missing required properties:", missing))
    }


    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        (second as ScrollTarget).scroll(dragPriority) { block(first as DragScope) }
    }

    /**
     * Always cleans up the response: with the thrown cause when block fails, which is then
     * rethrown, or with none on success. With StatementConfig.dispatchOnResponseContext set, block
     * runs on the response's interceptor, and the !! fails if its context has none.
     */
    suspend fun execute(block: ResponseHandler): Any? {
        try {
            val response = fetchStreamingResponse()
            val result: Any?
            try {
                result = if (StatementConfig.dispatchOnResponseContext) {
                    val interceptor = response.coroutineContext[ContinuationInterceptor]!!
                    withContext(interceptor) { block.invoke(response) }
                } else {
                    block.invoke(response)
                }
            } catch (cause: Throwable) {
                cleanup(response, cause)
                throw cause
            }
            cleanup(response, null)
            return result
        } catch (e: CancellationException) {
            throw TimeoutUnwrapping.unwrap(e)
        }
    }

    /**
     * The first call reads the metadata of the TransportBackendDiscovery service (flag 128) and
     * caches the result in second. Each comma-separated part of a value under a key starting with
     * backend: maps to the rest of that key; substring(8) drops the prefix. For example,
     * backend:pkg.Factory with the value cct, flg maps both cct and flg to pkg.Factory.
     */
    fun backendFactory(name: String): CctBackendFactory? {
        if (second as Map<*, *>? == null) {
            val context = first as Context
            val metaData: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128
                    )
                    serviceInfo?.metaData
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val backends: Map<String, String>
            if (metaData == null) {
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (metaKey in metaData.keySet()) {
                    val value = metaData.get(metaKey)
                    if (value is String && metaKey.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = metaKey.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            second = backends
        }
        // An unknown name, or any failure to load or construct the class, returns null.
        val className = (second as Map<*, *>)[name] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate " + className
        } catch (e: InvocationTargetException) {
            "Could not instantiate " + className
        }
        return null
    }


    /**
     * A stored II11I1iI value other than -1, 0 and -2 is returned as it is; 0 and -2 use the
     * measured content height. For -1 the button fills its parent: a parent 200 high with 8 and 8
     * padding and 4 and 4 margins gives 176, unless there is no parent view or the parent wraps
     * its height, which falls back to the measured height.
     */
    override fun getHeight(): Int {
        val view = (first as ContentSize).view
        val button = second as ExtendedFloatingActionButton
        val height = button.II11I1iI
        if (height == -1) {
            if (button.parent !is View) {
                return view.measuredHeight
            }
            val parent = button.parent as View
            val parentParams = parent.layoutParams
            if (parentParams != null && parentParams.height == -2) {
                return view.measuredHeight
            }
            val paddingTop = parent.paddingTop
            val verticalPadding = parent.paddingBottom + paddingTop
            val buttonParams = button.layoutParams
            val margins = if (buttonParams is ViewGroup.MarginLayoutParams) {
                buttonParams.topMargin + buttonParams.bottomMargin
            } else {
                0
            }
            return parent.height - margins - verticalPadding
        }
        if (height != 0 && height != -2) {
            return height
        }
        return view.measuredHeight
    }

    /**
     * Full width (-1), with a stored height of 0 turned into -2 so the height wraps its content.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val height = (second as ExtendedFloatingActionButton).II11I1iI
        return ViewGroup.LayoutParams(-1, if (height == 0) -2 else height)
    }

    override fun getPaddingEnd(): Int {
        return (second as ExtendedFloatingActionButton).iIll1i11
    }

    override fun getPaddingStart(): Int {
        return (second as ExtendedFloatingActionButton).Il1LLLiiILiL1
    }

    override fun getParameters(): Bundle? {
        return com.google.android.play.core.appupdate.IIILLlIi1IilI_2.ilLLiIilIIl(
            (first as com.facebook.internal.i1lLLiILI_2).i1lLLiILI(),
            second as ShareContent<*, *>,
            false
        )
    }


    /**
     * Fills the parent's width minus its horizontal padding and the button's side margins: 360 -
     * (16 + 16) - (8 + 8) = 312. It falls back to the content width when the button has no parent
     * view or the parent wraps its width.
     */
    override fun getWidth(): Int {
        val size = first as ContentSize
        val button: View = second as ExtendedFloatingActionButton
        if (button.parent !is View) {
            return size.getWidth()
        }
        val parent = button.parent as View
        val parentParams = parent.layoutParams
        if (parentParams != null && parentParams.width == -2) {
            return size.getWidth()
        }
        val paddingLeft = parent.paddingLeft
        val horizontalPadding = parent.paddingRight + paddingLeft
        val buttonParams = button.layoutParams
        val margins = if (buttonParams is ViewGroup.MarginLayoutParams) {
            buttonParams.leftMargin + buttonParams.rightMargin
        } else {
            0
        }
        return parent.width - margins - horizontalPadding
    }

    /**
     * use closes the source even when reading fails.
     */
    fun readBytes(path: Path): ByteArray {
        return (second as FileSystem).source(path).buffer().use { it.readByteArray() }
    }

    /**
     * A bitmap up to the bounded cache's max size goes there; a larger one first removes any entry
     * under the same key from it and then goes to the weak cache, so an older strong entry does
     * not outlive the new bitmap.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache = second as BoundedLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, SizedEntry(bitmap, extras, size))
            return
        }
        cache.remove(key)
        (first as WeakCache).set(key, bitmap, extras, size)
    }

    /**
     * Completes the response's job on success, cancels it with the cause when that cause is a
     * cancellation, and wraps any other cause; unless the response is marked saved, its content is
     * passed on with errors ignored. join then waits for the job to end.
     */
    suspend fun cleanup(response: HttpResponse, cause: Throwable?) {
        val job = response.coroutineContext[Job] as CompletableJob
        if (cause == null) {
            job.complete()
        } else if (cause is CancellationException) {
            job.cancel(cause)
        } else {
            job.cancel(CancellationException("Exception occurred during request execution", cause))
        }
        if (!ResponseFlags.isSaved(response)) {
            try {
                io.ktor.utils.io.IILiiIiLIi1i.IIILLlIi1IilI(response.content())
            } catch (e: Throwable) {
            }
        }
        job.join()
    }


    /**
     * Counts the tasks holding or waiting for each key's mutex; it is guarded by the ReentrantLock
     * in first, like the mutex map.
     */
    private val keyLockUsers = HashMap<String, Int>()

    /**
     * Per-key lock. The shared map is guarded by the ReentrantLock only while a key's mutex is
     * fetched or removed, so tasks for different keys run in parallel. The task itself runs under
     * that key's mutex. The entry is removed once the last task using it ends, whether that task
     * returned, threw, or was cancelled while waiting.
     */
    suspend fun withKeyLock(key: String, task: LoadTask): Any? {
        val locks = second as LinkedHashMap<String, Lockable>
        val lock = first as ReentrantLock
        lock.lock()
        val mutex: Lockable
        try {
            mutex = locks.getOrPut(key) { SimpleMutex() }
            // The count rises under the shared lock before the task waits, so a finishing task
            // can't remove a mutex that a newer task is about to wait on.
            keyLockUsers[key] = (keyLockUsers[key] ?: 0) + 1
        } finally {
            lock.unlock()
        }
        try {
            mutex.lock()
            try {
                return task()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            lock.lock()
            try {
                // A missing count is read as 1, so the entry is still removed.
                val users = (keyLockUsers[key] ?: 1) - 1
                if (users <= 0) {
                    keyLockUsers.remove(key)
                    locks.remove(key)
                } else {
                    keyLockUsers[key] = users
                }
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Runs in the scope's own coroutine context; evaluateIn wraps any failure other than a
     * cancellation or a script error.
     */
    override suspend fun evaluate(scope: EvalScope): ScriptValue {
        return withContext(scope.coroutineContext) { evaluateIn(this@SharedStateHolder, scope) }
    }

    override fun get(key: MemoryCache.Key): CachedValue? {
        val entry = (second as BoundedLruCache).get(key)
        if (entry != null) {
            return CachedValue(entry.bitmap, entry.extras)
        }
        return null
    }

    /**
     * Level 40 or above clears the cache; levels 10 to 19 halve it, so 800 becomes 400; any other
     * level leaves it as it is.
     */
    override fun trimMemory(level: Int) {
        val cache = second as BoundedLruCache
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Caches first per class, then per list of type keys; a failing compute is stored as a failed
     * Result, so the same arguments never run compute twice in the usual case.
     */
    override fun get(key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<*>?> {
        val cache = second as ConcurrentHashMap<Class<*>, ParametrizedCacheEntry>
        val entry = cache.getOrPut(key.java) { ParametrizedCacheEntry() }
        val typeKeys = types.map { TypeKey(it) }
        return entry.serializers.getOrPut(typeKeys) {
            runCatching { (first as (KClass<*>, List<KType>) -> KSerializer<*>?).invoke(key, types) }
        }
    }



    /**
     * Does nothing once the continuation is cancelled. Otherwise a WrappedIOException is unwrapped
     * to its cause, and a socket timeout becomes a connect timeout when its message contains
     * connect in any case, or a socket timeout when it does not; both are built from the request
     * data in first.
     */
    override fun onFailure(call: Call, e: IOException) {
        var cause: Throwable = e
        val continuation = second as CancellableContinuation<Response>
        if (continuation.isCancelled) {
            return
        }
        val requestData = first as DataBundle
        if (e is WrappedIOException) {
            val wrapped = e.cause
            if (wrapped != null) {
                cause = wrapped
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            cause = if (message != null && message.contains("connect", ignoreCase = true)) {
                TimeoutErrors.connectTimeout(requestData, e)
            } else {
                TimeoutErrors.socketTimeout(requestData, e)
            }
        }
        continuation.resumeWith(Result.failure(cause))
    }

    /**
     * A response to a cancelled call is not delivered, so the continuation is left to its
     * cancellation.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            (second as CancellableContinuation<Response>).resumeWith(Result.success(response))
        }
    }


    /**
     * false deletes the report files under the store's root that match the filter and every file
     * in the reports, priority and native folders, marks unsent reports handled and returns a
     * finished task; true releases the data-collection token and chains the task in first on the
     * worker's executor.
     */
    override fun then(result: Boolean): Task<Void?> {
        val controller = second as CrashController
        if (!result) {
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            val store = controller.fileStore
            val filter = CrashController.reportFileFilter
            for (file in DataBundle.asList((store.rootDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportStore = (controller.reportingCoordinator.persistence as ReportPersistence).store
            ReportPersistence.deleteAll(DataBundle.asList((reportStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(DataBundle.asList((reportStore.priorityDir as File).listFiles()))
            ReportPersistence.deleteAll(DataBundle.asList((reportStore.nativeDir as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult(null)
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        val enabled = result
        val gate = controller.dataCollection
        if (!enabled) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (gate.tokenSource as TaskCompletionSource<Void?>).trySetResult(null)
        return (first as Task<Any?>)
            .onSuccessTask(controller.worker.executor, ActionAdapter(this, 21)) as Task<Void?>
    }

    /**
     * Always throws; the message quotes the input cut by InputText.truncate with a limit of 64.
     */
    override fun toInstant(): InstantValue {
        throw InstantParseException(
            (second as String) + " when parsing an Instant from \"" +
                InputText.truncate(first as CharSequence, 64) + "\"",
            4
        )
    }

    /**
     * Only kind 2 has its own text; every other kind uses the default.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "HttpStatement[" + (first as RequestBuilder).url + "]"
            else -> super.toString()
        }
    }

    override fun dispatchRawDelta(delta: Float) {
        throw NullPointerException()
    }

    companion object {

        /**
         * Opens or creates generatefid.lock in filesDir and blocks until it holds an exclusive
         * lock, returning a kind 22 holder with the channel and lock, whose releaseLock ends the
         * hold. An IO failure, an Error or an overlapping lock returns null, after releasing
         * whatever was already taken.
         */
        @JvmStatic
        fun acquireLock(context: Context): SharedStateHolder? {
            val channel: FileChannel
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
            } catch (e: IOException) {
                return null
            } catch (e: Error) {
                return null
            } catch (e: OverlappingFileLockException) {
                return null
            }
            var lock: FileLock? = null
            try {
                lock = channel.lock()
                return SharedStateHolder(22, channel, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            try {
                channel.close()
            } catch (e: IOException) {
            }
            return null
        }

        /**
         * Cancellations and script errors pass through unchanged, so cancellation still reaches
         * the caller; any other throwable is wrapped in a ScriptException that keeps it as the
         * cause.
         */
        @JvmStatic
        suspend fun evaluateIn(holder: SharedStateHolder, scope: EvalScope): ScriptValue {
            try {
                return (holder.first as Expression).compute(scope) as ScriptValue
            } catch (e: CancellationException) {
                throw e
            } catch (e: ScriptException) {
                throw e
            } catch (e: Throwable) {
                throw ScriptException("Kotlin exception occurred during JS code evaluation", e, 2)
            }
        }
    }
}
