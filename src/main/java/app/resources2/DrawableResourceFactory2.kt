/*
 * Maps an integer index to one Compose Multiplatform DrawableResource, built on each call from a
 * fixed table of resource ids and file paths. The class implements the no-argument function type
 * () -> Any, so an instance can be stored or passed as a value and invoked later to produce the
 * resource. Each case pairs an id of the form drawable:name with either two density-qualified webp
 * files (HDPI and XXHDPI) or a single unqualified file. The file-level opt-in is needed because
 * the ResourceItem and DrawableResource constructors used here belong to the library's internal
 * resource API.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Builds the drawable resource selected by [index]; any index past the listed ones yields the splash head image.
 */
class DrawableResourceFactory2(val index: Int) : () -> Any {
    /**
     * Returns a new DrawableResource on every call, because this class caches nothing. The
     * declared return type is Any, so callers must cast the result to DrawableResource themselves.
     * Dispatch depends only on index: values 0 to 28 hit the explicit branches. Any other value
     * goes to the else branch, including negatives such as -1 and larger numbers such as 29 or
     * 1000.
     */
    override fun invoke(): Any = when (index) {
        // Index 0: the id and both file names share the same base name. The two items differ only
        // in their density qualifier and the matching drawable-hdpi or drawable-xxhdpi directory.
        // Keep qualifier and directory in step, because the library chooses an item by its
        // qualifier and then loads whatever path that item names.
        0 -> DrawableResource(
            "drawable:img_activity_list_bg",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_list_bg.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_list_bg.webp", -1, -1
                )
            )
        )
        // Index 1 uses the same two-density layout as index 0. Its last two ResourceItem arguments
        // are -1, like every item in this table, so new entries should keep that pattern.
        1 -> DrawableResource(
            "drawable:img_activity_list_head",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_list_head.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_list_head.webp", -1, -1
                )
            )
        )
        // Index 2 provides only HDPI and XXHDPI files, with no MDPI or XHDPI variant. On a screen
        // of any other density, the library must pick the closer of these two items rather than an
        // exact match.
        2 -> DrawableResource(
            "drawable:img_activity_new_progress",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_new_progress.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_new_progress.webp", -1, -1
                )
            )
        )
        // Index 3 is a two-density background entry. The id string after the drawable: prefix must
        // match the file base name used in both paths, as it does in every case.
        3 -> DrawableResource(
            "drawable:img_activity_progress_bg",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_progress_bg.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_progress_bg.webp", -1, -1
                )
            )
        )
        // Index 4 shares a prefix with index 3 but has its own id and its own pair of files. Each
        // name in the table is distinct, so no two indexes yield the same id.
        4 -> DrawableResource(
            "drawable:img_activity_progress_bg_big",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_progress_bg_big.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_progress_bg_big.webp", -1, -1
                )
            )
        )
        // Index 5 has a single item with an empty qualifier set, stored in the plain drawable
        // directory as an XML file. An unqualified item applies at every density, so this resource
        // has only one variant.
        5 -> DrawableResource(
            "drawable:img_activity_star_num",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/drawable/img_activity_star_num.xml",
                    -1,
                    -1
                )
            )
        )
        // Index 6 returns to the HDPI/XXHDPI webp pair used by most entries in this table.
        6 -> DrawableResource(
            "drawable:img_banner_error",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_banner_error.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_banner_error.webp", -1, -1
                )
            )
        )
        // Index 7's name starts with icon_ rather than img_, and the cases are not in alphabetical
        // order. A caller therefore cannot work out an index from a resource name; it has to use
        // the exact number assigned here.
        7 -> DrawableResource(
            "drawable:icon_activity_finished_dot",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_finished_dot.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_finished_dot.webp", -1, -1
                )
            )
        )
        // Index 8 is another icon_ entry with two density variants, laid out the same way as index
        // 7.
        8 -> DrawableResource(
            "drawable:icon_btn_frame",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_btn_frame.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_btn_frame.webp", -1, -1
                )
            )
        )
        // Index 9 is a two-density webp entry. Like every case here, it builds a fresh set of
        // items on each invocation.
        9 -> DrawableResource(
            "drawable:img_banner_loading",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_banner_loading.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_banner_loading.webp", -1, -1
                )
            )
        )
        // Index 10 is a standard two-density entry. Its XXHDPI path differs from its HDPI path
        // only in the directory segment.
        10 -> DrawableResource(
            "drawable:img_main_head",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_main_head.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_main_head.webp", -1, -1
                )
            )
        )
        // Index 11 is the second unqualified XML entry, with one item and an empty qualifier set,
        // just like index 5.
        11 -> DrawableResource(
            "drawable:img_color_group_finished",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/drawable/img_color_group_finished.xml",
                    -1,
                    -1
                )
            )
        )
        // Index 12 is a two-density webp entry with the same structure as most others.
        12 -> DrawableResource(
            "drawable:img_month",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_month.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_month.webp", -1, -1
                )
            )
        )
        // Index 13 is a two-density entry. It is a separately named file, distinct from the other
        // empty-state entries such as indexes 16 and 24.
        13 -> DrawableResource(
            "drawable:img_my_gallery_empty_christmas",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_my_gallery_empty_christmas.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_my_gallery_empty_christmas.webp", -1, -1
                )
            )
        )
        // Index 14 is the arrow image. Its flipped form at index 15 is a separate resource with
        // its own files, not one produced at runtime from this one.
        14 -> DrawableResource(
            "drawable:img_new_user_guide_arrow",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_new_user_guide_arrow.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_new_user_guide_arrow.webp", -1, -1
                )
            )
        )
        // Index 15 is the flipped arrow variant, with its own id and its own HDPI and XXHDPI
        // files.
        15 -> DrawableResource(
            "drawable:img_new_user_guide_arrow_flip",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_new_user_guide_arrow_flip.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_new_user_guide_arrow_flip.webp", -1, -1
                )
            )
        )
        // Index 16 is an unqualified XML entry, the third in the table after indexes 5 and 11.
        16 -> DrawableResource(
            "drawable:img_no_data",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/drawable/img_no_data.xml",
                    -1,
                    -1
                )
            )
        )
        // Index 17 uses the HDPI/XXHDPI pair. The id must stay spelled exactly as the file base
        // name, because both are written out literally.
        17 -> DrawableResource(
            "drawable:img_not_enough_start",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_not_enough_start.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_not_enough_start.webp", -1, -1
                )
            )
        )
        // Index 18 is a two-density entry. Together with index 19 it forms another error/loading
        // pair of images, alongside indexes 6 and 9.
        18 -> DrawableResource(
            "drawable:img_paint_error",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_paint_error.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_paint_error.webp", -1, -1
                )
            )
        )
        // Index 19 is a two-density webp entry with the standard layout.
        19 -> DrawableResource(
            "drawable:img_paint_loading",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_paint_loading.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_paint_loading.webp", -1, -1
                )
            )
        )
        // Index 20 is an unqualified PNG rather than webp or XML. File extensions vary from entry
        // to entry, so each path must carry the exact extension of the stored file.
        20 -> DrawableResource(
            "drawable:img_finished_light",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/drawable/img_finished_light.png",
                    -1,
                    -1
                )
            )
        )
        // Index 21 is a two-density webp entry.
        21 -> DrawableResource(
            "drawable:img_photo_frame",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_photo_frame.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_photo_frame.webp", -1, -1
                )
            )
        )
        // Index 22 is a two-density webp entry with the standard HDPI and XXHDPI directories.
        22 -> DrawableResource(
            "drawable:img_premium_bg",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_premium_bg.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_premium_bg.webp", -1, -1
                )
            )
        )
        // Index 23 is a two-density webp entry. Its position in the table is unrelated to its
        // name, as with the other indexes.
        23 -> DrawableResource(
            "drawable:img_daily_calendar",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_daily_calendar.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_daily_calendar.webp", -1, -1
                )
            )
        )
        // Index 24 is a two-density webp entry for an empty-list image.
        24 -> DrawableResource(
            "drawable:img_recommend_empty",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_recommend_empty.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_recommend_empty.webp", -1, -1
                )
            )
        )
        // Index 25 is a webp file placed in the unqualified drawable directory with an empty
        // qualifier set. It therefore has a single variant, unlike the density-split webp entries.
        25 -> DrawableResource(
            "drawable:img_splash_bg",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/drawable/img_splash_bg.webp",
                    -1,
                    -1
                )
            )
        )
        // Index 26 is a single unqualified PNG. It is a separate resource from index 25 and is not
        // chosen automatically in its place; a caller must ask for 26 explicitly.
        26 -> DrawableResource(
            "drawable:img_splash_bg_ipad",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/drawable/img_splash_bg_ipad.png",
                    -1,
                    -1
                )
            )
        )
        // Index 27 is a two-density webp entry. Its Christmas variant is a separate resource at
        // index 28.
        27 -> DrawableResource(
            "drawable:img_splash_bottom",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_splash_bottom.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_splash_bottom.webp", -1, -1
                )
            )
        )
        // Index 28 is the last explicit index. To add a resource at 29, insert a new branch above
        // else; until then, index 29 resolves to the splash head entry.
        28 -> DrawableResource(
            "drawable:img_splash_bottom_christmas",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_splash_bottom_christmas.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_splash_bottom_christmas.webp", -1, -1
                )
            )
        )
        else -> DrawableResource(
            "drawable:img_splash_head",
            setOf(
                ResourceItem(
                    setOf(
                        DensityQualifier.HDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_splash_head.webp", -1, -1
                ), ResourceItem(
                    setOf(
                        DensityQualifier.XXHDPI
                    ), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_splash_head.webp", -1, -1
                )
            )
        )
    }
}
