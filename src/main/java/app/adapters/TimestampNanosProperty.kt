/*
 * Exposes Timestamp.nanoseconds as a Kotlin property reference; a non-Timestamp receiver throws
 * ClassCastException.
 */
package app.adapters

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

object TimestampNanosProperty : PropertyReference1Impl(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as Timestamp).nanoseconds
}
