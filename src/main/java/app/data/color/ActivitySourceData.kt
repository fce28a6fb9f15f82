package app.data.color

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Read and written by ActivitySourceDataSerializer; an absent type decodes as Banner.
 */
@Serializable(with = ActivitySourceDataSerializer::class)
public data class ActivitySourceData(

  /** 来源 */
  val type: ActivitySourceType = ActivitySourceType.Banner,
) {
  /** The serializer's constructor: bit 0 of [seen] tells whether type was read. */
  constructor(seen: Int, type: ActivitySourceType?) : this(if (seen and 1 != 0 && type != null) type else ActivitySourceType.Banner)

  companion object {
    /** The element serializers, built on first use. */
    val typeSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ActivitySourceType.serializer() })
  }
}
