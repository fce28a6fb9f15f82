package app.data.color

import kotlinx.serialization.Serializable

/**
 * 色卡详情的来源
 */
@Serializable(with = ColorSourceDataSerializer::class)
public data class ColorSourceData(

  /** 来源 */
  val type: SourceType = SourceType.Library,

  /** 来源位置 */
  val location: Int = 0,

  /** 从哪里来的：分类 */
  val category: String = "",

  /** 分享来源 */
  val shareSource: String = "",
) {
  /** Names where the picture was opened from; the shared-element transition matches on it. */
  val key: String get() = "${type.name}:$location:$category"
}
