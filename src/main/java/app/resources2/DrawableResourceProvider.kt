/*
 * Maps a small integer index to one drawable resource description: an id of the form
 * "drawable:<name>" plus the set of image files that can back it. An instance captures the index
 * once. Because the class is itself a zero-argument function returning DrawableResource, an
 * instance can be passed to any code expecting such a factory, and each call to invoke builds the
 * description anew through a single when over the index. Picking among the listed files by screen
 * density is left to the resource library, so this code only declares which variants exist. The
 * file-level opt-in lets every branch use library declarations marked with InternalResourceApi
 * without annotating each use.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * The index is fixed at construction and never validated. Values 0 through 28 select a named
 * branch, and every other value, including negatives and 29 or more, yields the fallback resource,
 * so a bad index silently produces an image rather than failing.
 */
class DrawableResourceProvider(val index: Int) : () -> DrawableResource {
    /**
     * Nothing is cached here, so two calls on the same provider return separate but identical
     * descriptions, and callers wanting one shared instance must keep the result themselves.
     * Branch order defines the index contract, so inserting or reordering branches shifts which
     * resource every existing index returns.
     */
    override fun invoke(): DrawableResource = when(index) {
        // A typical entry: the id is the file's base name prefixed with "drawable:", and two WebP
        // files are listed, one under drawable-hdpi tagged HDPI and one under drawable-xxhdpi
        // tagged XXHDPI. The last two arguments are -1 for every item in this file. For example,
        // DrawableResourceProvider(0)() gives "drawable:icon_tip" with those two paths.
        0 -> DrawableResource("drawable:icon_tip",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tip.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tip.webp", -1, -1),
            )
        )
        // In each item the folder name in the path and the qualifier agree, drawable-hdpi with
        // HDPI and drawable-xxhdpi with XXHDPI. Keep them paired when adding a density, so that
        // each tag describes the file it sits beside.
        1 -> DrawableResource("drawable:icon_activity_button_big",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_button_big.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_button_big.webp", -1, -1),
            )
        )
        // Indices 0 through 11 and 13 through 15 all follow the same two-density WebP layout, and
        // only the name changes between these branches.
        2 -> DrawableResource("drawable:icon_tip_x2",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tip_x2.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tip_x2.webp", -1, -1),
            )
        )
        3 -> DrawableResource("drawable:icon_tips",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tips.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tips.webp", -1, -1),
            )
        )
        4 -> DrawableResource("drawable:icon_tips_big",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tips_big.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tips_big.webp", -1, -1),
            )
        )
        // Branches are not in alphabetical order of name, so an index cannot be derived from a
        // resource name and must be read from the branch number. Here index 5 returns
        // "drawable:icon_activity_tips".
        5 -> DrawableResource("drawable:icon_activity_tips",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_tips.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_tips.webp", -1, -1),
            )
        )
        6 -> DrawableResource("drawable:icon_tips_double_play",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tips_double_play.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tips_double_play.webp", -1, -1),
            )
        )
        7 -> DrawableResource("drawable:icon_tips_light",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tips_light.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tips_light.webp", -1, -1),
            )
        )
        8 -> DrawableResource("drawable:icon_tips_video",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_tips_video.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_tips_video.webp", -1, -1),
            )
        )
        // Indices 9 and 10 name two WebP images that differ only by the _disable suffix. Each is
        // an independent resource, and nothing here links one to the other.
        9 -> DrawableResource("drawable:icon_unlock_ad",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_unlock_ad.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_unlock_ad.webp", -1, -1),
            )
        )
        10 -> DrawableResource("drawable:icon_unlock_ad_disable",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_unlock_ad_disable.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_unlock_ad_disable.webp", -1, -1),
            )
        )
        11 -> DrawableResource("drawable:icon_vip",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_vip.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_vip.webp", -1, -1),
            )
        )
        // Index 12 differs from the entries above: its one item has an empty qualifier set and
        // points to an XML file in the unqualified drawable folder, so this entry has no
        // density-specific variant at all.
        12 -> DrawableResource("drawable:icon_watch_ad_play",
            setOf(
                ResourceItem(setOf(), "composeResources/com.melnelia.shared.resources/drawable/icon_watch_ad_play.xml", -1, -1),
            )
        )
        13 -> DrawableResource("drawable:icon_activity_close",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_close.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_close.webp", -1, -1),
            )
        )
        14 -> DrawableResource("drawable:icon_watermark_close",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_watermark_close.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_watermark_close.webp", -1, -1),
            )
        )
        15 -> DrawableResource("drawable:icon_zoom",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_zoom.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_zoom.webp", -1, -1),
            )
        )
        // Index 16 is the only entry with three items: the two density WebP files plus a PNG in
        // the plain drawable folder, which carries no qualifier and so is listed as a candidate
        // alongside the density-tagged ones.
        16 -> DrawableResource("drawable:icon_ad",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_ad.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_ad.webp", -1, -1),
                ResourceItem(setOf(), "composeResources/com.melnelia.shared.resources/drawable/icon_ad.png", -1, -1),
            )
        )
        // The path must match the stored file's name exactly, including the spelling
        // img_activies_finished_bg, and the id repeats that same spelling.
        17 -> DrawableResource("drawable:img_activies_finished_bg",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activies_finished_bg.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activies_finished_bg.webp", -1, -1),
            )
        )
        // Index 18 lists only an HDPI WebP file and has no XXHDPI variant, so whatever density is
        // requested, this one file is the only candidate for this resource.
        18 -> DrawableResource("drawable:img_activity_banner",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_banner.webp", -1, -1),
            )
        )
        19 -> DrawableResource("drawable:img_activity_btn",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_btn.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_btn.webp", -1, -1),
            )
        )
        20 -> DrawableResource("drawable:img_activity_guide_dialog_bg",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_guide_dialog_bg.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_guide_dialog_bg.webp", -1, -1),
            )
        )
        21 -> DrawableResource("drawable:img_activity_head",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_head.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_head.webp", -1, -1),
            )
        )
        22 -> DrawableResource("drawable:img_activity_instructions_arrow1",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_instructions_arrow1.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_instructions_arrow1.webp", -1, -1),
            )
        )
        23 -> DrawableResource("drawable:img_activity_instructions_arrow2",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_instructions_arrow2.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_instructions_arrow2.webp", -1, -1),
            )
        )
        24 -> DrawableResource("drawable:img_activity_instructions_image1",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_instructions_image1.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_instructions_image1.webp", -1, -1),
            )
        )
        // Index 25 interrupts the run of img_activity_instructions entries at 24, 26 and 28, which
        // again shows that numbering follows branch position rather than naming.
        25 -> DrawableResource("drawable:icon_activity_finished",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/icon_activity_finished.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/icon_activity_finished.webp", -1, -1),
            )
        )
        26 -> DrawableResource("drawable:img_activity_instructions_image2",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_instructions_image2.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_instructions_image2.webp", -1, -1),
            )
        )
        // Index 27, like index 12, is a single unqualified XML drawable with no density variants.
        27 -> DrawableResource("drawable:icon_back",
            setOf(
                ResourceItem(setOf(), "composeResources/com.melnelia.shared.resources/drawable/icon_back.xml", -1, -1),
            )
        )
        // Index 28 is the last explicit branch. The else after it supplies img_activity_light,
        // with two density WebP files, for index 29 and for any out-of-range index, so
        // DrawableResourceProvider(-1)() and DrawableResourceProvider(100)() both return
        // "drawable:img_activity_light".
        28 -> DrawableResource("drawable:img_activity_instructions_image3",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_instructions_image3.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_instructions_image3.webp", -1, -1),
            )
        )
        else -> DrawableResource("drawable:img_activity_light",
            setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_activity_light.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_activity_light.webp", -1, -1),
            )
        )
    }
}
