/*
 * Converts LibraryData to and from any kotlinx.serialization format by hand, in the shape the
 * serialization plugin produces. The descriptor names four elements whose indices match
 * childSerializers. deserialize reads the elements in whatever order they arrive and records each
 * one in a bit mask. serialize hands the writing to LibraryData's own write function between
 * beginStructure and endStructure, and the Suppress lets this file call that internal function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.color

import com.melnelia.shared.data.db.entity.ColorAttributeEntitySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import bean.serializers.ColorBeanSerializer
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object LibraryDataSerializer : GeneratedSerializer<LibraryData> {

    /**
     * Element names are the keys in the encoded form, so renaming one stops stored data from being
     * read. Only source is marked optional; the other three are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melnelia.shared.data.model.LibraryData", LibraryDataSerializer, 4).apply {
            addElement("paintId", false)
            addElement("colorBean", false)
            addElement("colorAttribute", false)
            addElement("source", true)
        }

    /**
     * Order must match the descriptor indices: 0 paintId, 1 colorBean, 2 colorAttribute, 3 source.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ColorBeanSerializer, ColorAttributeEntitySerializer, ColorSourceDataSerializer)

    override fun deserialize(decoder: Decoder): LibraryData {
        return decoder.beginStructure(descriptor).let { composite ->
            var paintId: String? = null
            var colorBean: ColorBean? = null
            var colorAttribute: ColorAttributeEntity? = null
            var source: ColorSourceData? = null
            // Bits 1, 2, 4 and 8 mark paintId, colorBean, colorAttribute and source, so input
            // without source gives 1 or 2 or 4 = 7.
            var bitMask = 0
            var keepGoing = true
            // The loop ends when decodeElementIndex returns -1, meaning no elements are left. A
            // repeated key lands in the same branch again and overwrites the earlier value.
            while (keepGoing) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> keepGoing = false
                    0 -> {
                        paintId = composite.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        // Passing the value already read lets the element serializer merge into it
                        // when the same key appears twice.
                        colorBean = composite.decodeSerializableElement(descriptor, 1, ColorBeanSerializer, colorBean) as ColorBean?
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        colorAttribute = composite.decodeSerializableElement(descriptor, 2, ColorAttributeEntitySerializer, colorAttribute) as ColorAttributeEntity?
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        source = composite.decodeSerializableElement(descriptor, 3, ColorSourceDataSerializer, source) as ColorSourceData?
                        bitMask = bitMask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The structure is ended before the object is built.
            composite.endStructure(descriptor)
            // bitMask tells the constructor which fields were read
            LibraryData(bitMask, paintId, colorBean, colorAttribute, source, null)
        }
    }

    override fun serialize(encoder: Encoder, value: LibraryData) {
        encoder.beginStructure(descriptor).let { composite ->
            LibraryData.`write$Self$shared_gpRelease`(value, composite, descriptor)
            composite.endStructure(descriptor)
        }
    }
}
