/*
 * Reads and writes ActivityDetail using a descriptor with three optional elements, activityId,
 * activityBean and source, at indices 0 to 2. childSerializers lists the serializers in that same
 * index order. Both deserialize and serialize address elements by these indices. Decoding keeps
 * whatever elements arrive and takes the rest from a default-constructed ActivityDetail. Encoding
 * passes the field writing to ActivityDetail.write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.color

import bean.serializers.ActivityConfigBeanSerializer
import com.melnelia.shared.bean.ActivityConfigBean
import com.melnelia.shared.data.model.ActivityDetail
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
public object ActivityDetailSerializer : GeneratedSerializer<ActivityDetail> {

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.melnelia.shared.data.model.ActivityDetail", this, 3).apply {
      // The true flag marks each element as optional, so the input may leave out any of them.
      addElement("activityId", true)
      addElement("activityBean", true)
      addElement("source", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    ActivityConfigBeanSerializer,
    ActivitySourceDataSerializer,
  )

  override fun deserialize(decoder: Decoder): ActivityDetail {
    val composite = decoder.beginStructure(descriptor)
    var activityId: String? = null
    var activityBean: ActivityConfigBean? = null
    var source: ActivitySourceData? = null
    var isError = true
    // The loop runs until decodeElementIndex returns -1, which marks the end of the structure.
    // isError is only this loop's flag.
    while (isError) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> isError = false
        0 -> activityId = composite.decodeStringElement(descriptor, 0)
        1 -> activityBean = composite.decodeSerializableElement(descriptor, 1, ActivityConfigBeanSerializer, activityBean)
        2 -> source = composite.decodeSerializableElement(descriptor, 2, ActivitySourceDataSerializer, source)
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // 未出现的字段使用默认值
    val defaults = ActivityDetail()
    // Each element that was not read takes the value from ActivityDetail(). For example, input
    // with only activityId gets the default activityBean and source.
    return ActivityDetail(
      activityId = activityId ?: defaults.activityId,
      activityBean = activityBean ?: defaults.activityBean,
      source = source ?: defaults.source,
    )
  }

  override fun serialize(encoder: Encoder, value: ActivityDetail) {
    val composite = encoder.beginStructure(descriptor)
    // The indices written by write$Self must match the 0 to 2 that deserialize reads.
    ActivityDetail.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
