package app.gesture

import androidx.compose.ui.geometry.Rect
import app.style.ItemStyle

/**
 * The coloring editor view as its screen drives it: gestures, zoom and viewport, guides, the
 * colour animation listener and the shadow style.
 */
interface GestureCallback {
    fun onGestureBegin()
    fun onScaleEnabled(enabled: Boolean)
    fun onGestureEnd()
    fun onDoubleTap(timestamp: Long)
    fun onScaleChanged(newScale: Int)
    fun onViewportChanged(x: Int, y: Int, width: Int, height: Int, resetPending: Boolean)
    fun isZoomActive(): Boolean
    fun onPathsUpdated(list: ArrayList<*>, static: Boolean)
    fun onLongPress(startTime: Long)
    fun onBoundsChanged(centerX: Boolean, sqrtSigmaTimesBandHalf: Boolean)
    fun onRelease()
    fun setDefaultScale(scale: Int)
    fun canScroll(): Boolean
    fun onPanScale(newScale: Long, rawTranslation: Long, maxOffset: Float)
    fun setEnableGuide(enabled: Boolean)
    fun setColorAnimListener(listener: ColorAnimListener?)
    fun setShadowType(type: ItemStyle)
    fun setEnableGesture(callback: Boolean)
    fun onFling(startTime: Long)
    fun prepare()
    fun onTargetRect(targetRect: Rect)
    fun onReset()
    fun selectGroup(groupId: Int)
}
