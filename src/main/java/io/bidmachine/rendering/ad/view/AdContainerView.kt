/*
 * Hosts an AdView as a plain child view that reports its own detachment back to that AdView and
 * hands every touch to DetectTouchUtils before normal dispatch. It keeps no state of its own. On
 * detach it sets adView.attached to false and then calls the AdView's out-of-screen handling, in
 * that order.
 */
package io.bidmachine.rendering.ad.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2

@SuppressLint("ViewConstructor")
class AdContainerView(val adView: AdView, context: Context) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (DISABLED_MEASURING) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        i1iL1ILlll1lL_2.IlLL11iiiIlLL(adView.logTag, "onDetachedFromWindow")

        // attached is cleared first, so anything handleViewOutOfScreen reads from adView already
        // sees the detached state.
        adView.attached = false
        adView.handleViewOutOfScreen()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is reported before super.dispatchTouchEvent, so it is reported whether or not
        // a child consumes it. The returned value comes only from the default dispatch.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, event)
        return super.dispatchTouchEvent(event)
    }
}

// Always false, so the view is measured normally.
private const val DISABLED_MEASURING = false
