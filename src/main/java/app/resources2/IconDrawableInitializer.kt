/*
 * Maps a fixed integer index to a Compose Multiplatform DrawableResource, built when the object is
 * called as a zero-argument function. The index is set at construction, and each call to invoke
 * runs the when expression again and allocates a new DrawableResource, because nothing is cached
 * here. Raster icons carry two ResourceItem entries, one qualified HDPI and one XXHDPI, each
 * pointing at a .webp in a density-specific folder. Vector .xml icons and the .png guides carry a
 * single item with an empty qualifier set. The file-level opt-in lets the InternalResourceApi
 * constructors of DrawableResource and ResourceItem be called throughout, and the class repeats
 * that opt-in.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Builds the drawable resource selected by index; any index past 28 gives icon_not_enough_start_close.
@OptIn(InternalResourceApi::class)
class IconDrawableInitializer(val index: Int) : () -> Any {
    /**
     * The return type is Any, not DrawableResource, because the class implements () -> Any, so
     * callers must cast the result. The when has no range check: indexes 0 through 28 each match
     * exactly one branch, and every other value, negative ones included, falls to else. For
     * example, both 29 and -1 return icon_not_enough_start_close.
     */
    override fun invoke(): Any = when (index) {
    // This is a density-qualified pair: the resource library picks between the HDPI and XXHDPI
    // entries by matching their qualifiers against the screen density. Both paths share the file
    // name and differ only in the drawable-hdpi versus drawable-xxhdpi folder. A new density
    // therefore needs an item whose qualifier and folder agree.
    0 -> DrawableResource(
    id = "drawable:icon_btn_lock",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_btn_lock.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_btn_lock.webp",
                -1, -1),
        )
)

    // A single item with an empty qualifier set is used whatever the density. This .png sits in
    // the plain drawable folder, unlike the .webp icons, which are split by density.
    1 -> DrawableResource(
    id = "drawable:guide_scale_51",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/guide_scale_51.png",
                -1, -1),
        )
)

    // Each id is "drawable:" followed by the file name without its extension, for example
    // icon_buy_tip_1.webp gives drawable:icon_buy_tip_1. Keep the id and the path in step when
    // renaming an asset.
    2 -> DrawableResource(
    id = "drawable:icon_buy_tip_1",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_buy_tip_1.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_buy_tip_1.webp",
                -1, -1),
        )
)

    // This branch is identical to branch 2 except for the _2 suffix, which appears in the id and
    // in both density paths.
    3 -> DrawableResource(
    id = "drawable:icon_buy_tip_2",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_buy_tip_2.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_buy_tip_2.webp",
                -1, -1),
        )
)

    // This is the third of the buy-tip variants, with the suffix _3 appearing in all three
    // strings.
    4 -> DrawableResource(
    id = "drawable:icon_buy_tip_3",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_buy_tip_3.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_buy_tip_3.webp",
                -1, -1),
        )
)

    5 -> DrawableResource(
    id = "drawable:icon_christmas",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_christmas.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_christmas.webp",
                -1, -1),
        )
)

    // This is a vector .xml drawable with one unqualified item; a vector scales to any density, so
    // it has no per-density copies.
    6 -> DrawableResource(
    id = "drawable:icon_close",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_close.xml",
                -1, -1),
        )
)

    // Index 7 follows the same single-item vector pattern as index 6 but has its own id and file,
    // so the two indexes are not interchangeable.
    7 -> DrawableResource(
    id = "drawable:icon_close_dialog",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_close_dialog.xml",
                -1, -1),
        )
)

    // Index 8 returns a two-item resource; a lookup at a density between or outside HDPI and
    // XXHDPI still resolves to one of these two files.
    8 -> DrawableResource(
    id = "drawable:icon_completed_replay",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_completed_replay.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_completed_replay.webp",
                -1, -1),
        )
)

    9 -> DrawableResource(
    id = "drawable:icon_completed_screen_like",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_completed_screen_like.xml",
                -1, -1),
        )
)

    10 -> DrawableResource(
    id = "drawable:icon_activity_guide",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_guide.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_guide.webp",
                -1, -1),
        )
)

    // The like_inner and unlike_inner vectors sit at indexes 11 and 12, apart from
    // icon_completed_screen_like at index 9. Callers must use these exact numbers, since the order
    // here is not alphabetical.
    11 -> DrawableResource(
    id = "drawable:icon_completed_screen_like_inner",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_completed_screen_like_inner.xml",
                -1, -1),
        )
)

    12 -> DrawableResource(
    id = "drawable:icon_completed_screen_unlike_inner",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_completed_screen_unlike_inner.xml",
                -1, -1),
        )
)

    // Index 13 is the second .png guide, matching index 1's pattern: one unqualified item in the
    // plain drawable folder.
    13 -> DrawableResource(
    id = "drawable:guide_scale_52",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/guide_scale_52.png",
                -1, -1),
        )
)

    // Index 14 maps to icon_continue_dialog_close, a raster pair distinct from the vector close
    // icons at 6 and 7.
    14 -> DrawableResource(
    id = "drawable:icon_continue_dialog_close",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_continue_dialog_close.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_continue_dialog_close.webp",
                -1, -1),
        )
)

    15 -> DrawableResource(
    id = "drawable:icon_delete",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_delete.xml",
                -1, -1),
        )
)

    // Indexes 16 and 17 are the done and fail download states, each an HDPI/XXHDPI .webp pair.
    16 -> DrawableResource(
    id = "drawable:icon_download_done",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_download_done.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_download_done.webp",
                -1, -1),
        )
)

    17 -> DrawableResource(
    id = "drawable:icon_download_fail",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_download_fail.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_download_fail.webp",
                -1, -1),
        )
)

    18 -> DrawableResource(
    id = "drawable:icon_gift",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_gift.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_gift.webp",
                -1, -1),
        )
)

    19 -> DrawableResource(
    id = "drawable:icon_hot",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_hot.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_hot.webp",
                -1, -1),
        )
)

    // Index 20, icon_into, uses the standard raster pair with two items, one per density folder.
    20 -> DrawableResource(
    id = "drawable:icon_into",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_into.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_into.webp",
                -1, -1),
        )
)

    // Index 21 maps to icon_activity_guide_dialog_close, placed here rather than next to
    // icon_activity_guide at index 10.
    21 -> DrawableResource(
    id = "drawable:icon_activity_guide_dialog_close",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_guide_dialog_close.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_guide_dialog_close.webp",
                -1, -1),
        )
)

    // Indexes 22 and 23 are the two menu vectors, delete and replay, each a single unqualified
    // .xml item.
    22 -> DrawableResource(
    id = "drawable:icon_menu_delete",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_menu_delete.xml",
                -1, -1),
        )
)

    23 -> DrawableResource(
    id = "drawable:icon_menu_replay",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_menu_replay.xml",
                -1, -1),
        )
)

    24 -> DrawableResource(
    id = "drawable:icon_more",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_more.xml",
                -1, -1),
        )
)

    // ic_launcher_background is served through the same drawable mechanism as the icons, as one
    // unqualified .xml item.
    25 -> DrawableResource(
    id = "drawable:ic_launcher_background",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/ic_launcher_background.xml",
                -1, -1),
        )
)

    // Index 26, icon_my_page_like, is a raster .webp pair, unlike the vector like icons at indexes
    // 9 and 11.
    26 -> DrawableResource(
    id = "drawable:icon_my_page_like",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_my_page_like.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_my_page_like.webp",
                -1, -1),
        )
)

    27 -> DrawableResource(
    id = "drawable:icon_new",
    items = setOf(
            ResourceItem(
                setOf(DensityQualifier.HDPI),
                "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_new.webp",
                -1, -1),
            ResourceItem(
                setOf(DensityQualifier.XXHDPI),
                "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_new.webp",
                -1, -1),
        )
)

    // Index 28 is the last explicit branch. Appending a new drawable as index 29 would move
    // icon_not_enough_start_close out of reach of 29 but leave it as the result for every
    // unmatched index.
    28 -> DrawableResource(
    id = "drawable:icon_no_data",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_no_data.xml",
                -1, -1),
        )
)

    else -> DrawableResource(
    id = "drawable:icon_not_enough_start_close",
    items = setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.melnelia.shared.resources/drawable/icon_not_enough_start_close.xml",
                -1, -1),
        )
)
    }
}
