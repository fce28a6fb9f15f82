/*
 * Sends a system back gesture to one of several handlers, picked by the integer kind and the
 * target object given at construction.
 */
package app.belverix

import android.window.OnBackInvokedCallback
import app.dialog.DialogActivityRef
import com.five_corp.ad.AdActivity
import com.inmobi.ads.rendering.InMobiAdActivity
import com.ironsource.sdk.controller.ControllerActivity
import com.mbridge.msdk.config.activity.backdispatcher.b
import com.vungle.ads.internal.ui.l
import kotlin.jvm.functions.Function0
import yads.va2

/**
 * [OnBackInvokedCallback] that forwards the system back event to [target].
 * [kind] tells which ad activity or handler [target] is.
 */
class BackCallback(
    val target: Any?,
    val kind: Int,
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        // Each branch casts target to the type its kind expects, so a target of another type
        // throws. Only kind 2 accepts a null target, through its safe call. Any kind outside 0 to
        // 7 goes to the else branch.
        when (kind) {
            1 -> (target as DialogActivityRef).handleBack()
            2 -> (target as Function0<*>?)?.invoke()
            3 -> ControllerActivity.i1lLLiILI(target as ControllerActivity)
            0 -> l.b(target as l)
            4 -> (target as b).a()
            5 -> va2.a(target as va2)
            6 -> (target as AdActivity).a()
            7 -> InMobiAdActivity.a(target as InMobiAdActivity)
            else -> (target as io.bidmachine.rendering.internal.AdActivity).i1lLLiILI()
        }
    }
}
