/*
 * Runs a dedicated render thread that owns an EGL context and window surface and drives a
 * GLRenderer through its created, changed, drawn and destroyed callbacks. Other threads change
 * shared flags (size, surface, render mode, pause request, queued events, exit) under stateLock
 * and wake the loop with notifyAll on the same monitor. runLoop waits on that monitor until it has
 * a queued event to run or a frame it may draw, then does the EGL work and drawing outside the
 * lock. onPause and onResume block their caller for a bounded time until the loop acknowledges the
 * change, and requestExit ends the loop, after which run marks the thread exited.
 */
package gl.thread

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Handler
import android.os.HandlerThread
import ExceptionFactory.LazyFactory
import app.bootstrap.ServiceFactory
import callback.CallbackRunnable
import com.melnelia.color.bitmap.view.GLTextureView
import com.google.android.gms.measurement.internal.IiiiiI1li
import shape.corner.AnchorDragState
import dispatch.task.TaskRunnable
import app.view.EglContextHolder
import app.obrivex.WrappedAdapter
import eglfactory.EglContextFactory
import eglhelper.EglHelper
import eventqueue.QueuedEvent
import app.libversion.FrameSource
import color.replay.view.GlEvent

/**
 * The surface is handed to EglHelper.createSurface; eglContext is var because ensureContext
 * returns the holder that replaces it; preserveEglContext is passed straight to ensureContext.
 */
internal class GLThread(
    private val eglConfigChooser: WrappedAdapter,
    private val eglContextFactory: EglContextFactory,
    private val eglWindowSurfaceFactory: AnchorDragState,
    private var eglContext: EglContextHolder,
    private val renderer: GLRenderer,
    private var surface: Any?,
    private val preserveEglContext: Boolean,
) : Thread() {

    companion object {
        /**
         * 请求渲染一帧
         */
        @JvmStatic
        fun requestRender(thread: GLThread) {
            // frameRequested is what lets the loop draw in render mode 0; notifyAll wakes both the
            // untimed wait in the decision loop and the timed frame-pacing wait.
            synchronized(thread.stateLock) {
                thread.frameRequested = true
                thread.monitor.notifyAll()
            }
        }
    }

    var viewHolder: FrameSource? = null
    /**
     * Delay before wakeupTask runs after requestExit.
     */
    private val exitDelayMillis = 2500L // 退出超时时间
    /**
     * Caps each single wait slice in onPause and onResume so the deadline is rechecked; with the
     * 500 ms pause timeout that is one 400 ms wait and then at most 100 ms.
     */
    private val waitTimeoutMillis = 400L
    /**
     * Guards every non-volatile flag below; monitor is this same object seen as java.lang.Object
     * so wait and notifyAll can be called on it.
     */
    private val stateLock = IiiiiI1li(26)
    /**
     * Entries are taken from index 0 and cast to Runnable, so anything placed here must be a
     * Runnable.
     */
    private val eventQueue = ArrayList<Any>()
    /**
     * Starts true so the first pass with a known size draws without a requestRender call.
     */
    private var frameRequested = true
    /**
     * Starts true so the first surface also gets onSurfaceChanged with the current size.
     */
    private var sizeChanged = true
    private var width = 0
    private var height = 0
    /**
     * Mode 0 draws only when frameRequested is set; mode 1 draws on every pass of the loop.
     */
    private var renderMode = 0
    private val handlerThreadLazy = LazyFactory.create(ServiceFactory(26))
    private val handlerLazy = LazyFactory.create(com.moloco.sdk.internal.publisher.nativead.i1lLLiILI_2(this, 22))
    /**
     * Posted by requestExit after exitDelayMillis and removed again in run's cleanup.
     */
    private val wakeupTask = CallbackRunnable(this, 4)

    // Kotlin 中 wait/notify 需通过 java.lang.Object 调用
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val monitor: java.lang.Object
        get() = stateLock as java.lang.Object

    /**
     * Volatile because the frame-pacing check reads it outside the lock.
     */
    @Volatile
    private var exitRequested = false

    /**
     * Set to true only in run's cleanup; the waits in onPause and onResume stop on it.
     */
    @Volatile
    private var exited = false
    /**
     * Set by onPause and cleared by onResume; the loop draws only while it is true and sets paused
     * to true once it has seen it cleared.
     */
    private var requestPaused = false
    private var paused = false
    private var hasSurface = false
    /**
     * Set after every createSurface attempt, successful or not; onPause clears it and waits for
     * it.
     */
    private var surfaceReleased = false
    private var hasEglContext = false
    /**
     * While true no frame is drawn; it is cleared only when the loop acknowledges a pause.
     */
    private var eglErrorPending = false
    /**
     * Set by setSurface when a different object is passed, forcing createSurface on the next drawn
     * frame.
     */
    private var surfaceChanged = false

    private var eglHelper: EglHelper? = null
    /**
     * Chain built by queueEvent; the loop moves it into pendingPost and runs it after onDrawFrame,
     * or directly when no frame can be drawn.
     */
    private var pendingEvent: QueuedEvent? = null
    /**
     * Set by queueEvent and by size changes; a frame drawn with it set leads to
     * doRenderNotification clearing it on the next locked pass.
     */
    private var renderRequested = false

    // 目标帧间隔
    private var frameIntervalMillis = 16L
    /**
     * Taken just before surface creation, so the pacing wait subtracts the EGL and draw time of
     * the frame.
     */
    private var lastFrameTimeMillis = 0L

    override fun run() {
        name = "GLThread $id"
        id

        // Any Throwable from runLoop ends the thread quietly; the cleanup still runs.
        try {
            runLoop()
        } catch (e: Throwable) {
            // 异常不向外抛出，统一在下方清理
        } finally {
            (handlerLazy.value as Handler).removeCallbacks(wakeupTask)
            (handlerThreadLazy.value as HandlerThread).quitSafely()

            // Setting exited under the lock and notifying lets callers blocked in onPause or
            // onResume return.
            synchronized(stateLock) {
                exited = true
                monitor.notifyAll()
            }
        }
    }

    /**
     * Synchronized on the GLThread instance; a second call throws IllegalThreadStateException as
     * for any Thread.
     */
    @Synchronized
    override fun start() {
        super.start()
    }

    /**
     * No-op without a context; destroys the context, then terminates the display, nulling each
     * field so a repeat call does nothing. Callers must hold stateLock because it calls
     * monitor.notifyAll, which throws IllegalMonitorStateException otherwise.
     */
    private fun destroyEgl() {
        if (!hasEglContext) return
        eglHelper?.let {
            val context = it.eglContext as EGLContext?
            if (context != null) {
                val display = it.eglDisplay as EGLDisplay?
                if (!EGL14.eglDestroyContext(display, context)) {
                    // A failed eglDestroyContext passes the eglGetError code and a message naming
                    // display and context to IliiL1LliI1i.
                    com.google.android.play.core.appupdate.IIILLlIi1IilI_2.IliiL1LliI1i(
                        EGL14.eglGetError(),
                        "DefaultContextFactory display:" +
                                display +
                                " context: " +
                                context
                    )
                }

                // Cleared even when destruction failed, so the next context is made from scratch.
                it.eglContext = null
            }

            (it.eglDisplay as EGLDisplay?)?.let { display ->
                EGL14.eglTerminate(display)
                it.eglDisplay = null
            }
        }

        hasEglContext = false
        monitor.notifyAll()
    }

    /**
     * The hasSurface guard makes onSurfaceDestroyed fire once per surface; the shown callers hold
     * stateLock.
     */
    private fun releaseSurface() {
        if (hasSurface) {
            hasSurface = false
            renderer.onSurfaceDestroyed()
            eglHelper?.destroySurface()
        }
    }

    /**
     * The inner synchronized loop decides the next step and either returns on exit, breaks with
     * one event, breaks with a drawable frame, or waits; the outer part then does EGL and renderer
     * work outside the lock. The local flags carry those decisions across the lock boundary.
     */
    private fun runLoop() {
        // 本地状态变量
        var needCreateContext = false
        var needCreateSurface = false
        var needSetupSurface = false
        var doPauseSurface = false
        var needPostProcess = false
        var wantRenderNotification = false
        var doRenderNotification = false
        var askedToReleaseContext = false
        // Snapshot of the fields taken under the lock, so onSurfaceChanged gets a consistent pair
        // even if setSize runs meanwhile.
        var width = 0
        var height = 0
        var event: Any? = null
        var pendingPost: Any? = null

        eglHelper = EglHelper(
            eglConfigChooser,
            eglContextFactory,
            eglWindowSurfaceFactory
        )
        hasEglContext = false
        hasSurface = false
        renderRequested = false

        try {
            while (true) {
                synchronized(stateLock) {
                    while (true) {
                        // Exit is checked first on every pass; returning still runs the finally
                        // cleanup.
                        if (exitRequested) return

                        // EGL 错误恢复
                        if (eventQueue.isEmpty()) {
                            // Set after EGL_CONTEXT_LOST; teardown waits for an empty queue, and
                            // the next drawable pass rebuilds the context because hasEglContext is
                            // then false.
                            if (doPauseSurface) {
                                releaseSurface()
                                destroyEgl()
                                doPauseSurface = false
                            }
                        } else {
                            // One event per pass: the break leaves the lock, the event runs, and
                            // continue skips drawing.
                            event = eventQueue.removeAt(0)
                            break
                        }

                        // 处理暂停/恢复
                        if (!requestPaused && !paused) {
                            id
                            if (hasSurface) {
                                releaseSurface()
                            }
                            paused = true
                            eglErrorPending = false
                            monitor.notifyAll()
                        }

                        // Acknowledges requestPaused being set again, which ends the wait in
                        // onResume.
                        if (requestPaused && paused) {
                            id
                            paused = false
                            monitor.notifyAll()
                        }

                        // 渲染完成通知
                        if (doRenderNotification) {
                            id
                            renderRequested = false
                            doRenderNotification = false
                            monitor.notifyAll()
                        }

                        // 取出待执行的事件
                        val cur = pendingEvent
                        // The whole chain moves out, so later queueEvent calls start a fresh
                        // chain.
                        if (cur != null) {
                            pendingPost = cur
                            pendingEvent = null
                        }
                        // Example: requestPaused true, no error, size 1080x1920 and renderMode 1
                        // allow a frame; with renderMode 0 and frameRequested false the else
                        // branch runs instead and the thread waits.
                        if (requestPaused && !eglErrorPending && this.width > 0 && this.height > 0 &&
                            (frameRequested || renderMode == 1)
                        ) {
                            if (!hasEglContext) {
                                if (askedToReleaseContext) {
                                    askedToReleaseContext = false
                                } else {
                                    try {
                                        val c = eglHelper!!
                                        val holder = eglContext
                                        // The returned holder replaces eglContext and is posted to
                                        // the view's thread; on a RuntimeException waiters are
                                        // woken before it propagates out of runLoop.
                                        val i = c.ensureContext(holder, preserveEglContext)
                                        this.eglContext = i
                                        viewHolder?.let {
                                            val v = it.target as GLTextureView
                                            v.post(TaskRunnable(17, v, i))
                                        }
                                    } catch (e: RuntimeException) {
                                        monitor.notifyAll()
                                        throw e
                                    }
                                    hasEglContext = true
                                    needCreateContext = true
                                    monitor.notifyAll()
                                }
                            }

                            // A new context always gets a new surface plus onSurfaceChanged.
                            if (hasEglContext && !hasSurface) {
                                hasSurface = true
                                needCreateSurface = true
                                needSetupSurface = true
                                needPostProcess = true
                            }

                            if (hasSurface) {
                                // A size change recreates the surface and schedules
                                // onSurfaceChanged with the snapshot.
                                if (sizeChanged) {
                                    needPostProcess = true
                                    width = this.width
                                    height = this.height
                                    renderRequested = true
                                    id
                                    needCreateSurface = true
                                    sizeChanged = false
                                }
                                if (surfaceChanged) {
                                    needCreateSurface = true
                                    surfaceChanged = false
                                }
                                // Consumed here, so in mode 0 one requestRender yields one frame.
                                frameRequested = false
                                monitor.notifyAll()
                                if (renderRequested) {
                                    wantRenderNotification = true
                                }
                                break
                            }
                        } else {
                            // 未满足渲染条件时直接执行待处理事件
                            if (pendingPost != null) {
                                (pendingPost as Runnable).run()
                                pendingPost = null
                            }
                        }

                        // 进入等待状态
                        monitor.wait()
                    }
                }
                // 执行用户事件
                val queued = event
                // Runs outside the lock; continue skips surface work and drawing.
                if (queued != null) {
                    (queued as Runnable).run()
                    event = null
                    continue
                }

                lastFrameTimeMillis = System.currentTimeMillis()

                // 创建 EGL Surface
                if (needCreateSurface) {
                    val c = eglHelper!!
                    // On failure surfaceReleased still ends onPause's wait, eglErrorPending blocks
                    // drawing, and needCreateSurface stays true so creation is retried after the
                    // next pause cycle.
                    if (!c.createSurface(surface)) {
                        synchronized(stateLock) {
                            surfaceReleased = true
                            eglErrorPending = true
                            monitor.notifyAll()
                        }
                        continue
                    }

                    synchronized(stateLock) {
                        surfaceReleased = true
                        monitor.notifyAll()
                    }
                    needCreateSurface = false
                }

                if (needSetupSurface) {
                    needSetupSurface = false
                }

                // 新建 EGLContext 后通知渲染器
                if (needCreateContext) {
                    // Comes after createSurface, so the renderer sees the new context with a
                    // current surface.
                    renderer.onSurfaceCreated()
                    needCreateContext = false
                }

                // 处理尺寸变化
                if (needPostProcess) {
                    // Uses the local snapshot, not the fields.
                    renderer.onSurfaceChanged(width, height)
                    needPostProcess = false
                }

                // 执行渲染
                renderer.onDrawFrame()

                // 执行后处理回调
                if (pendingPost != null) {
                    (pendingPost as Runnable).run()
                    // Events moved from pendingEvent run after onDrawFrame and before the buffer
                    // swap, once each.
                    pendingPost = null
                }

                // 交换缓冲区
                val c = eglHelper!!
                // eglGetError is read only when the swap fails.
                var err = EGL14.EGL_SUCCESS
                if (!EGL14.eglSwapBuffers(c.eglDisplay as EGLDisplay?, c.eglSurface as EGLSurface?)) {
                    err = EGL14.eglGetError()
                }
                if (err != EGL14.EGL_SUCCESS) {
                    when (err) {
                        EGL14.EGL_CONTEXT_LOST -> {
                            id
                            // Teardown is deferred to the next locked pass with an empty queue.
                            doPauseSurface = true
                        }
                        else -> {
                            // 其他错误
                            com.google.android.play.core.appupdate.IIILLlIi1IilI_2.IliiL1LliI1i(
                                err,
                                "eglSwapBuffers"
                            )
                            // Other swap errors stop drawing until the loop next acknowledges a
                            // pause.
                            synchronized(stateLock) {
                                eglErrorPending = true
                                monitor.notifyAll()
                            }
                        }
                    }
                }

                if (wantRenderNotification) {
                    // Delivered on the next locked pass, after the swap.
                    doRenderNotification = true
                    wantRenderNotification = false
                }

                // 帧率控制
                val elapsed = Math.abs(System.currentTimeMillis() - lastFrameTimeMillis)
                // Example: interval 16 and elapsed 5 give an 11 ms wait; elapsed 20 gives -4 and
                // no wait. abs and the clamp keep the wait within one interval if the clock moves
                // back.
                var wait = frameIntervalMillis - elapsed
                val nextInterval = frameIntervalMillis
                if (wait > nextInterval) wait = nextInterval

                // 帧率控制：等待一帧的时间，或等待新事件
                if (wait > 0 && !exitRequested && !exited) {
                    // Any notifyAll ends this wait early; an interruption just starts the next
                    // pass.
                    try {
                        synchronized(stateLock) {
                            monitor.wait(wait)
                        }
                    } catch (e: Throwable) {
                        // 等待被打断时直接进入下一帧
                    }
                }
            }
        } finally {
            // 清理资源
            synchronized(stateLock) {
                // Held under stateLock because destroyEgl notifies the monitor.
                releaseSurface()
                destroyEgl()
            }
        }
    }

    /**
     * 在 GL 线程中执行任务
     * 会自动唤醒 GL 线程
     */
    fun queueEvent(event: GlEvent) {
        // Calls from the render thread itself are ignored; other callers chain the event onto any
        // earlier pending one and force a frame.
        synchronized(stateLock) {
            // 仅处理来自其他线程的调用
            if (currentThread() !== this) {
                renderRequested = true
                frameRequested = true

                val prev = pendingEvent
                pendingEvent = QueuedEvent(23, prev, event)
                monitor.notifyAll()
            }
        }
    }

    /**
     * 设置 Surface
     */
    fun setSurface(surface: Any) {
        // Compared by identity, so passing the same object again does not recreate the surface;
        // nothing is notified, so it takes effect when the loop next wakes.
        synchronized(stateLock) {
            if (this.surface !== surface) {
                surfaceChanged = true
            }
            this.surface = surface
        }
    }

    /**
     * 设置视图尺寸
     */
    fun setSize(width: Int, height: Int) {
        // Only other threads need the notify, since the render thread is awake when it calls this.
        synchronized(stateLock) {
            this.width = width
            this.height = height
            sizeChanged = true
            frameRequested = true
            if (currentThread() !== this) {
                monitor.notifyAll()
            }
        }
    }

    /**
     * 标记 Surface 可用，并等待 EGL Surface 创建完成
     */
    fun onPause() {
        // Sets requestPaused, then waits up to 500 ms while paused is true and no createSurface
        // attempt has been made; if the loop already had paused false it returns at once.
        synchronized(stateLock) {
            id
            requestPaused = true
            surfaceReleased = false // 重置 Surface 创建完成标记
            monitor.notifyAll()

            // 最多等待500ms
            val timeout = 500L
            // 使用截止时间确保最大等待为500ms
            val deadline = System.currentTimeMillis() + timeout
            while (paused && !surfaceReleased && !exited && isAlive) {
                var remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0L) return
                try {
                    if (remaining > waitTimeoutMillis) remaining = waitTimeoutMillis
                    monitor.wait(remaining)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag; waiting continues until the deadline or a
                    // condition change.
                    currentThread().interrupt()
                }
            }
        }
    }

    /**
     * 标记 Surface 不可用，并等待渲染线程进入等待状态
     */
    fun onResume() {
        // Clears requestPaused and waits up to 100 ms for the loop to set paused; 100 ms is below
        // waitTimeoutMillis, so one wait slice covers it.
        synchronized(stateLock) {
            id
            requestPaused = false
            monitor.notifyAll()

            // 最多等待100ms
            val timeout = 100L
            // 恢复操作也应有截止时间
            val deadline = System.currentTimeMillis() + timeout
            while (!paused && !exited && isAlive) {
                var remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0L) return
                try {
                    if (remaining > waitTimeoutMillis) remaining = waitTimeoutMillis
                    monitor.wait(remaining)
                } catch (e: InterruptedException) {
                    currentThread().interrupt()
                }
            }
        }
    }

    /**
     * 设置渲染模式
     * @param mode 0 或 1，1 表示连续渲染
     */
    fun setRenderMode(mode: Int) {
        // Only 0 and 1 are accepted.
        if (mode < 0 || mode >= 2) {
            throw IllegalArgumentException("unsupported render mode")
        }
        synchronized(stateLock) {
            renderMode = mode
            monitor.notifyAll()
        }
    }

    /**
     * 设置目标帧率
     * @param fps 目标帧率 (FPS)
     */
    fun setTargetFps(fps: Int) {
        // 限制在合理范围内
        var safeFps = fps
        // Example: fps 3 becomes 5 and a 200 ms interval; 60 gives 16 ms; 144 becomes 120 and
        // gives 8 ms.
        if (safeFps <= 5) safeFps = 5
        if (safeFps > 120) safeFps = 120
        frameIntervalMillis = 1000L / safeFps
    }

    /**
     * Sets the flag under the lock, then posts wakeupTask after 2500 ms; run's cleanup removes it
     * if the loop ends first.
     */
    fun requestExit() {
        synchronized(stateLock) {
            exitRequested = true
            monitor.notifyAll()
        }
        (handlerLazy.value as Handler).postDelayed(wakeupTask, exitDelayMillis)
    }
}
