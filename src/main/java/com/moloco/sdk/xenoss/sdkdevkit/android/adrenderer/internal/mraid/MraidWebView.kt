/*
 * Configures a WebView for MRAID ads with JavaScript and DOM storage on, file and content access
 * off, no zoom or scrollbars, and media that waits for a user gesture. It starts hidden as GONE.
 * Its MraidWebViewClient is made in init, and that client's errorFlow is exposed as a field and as
 * a property. Touches go to DetectTouchUtils before normal dispatch.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.BaseWebView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import flows.ErrorFlow
import flows.UnrecoverableError
import mraidjs.MraidJsCommandUrlSource

class MraidWebView(
    context: Context, mraidJsCommandUrlSource: MraidJsCommandUrlSource
) : BaseWebView(context) {
    @JvmField
    val webViewClient: MraidWebViewClient

    init {
        // This static call applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)

        this.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        this.isHorizontalScrollBarEnabled = false
        this.isVerticalScrollBarEnabled = false
        this.isScrollContainer = false

        with(this.settings) {
            this.setSupportZoom(false)
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.allowFileAccess = false
            this.allowContentAccess = false
            this.mediaPlaybackRequiresUserGesture = true
        }

        visibility = View.GONE

        // Must be assigned here, before the unrecoverableErrorFlow initializer below reads it,
        // since Kotlin runs init blocks and property initializers in textual order.
        webViewClient = MraidWebViewClient(context, mraidJsCommandUrlSource).apply {
            setWebViewClient(this)
        }
    }

    @JvmField
    val unrecoverableErrorFlow: ErrorFlow = webViewClient.errorFlow

    override fun destroy() {
        super.destroy()
        // Swapping in a plain client after destroy stops MraidWebViewClient from receiving further
        // callbacks from this view.
        setWebViewClient(WebViewClientCompat())
    }

    val unrecoverableError: UnrecoverableError
        get() = unrecoverableErrorFlow

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("com.moloco", this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
