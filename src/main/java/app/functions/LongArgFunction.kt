/*
 * Wraps a captured long as a one-argument function whose behaviour depends on an integer id. With
 * id 1, the default, the argument must be a Context and invoke returns a FrameLayout. It fetches a
 * banner from the ad manager, moves the banner view into an overlay on the current activity,
 * leaves a same-sized placeholder in the returned layout and colours the banner from the long. Any
 * other id writes the long as the socket timeout of the TCP client socket options passed in.
 */
package app.functions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import adcore.AdManagerHolder
import com.melnelia.ads.overseas.applovin.BannerContainer
import holder.AdsHolder
import viewutils.ViewUtils
import garraRix.AdHolder
import io.bidmachine.AppContextHolder
import io.ktor.network.sockets.SocketOptions

import kotlin.jvm.functions.Function1

/**
 * Function object taking one argument whose [invoke] runs the call selected by [id]
 * with the captured long value [p1]. The ids that nothing in the app constructs (ad SDK and
 * library-internal calls) stand in LongArgFunctionUnbuiltCases, out of the build.
 */
class LongArgFunction : Function1<Any?, Any?> {
    /**
     * id 1 reads this as a packed Compose color, and every other id reads it as the socket
     * timeout.
     */
    val p1: Long
    val id: Int
    constructor(p1: Long) : super() {
        this.p1 = p1
        this.id = 1
    }
    constructor(p1: Long, id: Int)  : super() {
        this.p1 = p1
        this.id = id
    }

    override   fun invoke(p1: Any?): Any? {
         when (id){
             1->{

                p1 as Context
                 return FrameLayout(p1).apply {

                     // A failure while fetching the banner is treated like having no banner, so
                     // the FrameLayout is returned empty.
                     val holder = try {
                         AdManagerHolder.manager?.getOrCreateBannerAd()
                     } catch (e: Exception) {
                         null
                     }
                     val p4 = holder as? AdHolder

                     if (p4 != null) {
                         removeAllViews()
                         val binder = AdsHolder()
                         binder.adViewHolder = p4

                         removeAllViews()

                         p4.adView?.run {
                             // A disabled holder keeps its view attached but invisible, so the
                             // view still takes up its space.
                             if (!p4.enabled) setVisibility(View.INVISIBLE)
                             ViewUtils.removeFromParent(this)
                             var hu: ComponentActivity? = null
                             val mainActivity = AppContextHolder.activity as? ComponentActivity
                             // If the activity is finishing or destroyed, hu stays null and the
                             // overlay step is skipped, but the placeholder is still added.
                             if (mainActivity != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) hu = mainActivity
                             hu?.let { activity ->
                                 val content = activity.findViewById<ViewGroup>(android.R.id.content)
                                 // Children are walked from last to first, so each removal leaves
                                 // the indices still to visit unchanged and earlier overlays are
                                 // cleared first.
                                 for (i in (content?.childCount ?: 0) - 1 downTo 0) {
                                     if (content?.getChildAt(i) is BannerContainer.RealAdsContainer) content.removeViewAt(i)
                                 }
                                 val container = BannerContainer.RealAdsContainer(binder, activity)
                                 ViewUtils.removeFromParent(this)
                                 val adParams = layoutParams
                                 container.addView(
                                     this,
                                     FrameLayout.LayoutParams(adParams.width, adParams.height).apply {
                                         gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                         // A 5 dp margin converted to pixels. At density 2.0 this
                                         // is (0 + 5) × 2 = 10 px.
                                         bottomMargin = ((0f + 5) * container.context.getResources().getDisplayMetrics().density).toInt()
                                     })
                                 // -1 is MATCH_PARENT, so the container covers the whole content
                                 // area.
                                 activity.addContentView(container, FrameLayout.LayoutParams(-1, -1))
                             }
                             // Placeholder view in this layout with the banner's size and gravity
                             val responseData: FrameLayout.LayoutParams =
                                 layoutParams as FrameLayout.LayoutParams
                             // When the overlay was added, the banner's params are the ones set by
                             // container.addView, so the placeholder gets bottom, horizontally
                             // centred gravity.
                             val view: View =
                                 View(this@apply.context)
                             val layoutParams: FrameLayout.LayoutParams =
                                 FrameLayout.LayoutParams(
                                     responseData.width,
                                     responseData.height
                                 )
                             layoutParams.gravity =
                                 responseData.gravity
                             this@apply.addView(view, layoutParams)
                         }

                         // The long's bits are read as an unsigned packed Compose Color and then
                         // converted to an ARGB int.
                         val color = Color(this@LongArgFunction.p1.toULong()).toArgb()
                         p4.adView?.setBackgroundColor(color)
                     }
                 }

             }
             else->{
                (p1 as SocketOptions.TCPClientSocketOptions).socketTimeout = this.p1
                // An argument that is not TCP client socket options throws ClassCastException.
                return Unit
            }

         }


    }
}
