/*
 * Encodes and decodes ActivitySourceData as a structure with one optional element, type, whose
 * serializer is taken from ActivitySourceData.typeSerializers at index 0 in both directions.
 * Encoding writes type only when it differs from Banner or the format asks for defaults. Decoding
 * loops over element indices, records which ones were seen in a bit mask, and passes that mask
 * with the decoded value to the ActivitySourceData constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.color

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated serializer for [ActivitySourceData].
 */
@OptIn(InternalSerializationApi::class)
object ActivitySourceDataSerializer : GeneratedSerializer<ActivitySourceData> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melnelia.shared.data.model.ActivitySourceData", this, 1).apply {
        // Marked optional, so input without type still decodes, leaving value0 null and bit 0 of
        // read clear.
        addElement("type", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ActivitySourceData.typeSerializers[0].value as KSerializer<*>)

    override fun serialize(encoder: Encoder, value: ActivitySourceData) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ActivitySourceData.typeSerializers

        // Banner counts as the default: a format that skips defaults writes nothing for Banner,
        // while any other type is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != ActivitySourceType.Banner) {
            output.encodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as KSerializer<ActivitySourceType>,
                value.type
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ActivitySourceData {
        val input  = decoder.beginStructure(descriptor)
        val serializers = ActivitySourceData.typeSerializers
        var reading = true
        var value0: ActivitySourceType? = null
        var read     = 0
        while (reading) {
            // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException.
            when (val field = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                }
                0                            -> {
                    value0 = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<ActivitySourceType>,
                        value0
                    )
                    // Sets bit 0, so read is 1 once type was decoded and stays 0 when it was
                    // absent.
                    read  = read or (1 shl 0)
                }

                else                         -> throw UnknownFieldException(field)
            }
        }
        input.endStructure(descriptor)
        return ActivitySourceData(read, value0)
    }
}
