/*
 * Forwards each GestureCallback event to an optional delegate, so callers can keep one listener
 * while the real target is swapped or absent. With no delegate, events are dropped and both
 * Boolean queries return false. Some calls also keep state here: onScaleChanged records the last
 * scale, and setEnableGesture and onGestureEnd write enableGestureState, which starts true and can
 * be observed by Compose.
 */
package app.gesture.zoom

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import app.gesture.ColorAnimListener
import app.gesture.GestureCallback
import app.style.ItemStyle

class DelegatingGestureListener : GestureCallback {
    /**
     * Can be set or cleared at any time; every method calls it with a safe call, so a null
     * delegate never throws.
     */
    var delegate: GestureCallback? = null
    /**
     * Null until the first onScaleChanged, then the last scale passed in, even if no delegate
     * received it.
     */
    var currentScale: Int? = null
    val enableGestureState: MutableState<Boolean> = mutableStateOf(true)

    override fun onGestureBegin() {
        delegate?.onGestureBegin()
    }

    override fun onScaleEnabled(enabled: Boolean) {
        delegate?.onScaleEnabled(enabled)
    }

    override fun onGestureEnd() {
        // Ending a gesture turns the state off, and only setEnableGesture(true) turns it back on.
        enableGestureState.value = false
        delegate?.onGestureEnd()
    }

    override fun onDoubleTap(timestamp: Long) {
        delegate?.onDoubleTap(timestamp)
    }

    override fun onScaleChanged(newScale: Int) {
        currentScale = newScale
        delegate?.onScaleChanged(newScale)
    }

    override fun onViewportChanged(x: Int, y: Int, width: Int, height: Int, resetPending: Boolean) {
        delegate?.onViewportChanged(x, y, width, height, resetPending)
    }

    override fun isZoomActive(): Boolean = delegate?.isZoomActive() ?: false

    override fun onPathsUpdated(list: ArrayList<*>, static: Boolean) {
        delegate?.onPathsUpdated(list, static)
    }

    override fun onLongPress(startTime: Long) {
        delegate?.onLongPress(startTime)
    }

    override fun onBoundsChanged(centerX: Boolean, sqrtSigmaTimesBandHalf: Boolean) {
        delegate?.onBoundsChanged(centerX, sqrtSigmaTimesBandHalf)
    }

    override fun onRelease() {
        delegate?.onRelease()
    }

    override fun setDefaultScale(scale: Int) {
        delegate?.setDefaultScale(scale)
    }

    override fun canScroll(): Boolean = delegate?.canScroll() ?: false

    override fun onPanScale(newScale: Long, rawTranslation: Long, maxOffset: Float) {
        delegate?.onPanScale(newScale, rawTranslation, maxOffset)
    }

    override fun setEnableGuide(enabled: Boolean) {
        delegate?.setEnableGuide(enabled)
    }

    override fun setColorAnimListener(listener: ColorAnimListener?) {
        delegate?.setColorAnimListener(listener)
    }

    override fun setShadowType(type: ItemStyle) {
        delegate?.setShadowType(type)
    }

    override fun setEnableGesture(callback: Boolean) {
        enableGestureState.value = callback
        delegate?.setEnableGesture(callback)
    }

    override fun onFling(startTime: Long) {
        delegate?.onFling(startTime)
    }

    override fun prepare() {
        delegate?.prepare()
    }
    override fun onTargetRect(targetRect: Rect) {
        delegate?.onTargetRect(targetRect)
    }
    override fun onReset() {
        delegate?.onReset()
    }
    override fun selectGroup(groupId: Int) {
        delegate?.selectGroup(groupId)
    }
}
