/*
 * Reads and writes ColorSourceData as four optional elements, type, location, category and
 * shareSource, in that index order. deserialize fills missing elements with Library, 0 and empty
 * strings. serialize leaves out any element equal to those values unless the format asks for
 * defaults. Both sides therefore agree only while these literals match ColorSourceData's
 * constructor defaults. The derived key property has no element and is never written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.color

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
public object ColorSourceDataSerializer : GeneratedSerializer<ColorSourceData> {

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.melnelia.shared.data.model.ColorSourceData", this, 4).apply {
      addElement("type", true)
      addElement("location", true)
      addElement("category", true)
      addElement("shareSource", true)
    }

  // SourceType 的序列化器按需创建
  private val typeSerializer: KSerializer<SourceType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    serializer<SourceType>()
  }

  /**
   * The order must follow descriptor indices 0 to 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    typeSerializer,
    Int.serializer(),
    String.serializer(),
    String.serializer(),
  )

  override fun deserialize(decoder: Decoder): ColorSourceData {
    val composite = decoder.beginStructure(descriptor)

    var type: SourceType? = null
    // location needs no null marker, because a missing element and an explicit 0 both end up as 0.
    var location = 0
    var category: String? = null
    var shareSource: String? = null
    var isError = true
    while (isError) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> isError = false
        0 -> type = composite.decodeSerializableElement(descriptor, 0, typeSerializer, type)
        1 -> location = composite.decodeIntElement(descriptor, 1)
        2 -> category = composite.decodeStringElement(descriptor, 2)
        3 -> shareSource = composite.decodeStringElement(descriptor, 3)
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return ColorSourceData(
      type = type ?: SourceType.Library,
      location = location,
      category = category ?: "",
      shareSource = shareSource ?: "",
    )
  }

  override fun serialize(encoder: Encoder, value: ColorSourceData) {
    val composite = encoder.beginStructure(descriptor)

    // shouldEncodeElementDefault reports whether the format wants default values written. With
    // Json's default settings, ColorSourceData(location = 3) encodes only location.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != SourceType.Library) {
      composite.encodeSerializableElement(descriptor, 0, typeSerializer, value.type)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.location != 0) {
      composite.encodeIntElement(descriptor, 1, value.location)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.category != "") {
      composite.encodeStringElement(descriptor, 2, value.category)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.shareSource != "") {
      composite.encodeStringElement(descriptor, 3, value.shareSource)
    }
    composite.endStructure(descriptor)
  }
}
