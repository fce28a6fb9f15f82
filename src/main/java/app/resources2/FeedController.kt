/*
 * Maps a fixed integer index to a Compose Multiplatform DrawableResource that names one drawable
 * and lists the packaged files that can back it. FeedController is a zero-argument function
 * object. The index is set when it is built, and each invoke call runs a when over it, then builds
 * and returns a new DrawableResource. Indices 0 to 28 each select one drawable, and every other
 * Int selects the default button drawable. Each resource holds one or two ResourceItem entries,
 * tagged with a density qualifier or with none. The file-wide opt-in lets this code call
 * declarations that the resources library marks with InternalResourceApi.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * The index is a public val that never changes, so one instance always describes the same
 * drawable. The result comes back typed as Any, and callers must cast it to DrawableResource.
 * Because the class implements () -> Any, an instance fits anywhere a no-argument function
 * returning Any is expected.
 */
class FeedController(val index: Int) : () -> Any {
    /**
     * Nothing is cached here: every call allocates a new DrawableResource and new item sets, even
     * for the same index. For example, FeedController(3)() yields the img_splash_title resource
     * with an hdpi file and an xxhdpi file, while FeedController(29)() or FeedController(-1)()
     * yields img_default_button.
     */
    override fun invoke(): Any {
        // Every branch ends in a return and no code follows the when. The else branch is therefore
        // what lets the function compile without a trailing return, and removing it would break
        // the build. The explicit indices run from 0 to 28 with no gaps.
        when (index) {
            // Every path starts with the same composeResources/com.melnelia.shared.resources/
            // prefix, followed by the drawable directory. A new entry should reuse that prefix
            // exactly, with the directory chosen by its qualifier.
            0 -> {
                // Index 0 lists only an xxhdpi file, unlike most bitmap entries below. An hdpi
                // variant would need a second ResourceItem tagged DensityQualifier.HDPI with a
                // matching drawable-hdpi path.
                return DrawableResource(
                    "drawable:img_splash_icon",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_splash_icon.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Every item with an empty qualifier set points into the plain drawable directory, and
            // every qualified item points into drawable-hdpi or drawable-xxhdpi. Keep that pairing
            // when adding entries.
            1 -> {
                // The empty setOf() is the item's qualifier set, not a missing value. With a
                // single item, img_guide_arrow.xml is the only file this resource can offer.
                return DrawableResource(
                    "drawable:img_guide_arrow",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/img_guide_arrow.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // From here on, most bitmap drawables follow one layout: an HDPI item, then an XXHDPI
            // item with the same file name in the matching density directory.
            2 -> {
                // setOf keeps insertion order, so iterating these items yields the hdpi entry
                // before the xxhdpi entry. Both carry the stem img_splash_slogan_christmas.
                return DrawableResource(
                    "drawable:img_splash_slogan_christmas",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_splash_slogan_christmas.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_splash_slogan_christmas.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Worked case: index 3 gives the key drawable:img_splash_title and two paths that
            // differ only in the directory segment, drawable-hdpi versus drawable-xxhdpi.
            3 -> {
                return DrawableResource(
                    "drawable:img_splash_title",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_splash_title.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_splash_title.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            4 -> {
                // In every branch the key is "drawable:" followed by the file stem of its paths. A
                // new entry should keep the two in step, as img_star_def does here.
                return DrawableResource(
                    "drawable:img_star_def",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_star_def.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_star_def.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Every item in this file sets offset and size to -1. New items should use the same
            // pair to match the rest of the table.
            5 -> {
                return DrawableResource(
                    "drawable:img_daily_head_button",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_daily_head_button.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_daily_head_button.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Index 6 is built exactly like index 4 apart from the stem. A change to the density
            // layout of one must be copied by hand to the other, because no helper is shared.
            6 -> {
                return DrawableResource(
                    "drawable:img_star_selected",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_star_selected.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_star_selected.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Paths are full literal strings in each branch. Renaming a density directory
            // therefore means editing every path that uses it, here and in all the branches around
            // it.
            7 -> {
                return DrawableResource(
                    "drawable:img_store_head_gift_icon",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_store_head_gift_icon.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_store_head_gift_icon.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Indices 8, 9 and 10 hold the switch thumb and its two track images. The when matches
            // exact values, so moving branches around in the source does not change which index
            // returns which drawable; only the numbers do.
            8 -> {
                return DrawableResource(
                    "drawable:img_switch_thumb",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_switch_thumb.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_switch_thumb.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // img_switch_track_off and index 10's img_switch_track_on are separate keys, each with
            // its own pair of density files.
            9 -> {
                return DrawableResource(
                    "drawable:img_switch_track_off",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_switch_track_off.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_switch_track_off.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            10 -> {
                return DrawableResource(
                    "drawable:img_switch_track_on",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_switch_track_on.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_switch_track_on.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Nothing here checks that the listed files exist. Both the hdpi and the xxhdpi .webp
            // for img_version_update_dialog_bg must be shipped under exactly these paths.
            11 -> {
                return DrawableResource(
                    "drawable:img_version_update_dialog_bg",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_version_update_dialog_bg.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_version_update_dialog_bg.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Index 12 and index 23 both build guide dialog backgrounds with the same two-density
            // layout, under different stems.
            12 -> {
                return DrawableResource(
                    "drawable:img_guide_dialog_content_bg",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_guide_dialog_content_bg.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_guide_dialog_content_bg.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // img_watermark uses the standard hdpi and xxhdpi pair. Its key and both paths share
            // one stem.
            13 -> {
                return DrawableResource(
                    "drawable:img_watermark",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_watermark.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_watermark.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Index 14 is a .png with no qualifier, so a single unqualified file backs this
            // resource, with no density variants.
            14 -> {
                return DrawableResource(
                    "drawable:library_img_title",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/library_img_title.png",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // library_recent_start does not start with img_ but still follows the two-density
            // .webp layout used by the img_ entries.
            15 -> {
                return DrawableResource(
                    "drawable:library_recent_start",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/library_recent_start.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/library_recent_start.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Indices 16 and 18 are two distinct keys for two .png files whose stems differ only
            // by a suffix. Neither carries a qualifier, so picking one is done by the index passed
            // in, not by density matching.
            16 -> {
                return DrawableResource(
                    "drawable:main_top_bg",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/main_top_bg.png",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // img_daily_head_christmas uses the same hdpi and xxhdpi layout as
            // img_daily_head_button at index 5, but it is a separate resource.
            17 -> {
                return DrawableResource(
                    "drawable:img_daily_head_christmas",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_daily_head_christmas.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_daily_head_christmas.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Index 18 is the unqualified .png counterpart of index 16 described above.
            18 -> {
                return DrawableResource(
                    "drawable:main_top_bg_ipad",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/main_top_bg_ipad.png",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Indices 19, 20 and 21 each point at one .xml file in the unqualified drawable
            // directory.
            19 -> {
                return DrawableResource(
                    "drawable:my_gallery_finished_empty",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/my_gallery_finished_empty.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            20 -> {
                return DrawableResource(
                    "drawable:my_gallery_img_title",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/my_gallery_img_title.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // The stem my_gallery_progresse_mpty appears identically in the key and the path.
            // Renaming one without the other would make them disagree.
            21 -> {
                return DrawableResource(
                    "drawable:my_gallery_progresse_mpty",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/my_gallery_progresse_mpty.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Index 22 is the mirror of index 0: only an hdpi file is listed, with no xxhdpi item.
            22 -> {
                return DrawableResource(
                    "drawable:play_icon_view_selected",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/play_icon_view_selected.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // img_guide_dialog_role_name_bg returns to the paired hdpi and xxhdpi layout.
            23 -> {
                return DrawableResource(
                    "drawable:img_guide_dialog_role_name_bg",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_guide_dialog_role_name_bg.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_guide_dialog_role_name_bg.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // progress_finished is a single unqualified .xml item, like indices 19 to 21.
            24 -> {
                return DrawableResource(
                    "drawable:progress_finished",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/progress_finished.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // question_dialog_icon lists both density files, the hdpi one first.
            25 -> {
                return DrawableResource(
                    "drawable:question_dialog_icon",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/question_dialog_icon.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/question_dialog_icon.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Indices 26, 27 and 28 each map to one unqualified .xml settings drawable.
            26 -> {
                return DrawableResource(
                    "drawable:settings_auto_select_color",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/settings_auto_select_color.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            27 -> {
                return DrawableResource(
                    "drawable:settings_content_matching",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/settings_content_matching.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            // Index 28 is the last explicit value. An entry added at 29 would take that index away
            // from the else branch below.
            28 -> {
                return DrawableResource(
                    "drawable:settings_fill_animation",
                    items = setOf(
                        ResourceItem(
                            setOf(
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable/settings_fill_animation.xml",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }
            else -> {
                // Reached for every Int not listed above, including negatives, 29 and
                // Int.MAX_VALUE. It returns img_default_button with both density files.
                return DrawableResource(
                    "drawable:img_default_button",
                    items = setOf(
                        ResourceItem(
                            setOf(
                                DensityQualifier.HDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_default_button.webp",
                            offset = -1,
                            size = -1,
                        ),
                        ResourceItem(
                            setOf(
                                DensityQualifier.XXHDPI
                            ),
                            path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_default_button.webp",
                            offset = -1,
                            size = -1,
                        ),
                    )
                )
            }

        }

    }
}
