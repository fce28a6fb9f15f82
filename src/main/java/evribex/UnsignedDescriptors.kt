/*
 * Recognises the descriptors of Kotlin's four unsigned integer types.
 */
package evribex

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal val unsignedDescriptors = setOf(
    UInt.serializer().descriptor,
    ULong.serializer().descriptor,
    UByte.serializer().descriptor,
    UShort.serializer().descriptor
)

/**
 * True only for an inline descriptor equal to one of those four.
 */
fun SerialDescriptor.isUnsignedInline(): Boolean {
    return isInline && this in unsignedDescriptors
}
