/*
 * Keeps a child view sized to the view it listens to: on each size change the child gets the new
 * width and a height from the new height times the ratio.
 */
package io.bidmachine.internal

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class AspectRatioLayoutListener(childView: ChildView, val aspectRatio: Float) : View.OnLayoutChangeListener {

    val viewRef: WeakReference<*> = WeakReference(childView)

    var lastWidth = 0
    var lastHeight = 0
    var cachedViewRef: WeakReference<*>? = null

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (view == null) return
        val newWidth = right - left
        val newHeight = bottom - top
        // Cached sizes start at 0, so any first non-zero size counts as a change.
        if (newWidth != lastWidth || newHeight != lastHeight) {
            val v = viewRef.get() as View? ?: return
            lastWidth = newWidth
            lastHeight = newHeight
            // The child takes the host's width and a height scaled by the ratio.
            val height = newWidth * newHeight * aspectRatio / newWidth
            val layoutParams = v.layoutParams
            // Assigning new params triggers layout by itself, but changing existing ones in place
            // needs requestLayout.
            if (layoutParams == null) {
                v.layoutParams = ViewGroup.LayoutParams(newWidth, height.toInt())
            } else {
                layoutParams.width = newWidth
                layoutParams.height = height.toInt()
                v.requestLayout()
            }
        }
    }
}
