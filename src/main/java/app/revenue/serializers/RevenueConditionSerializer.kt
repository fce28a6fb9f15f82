/*
 * Hand-written kotlinx.serialization serializer for RevenueCondition with elements action, value,
 * equal and behavoir. deserialize reads elements in whatever order the decoder reports, records
 * which ones appeared in a bitmask, and passes values plus mask to RevenueCondition's constructor;
 * serialize leaves field writing to RevenueCondition's own write method. The suppression lets the
 * file reach internal kotlinx classes and that method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.revenue.serializers

import com.melnelia.shared.bean.revenue.RevenueCondition
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RevenueConditionSerializer : GeneratedSerializer<RevenueCondition> {
    /**
     * All four elements are added as optional, and the order of adding fixes the indices 0 to 3
     * that deserialize and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melnelia.shared.bean.revenue.RevenueCondition", this, 4
    ).apply {
        addElement("action", true)
        addElement("value", true)
        addElement("equal", true)
        addElement("behavoir", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor indices; value is the only Double.
        val serializers: Array<KSerializer<*>> = arrayOf(IntSerializer, DoubleSerializer, IntSerializer, IntSerializer)
        return serializers
    }

    override fun deserialize(decoder: Decoder): RevenueCondition {
        val input = decoder.beginStructure(descriptor)
        var action = 0
        var value = 0.0
        var equal = 0
        var behavoir = 0
        // One bit per element that was present in the input
        var seen2 = 0

        var loop = true
        while (loop) {
            // Gives the next element's index, or -1 once the structure is exhausted; any other
            // number throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    action = input.decodeIntElement(descriptor, 0)
                    seen2 = seen2 or 0x00000001
                }
                1 -> {
                    value = input.decodeDoubleElement(descriptor, 1)
                    seen2 = seen2 or 2
                }
                2 -> {
                    equal = input.decodeIntElement(descriptor, 2)
                    seen2 = seen2 or 4
                }
                3 -> {
                    behavoir = input.decodeIntElement(descriptor, 3)
                    seen2 = seen2 or 8
                }
                -1 -> {
                    loop = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only action and equal gives seen2 = 1 or 4 = 5, and value and
        // behavoir go in as their zero starting values. The final null fills the constructor's
        // last parameter.
        return RevenueCondition(seen2, action, value, equal, behavoir, null)
    }

    override fun serialize(encoder: Encoder, value: RevenueCondition) {
        val output = encoder.beginStructure(descriptor)
        RevenueCondition.`write$Self$shared_gpRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
