/*
 * Serves one of three roles for a GridController, chosen by kind: kinds 0 and 2 build a
 * FeedController with index 0 or 1, kind 1 takes a new IntSize, and any other kind draws a frame
 * into a DrawScope. The size and draw paths branch the same way: RenderMode.Replay uses
 * svgRenderer and every other mode uses mosaicRenderer. In Replay, drawing also clears the
 * renderer's pending enter, exit and dirty flags and fires their callbacks.
 */
package app.gesture.zoom

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.IntSize
import app.format.TextUtils2
import app.grid.GridController
import app.render.RenderMode

/**
 * p1 is cast to IntSize for kind 1 and to DrawScope for kinds above 2, so any other argument type
 * throws ClassCastException.
 */
class CanvasDrawLambda(val controller: GridController, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return FeedController(controller, 0)
            1 -> {
                val size = p1 as IntSize
                val w = size.width
                val h = size.height
                if (controller.mode == RenderMode.Replay) {
                    val sr = controller.svgRenderer
                    // The width goes into viewScale and the height into density, so a 1080 by 1920
                    // size sets viewScale 1080 and density 1920 before startRender.
                    sr.viewScale = w
                    sr.density = h
                    sr.startRender()
                } else {
                    val mr = controller.mosaicRenderer
                    // isZoomedIn is reset on every size change, and width and height are stored,
                    // before collectAndRender runs.
                    mr.isZoomedIn = false
                    mr.viewHeight = w
                    mr.contentScale = h
                    mr.collectAndRender()
                }
                return Unit
            }
            2 -> return FeedController(controller, 1)
            else -> {
                val drawScope = p1 as DrawScope
                // Reading the counter makes the canvas redraw whenever it changes.
                val currentDirty = controller.dirty.intValue
                if (controller.mode == RenderMode.Replay) {
                    val sr = controller.svgRenderer
                    val data = sr.svgData
                    if (data != null) {
                        val drawer = sr.drawer
                        if (drawer != null) {
                            // The size is packed after multiplying by scale and the offset is
                            // packed unscaled, so data of 200 by 100 at scale 1.5 packs a size of
                            // 300 by 150.
                            val bgColor = sr.backgroundColor
                            // Offset and size are each packed as two float bit patterns in one long.
                            DrawScope.I1ilLlllLLLL(
                                drawScope,
                                bgColor,
                                (data.offsetX.toRawBits().toLong() shl 32) or (data.offsetY.toRawBits()
                                    .toLong() and 4294967295L),
                                ((data.width * data.scaleX).toRawBits().toLong() shl 32) or ((data.height * data.scaleY).toRawBits()
                                    .toLong() and 4294967295L),
                                0.0f,
                                null,
                                null,
                                120,
                            )
                            // The base bitmap and then the shadow bitmap get the same translate
                            // and scale, so the shadow is drawn over the base at the same
                            // placement.
                            val baseBitmap = drawer.bitmap
                            if (baseBitmap != null) {
                                val dc = drawScope.drawContext
                                val size = dc.size
                                val canvas = dc.canvas
                                // restoreCanvas runs in finally with the size read before the
                                // transform changed, so it runs even if drawing throws.
                                canvas.IiLlLiL()
                                try {
                                    val transform = dc.transform
                                    transform.translate(data.offsetX, data.offsetY)
                                    DrawTransform.iLIIL1IiL1i(transform, data.scaleX, data.scaleY)
                                    DrawScope.iilLli1li1l(drawScope, baseBitmap, 0L, 0.0f, null, 0, 62)
                                } finally {
                                    TextUtils2.restoreCanvas(dc, size)
                                }
                            }
                            val shadowBm = drawer.shadowBitmap
                            if (shadowBm != null) {
                                val dc = drawScope.drawContext
                                val size = dc.size
                                val canvas = dc.canvas
                                canvas.IiLlLiL()
                                try {
                                    val transform = dc.transform
                                    transform.translate(data.offsetX, data.offsetY)
                                    DrawTransform.iLIIL1IiL1i(transform, data.scaleX, data.scaleY)
                                    DrawScope.iilLli1li1l(drawScope, shadowBm, 0L, 0.0f, null, 0, 62)
                                } finally {
                                    TextUtils2.restoreCanvas(dc, size)
                                }
                            }
                            // Each flag is cleared before its callback runs, so every setting of a
                            // flag fires once. A null gridListener drops the event.
                            if (sr.pendingEnter) {
                                sr.pendingEnter = false
                                (sr.callback as GridController).gridListener?.onEnter()
                            }
                            if (sr.pendingExit) {
                                sr.pendingExit = false
                                (sr.callback as GridController).gridListener?.onExit()
                            }
                            // The callback is cast to GridController, which throws if the callback
                            // is of any other type; the cast controller's svgRenderer redraws,
                            // zoomListener hears a reset and needsRedraw is cleared.
                            if (sr.dirty) {
                                sr.dirty = false
                                val gc = sr.callback as GridController
                                gc.svgRenderer.shouldRedraw()
                                gc.zoomListener?.onZoomReset()
                                gc.needsRedraw = false
                            }
                        }
                    }
                } else {
                    val mr = controller.mosaicRenderer
                    val state = mr.renderState
                    // The drawing function is built from the mosaic renderer and this DrawScope on
                    // every draw, but it is invoked only when renderState has a layout.
                    val coroutine = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.IIILLlIi1IilI_2(
                        7,
                        mr,
                        drawScope,
                    )
                    val layout = state.layout
                    if (layout != null) {
                        // The locals hold clipLeft, clipTop, clipRight and clipBottom in the order
                        // clipRect takes them.
                        val isBgLayout = layout.clipLeft
                        val overlayColor = layout.clipTop
                        val zoomFactor = layout.clipRight
                        val heightDiff = layout.clipBottom
                        val dc = drawScope.drawContext
                        val size = dc.size
                        val canvas = dc.canvas
                        canvas.IiLlLiL()
                        try {
                            // Clip to the layout bounds before the renderer draws.
                            dc.transform.clipRect(
                                isBgLayout,
                                overlayColor,
                                zoomFactor,
                                heightDiff,
                                ClipOp.Intersect,
                            )
                            coroutine.invoke(drawScope)
                        } finally {
                            TextUtils2.restoreCanvas(dc, size)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
