/*
 * Runs one deferred call, chosen by taskId, on target with argument, so that any of many small
 * jobs can be posted as one Runnable type. The ids 0 to 28 each select their own branch, and any
 * other id runs the final branch. Each branch casts target and argument to the types it needs
 * before it uses them. Most branches only forward to one method. A few hold their own logic:
 * one-time value delivery, queueing until a list exists, skipping a post when the pending text is
 * unchanged, re-posting on the view that owns a render thread, and uploading a bitmap as a GL
 * texture.
 */
package dispatch.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioTrack
import android.opengl.GLES20
import android.opengl.GLUtils
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import com.melnelia.color.bitmap.view.GLTextureView
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.common.util.concurrent.ListenableFuture
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.load.g
import com.vungle.ads.internal.load.i
import com.vungle.ads.internal.load.j
import com.vungle.ads.internal.model.b
import com.vallania.sdk.flow.callback.c
import com.vallania.sdk.video.exo.m0
import com.vallania.sdk.video.guava.bj
import com.vallania.sdk.video.guava.c7
import com.vallania.sdk.video.guava.dj
import com.vallania.sdk.video.guava.h2
import com.vallania.sdk.video.guava.k5
import com.vallania.sdk.video.guava.ls
import com.vallania.sdk.video.guava.ns
import com.vallania.sdk.video.guava.rk
import com.vallania.sdk.video.guava.s7
import com.vallania.sdk.video.guava.yl
import com.five_corp.ad.internal.tracking_data.d
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref
import adinsertion.AdInsertionPayload
import buffers.ByteBufferPool
import callbacks.CallbackRunnable
import app.view.EglContextHolder
import glthread.EglHelper
import app.imageloader.LoadCallback
import imageloader.LoadRequest
import inject.ValueCallback
import inject.ValueHolder
import providers.BlurTarget
import providers.DefaultMeasurePolicy
import results.CancellableResult
import session.SessionHolder
import session.StateReporter
import strings.Truncator
import workers.TaskDispatcher

/** Runs one of several deferred calls, selected by [taskId], on [target] with [argument]. */
class TaskRunnable(val taskId: Int, val target: kotlin.Any?, val argument: kotlin.Any?): Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The casts are unchecked against the id, so a caller must pair each taskId with objects
        // of the matching types; a mismatch throws ClassCastException at the cast, before any call
        // is made.
        when (taskId) {
            0 -> {
                var adsLoader_ = target as com.google.android.exoplayer2.source.ads.i1lLLiILI_2
                // The period id supplies both indices passed to handlePrepareComplete; for example
                // adGroupIndex 1 and adIndexInAdGroup 0 name the first ad of the second ad group.
                var mediaSource_ = argument as MediaSource.MediaPeriodId
                var mediaSource = adsLoader_.i1iL1ILlll1lL
                val adsLoader = mediaSource.adsLoader
                adsLoader.handlePrepareComplete(mediaSource, mediaSource_.adGroupIndex, mediaSource_.adIndexInAdGroup)
            }
            1 -> {
                var stateHolder = target as com.google.android.exoplayer2.source.ads.i1iL1ILlll1lL_2
                var adPlaybackState_ = argument as AdPlaybackState
                // The ad playback state is forwarded only while this flag is false; once it is
                // set, updates are dropped and nothing is reported.
                if (!stateHolder.i1iL1ILlll1lL) {
                    stateHolder.IIILLlIi1IilI.onAdPlaybackState(adPlaybackState_)
                }
            }
            2 -> {
                ServerSideAdInsertionMediaSource.i1lLLiILI(target as ServerSideAdInsertionMediaSource, argument as AdInsertionPayload)
            }
            3 -> {
                c7.a(target as AudioTrack, argument as k5)
            }
            4 -> {
                (target as dj).a(argument as bj)
            }
            5 -> {
                (target as h2).b(argument as String)
            }
            6 -> {
                (target as ls).a(argument as ns)
            }
            7 -> {
                (target as ls).b(argument as String)
            }
            8 -> {
                (target as ls).a(argument as Exception)
            }
            9 -> {
                (target as rk).b(argument as yl)
            }
            10 -> {
                (target as s7).b(argument as m0)
            }
            11 -> {
                MRAIDNativeFeatureProvider.i1iL1ILlll1lL(target as MRAIDNativeFeatureProvider, argument as String)
            }
            12 -> {
                val value_ = target as DefaultMeasurePolicy
                var value_0 = argument as ValueHolder
                // A value can be provided once per instance: Unset is compared by identity, and
                // any later call throws before the callback is touched.
                if (value_.state !== DefaultMeasurePolicy.Unset) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val callback: ValueCallback
                // The callback is read and cleared under the lock, so only one caller can take it,
                // and onValue is invoked after the lock is released, so the callback runs without
                // holding this monitor.
                synchronized(value_) {
                    callback = value_.callback
                    value_.callback = null
                    value_.state = value_0
                }
                callback.onValue(value_0)
            }
            13 -> {
                val blurTarget_ = target as BlurTarget

                var valueHolder_ = argument as ValueHolder
                // While list is null the holder itself is queued in pending unresolved; once the
                // list exists, the holder's current value from get() is added instead.
                synchronized(blurTarget_) {
                    val list = blurTarget_.list
                    if (list == null) {
                        val pending = blurTarget_.pending
                        pending.add(valueHolder_)
                    } else {
                        blurTarget_.list.add(valueHolder_.get())
                    }
                }
            }
            14 -> {
                var reporter = target as StateReporter
                var name = argument as String
                reporter.update(false, name)
            }
            15 -> {
                var sessionHolder = target as SessionHolder
                var name = argument as String
                var session = sessionHolder.owner.session
                // The name passes through Truncator.truncate with a limit of 1024, and the result
                // may be null, which the comparison below handles.
                var terminated_str = Truncator.truncate(1024, name)
                // Comparing and storing under the reference's monitor keeps the check and the set
                // together for any writer that locks the same object.
                synchronized(session.pendingText as AtomicMarkableReference<*>) {
                    var reference2 = (session.pendingText as AtomicMarkableReference<*>).reference as String?
                    var can_continue: Boolean
                    // can_continue is true when the new text matches the pending one, both null or
                    // equal strings. For example, pending "ready" and new "ready" returns with
                    // nothing posted, while new "done" is stored with mark true and a callback is
                    // posted.
                    if (reference2 == null) {
                        if (terminated_str == null) {
                            can_continue = true
                        } else {
                            can_continue = false
                        }
                    } else {
                        if (terminated_str == reference2) {
                            can_continue = true
                        } else {
                            can_continue = false
                        }
                    }
                    if (can_continue)
                        return
                    (session.pendingText as AtomicMarkableReference<String?>).set(terminated_str, true)
                }
                (session.dispatcher as TaskDispatcher).queue.post(CallbackRunnable(session, 1))
            }
            16 -> {
                // The target may be null here, because it is cast to Int?.
                Store.i1lLLiILI(target as Int?, argument as String)
            }

            17 -> {
                var glTextureView_ = target as GLTextureView
                var eglContextHolder = argument as EglContextHolder

                // Without a render thread the request is dropped.
                var onRenderThread = glTextureView_.renderThread
                if (onRenderThread == null) {
                    return
                }

                // Re-post the request on the view that owns the render thread.
                var eventHub = onRenderThread as EglHelper
                // The owner is read from the render thread's helper, and a new runnable with the
                // same id is posted to that view's queue, so this branch runs again later from
                // that queue.
                var glTextureView = eventHub.owner as GLTextureView
                glTextureView.post(TaskRunnable(17, glTextureView, eglContextHolder))
            }

            18 -> {

                var objectRef = target as Ref.ObjectRef<*>
                var loadRequest = argument as LoadRequest

                // The bitmap may be null; texture then stays 0, and the callback receives 0 and
                // null.
                var elem = objectRef.element
                val bitmap = elem as Bitmap?

                var texture: Int = 0
                if (bitmap != null) {
                    var ti = IntArray(1)
                    // GLES20 calls act on the GL context that is current on the calling thread.
                    // One texture name is generated and bound, linear min and mag filtering and
                    // edge clamping are set, and the bitmap is uploaded as mip level 0.
                    GLES20.glGenTextures(1, ti, 0)
                    texture = ti[0]

                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
                }

                // A null pendingTask means the result is not delivered to anyone.
                var task = loadRequest.pendingTask as LoadCallback?
                if (task != null) {
                    task.onLoad(texture, bitmap)
                }
            }
            19 -> {
                (target as c).a(argument as ImageView)
            }
            20 -> {
                com.vungle.ads.internal.load.c.a(target as g, argument as b)
            }
            21 -> {
                i.a(target as j, argument as Throwable)
            }

            22 -> {
                (target as com.five_corp.ad.internal.context.r).b(argument as com.five_corp.ad.internal.cache.r)
            }
            23 -> {
                (target as com.five_corp.ad.internal.context.r).b(argument as d)
            }
            24 -> {
                com.vungle.ads.internal.session.b.a(target as com.vungle.ads.internal.session.b, argument as String)
            }
            25 -> {
                var cancellableResult_ = target as CancellableResult
                var byteBufferPool_ = argument as ByteBufferPool
                // The pool is passed as the first argument and Unit as the completion value.
                cancellableResult_.complete(byteBufferPool_, Unit)
            }
            26 -> {
                var fontCallback_ = target as ResourcesCompat.FontCallback
                var typeface_ = argument as Typeface
                fontCallback_.IIILLlIi1IilI(typeface_)
            }
            27 -> {
                target as DispatchQueue
                throw NullPointerException()
            }
            28 -> {
                SimpleBasePlayer.IILiiIiLIi1i(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            }
            else -> {
                // Every id outside 0 to 28, negatives included, lands here.
                AudioManagerCompat.i1lLLiILI(target as Context, argument as ConditionVariable)
            }
        }
    }
}
