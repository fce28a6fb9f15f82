/*
 * Maps an integer index to a Compose Multiplatform DrawableResource descriptor, giving a drawable
 * id and the packaged file path or paths it can load from. An instance keeps one fixed
 * resourceIndex. Because it is a no-argument function type, it can be passed wherever a () ->
 * DrawableResource is expected. Each invoke call runs the when over that index and builds the
 * descriptor from literals. The file-level opt-in covers this file's use of resource API members
 * marked with that annotation.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

// Builds the drawable resource selected by resourceIndex; any index past the listed ones yields guide_scale_01.
public class CachedSvgPainter(@JvmField public val resourceIndex: Int) : () -> DrawableResource {
  /**
   * Holds no state besides resourceIndex, so repeated calls on one instance build descriptors from
   * the same literals. Every branch returns directly, so there is no path past the when.
   */
  override fun invoke(): DrawableResource {
    // Indices 0 through 28 each map to a distinct resource, and their order does not follow the
    // names. For example, 11 is compose_views_refresh_loading, sitting between finger_03 at 10 and
    // finger_04 at 12, so renumbering a branch changes what existing callers receive. Negative
    // values such as -1 reach else just as 29 does.
    when (resourceIndex) {
      // The id is the resource name with a drawable: prefix, and the path repeats that name under
      // the drawable folder with its extension. This entry and index 11 are XML files, and most
      // others are PNG. The empty qualifier set attaches no density or other qualifier to the
      // single file.
      0 -> return DrawableResource(
        id = "drawable:compose_views_refresh_arrow",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/compose_views_refresh_arrow.xml", -1L, -1L),
            ),
      )
      // Indices 1, 2 and 4 through 7 hold explosion_10 to explosion_15 in order, with
      // ad_loading_02 placed at 3 between them.
      1 -> return DrawableResource(
        id = "drawable:explosion_10",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/explosion_10.png", -1L, -1L),
            ),
      )
      2 -> return DrawableResource(
        id = "drawable:explosion_11",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/explosion_11.png", -1L, -1L),
            ),
      )
      3 -> return DrawableResource(
        id = "drawable:ad_loading_02",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/ad_loading_02.png", -1L, -1L),
            ),
      )
      4 -> return DrawableResource(
        id = "drawable:explosion_12",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/explosion_12.png", -1L, -1L),
            ),
      )
      5 -> return DrawableResource(
        id = "drawable:explosion_13",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/explosion_13.png", -1L, -1L),
            ),
      )
      6 -> return DrawableResource(
        id = "drawable:explosion_14",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/explosion_14.png", -1L, -1L),
            ),
      )
      7 -> return DrawableResource(
        id = "drawable:explosion_15",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/explosion_15.png", -1L, -1L),
            ),
      )
      // finger_01 to finger_14 occupy 8 to 10, 12 to 14, 16 to 21 and 23 to 24. The gaps at 11, 15
      // and 22 hold other drawables, so a finger number cannot be derived from the index by a
      // fixed offset.
      8 -> return DrawableResource(
        id = "drawable:finger_01",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_01.png", -1L, -1L),
            ),
      )
      9 -> return DrawableResource(
        id = "drawable:finger_02",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_02.png", -1L, -1L),
            ),
      )
      10 -> return DrawableResource(
        id = "drawable:finger_03",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_03.png", -1L, -1L),
            ),
      )
      11 -> return DrawableResource(
        id = "drawable:compose_views_refresh_loading",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/compose_views_refresh_loading.xml", -1L, -1L),
            ),
      )
      12 -> return DrawableResource(
        id = "drawable:finger_04",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_04.png", -1L, -1L),
            ),
      )
      13 -> return DrawableResource(
        id = "drawable:finger_05",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_05.png", -1L, -1L),
            ),
      )
      14 -> return DrawableResource(
        id = "drawable:finger_06",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_06.png", -1L, -1L),
            ),
      )
      15 -> return DrawableResource(
        id = "drawable:ad_loading_03",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/ad_loading_03.png", -1L, -1L),
            ),
      )
      16 -> return DrawableResource(
        id = "drawable:finger_07",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_07.png", -1L, -1L),
            ),
      )
      17 -> return DrawableResource(
        id = "drawable:finger_08",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_08.png", -1L, -1L),
            ),
      )
      18 -> return DrawableResource(
        id = "drawable:finger_09",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_09.png", -1L, -1L),
            ),
      )
      19 -> return DrawableResource(
        id = "drawable:finger_10",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_10.png", -1L, -1L),
            ),
      )
      20 -> return DrawableResource(
        id = "drawable:finger_11",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_11.png", -1L, -1L),
            ),
      )
      21 -> return DrawableResource(
        id = "drawable:finger_12",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_12.png", -1L, -1L),
            ),
      )
      // This entry lists two items spread from an array, one tagged HDPI and one XXHDPI, each in
      // its own density folder. The resource library chooses between them by screen density.
      // Adding another density would mean adding another ResourceItem here with its own qualifier
      // and path.
      22 -> return DrawableResource(
        id = "drawable:daily_day_bg",
        items = setOf(
          *arrayOf(
            ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/com.melnelia.shared.resources/drawable-hdpi/daily_day_bg.webp", -1L, -1L),
            ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/daily_day_bg.webp", -1L, -1L),
          ),
        ),
      )
      23 -> return DrawableResource(
        id = "drawable:finger_13",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_13.png", -1L, -1L),
            ),
      )
      24 -> return DrawableResource(
        id = "drawable:finger_14",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/finger_14.png", -1L, -1L),
            ),
      )
      // Uses the same two-density layout as index 22. Its companion guide_finger_normal at 26
      // ships a single unqualified WebP file instead.
      25 -> return DrawableResource(
        id = "drawable:guide_finger_click",
        items = setOf(
          *arrayOf(
            ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/com.melnelia.shared.resources/drawable-hdpi/guide_finger_click.webp", -1L, -1L),
            ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/guide_finger_click.webp", -1L, -1L),
          ),
        ),
      )
      26 -> return DrawableResource(
        id = "drawable:guide_finger_normal",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/guide_finger_normal.webp", -1L, -1L),
            ),
      )
      // ad_loading_02, 03 and 04 sit at 3, 15 and 27, so this group is not contiguous either.
      27 -> return DrawableResource(
        id = "drawable:ad_loading_04",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/ad_loading_04.png", -1L, -1L),
            ),
      )
      // This is the last explicit index. guide_scale_01 has no number of its own and is reached
      // only through else, by any index outside 0 to 28.
      28 -> return DrawableResource(
        id = "drawable:guide_scale_00",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/guide_scale_00.png", -1L, -1L),
            ),
      )
      else -> return DrawableResource(
        id = "drawable:guide_scale_01",
        items = setOf(
    ResourceItem(emptySet(),
        "composeResources/com.melnelia.shared.resources/drawable/guide_scale_01.png", -1L, -1L),
            ),
      )
    }
  }
}
