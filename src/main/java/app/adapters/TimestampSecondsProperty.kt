/*
 * Exposes Timestamp.seconds as a Kotlin property reference; a non-Timestamp receiver throws
 * ClassCastException.
 */
package app.adapters

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

object TimestampSecondsProperty : PropertyReference1Impl(Timestamp::class.java, "seconds", "getSeconds()J", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as Timestamp).seconds
}
