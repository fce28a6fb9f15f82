/*
 * Wraps one long and a case number as a one-argument function. invoke casts its argument to the
 * type that case expects and combines it with the stored long. Depending on the case, the long is
 * written into preferences, a packet or cursor-handle semantics, used to build a cursor handle
 * drawing, or passed to a library call together with the argument. Ids with no case, 1 among them,
 * return Unit.
 */
package app.functions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.preferences.core.MutablePreferences

import adcore.AdManagerHolder
import com.melnelia.ads.overseas.applovin.BannerContainer
import holder.AdsHolder
import viewutils.ViewUtils
import app.ui.progress.SwitchLambda
import garraRix.AdHolder
import app.network.RequestConfig
import app.packets.PacketBuilder
import app.prefs.PreferenceKeys

import com.inmobi.media.N2
import com.inmobi.media.q
import com.moloco.sdk.acm.http.f
import com.moloco.sdk.xenoss.sdkdevkit.android.core.a

import io.bidmachine.AppContextHolder
import io.ktor.network.sockets.ILIi1L11I1l

import kotlin.jvm.functions.Function1

/**
 * The cases of LongArgFunction that nothing in the app constructs; they need classes the build
 * does not have. Left out of the build.
 *
 * Function object taking one argument whose [invoke] runs the call selected by [id]
 * with the captured long value [p1].
 */
class LongArgFunctionUnbuiltCases : Function1<Any?, Any?> {
    /**
     * Fixed at construction and read by every case; the argument supplies the other half of each
     * call.
     */
    val p1: Long
    val id: Int
    constructor(p1: Long, id: Int)  : super() {
        this.p1 = p1
        this.id = id
    }

    /**
     * The parameter shadows the field, so the stored long is always read as this.p1 and the
     * argument as plain p1.
     */
    override   fun invoke(p1: Any?): Any? {
         when (id){
             0->{
                 return q.a(this.p1, p1 as N2)
             }
             // Stores the long under the preference key and returns null rather than Unit, unlike
             // cases 4 and 7.
             2->{
                (p1 as MutablePreferences)[PreferenceKeys.longValueKey] = this.p1
                return null
             }
             3->{
                p1 as CacheDrawScope
                 val cursorHandleValue = AndroidCursorHandle_androidKt.i1lLLiILI
                 // The radius is half the draw width. A width of 40 px gives 20.
                 val radius = p1.size.width / 2.0f
                 // The handle bitmap is sized by the radius, and the colour filter is built from
                 // the stored long.
                 val bitmap: ImageBitmap = AndroidSelectionHandles_androidKt.IlLL11iiiIlLL(p1, radius)
                 val filter: BlendModeColorFilter = ColorFilter.i1lLLiILI(this.p1)
                 // The radius, bitmap and filter go into a SwitchLambda of kind 4, which is handed
                 // to the draw scope, and its result is returned.
                 return p1.II1IlLi1iL(SwitchLambda(radius, bitmap, filter, 4))
             }4->{
                (p1 as SemanticsPropertyReceiver)[SelectionHandlesKt.IIILLlIi1IilI] = SelectionHandleInfo(
                     Handle.Cursor, this.p1, SelectionHandleAnchor.Middle, true)
                // The semantics set above place a visible, middle-anchored cursor handle at the
                // stored long's position.
                return Unit
             }
             5->{
                return f.a(this.p1, p1 as RequestConfig)
              }


             6->{
                 return a.a(this.p1, p1 as RequestConfig)
             }
             // The argument must be a PacketBuilder, and the long is appended to it with
             // writeLong.
             7->{
                 (p1 as PacketBuilder).writeLong(this.p1)
                 return Unit
             }

             else -> return Unit
         }
    }
}
