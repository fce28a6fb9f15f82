/*
 * Holds one value and, as a Describable, reports it as the value an attempted write would have
 * overwritten; LiteralParser wraps a FieldSetter conflict in it. The Int constructor stores a new
 * placeholder object. Unless the argument is 4, it also builds a main-looper Handler whose
 * MainHandlerCallback receives this holder. The companion keeps a nullable, mutable instance
 * field.
 */
package parser

import android.os.Handler
import android.os.Looper
import blur.BlurJob
import handler.MainHandlerCallback

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
 class ValueHolder : Describable {
   @JvmField var value: Any?


    constructor(value: Any?, flag: Boolean) {
        this.value = value
    }

    constructor(conflicting: Any) {
        this.value = conflicting
    }

    constructor(value: Int) {
        this.value = Any()
        if (value != 4) {
            // The handler is created on the main looper and not kept.
            Handler(Looper.getMainLooper(), MainHandlerCallback(
                this))
        }
    }

    /**
     * Throws NullPointerException when loader.i1iL1ILlll1lL is null. Otherwise it returns the same
     * shared object on every call.
     */
    fun acquireSession(loader: io.bidmachine.media3.common.iIlIi1LIli): io.bidmachine.media3.exoplayer.drm.iLIIIIilI1ilI {
        loader.i1iL1ILlll1lL!!
        loader.i1iL1ILlll1lL!!
        return io.bidmachine.media3.exoplayer.drm.iLIIIIilI1ilI.i1lLLiILI
    }


    override fun describe(): String = androidx.compose.foundation.gestures.II1IlLi1iL_2.IliiL1LliI1i(
        StringBuilder("attempted to overwrite the existing value '"), value, '\'')

    companion object {

        @JvmField
        var instance: ValueHolder? = null

        // Always ends by throwing.
        @JvmStatic
        fun buildSession(complianceLevel: com.google.android.play.core.appupdate.IIILLlIi1IilI_2): io.bidmachine.media3.exoplayer.drm.i1iL1ILlll1lL_2 {
            BlurJob(14)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }

}
