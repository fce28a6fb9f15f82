/*
 * Reads and writes RelatedRecommendData as four elements: paintId, colorBean and colorAttribute
 * are required, and source is optional. deserialize collects elements by index into nullable
 * locals, then builds the object, letting RelatedRecommendData supply source when the input has
 * none. serialize passes the field writing to RelatedRecommendData.write$Self. childSerializers
 * lists the serializers for the four indices in order, with ColorSourceDataSerializer for source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.color

import bean.serializers.ColorBeanSerializer
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorAttributeEntitySerializer
import com.melnelia.shared.data.model.RelatedRecommendData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object RelatedRecommendDataSerializer : GeneratedSerializer<RelatedRecommendData> {

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.melnelia.shared.data.model.RelatedRecommendData", this, 4).apply {
      // false makes an element required; true on source alone lets the input leave it out.
      addElement("paintId", false)
      addElement("colorBean", false)
      addElement("colorAttribute", false)
      addElement("source", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    ColorBeanSerializer,
    ColorAttributeEntitySerializer,
    ColorSourceDataSerializer,
  )

  override fun deserialize(decoder: Decoder): RelatedRecommendData {
    val composite = decoder.beginStructure(descriptor)
    var paintId: String? = null
    var colorBean: ColorBean? = null
    var colorAttribute: ColorAttributeEntity? = null
    var source: ColorSourceData? = null
    var isError = true
    while (isError) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> isError = false
        0 -> paintId = composite.decodeStringElement(descriptor, 0)
        // Each previously decoded value is passed back in, so a key seen twice is decoded against
        // the earlier result.
        1 -> colorBean = composite.decodeSerializableElement(descriptor, 1, ColorBeanSerializer, colorBean)
        2 -> colorAttribute = composite.decodeSerializableElement(descriptor, 2, ColorAttributeEntitySerializer, colorAttribute)
        3 -> source = composite.decodeSerializableElement(descriptor, 3, ColorSourceDataSerializer, source)
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // 未出现 source 时使用其默认值
    return if (source == null) {
      // Leaving source out of this call makes the constructor's own default apply, so this
      // serializer does not need to know that default.
      RelatedRecommendData(
        paintId = paintId!!,
        colorBean = colorBean!!,
        colorAttribute = colorAttribute!!,
      )
    } else {
      RelatedRecommendData(
        paintId = paintId!!,
        colorBean = colorBean!!,
        colorAttribute = colorAttribute!!,
        source = source,
      )
    }
  }

  override fun serialize(encoder: Encoder, value: RelatedRecommendData) {
    val composite = encoder.beginStructure(descriptor)
    // The element indices written there must match the 0 to 3 that deserialize reads.
    RelatedRecommendData.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
