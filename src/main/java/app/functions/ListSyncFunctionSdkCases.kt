/*
 * Wraps one of two em.a calls so it can run later as a Function0: each constructor fixes id and
 * stores its five arguments in p1 to p5, and invoke casts them back by id and makes the call.
 */
package app.functions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.colordetail.syncSelectedPaint
import app.colorui.ColorItemUiModel
import pelnoRia.ColorUiState
import app.gesture.zoom.DelegatingGestureListener

import com.inmobi.media.em

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

/** The ad SDK's XML-parsing cases of ListSyncFunction (ids 0 and 1); the SDK is not in the build. */
class ListSyncFunctionSdkCases : Function0<Any?> {
    /**
     * Picks the call in invoke: 0 comes from the constructor with the string ref, 1 from the one
     * with two boolean refs.
     */
    val id: Int
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val p5: Any?

    constructor(parser: XmlPullParser, handler: em, first: Ref.BooleanRef, second: Ref.BooleanRef, list: ArrayList<Any?>) : super() {
        this.id = 1
        this.p1 = parser
        this.p2 = handler
        // For id 1, p4 and p5 hold the two flags and p3 the list; invoke reads them from these
        // same slots.
        this.p4 = first
        this.p5 = second
        this.p3 = list
    }

    constructor(parser: XmlPullParser, handler: em, list: ArrayList<Any?>, ref: Ref.ObjectRef<String>, list1: ArrayList<Any?>) : super() {
        this.id = 0
        this.p1 = parser
        this.p2 = handler
        this.p3 = list
        // For id 0, the string ref goes to p5 and the second list to p4, so invoke passes them
        // back in the constructor's order.
        this.p5 = ref
        this.p4 = list1

    }

    override   fun invoke(): Any?  {

        when (id){
            0->{
                return em.a(p1 as XmlPullParser, p2 as em, p3 as ArrayList<Any?>, p5 as Ref.ObjectRef<String>, p4 as ArrayList<Any?>)
            }
            1->{
                return em.a(p1 as XmlPullParser, p2 as em, p4 as Ref.BooleanRef, p5 as Ref.BooleanRef, p3 as ArrayList<Any?>)
            }
            else -> return Unit
        }
    }
}
