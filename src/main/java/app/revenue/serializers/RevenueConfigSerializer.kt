/*
 * Hand-written kotlinx.serialization serializer for RevenueConfig with elements key, behavoir,
 * platform and conditions. deserialize loops over the indices the decoder reports, keeps a bitmask
 * of those seen, and builds a RevenueConfig from the values and mask; serialize hands field
 * writing to RevenueConfig's own write method. The list serializer for conditions comes lazily
 * from RevenueConfig's $childSerializers array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.revenue.serializers

import com.melnelia.shared.bean.revenue.RevenueCondition
import com.melnelia.shared.bean.revenue.RevenueConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object RevenueConfigSerializer : GeneratedSerializer<RevenueConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melnelia.shared.bean.revenue.RevenueConfig", this, 4
    ).apply {
        addElement("key", true)
        addElement("behavoir", true)
        // platform is the only element marked required; the other three are optional.
        addElement("platform", false)
        addElement("conditions", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = RevenueConfig.`$childSerializers`
        // Only index 3 of the lazy array is resolved here; the first three serializers are fixed.
        return arrayOf(StringSerializer, IntSerializer, IntSerializer, lazySerializers[3].value)
    }

    override fun deserialize(decoder: Decoder): RevenueConfig {
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = RevenueConfig.`$childSerializers`
        // One bit per element that was present in the input
        var seen1: Int
        var seen2: Int = 0
        // key stays null when the input has no key element.
        var key: String? = null
        var behavoir = 0
        var platform = 0
        var conditions: List<RevenueCondition>? = null

        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    key = input.decodeStringElement(descriptor, 0)
                    seen1 = seen2 or 0x00000001
                }
                1 -> {
                    behavoir = input.decodeIntElement(descriptor, 1)
                    seen1 = seen2 or 2
                }
                2 -> {
                    platform = input.decodeIntElement(descriptor, 2)
                    seen1 = seen2 or 4
                }
                3 -> {
                    conditions =
                        input.decodeSerializableElement(descriptor, 3, lazySerializers[3].value, conditions)
                    seen1 = seen2 or 8
                }
                -1 -> {
                    loop = false
                    seen1 = seen2
                }
                else -> throw UnknownFieldException(index)
            }
            // Every branch assigns seen1 before this copy, the -1 branch with the unchanged mask,
            // so seen2 always holds the bits gathered so far.
            seen2 = seen1
        }
        input.endStructure(descriptor)
        // Example: input with only key and platform gives mask 1 or 4 = 5, with conditions still
        // null; the last null fills the constructor's final parameter.
        val result = RevenueConfig(seen2, key, behavoir, platform, conditions, null)
        return result
    }

    override fun serialize(encoder: Encoder, value: RevenueConfig) {
        val output = encoder.beginStructure(descriptor)
        RevenueConfig.`write$Self$shared_gpRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
