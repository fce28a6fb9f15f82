package app.data.color

import kotlinx.serialization.Serializable

/**
 * Plugin-generated serializer; an absent type decodes as Banner.
 */
@Serializable
public data class ActivitySourceData(

  /** 来源 */
  val type: ActivitySourceType = ActivitySourceType.Banner,
)
