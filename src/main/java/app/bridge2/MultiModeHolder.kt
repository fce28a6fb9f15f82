/*
 * Bundles a dozen unrelated roles into one class, chosen at construction. Each constructor stores
 * a mode code and gives the four shared fields target, holder, value and closed a meaning of its
 * own, so each method works only in the modes whose constructor filled those fields with the types
 * it casts to. The extractor callbacks forward to a wrapped output and keep one wrapper per text
 * track id. The cache-edit methods lock on the owning cache and mark dirty files, and the
 * auto-init methods resolve a stored flag once under the instance lock; two static helpers write a
 * rotation built from entries 8 and 10 of a 4x4 input matrix.
 */
package app.bridge2

import app.callbacks.CallbackRunnable
import app.collections.CapacityMap
import app.continuation.AdCallbackHolder
import app.diskcache.DiskCache
import app.diskcache.DiskCacheEntry
import app.dispatch.EventDispatcher
import app.events.TaskRunner
import app.image.ImageRequest
import app.metadata.EglHelper
import app.state.PressState
import app.util.IoUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.opengl.Matrix
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.facebook.FacebookSdk
import com.facebook.internal.Validate
import com.facebook.login.widget.LoginButton
import com.facebook.login.widget.ProfilePictureView
import com.google.android.exoplayer2.util.GlUtil
import com.google.android.exoplayer2.util.TimedValueQueue
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.iILLIILii

import io.bidmachine.media3.common.util.Clock
import io.bidmachine.media3.common.util.HandlerWrapper
import io.bidmachine.media3.exoplayer.IliiL1LliI1i
import io.bidmachine.media3.extractor.ExtractorOutput
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.media3.extractor.text.Ill1L1lILi1_2

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.sqrt

import okio.FileSystem
import okio.Path

/**
 * Holder shared by several unrelated helpers; [mode] selects which one an instance acts as.
 */
class MultiModeHolder : ExtractorOutput {
    /**
     * Role code set by each constructor; getFile and commitEdit branch on it, and EDITOR and
     * HELPER_BASE share the value 0.
     */
    var mode = 0
    /**
     * Main object of the role, depending on mode: wrapped extractor output, image request, cache
     * entry, broadcast receiver, task runner, URL list or a 16-float matrix.
     */
    val target : Any?
    var holder : Any? = null
    var value : Any? = null
    /**
     * Per-mode flag: editor closed, receiver registered, auto-init resolved, non-text track seen,
     * or the large-capacity choice.
     */
    var closed = false

    /**
     * The sparse array caches one wrapper per text track id, each built with the given parser.
     */
    constructor(target: ExtractorOutput, textParser: io.bidmachine.media3.extractor.text.iLIIL1IiL1i) {
        mode = TEXT_OUTPUT
        this.target = target
        value = textParser
        holder = SparseArray<Ill1L1lILi1_2>()
    }

    /**
     * large picks a CapacityMap of 8 * 1024 = 8192 entries instead of 1024, held in a markable
     * reference whose mark starts false; value starts as an empty atomic reference.
     */
    constructor(helper: EglHelper, large: Boolean) {
        mode = HELPER_ANALYZER2
        holder = helper
        value = AtomicReference<Any?>(null)
        closed = large
        target = AtomicMarkableReference(
            CapacityMap(if (large) 8 * 1024 else 1024),
            false
        )
    }

    /**
     * Holds the outcome of an image request: the error if any, the cached-redirect flag and the
     * bitmap.
     */
    constructor(request: ImageRequest, error: Exception?, isCachedRedirect: Boolean, bitmap: Bitmap?) {
        mode = HELPER_ANALYSER
        this.target = request
        value = error
        closed = isCachedRedirect
        holder = bitmap
    }

    /**
     * value records, for file index 0 and 1, whether getFile has handed out that dirty file.
     */
    constructor(cache: CacheEditor, entry: BillingClient2) {
        mode = EDITOR
        holder = cache
        this.target = entry
        value = BooleanArray(2)
    }

    constructor(cache: DiskCache, entry: DiskCacheEntry) {
        mode = DISK_EDITOR
        holder = cache
        this.target = entry
        value = BooleanArray(2)
    }

    /**
     * Delegates to the HELPER_ANALYZER branch, which registers for access-token broadcasts, then
     * keeps the button.
     */
    constructor(loginButton: LoginButton) : this(HELPER_ANALYZER) {
        holder = loginButton
    }

    constructor(profilePictureView: ProfilePictureView) {
        mode = HELPER_BIDMACHINE
        holder = profilePictureView
        Validate.sdkInitialized()
        target = com.facebook.iLIIIIilI1ilI(this, 1)
        val instance = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
        value = instance
        // After registration closed becomes true and records that the receiver is attached.
        if (!closed) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            instance.registerReceiver(target as BroadcastReceiver, intentFilter)
            closed = true
        }
    }

    /**
     * Two handlers come from the clock: holder runs on looper, while the one on looper2 goes with
     * the listener into the object stored in value.
     */
    constructor(context: Context, looper: Looper, looper2: Looper, listener: IliiL1LliI1i, clock: Clock) {
        mode = HELPER_EXOMEDIA
        target = context.applicationContext
        holder = clock.createHandler(looper, null)
        value = io.bidmachine.media3.exoplayer.i1lLLiILI_2(this, clock.createHandler(looper2, null), listener)
    }

    /**
     * closed starts false, so the first resolveAutoInit call does the lookup.
     */
    constructor(firebaseMessaging: FirebaseMessaging, taskRunner: TaskRunner) {
        mode = HELPER_AUTOINIT
        this.holder = firebaseMessaging
        this.target = taskRunner
    }

    constructor(mode: Int) {
        this.mode = mode
        // Modes other than 5, 8 and 10, HELPER_BASE included, take the else branch.
        when (mode) {
            HELPER_ANALYZER -> {
                Validate.sdkInitialized()
                val receiver = com.facebook.iLIIIIilI1ilI(this, 0)
                target = receiver
                val instance = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                value = instance
                if (!closed) {
                    val intentFilter = IntentFilter()
                    intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
                    instance.registerReceiver(receiver, intentFilter)
                    closed = true
                }
            }
            HELPER_ADAPTER -> {
                // Starts the URL list that reportVastErrors appends to.
                target = ArrayList<String>()
                closed = true
            }
            HELPER_BUILDER -> {
                // Two 4x4 matrices of 16 floats each.
                target = FloatArray(16)
                value = FloatArray(16)
                holder = PressState()
            }
            else -> {
                target = FloatArray(16)
                value = FloatArray(16)
                holder = TimedValueQueue<Any>()
            }
        }
    }

    override fun seekMap(seekMap: SeekMap) {
        (target as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * Ends tracks on the wrapped output first, then, only if a non-text track was requested, sets
     * iLIIIIilI1ilI on every cached text wrapper.
     */
    override fun endTracks() {
        val textTracks = holder as SparseArray<*>
        (target as ExtractorOutput).endTracks()
        if (closed) {
            for (position in 0 until textTracks.size()) {
                (textTracks.valueAt(position) as Ill1L1lILi1_2).iLIIIIilI1ilI = true
            }
        }
    }

    /**
     * A repeated type 3 id returns the same wrapper; for example track(2, 3) twice yields one
     * object, while track(1, 1) goes straight to the output and sets closed.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        @Suppress("UNCHECKED_CAST")
        val textTracks = holder as SparseArray<Ill1L1lILi1_2>
        val output = target as ExtractorOutput
        // Only type 3 tracks are wrapped and cached per id
        if (type != 3) {
            closed = true
            return output.track(id, type)
        }
        val existing = textTracks.get(id)
        if (existing != null) {
            return existing
        }
        val created = Ill1L1lILi1_2(output.track(id, type),
            value as io.bidmachine.media3.extractor.text.iLIIL1IiL1i)
        textTracks.put(id, created)
        return created
    }

    /**
     * Keeps the error in holder and expands each URL of the tag with a bundle carrying the error
     * code under params_error_code. Empty expansions are dropped and the rest appended to target,
     * which must be the HELPER_ADAPTER list. A null or empty URL list adds nothing.
     */
    fun reportVastErrors(tag: io.bidmachine.iab.vast.tags.i1lLLiILI_2, error: io.bidmachine.iab.vast.IIiLLLI1IIi11) {
        this.holder = error
        val params = Bundle().apply {
            putInt("params_error_code", error.i1lLLiILI)
        }
        val urls = tag.II1LlI1i
        if (urls != null && !urls.isEmpty()) {
            for (it in urls) {
                val url = io.bidmachine.iab.vast.iILLIILii.i1lLLiILI(params, it as String)
                if (!TextUtils.isEmpty(url)) {
                    @Suppress("UNCHECKED_CAST")
                    (target as ArrayList<String>).add(url)
                }
            }
        }
    }

    /**
     * Acts only when closed is true: it hands a CallbackRunnable for this instance to the
     * handler's IIILLlIi1IilI and clears the flag, so a repeat call does nothing until the flag is
     * set again.
     */
    fun unregister() {
        val l = holder as HandlerWrapper
        if (!closed) {
            return
        }
        l.IIILLlIi1IilI(CallbackRunnable(this, 22))
        closed = false
    }

    /** Reads the stored flag once; without one, listens for later changes. */
    @Synchronized
    fun resolveAutoInit() {
        // closed marks the lookup as done, so the flag is read once per instance; synchronization
        // keeps concurrent callers from both reading.
        if (closed) {
            return
        }
        value = readAutoInitFlag()
        // With neither a preference nor manifest metadata, a listener iILLIILii(0) is registered
        // on the dispatcher's default executor.
        if (value == null) {
            val handler = iILLIILii(0)
            val dispatcher = target as EventDispatcher
            dispatcher.register(dispatcher.defaultExecutor, handler)
        }
        closed = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        resolveAutoInit()
        // A null value, meaning nothing stored, defers to the app-level setting, read anew on each
        // call.
        return (value as Boolean?) ?: (holder as FirebaseMessaging).firebaseApp.isAutoInitEnabled
    }

    /** The stored preference wins over manifest metadata; null when neither is set. */
    fun readAutoInitFlag(): Boolean? {
        val config = (holder as FirebaseMessaging).firebaseApp
        // init() runs before the context is read.
        config.init()
        val context : Context = config.context
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // contains is checked first because getBoolean alone would report false for an absent key
        // and skip the metadata fallback.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Reached when the key is set nowhere or the package lookup throws NameNotFoundException.
        return null
    }

    /**
     * i indexes the two-slot written array, so only 0 and 1 are valid; any other index throws
     * ArrayIndexOutOfBoundsException before the dirty path is read. A closed editor throws
     * IllegalStateException.
     */
    @Throws(IOException::class)
    fun getFile(i: Int): Path {
        when (mode) {
            EDITOR -> {
                val editor = holder as CacheEditor
                // Same lock object that commitEdit takes in this mode.
                synchronized(editor.lock) {
                    check(!closed) { "editor is closed" }
                    (value as BooleanArray)[i] = true
                    val dirty = (target as BillingClient2).dirtyFiles[i]
                    // The dirty file is created through AdCallbackHolder.create before its path is
                    // returned.
                    AdCallbackHolder.create(editor.fileSystem, dirty)
                    return dirty
                }
            }

            else -> {
                val editor : DiskCache = holder as DiskCache
                // Serves every mode other than EDITOR and locks on the DiskCache itself.
                synchronized(editor) {
                    check(!closed) { "editor is closed" }
                    (value as BooleanArray)[i] = true
                    val dirty = (target as DiskCacheEntry).dirtyFiles[i]
                    val fileSystem: FileSystem = editor.fileSystem
                    // Opening and closing a sink creates an empty dirty file when none exists, so
                    // the returned path exists.
                    if (!fileSystem.exists(dirty)) {
                        IoUtils.closeQuietly(fileSystem.sink(dirty))
                    }
                    return dirty
                }
            }
        }
    }

    /**
     * Commits through the owning cache only while the entry still names this instance as its
     * editor; otherwise the editor is just closed. Either way closed becomes true, so a later
     * getFile or commitEdit throws IllegalStateException.
     */
    @Throws(IOException::class)
    fun commitEdit(success: Boolean) {
        when (mode) {
            EDITOR -> {
                val editor = holder as CacheEditor
                synchronized(editor.lock) {
                    check(!closed) { "editor is closed" }
                    if ((target as BillingClient2).currentEditor == this) {
                        CacheEditor.commit(editor, this, success)
                    }
                    this.closed = true
                }
            }
            else -> {
                val editor = holder as DiskCache
                synchronized(editor) {
                    check(!closed) { "editor is closed" }
                    if ((target as DiskCacheEntry).currentEditor == this) {
                        DiskCache.commit(editor, this, success)
                    }
                    this.closed = true
                }
            }
        }
    }

    companion object {
        const val HELPER_BASE = 0
        private const val HELPER_ANALYZER = 5
        private const val HELPER_ADAPTER = 8
        private const val HELPER_BUILDER = 10
        private const val EDITOR = 0
        private const val HELPER_ANALYSER = 1
        private const val DISK_EDITOR = 4
        private const val HELPER_BIDMACHINE = 6
        private const val HELPER_AUTOINIT = 3
        private const val HELPER_EXOMEDIA = 9
        private const val HELPER_ANALYZER2 = 7
        private const val TEXT_OUTPUT = 11

        /**
         * Starts from identity and divides entries 10 and 8 by their combined length; for example
         * input[10] = 3 and input[8] = 4 give scale 5, output[0] = output[10] = 0.6, output[2] =
         * 0.8 and output[8] = -0.8. When both entries are zero, scale is 0 and the four entries
         * become NaN.
         */
        @JvmStatic
        fun setRotationMatrix(output: FloatArray, input: FloatArray) {
            GlUtil.setToIdentity(output)
            val scale = sqrt(input[10] * input[10] + input[8] * input[8])
            output[0] = input[10] / scale
            output[2] = input[8] / scale
            output[8] = -input[8] / scale
            output[10] = input[10] / scale
        }

        /**
         * Same result as setRotationMatrix, with the identity set through android.opengl.Matrix at
         * offset 0 instead of GlUtil.
         */
        @JvmStatic
        fun setRotationMatrixIdentity(output: FloatArray, input: FloatArray){
            Matrix.setIdentityM(output, 0)
            val scale = sqrt(input[10] * input[10] + input[8] * input[8])
            output[0] = input[10] / scale
            output[2] = input[8] / scale
            output[8] = -input[8] / scale
            output[10] = input[10] / scale
        }

    }
}
