/*
 * Moves an AdView between its host layout and ExpandActivity, or empties it, with type selecting
 * the step. Expanding records the current parent weakly, plus the layout params, in
 * adView.placeholderState. It then stores the AdView in DetailEncoder.expandedAdRef and starts the
 * activity. Collapsing adds the AdView back to the recorded parent with the saved params, then
 * clears the record. A collapse with no prior expand only clears nulls and dispatches. A failed
 * launch calls onExpandFailed and posts a collapse.
 */
package io.bidmachine.rendering.ad.view

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import app.adapters.AppConfig
import app.billing2.DetailEncoder
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import io.bidmachine.media3.extractor.mp4.iLIIIIilI1ilI
import io.bidmachine.rendering.internal.BatchOwner
import io.bidmachine.util.CallbackUtils
import io.bidmachine.util.MainThreadUtils
import io.bidmachine.util.ViewUtils
import java.lang.ref.WeakReference

class ExpandCollapseTask(val adView: AdView, val type: Int) :
    BatchOwner {

    override fun run() {
        when (type) {
            TYPE_EXPAND -> {
                // If the AdView has no ViewGroup parent, nothing is recorded and a later collapse
                // has no layout to restore into.
                var targetLayout = adView.parent as? ViewGroup
                targetLayout?.let { layout ->
                    adView.placeholderState.apply {
                        // Held weakly, so the saved host layout is not kept reachable through
                        // placeholderState alone.
                        ILIlLiLl1I = WeakReference(layout)
                        iIlIi1LIli = adView.layoutParams
                    }
                    layout.indexOfChild(adView)
                }
                try {
                    // Set before the launch, so the AdView is already referenced here when the new
                    // activity starts.
                    DetailEncoder.expandedAdRef = WeakReference(adView)
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                        adView.context,
                        AppConfig.createIntentForParent(adView.context, ExpandActivity::class.java)
                    )
                } catch (t: Throwable) {
                    // Any Throwable from building the intent or launching lands here. The posted
                    // collapse then restores from placeholderState and clears it.
                    adView.onExpandFailed()
                    MainThreadUtils.postToMainThread(ExpandCollapseTask(adView, TYPE_COLLAPSE))
                }
            }
            TYPE_CLEAR -> {
                // Clears both the inner content container and the AdView's own children. Nothing
                // is recorded or restored afterward.
                adView.contentContainer.removeAllViews()
                adView.removeAllViews()
            }
            else -> {
                // Collapse: if the recorded layout is still alive, the AdView is added back with
                // the saved params. If the layout is missing or collected, the re-add is skipped,
                // but the record is still cleared.
                adView.placeholderState.let { placeholder ->
                    (placeholder.ILIlLiLl1I as WeakReference<*>?)?.get()?.let { layout ->
                        ViewUtils.addView(
                            layout as ViewGroup,
                            adView,
                            placeholder.iIlIi1LIli as ViewGroup.LayoutParams?
                        )
                    }
                    (placeholder.ILIlLiLl1I as WeakReference<*>?)?.clear()
                    // With both fields nulled, a second collapse finds nothing to restore.
                    placeholder.ILIlLiLl1I = null
                    placeholder.iIlIi1LIli = null
                }
                i1iL1ILlll1lL_2.IlLL11iiiIlLL(adView.controller.logTag, "onCollapsed")
                // Dispatched only after the re-add and the record reset.
                CallbackUtils.dispatch(adView.controller.handler, iLIIIIilI1ilI(8))
            }
        }
    }

    companion object {
        const val TYPE_EXPAND = 0
        const val TYPE_COLLAPSE = 2
        const val TYPE_CLEAR = 1

        /**
         * Wraps Context.startActivity. A null intent returns without launching. Otherwise the
         * intent goes to BrandSafetyUtils.detectAdClick and is then launched. A null context with
         * a non-null intent throws NullPointerException at the !! check.
         */
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "io.bidmachine")
            context!!.startActivity(intent)
        }
    }
}
