/*
 * Animates three blurred values from their start values toward start plus range over durationMs,
 * then sets the given end values. Each frame writes blurredData into the target's active blur and
 * notifies the target. After the loop the target's layout is invalidated, a ComposeMenuItems task
 * may be queued, and renderStage is reset to 0.
 */
package app.bitmap

import clock.TimeSource
import app.env.InstallInfo
import kotlinx.coroutines.delay
import svg.BlurredData

internal suspend fun animateBlur(
    target: MosaicShadowRenderer, fromY: Float, fromX: Float,
    durationMs: Long, blurredData: BlurredData,
    startA: Float, rangeA: Float, startB: Float, startC: Float, endA: Float, endB: Float, endC: Float
) {
    // Clears isZoomedIn when either offset is larger than a quarter of the value it is compared
    // with.
    if (kotlin.math.abs(fromX) > target.viewHeight * 0.5f / 2f || 
        kotlin.math.abs(fromY) > target.contentScale * 0.5f / 2f) {
        target.isZoomedIn = false
    }
    
    val animStartTime = TimeSource.clock().nowMillis()
    var elapsed = 0L
    
    // Publish interpolated values each frame until the duration has elapsed
    while (elapsed < durationMs) {
        // The absolute value keeps elapsed from going negative if the clock reading is lower than
        // the start time.
        elapsed = kotlin.math.abs(TimeSource.clock().nowMillis() - animStartTime)
        // A durationMs of 200 with 50 ms elapsed gives progress 0.25, and a durationMs of 0 skips
        // the loop entirely.
        val progress = minOf(1f, elapsed.toFloat() / durationMs)
        
        blurredData.update(
            startA + progress * rangeA,
            startB + progress * fromY,
            startC + progress * fromX
        )
        target.dataStore.activeBlur?.copyFrom(blurredData)
        target.onStateChanged()
        // Waits 16 ms between frames when the install reports a low frame rate, otherwise 8 ms.
        val frameInterval = if (InstallInfo.current().lowFrameRate) 16L else 8L
        delay(frameInterval)
    }
    
    // The end values are written exactly, whatever the last interpolated frame reached.
    blurredData.update(endA, endB, endC)
    target.dataStore.activeBlur?.copyFrom(blurredData)
    target.layoutState.invalidate()
    target.onStateChanged()
    if (target.checkReady(true)) {
        target.throttler?.submit(ComposeMenuItems(target, null, 4))
    }
    target.renderStage.value = 0
}
