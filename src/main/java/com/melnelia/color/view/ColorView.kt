/*
 * Shows coloring data on a GL texture view through a ColorRenderer, turns touch gestures into pan
 * and zoom of the renderer's transform, and plays animated zooms, edge bounces and a batched
 * replay of the coloring. UI-thread setters write renderer state such as currentData, dataReady,
 * needsRedraw and the transform. onDrawFrame reads that state on the render side: it prepares the
 * frame whenever dataReady is false, then drains pendingTasks and draws. setColoringData or
 * setReplayData must run before startReplay, replayNextBatch, animateToNextColor or
 * getNextRegionPosition, because each of these returns early while coloringData is null.
 */
package com.melnelia.color.view

import scheduler.Scheduler

import render.AnimListener
import render.BounceListener
import render.ColorMoveListener
import render.ColorRenderer
import render.ElasticOffset
import render.PendingColor
import render.RendererTask
import render.ZoomTask
import render.ZoomUpdateListener

import coloring.ColorEntry
import coloring.ColoringData
import coloring.ShadowType

import mathutil.FloatMath

import glutil.ColorFill

import colorset.ColorSetTask

import gesture.GestureHelper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.opengl.GLES20
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.compose.ui.geometry.Offset

import colorview.ColorAnimListener
import colorview.ColorListener
import colorview.R
import colorview.ReplayListener

import viewtask.ColorAnimTask
import viewtask.ReplayAnimListener
import viewtask.SnapshotTask

import iL1iIiLLlL.iILlIl1IilI1i_2
import iL1iIiLLlL.iilIilLll_2

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : GLTextureView(context, attrs, defStyleAttr) {
    /**
     * Owns the clear colour, transform, colour set and plate that every method here reads or
     * changes.
     */
    private val renderer: ColorRenderer
    /**
     * Its listener is this view, so the gesture code in onTouchEvent reaches the renderer and
     * colorListener through detector.listener.
     */
    private val gestureDetector: GestureHelper
    private var coloringData: ColoringData? = null
    private var replayListener: ReplayListener? = null
    /**
     * A tap starts a SnapshotTask only while this is non-null; setReplayData and
     * onDetachedFromWindow clear it.
     */
    @JvmField
    var snapshot: Bitmap? = null
    /**
     * Created on demand by runInScope, then cancelled and dropped in onDetachedFromWindow.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Index in colorIds of the last id sent by replayNextBatch; the next batch starts again at
     * this index.
     */
    private var replayIndex = 0
    private var replayDone = false
    private var isReplaying = false
    /**
     * Replay progress from 0 to 100, updated by replayNextBatch and reset to 0 on detach.
     */
    var replayingPercent = 0
        private set
    private var enableGesture = true
    /**
     * Ids per replay batch; startReplay recomputes it from replayTotalDuration and the id count.
     */
    private var replayStep = 10
    /**
     * Milliseconds; setReplayTotalDuration keeps it at 1,000 or more, so the divisor in
     * startReplay is never zero.
     */
    private var replayTotalDuration = 6_000
    /**
     * A single instance is reused, so Scheduler.removeCallbacks can cancel the pending post before
     * it is posted again.
     */
    private val colorAnimTask: ColorAnimTask

    init {
        isClickable = true
        gestureDetector = GestureHelper(context)
        gestureDetector.listener = this
        renderer = ColorRenderer(context, this)

        // The same colour goes into the GL clear colour and the transform's background, so the
        // cleared area and the content background match.
        val bgColor = context.getColor(R.color.color_view_background_color)
        ColorFill.fillRgba(renderer.clearColor, bgColor)
        ColorFill.fillRgba(renderer.transform.backgroundRgba, bgColor)
        renderer.requestRender()
        setRenderMode(0)
        setFrameRate(60)
        colorAnimTask = ColorAnimTask(this, 0)
    }

    fun runInScope(
        block: () -> Unit,
    ) {
        if (!isAttachedToWindow) return
        // A scope cancelled on detach is no longer active, so it is replaced the next time the
        // view is attached.
        if (isAttachedToWindow && (coroutineScope?.isActive != true))
            coroutineScope = CoroutineScope(iilIilLll_2.i1lLLiILI + iILlIl1IilI1i_2.iilLiILi())

        coroutineScope?.launch {
            block()
        }
    }

    fun setListener(listener: ColorListener) {
        colorListener = listener
    }

    fun setColorAnimListener(listener: ColorAnimListener?) {
        renderer.colorAnimListener = listener
    }

    fun setReplayListener(listener: ReplayListener?) {
        replayListener = listener
    }

    /**
     * Values under 1,000 are raised to 1,000. For example, 500 becomes 1,000, which gives
     * startReplay a useTime of 1.
     */
    fun setReplayTotalDuration(duration: Int) {
        replayTotalDuration = duration
        if (duration < 1_000) {
            replayTotalDuration = 1_000
        }
    }

    fun setEnableGesture(enable:Boolean){
        enableGesture = enable
    }

    // 以视图中心缩放，并保持原有平移
    fun setScale(scale: Float) {
        // Scales about the view centre, then puts the old translation back, so only the scale
        // changes and the pan position is kept.
        val currentTransform = renderer.transform
        val matrix = currentTransform.matrix

        val originalTranslationX = matrix.translateX
        val originalTranslationY = matrix.translateY

        matrix.scaleAt(
            scale, scale,
            currentTransform.viewWidth / 2f, currentTransform.viewHeight / 2f, true
        )
        matrix.setTranslation(originalTranslationX, originalTranslationY)

        // The shadow is rescaled only when enabled, but it always gets the original translation.
        val shadow = currentTransform.shadow
        if (shadow.enabled) {
            shadow.matrix.scaleAt(
                scale, scale,
                currentTransform.viewWidth / 2f, currentTransform.viewHeight / 2f, true
            )
        }
        shadow.setTranslation(originalTranslationX, originalTranslationY)

        // Clamping runs after both matrices change, so a large scale cannot push the content past
        // the transform's limits.
        currentTransform.clampBounds()
        currentTransform.update()
    }

    fun setCurColorGroup(group: Int) {
        // Returns early for an unchanged group, which avoids a redundant update and render.
        if (group == curColorGroup) return
        curColorGroup = group
        val transform = renderer.transform
        // Maps the group onto 0..1; for example, 51 gives 0.2.
        transform.groupFraction = group / 255f
        transform.update()
        renderer.requestRender()
    }

    fun setRenderBackgroundColor(color: Int) {
        ColorFill.fillRgba(renderer.clearColor, color)
        ColorFill.fillRgba(renderer.transform.backgroundRgba, color)
        renderer.requestRender()
    }

    fun addColorInfo(pointsPerSide: Int, colorArgb: Int, x: Int, y: Int, showEffect: Boolean) {
        val colorSet = renderer.colorSet
        // A zero pointsPerSide skips the queueing and effect, but a render is still requested.
        if (pointsPerSide != 0) {
            // 以颜色的绿、蓝分量组成键
            val key = Color.green(colorArgb) * 256 + Color.blue(colorArgb)
            val entry = ColorEntry(key, pointsPerSide, x, y)
            // The pending list is guarded by its own monitor, because the colour set may read it
            // off the UI thread.
            synchronized(colorSet.pendingColors) {
                colorSet.pendingColors.add(PendingColor(entry, showEffect, null))
            }
            colorSet.queueEvent(ColorSetTask(colorSet, key, 8))
            colorSet.setEffectEnabled(true)
            colorSet.refresh()
            if (showEffect) {
                // Removing first keeps one end task at a time. Each new effect pushes the end to
                // effectDuration plus 500 ms after the latest call.
                val delay = colorSet.effectDuration + 500L
                Scheduler.removeCallbacks(colorSet.effectEndTask)
                Scheduler.postDelayed(colorSet.effectEndTask, delay)
            }
        }
        renderer.requestRender()
    }

    fun setShadowType(type: ShadowType) {
        renderer.shadowType = type
        renderer.updateShadow()
    }

    fun setColorSource(source: String) {
        // 不影响渲染
    }

    fun setCategoryId(categoryId:String?) {
        // 不影响渲染
    }

    fun startPlateEffect(force: Boolean = false) {
        val plate = renderer.plate
        // On unsupported hardware the effect stays off and force is ignored.
        if (!plate.supported) {
            plate.forceRedraw = false
            plate.enabled = false
        } else {
            plate.forceRedraw = force
            plate.enabled = true
        }
        renderer.requestRender()
    }

    fun setColoringData(coloringData: ColoringData, fullRefresh: Boolean) {
        // The data is stored even when the early return below skips the renderer update, so replay
        // and gesture code still see it.
        this.coloringData = coloringData
        val lastData = this.renderer.currentData
        // Skips work only when the renderer already holds equal data and has finished preparing
        // it.
        if(coloringData == lastData && renderer.dataReady.get())
            return
        // needsRedraw makes the next ready frame post a RendererTask.
        renderer.needsRedraw = true
        renderer.currentData = coloringData
        renderer.plate.coloringData = coloringData
        renderer.colorSet.setData(coloringData,fullRefresh)
        val transform = renderer.transform
        transform.dataWidth = coloringData.width
        transform.dataHeight = coloringData.height
        transform.update()
        renderer.updateShadow()
        // Clearing dataReady makes the next onDrawFrame call prepareFrame for the new data.
        renderer.dataReady.set(false)
        renderer.requestRender()
    }

    fun setColorList(list:List<Int?>,fullRefresh: Boolean){
        renderer.colorSet.setColors(list,fullRefresh)
        renderer.requestRender()
    }

    fun setReplayData(coloringData: ColoringData) {
        // Clearing snapshot after the data is set means a tap during replay does not start a
        // SnapshotTask.
        isReplaying = true
        setColoringData(coloringData,false)
        snapshot = null
    }

    /** 重置所有状态 */
    override fun onSurfaceDestroyed() {
        // Zeroed sizes and a false dataReady make the next surface start from a fresh
        // prepareFrame.
        renderer.columns = 0
        renderer.rows = 0
        renderer.width = 0
        renderer.height = 0
        renderer.dataReady.set(false)
        renderer.plate.reset()
        renderer.colorSet.clear()
        renderer.transform.reset()
        setColorAnimListener(null)
    }

    override fun onSurfaceCreated() {
        getGLThreadId()
        // Forces the RendererTask post on the first ready frame of the new surface.
        renderer.needsRedraw = true
    }

    /** 恢复到基础缩放，zoomed 为 true 时以动画过渡 */
    fun updateRegionAnimation(zoomed: Boolean) {
        val transform = renderer.transform
        // Animates from the current scale to baseScale over 550 ms. ZoomUpdateListener gets each
        // start value and its distance from the target, and the translation start with no target.
        if (zoomed) {
            transform.dirty = true
            val matrix = transform.matrix
            val currentScaleX = matrix.scaleX
            val currentScaleY = matrix.scaleY
            val baseScale = transform.baseScale
            val currentTX = matrix.translateX
            val currentTY = matrix.translateY

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 550L
                addUpdateListener(
                    ZoomUpdateListener(
                        currentScaleX,
                        currentScaleX - baseScale,
                        currentScaleY,
                        currentScaleY - baseScale,
                        currentTX,
                        currentTY,
                        transform
                    )
                )
                addListener(AnimListener(transform, 1))
                start()
            }
            // animTask runs 100 ms after the animation ends, and an earlier pending run is
            // cancelled so only the latest one fires.
            Scheduler.removeCallbacks(transform.animTask)
            Scheduler.postDelayed(
                transform.animTask,
                550L + 100L
            )
        } else {
            // When zoomed is false, the scale snaps to baseScale at once about the view centre and
            // the translation is not restored.
            val centerX = transform.viewWidth / 2f
            val centerY = transform.viewHeight / 2f
            transform.matrix.scaleAt(
                transform.baseScale, transform.baseScale,
                centerX, centerY,true
            )
            val shadow = transform.shadow
            if (shadow.enabled) {
                shadow.matrix.scaleAt(
                    transform.baseScale, transform.baseScale,
                    centerX, centerY,true
                )
            }
        }
        transform.update()
        // In the animated branch this fires at the start of the animation, not at its end.
        colorListener?.onRegionChanged()
    }
    
    override fun onDetachedFromWindow() {
        runCatching {
            // A failure while cancelling is swallowed so that the cleanup below and
            // super.onDetachedFromWindow still run.
            coroutineScope?.cancel()
        }
        coroutineScope = null
        snapshot = null
        // Marks the replay as finished and cancels the pending batch post, so no replay step runs
        // after detach.
        replayDone = true
        replayingPercent = 0
        Scheduler.removeCallbacks(colorAnimTask)
        setColorAnimListener(null)
        super.onDetachedFromWindow()
    }

    fun startReplay() {
        coloringData?.let { data ->
            renderer.colorSet.apply {
                dirty = true
                refresh()
            }
            val ids = data.colorIds.toList()
            // Integer division. With the default 6,000 this gives 10, and because the duration is
            // at least 1,000 it is never below 1.
            val useTime = (replayTotalDuration / 548)
            // About a quarter of ids per useTime, and at least 1. For example, 400 ids / 10 / 4
            // gives 10 ids per batch.
            val step = (ids.size / useTime / 4).coerceAtLeast(1)
            replayStep = step
            replayIndex = 0
            replayDone = false
            replayNextBatch()
        }
        // Installed after the first batch is sent, and cleared again on detach or surface loss.
        setColorAnimListener(ReplayAnimListener(this))
        replayListener?.onStart()
    }

    override fun onDrawFrame() {
        // Runs before the clear, so data set on the UI thread is prepared on the same frame it is
        // drawn.
        if (renderer.currentData!=null && !renderer.dataReady.get()) {
            renderer.prepareFrame()
        }
        val c = renderer.clearColor
        GLES20.glClearColor(c[0],c[1],c[2],c[3])
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        if (renderer.currentData!=null && renderer.dataReady.get()) {
            // Polls one task at a time under the lock and runs it outside the lock. Tasks queued
            // while draining also run in this frame.
            do {
                val task = synchronized(renderer.pendingTasks) { renderer.pendingTasks.poll() }
                task?.run()
            } while (task != null)
            val shader = renderer.plate
            var needRedraw = false
            // Unless forced, the plate draws only when the view is idle: no pending colours, no
            // transform change and no finger down.
            if (shader.enabled){
                if(shader.forceRedraw) {
                    needRedraw = true
                } else if(
                    !renderer.colorSet.hasPending() &&
                    !renderer.transform.dirty &&
                    !renderer.touching) {
                    needRedraw = true
                }
                if (needRedraw) {
                    renderer.plate.draw()
                }
            }
            // Runs on every ready frame after the tasks, so colour changes and transform steps
            // apply even when the plate is not drawn.
            renderer.colorSet.flush()
            renderer.transform.step()
            // Cleared before posting, so each needsRedraw request produces exactly one
            // RendererTask.
            if (renderer.needsRedraw){
                renderer.needsRedraw = false
                Scheduler.post(RendererTask(renderer, 3))
            }
        }
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        getGLThreadId()
        renderer.width = width
        renderer.height = height
        val data = renderer.currentData
        // With reloadOnSize, the whole colour list is queued again before the reset below.
        renderer.reloadOnSize.let { enable->
            if (data != null && enable) {
                renderer.colorSet.setColors(data.colorIds.toList(), false)
            }
        }
        renderer.dataReady.set(false)
        renderer.plate.reset()
        renderer.colorSet.clear()
        renderer.transform.reset()
        // Prepares at once instead of waiting for the dataReady check in the next onDrawFrame.
        renderer.prepareFrame()
    }

    fun replayNextBatch() {
        val data = coloringData ?: return
        val ids = data.colorIds.toList()
        val batch = buildList {
            // The batch covers replayIndex through replayIndex+replayStep, capped at the list
            // size. For example, with 25 ids and step 10 the batches are 0..10, 10..20 and 20..24,
            // and each batch after the first repeats the previous last id.
            val end = (replayIndex + replayStep + 1).coerceAtMost(ids.size)
            // Reached only with an empty id list. The return leaves replayNextBatch entirely,
            // because buildList is inline, and reports 100.
            if(end<=0) {
                replayDone = true
                replayingPercent = 100
                replayListener?.onProgress(replayingPercent)
                return
            }
            if(replayIndex < 0){
                replayIndex = 0
            }
            for (i in replayIndex until end) {
                add(ids[i])
            }
            replayIndex = end-1
            // Done once the last index is reached; for example, index 24 of 25 ids.
            replayDone = replayIndex >= ids.size - 1
        }
        if (batch.isNotEmpty()) {
            setColorList(batch, true)
        }
        // colorAnimTask is posted again every 118 ms until the last batch is sent.
        if(!replayDone) {
            Scheduler.removeCallbacks(colorAnimTask)
            Scheduler.postDelayed(
                colorAnimTask,
                118L
            )
        }
        val lastIndex = ids.size - 1
        // With one id lastIndex is 0, so no progress is reported. Otherwise, for example, index 10
        // of lastIndex 24 gives 41.
        if(lastIndex > 0) {
            replayingPercent = (replayIndex.toFloat() / lastIndex * 100).toInt()
            replayListener?.onProgress(replayingPercent)
        }
    }

    fun animateToNextColor() {
        val sequence = coloringData?.sequence ?: return
        val ids = sequence.pendingIds.toList()
        if (ids.isEmpty()) return
        val first = ids[0]
        val colorInfo = renderer.colorInfoStore.colors[first] ?: return

        val transform = renderer.transform
        // The zoom grows as the region shrinks but is capped at maxScale. For example, focusSize
        // 200 and size 40 give 5, which is capped to 4 if maxScale is 4.
        val adaptiveZoom = transform.shadow.focusSize / colorInfo.size
        val maxScale = transform.maxScale
        val zoom = if (adaptiveZoom > maxScale) maxScale else adaptiveZoom

        transform.dirty = true
        val matrix = transform.matrix
        val oldScaleX = matrix.scaleX
        val oldScaleY = matrix.scaleY
        val oldTx = matrix.translateX
        val oldTy = matrix.translateY
        // The matrix is rescaled at once so that bounds reflect the target zoom. The animator
        // still starts from the old scale captured above.
        matrix.scaleAt(
            zoom, zoom,
            transform.viewWidth / 2f, transform.viewHeight / 2f, true
        )

        val bounds = matrix.bounds
        // Offset that brings the region to the centre at the new scale. For example, content width
        // 1000, x 250 and bounds width 4000 give 4000*0.25 = 1000. The Y formula is mirrored, with
        // the sign reversed.
        val targetTx =
            bounds.width() * ((transform.contentWidth / 2f - colorInfo.x) / transform.contentWidth)
        val targetTy =
            bounds.height() * ((colorInfo.y - transform.contentHeight / 2f) / transform.contentHeight)

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 550L
            // The listener gets each start value and its distance to the target, for scale X,
            // scale Y, translation X and translation Y.
            addUpdateListener(
                ColorMoveListener(
                    oldScaleX,
                    oldScaleX - zoom,
                    oldScaleY,
                    oldScaleY - zoom,
                    oldTx,
                    oldTx - targetTx,
                    oldTy,
                    oldTy - targetTy,
                    transform,
                ))
            addListener(AnimListener(transform, 0))
            start()
        }
        Scheduler.removeCallbacks(transform.animTask)
        Scheduler.postDelayed(
            transform.animTask,
            100L + 550L
        )
        transform.update()
        colorListener?.onZoomChanged(true)
    }

    private var colorListener: ColorListener? = null
    private var curColorGroup = 0

    /**
     * While detached the action is dropped and false is returned.
     */
    override fun post(action: Runnable): Boolean {
        if (isAttachedToWindow) {
            return super.post(action)
        }
        return false
    }

    fun getNextRegionPosition(): Offset? {
        val sequence = coloringData?.sequence ?: return null
        val ids = sequence.pendingIds.toList()
        if (ids.isEmpty()) return null
        val info = renderer.colorInfoStore.colors[ids[0]] ?: return null
        val rect = renderer.transform.matrix.bounds
        // Maps a cell to view coordinates across the scaled bounds. For example, 101 columns, x
        // 50, left 20 and width 800 give 0.5*800+20 = 420.
        val inDataX = (info.x / (renderer.columns - 1f)) * rect.width() + rect.left
        val inDataY = (info.y / (renderer.rows - 1f)) * rect.height() + rect.top
        return Offset(inDataX, inDataY)
    }

    /**
     * 纹理变换后的显示区域
     */
    fun getTextureTransformedRect(): RectF {
        val matrix = renderer.transform.matrix
        val rectF = matrix.bounds
        return rectF
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When gestures are off, the event goes to the base class and none of the handling below
        // runs.
        if(!enableGesture) return super.onTouchEvent(event)
        val detector = gestureDetector
        val lastPoint = detector.lastPoint
        // 手势识别：双指缩放、单指拖动、点击
        run gesture@{
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, 261 -> {
                    val pointerCount = event.pointerCount
                    detector.maxPointers = max(detector.maxPointers, pointerCount)
                    // A second finger records the start span and midpoint for pinch zoom and
                    // cancels the pending message 995.
                    if (pointerCount >= 2) {
                        val x = event.getX(0)
                        val x1 = event.getX(1)
                        val y = event.getY(0)
                        val y1 = event.getY(1)
                        val dx = x - x1
                        val dy = y - y1
                        detector.lastSpan = sqrt(dy * dy + dx * dx)
                        lastPoint.set((x + x1) / 2f, (y + y1) / 2f)
                        detector.handler.removeMessages(995)
                    } else {
                        // A single finger records the start point and schedules message 995 for
                        // 602 ms later. Any move past the threshold, a lift or a cancel removes
                        // it.
                        lastPoint.set(event.x, event.y)
                        detector.longPressed = false
                        detector.handler.sendEmptyMessageDelayed(995, 602L)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val pointerCount = event.pointerCount
                    // maxPointers is set on down, so moves with no recorded down are ignored.
                    if (detector.maxPointers > 0) {
                        if (pointerCount >= 2) {
                            val x = event.getX(0)
                            val x1 = event.getX(1)
                            val y = event.getY(0)
                            val y1 = event.getY(1)
                            val dx = x - x1
                            val dy = y - y1
                            val span = sqrt(dy * dy + dx * dx)
                            val centerX = (x + x1) / 2f
                            val centerY = (y + y1) / 2f
                            // A pinch starts only after the midpoint moves more than 5 px or the
                            // span changes by more than 5 px, so small jitter does not zoom.
                            if (!detector.zooming) {
                                val moveX = lastPoint.x - centerX
                                val moveY = lastPoint.y - centerY
                                if (!(sqrt(moveY * moveY + moveX * moveX) > 5f)
                                    && !(abs(span - detector.lastSpan) > 5f)
                                ) {
                                    return@gesture
                                }
                            }
                            detector.zooming = true
                            detector.dragging = true
                            // Ratio to the previous span. For example, a span of 220 after 200
                            // zooms by 1.1.
                            val scale = span / detector.lastSpan
                            val view = detector.listener
                            if (view != null) {
                                val transform = view.renderer.transform
                                // A centered transform is zoomed directly, with Y flipped against
                                // the view height. Otherwise the zoom is queued as a ZoomTask.
                                if (transform.centered) {
                                    transform.zoomAt(scale, scale, centerX, transform.viewHeight - centerY - 1)
                                } else {
                                    transform.queueEvent(ZoomTask(transform, centerY, scale, scale, centerX))
                                }
                                transform.update()
                                val bounds = view.renderer.transform.matrix.bounds
                                // Reports unzoomed only while the content fits the view in both
                                // width and height.
                                if (!(bounds.width() > view.width) && !(bounds.height() > view.height)) {
                                    view.colorListener?.onZoomChanged(false)
                                } else {
                                    view.colorListener?.onZoomChanged(true)
                                }
                                view.colorListener?.onRegionChanged()
                            }
                            detector.lastSpan = span
                        } else {
                            val x = event.x
                            val y = event.y
                            // dx and dy are the last point minus the current one, so moving the
                            // finger right gives a negative dx.
                            val dx = lastPoint.x - x
                            val dy = lastPoint.y - y
                            // Dragging starts only after movement passes touchSlop on some axis.
                            // After that, every move pans.
                            if (!detector.dragging) {
                                val touchSlop = detector.touchSlop
                                if (!(abs(dx) > touchSlop) && !(abs(dy) > touchSlop)) {
                                    return@gesture
                                }
                            }
                            detector.dragging = true
                            val view = detector.listener
                            if (view != null) {
                                val transform = view.renderer.transform
                                if (transform.centered) {
                                    transform.translateBy(dx, dy)
                                } else {
                                    transform.queueEvent(Runnable { transform.translateBy(dx, dy) })
                                }
                                transform.update()
                                view.colorListener?.onMoved()
                            }
                            lastPoint.set(x, y)
                        }
                        detector.handler.removeMessages(995)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, 262 -> {
                    val pointerCount = event.pointerCount
                    detector.handler.removeMessages(995)
                    if (detector.maxPointers > 0) {
                        val zooming = detector.zooming
                        if (zooming || detector.dragging) {
                            // When one of two pinch fingers lifts, the drag continues from the
                            // finger that stays, chosen by which index is lifting.
                            if (zooming && pointerCount == 2) {
                                detector.dragging = true
                                // 继续以剩下的手指作为拖动起点
                                if (event.actionIndex == 1) {
                                    lastPoint.set(event.getX(0), event.getY(0))
                                } else {
                                    lastPoint.set(event.getX(1), event.getY(1))
                                }
                            }
                            if (pointerCount < 3) {
                                detector.zooming = false
                            }
                            if (pointerCount < 2) {
                                detector.dragging = false
                                detector.maxPointers = 0
                            }
                            // Ends a gesture without treating it as a tap.
                            return@gesture
                        }
                    }
                    if (pointerCount == 1) {
                        detector.maxPointers = 0
                        // A tap must not follow a long press or a drag. detector.listener is this
                        // view, which was assigned in init.
                        if (!detector.longPressed && !detector.dragging) {
                            val view = detector.listener
                            if (view != null) {
                                val x = event.x
                                val y = event.y
                                view.post(ColorAnimTask(view, 1))
                                if (view.snapshot != null) {
                                    // Negative cell coordinates mean the tap missed the content,
                                    // so no snapshot task starts.
                                    val point = view.renderer.mapToCell(x, y)
                                    if (point.x >= 0 && point.y >= 0) {
                                        val ids = view.coloringData?.sequence?.let { it.allIds.toList() }
                                            ?: emptyList()
                                        val bitmap = view.snapshot
                                        val group = view.curColorGroup
                                        val scale = view.renderer.transform.matrix.scaleX
                                        view.runInScope(SnapshotTask(point, group, scale, ids, bitmap, view))
                                    }
                                }
                            }
                        }
                        detector.zooming = false
                        detector.dragging = false
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    detector.handler.removeMessages(995)
                    detector.zooming = false
                    detector.dragging = false
                    detector.maxPointers = 0
                }
                else -> {
                }
            }
        }
        // Only the first finger down sets touching, and only the final up or cancel clears it.
        // onDrawFrame holds back the plate redraw while it is set.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                renderer.touching = true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                renderer.touching = false
                val contentTransform = renderer.transform
                if(contentTransform.centered) {
                    // 松手后内容越界时回弹
                    val viewHeight = contentTransform.viewHeight
                    // Margins scale with the shorter view side. For example, size 1000 and ratio
                    // 0.1 give 100 px.
                    val size = minOf(contentTransform.viewWidth, viewHeight).toFloat()
                    val rect = contentTransform.matrix.bounds
                    val marginX = contentTransform.marginRatioX * size
                    val marginY = size * contentTransform.marginRatioY
                    // A positive value pushes content back right when its right edge is inside the
                    // left margin. A negative value pushes it left when its left edge is past the
                    // right margin. For example, right at 40 with margin 100 gives 60.
                    var clampOverflowX =
                        if (rect.right < marginX) marginX - rect.right
                        else 0f
                    if (rect.left > contentTransform.viewWidth - marginX) {
                        clampOverflowX = contentTransform.viewWidth - marginX - rect.left
                    }
                    var clampOverFlowY = 0f
                    // The Y offsets have signs opposite to X: content below the bottom margin
                    // gives a negative value, and content past the top limit gives a positive one.
                    if (rect.bottom < marginY) {
                        clampOverFlowY = rect.bottom - marginY
                    } else {
                        val limit = viewHeight - marginY
                        if (rect.top > limit) {
                            clampOverFlowY = rect.top - limit
                        }
                    }
                    // The bounce animates only when at least one axis overflows by more than a
                    // near-zero amount.
                    if (!FloatMath.isNearZero(clampOverflowX) || !FloatMath.isNearZero(
                            clampOverFlowY
                        )
                    ) {
                        contentTransform.dirty = true
                        val clampRadius = 400L
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = clampRadius
                            addUpdateListener(
                                BounceListener(
                                    clampOverflowX,
                                    clampOverFlowY,
                                    ElasticOffset(),
                                    contentTransform
                                )
                            )
                            addListener(AnimListener(contentTransform, 2))
                            start()
                        }
                        // animTask runs 100 ms after the 400 ms bounce, and an earlier pending run
                        // is cancelled.
                        Scheduler.removeCallbacks(contentTransform.animTask)
                        Scheduler.postDelayed(
                            contentTransform.animTask,
                            100L + clampRadius
                        )
                    }
                }
                // After the finger lifts, touching is false, and this render lets onDrawFrame
                // redraw the plate.
                if(renderer.plate.enabled) {
                    renderer.requestRender()
                }
            }
            else -> {

            }
        }
        // Runs only when gestures are enabled, and the event is always reported as consumed.
        eventSink?.notifyTouch()
        return true
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
