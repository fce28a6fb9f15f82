/*
 * Renders frames with a sketch shader and can read the current frame back into a bitmap.
 * renderIfReady draws only once a positive pending size and frameReady are set, and applies any
 * size change first. applySketchType passes colorMode to the shader's sketchType uniform.
 * captureFrame reads RGB 565 pixels into pixelBuffer and copies them into a reused bitmap. It then
 * launches a BitmapLoadJob with a separate copy for the capture target's user. Capture, drawing,
 * GL init and resizing return early when enabled is false.
 */
package app.sketch

import android.graphics.Bitmap
import android.opengl.GLES20
import androidx.compose.ui.graphics.Color
import app.bitmap.BitmapLoadJob
import app.imageloader.GlRenderer
import app.imageloader.RenderCallback
import app.io.BlurAnimator
import app.libversion.FrameSource
import capture.CaptureTarget
import glbuffer.PixelBuffer
import launcher.CoroutineLauncher
import state.ColorMode
import state.ItemListState
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 自定义的渲染者
 *
 */
class SketchFilter(callback: RenderCallback) : GlRenderer() {

    @Volatile var sizeDirty: Boolean = false
    @Volatile var pendingWidth: Int = 0
    @Volatile var pendingHeight: Int = 0
    @Volatile var frameReady: Boolean = false
    @Volatile var enabled: Boolean = true
    @Volatile var saveAlpha: Boolean = false
    var sketchTypeLocation: Int = -1
    @Volatile var capturing: Boolean = false
    var cachedBitmap: Bitmap? = null
    /**
     * Starts with an empty direct buffer; captureFrame grows it to the frame size on first use.
     */
    val pixelBuffer = PixelBuffer(2).apply {
        buffer = ByteBuffer.allocateDirect(ZERO_INDEX)
}
   var colorMode = ColorMode.Mono

    var frameSource : FrameSource? = null
    var captureTarget: CaptureTarget? = null

    /**
     * 捕获当前帧图片
     */
    override fun captureFrame() {
        if (!enabled) return
        capturing = false
        frameReady = false
        var pixels: ByteBuffer? = null
        var outputBitmap: Bitmap? = null
        try {
            // RGB 565 takes 2 bytes per pixel, so 1080×1920 needs 4,147,200 bytes. The buffer is
            // reallocated only when its capacity differs, so a steady size reuses one allocation.
            val expectedSize: Int = pixelBuffer.width * pixelBuffer.height * 2
            if (expectedSize > ZERO_INDEX && pixelBuffer.buffer.capacity() != expectedSize) {
                pixelBuffer.buffer.clear()
                val newBuffer: ByteBuffer = ByteBuffer.allocateDirect(expectedSize)
                pixelBuffer.buffer = newBuffer
                newBuffer.order(ByteOrder.nativeOrder())
            }
            pixels = pixelBuffer.buffer
            pixels.clear()
            GLES20.glReadPixels(ZERO_INDEX, ZERO_INDEX, pixelBuffer.width, pixelBuffer.height,
                GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, pixels)
        } catch (_: Throwable) {
        }
        // A buffer can exist even if the read threw, since the Throwable is swallowed above; it is
        // rewound before and after the copy so its position starts at zero.
        if (pixels != null) {
            pixels.rewind()
            outputBitmap = obtainOutputBitmap()
            outputBitmap.copyPixelsFromBuffer(pixels)
            pixels.rewind()
        }
        if (outputBitmap != null) {
            // The reused output bitmap is copied so the launched job keeps its own pixels while
            // later captures refill cachedBitmap.
            val result: Bitmap = outputBitmap.copy(outputBitmap.config ?: Bitmap.Config.ARGB_8888, false)

            val target: ItemListState? = captureTarget
            // The job is launched only when a target is set and its user's uid is non-null.
            target?.let { state ->
                state.user.uid?.let { uid ->
                    CoroutineLauncher.launch(null, BitmapLoadJob(this, uid, result, saveAlpha, null), 3)
                }
            }

        }
    }

    fun renderIfReady() {
        if (enabled && (pendingWidth > ZERO_INDEX && pendingHeight > ZERO_INDEX && frameReady)) {
            // Size is applied when not on the first frame, or when a resize is pending; on the
            // first frame with a pending resize, GL resources are released before onSizeChanged.
            if (!firstFrame || sizeDirty) {
                if (firstFrame && sizeDirty) {
                    releaseGlResources()
                }
                onSizeChanged(pendingWidth, pendingHeight)
                sizeDirty = false
            }
            if (enabled) super.draw()
        }
    }

    override fun applySketchType() {
        if (!enabled) return
        GLES20.glUniform1i(sketchTypeLocation, colorMode.value)
    }

    /**
     * Returns cachedBitmap when it already matches the renderer size and RGB_565. Otherwise it
     * creates a new bitmap and caches it; releaseBitmap recycles it.
     */
    fun obtainOutputBitmap(): Bitmap {
        val bitmap = cachedBitmap
        if (bitmap != null && bitmap.width == width && bitmap.height == height && bitmap.config == Bitmap.Config.RGB_565) {
            return bitmap
        }
        return Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.RGB_565
        ).also { cachedBitmap = it }
    }

    override fun onGlInit() {
        if (!enabled) return
        super.onGlInit()
        // Stays -1 until this lookup runs, so applySketchType depends on onGlInit having run
        // first.
        sketchTypeLocation = GLES20.glGetUniformLocation(programId, "sketchType")
        with (pixelBuffer) {
            this.width = this@SketchFilter.width
            pixelBuffer.height = this@SketchFilter.height
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
        if (!enabled) return
        super.onSizeChanged(width, height)
    }

    override fun releaseBitmap() {
        cachedBitmap?.let { bitmap -> bitmap.recycle() }
        cachedBitmap = null
    }

    init {
        textureUnit = 1
        blendFactor = 771
        activeTexture = GLES20.GL_TEXTURE5
        pixelFormat = GLES20.GL_RGB
        isClearColor = true
        BlurAnimator.setClearColor(Color.White, clearColorEffect)
        renderCallback = callback
        loadShader("render/cap_frag.glsl")
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
