/*
 * Maps a small integer index to one of thirty drawable icon descriptors. Each descriptor names
 * either one packaged XML file or a pair of density-tagged WebP images. An instance captures its
 * index when it is constructed and acts as a no-argument function, so it can be passed wherever a
 * () -> DrawableResource producer is expected. The descriptor is built only when that function is
 * invoked. The resource library then chooses, among a descriptor's items, the one whose qualifiers
 * fit the device. The opt-in here lets the code call the library's internal DrawableResource and
 * ResourceItem constructors, which the compiler would otherwise reject or flag.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * The index is the only state and never changes after construction, so a given instance always
 * yields the same icon. Indices 0 through 28 select named icons. Every other Int, including
 * negatives and anything from 29 up, falls through to the last branch and yields icon_stop. An
 * out-of-range index therefore never throws; it quietly resolves to that icon.
 */
internal class IconDrawableFactory(private val index: Int) : () -> DrawableResource {
  /**
   * Each call constructs a new DrawableResource and new ResourceItem objects instead of returning
   * a stored one, so repeated invocations produce distinct objects with the same content. Every
   * branch keeps one rule: the text after the drawable: prefix in the id matches the file's base
   * name in each path. The two trailing -1 arguments are passed unchanged in every item.
   */
  override fun invoke(): DrawableResource = when (index) {
    // Single-item shape: an empty qualifier set and one XML file in the unqualified drawable
    // folder, so the same file serves every density. Indices 0, 1, 14, 18, 20, 22, 23, 25, 26 and
    // 27, plus the fallback, use this shape.
    0 -> DrawableResource(
      "drawable:icon_play",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_play.xml",
          -1, -1),
      )
    )
    1 -> DrawableResource(
      "drawable:icon_premium_back",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_premium_back.xml",
          -1, -1),
      )
    )
    // Two-item shape: one item tagged HDPI under drawable-hdpi and one tagged XXHDPI under
    // drawable-xxhdpi, both WebP files with the same base name. No item here has an empty
    // qualifier set, so this descriptor has no density-neutral file. To add a density, add another
    // ResourceItem whose qualifier and folder suffix agree, as the two existing items do.
    2 -> DrawableResource(
      "drawable:icon_activity_star",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_star.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_star.webp",
          -1, -1),
      )
    )
    3 -> DrawableResource(
      "drawable:icon_premium_no_ads",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_premium_no_ads.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_premium_no_ads.webp",
          -1, -1),
      )
    )
    4 -> DrawableResource(
      "drawable:icon_premium_no_watermarks",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_premium_no_watermarks.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_premium_no_watermarks.webp",
          -1, -1),
      )
    )
    5 -> DrawableResource(
      "drawable:icon_premium_subscribe_selected",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_premium_subscribe_selected.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_premium_subscribe_selected.webp",
          -1, -1),
      )
    )
    6 -> DrawableResource(
      "drawable:icon_premium_subscribe_unselected",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_premium_subscribe_unselected.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_premium_subscribe_unselected.webp",
          -1, -1),
      )
    )
    // The id and both paths use icon_activies_finished_save exactly as spelled. Renaming the
    // packaged files means editing the id and both paths together, or lookups will miss the file.
    7 -> DrawableResource(
      "drawable:icon_activies_finished_save",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activies_finished_save.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activies_finished_save.webp",
          -1, -1),
      )
    )
    8 -> DrawableResource(
      "drawable:icon_premium_tips",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_premium_tips.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_premium_tips.webp",
          -1, -1),
      )
    )
    9 -> DrawableResource(
      "drawable:icon_premium_unlock_pic",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_premium_unlock_pic.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_premium_unlock_pic.webp",
          -1, -1),
      )
    )
    // Index 10 and index 11 are a pair of two-item WebP descriptors with matching folder layout.
    // Only the base name differs, which is the pattern to copy when adding a similar state icon.
    10 -> DrawableResource(
      "drawable:icon_progress",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_progress.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_progress.webp",
          -1, -1),
      )
    )
    11 -> DrawableResource(
      "drawable:icon_progress_complete",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_progress_complete.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_progress_complete.webp",
          -1, -1),
      )
    )
    12 -> DrawableResource(
      "drawable:icon_rating_dialog_logo",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_rating_dialog_logo.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_rating_dialog_logo.webp",
          -1, -1),
      )
    )
    // Indices are not in alphabetical order of the names: icon_activity_star is 2,
    // icon_activity_star_big is 13 and icon_activity_star_number is 24. Each index is tied to one
    // fixed icon, so inserting or renumbering a branch changes the icon that every affected index
    // returns.
    13 -> DrawableResource(
      "drawable:icon_activity_star_big",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_star_big.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_star_big.webp",
          -1, -1),
      )
    )
    // Index 14 switches back to the single XML item between raster entries. The shape cannot be
    // inferred from where an index falls, so each branch must be read on its own when editing.
    14 -> DrawableResource(
      "drawable:icon_refresh",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_refresh.xml",
          -1, -1),
      )
    )
    15 -> DrawableResource(
      "drawable:icon_related_recommend_pull",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_related_recommend_pull.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_related_recommend_pull.webp",
          -1, -1),
      )
    )
    16 -> DrawableResource(
      "drawable:icon_related_recommend_title_start",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_related_recommend_title_start.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_related_recommend_title_start.webp",
          -1, -1),
      )
    )
    17 -> DrawableResource(
      "drawable:icon_remove_watermark",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_remove_watermark.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_remove_watermark.webp",
          -1, -1),
      )
    )
    18 -> DrawableResource(
      "drawable:icon_replay",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_replay.xml",
          -1, -1),
      )
    )
    // Index 19 sits apart from its sibling icon_activies_finished_save at index 7 and follows the
    // same two-density layout. The HDPI and XXHDPI items must keep identical base names.
    19 -> DrawableResource(
      "drawable:icon_activies_finished_share",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activies_finished_share.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activies_finished_share.webp",
          -1, -1),
      )
    )
    20 -> DrawableResource(
      "drawable:icon_save",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_save.xml",
          -1, -1),
      )
    )
    21 -> DrawableResource(
      "drawable:icon_setting",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_setting.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_setting.webp",
          -1, -1),
      )
    )
    // Index 22 and index 23 are neighbouring XML entries whose ids differ only by the _finished
    // suffix. A typo in one path would break only that index, because each branch carries its own
    // literal strings.
    22 -> DrawableResource(
      "drawable:icon_share",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_share.xml",
          -1, -1),
      )
    )
    23 -> DrawableResource(
      "drawable:icon_share_finished",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_share_finished.xml",
          -1, -1),
      )
    )
    // Index 24 follows the same two-density layout as index 2 and index 13. Its id, like every
    // other id, must stay unique across branches so that each index yields a distinguishable
    // resource.
    24 -> DrawableResource(
      "drawable:icon_activity_star_number",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_star_number.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_star_number.webp",
          -1, -1),
      )
    )
    25 -> DrawableResource(
      "drawable:icon_share_image",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_share_image.xml",
          -1, -1),
      )
    )
    26 -> DrawableResource(
      "drawable:icon_share_video",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_share_video.xml",
          -1, -1),
      )
    )
    27 -> DrawableResource(
      "drawable:icon_skip",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_skip.xml",
          -1, -1),
      )
    )
    // Index 28 is the highest explicit index. Kotlin requires the else branch to stay last, so a
    // new icon must be added as a numbered branch above it. Index 29 currently resolves to
    // icon_stop through the fallback, so assigning it a new icon changes what that index already
    // returns.
    28 -> DrawableResource(
      "drawable:icon_special",
      setOf(
        ResourceItem(
          setOf(DensityQualifier.HDPI),
          "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_special.webp",
          -1, -1),
        ResourceItem(
          setOf(DensityQualifier.XXHDPI),
          "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_special.webp",
          -1, -1),
      )
    )
    else -> DrawableResource(
      "drawable:icon_stop",
      setOf(
        ResourceItem(
          setOf(),
          "composeResources/com.melnelia.shared.resources/drawable/icon_stop.xml",
          -1, -1),
      )
    )
  }
}
