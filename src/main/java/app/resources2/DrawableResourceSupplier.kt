/*
 * Turns a fixed integer index into one Compose Multiplatform DrawableResource descriptor, and
 * builds a new descriptor object on every call. The class implements a zero-argument function
 * type. A caller can hold the supplier and invoke it later, which defers building the resource
 * until it is needed. The index is set once at construction and never changes. Each descriptor
 * pairs a "drawable:" id with a set of ResourceItem entries that point at packaged files: either
 * one unqualified PNG, or two WEBP files split by the HDPI and XXHDPI density qualifiers. The
 * file-wide OptIn lets the code use the library's internal resource API, which the ResourceItem
 * construction here relies on.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/** Builds the drawable resource selected by [index]; any index past 28 yields guide_scale_50. */
internal class DrawableResourceSupplier(private val index: Int) : () -> DrawableResource {
    /**
     * The result comes from a single when over index, with no caching, so two calls on the same
     * supplier give two separate DrawableResource instances built from identical data. The indices
     * do not follow file names: a run of guide_scale images is broken by ad_loading, daily_today,
     * color_store and default_error entries. For example, index 3 gives ad_loading_07, while
     * guide_scale_30 sits at index 4. Callers must therefore use exactly this table, and inserting
     * a branch shifts every later mapping.
     */
    override fun invoke(): DrawableResource = when (index) {
        // Indices 0, 1 and 2 give guide_scale_27, 28 and 29. This index-plus-27 pattern stops at
        // index 3, so it cannot be used to compute later entries.
        0 -> {
            // This is the single-item shape used by most branches. It has one PNG under the plain
            // drawable directory with an empty qualifier set, so the same file is offered for
            // every density.
            DrawableResource(
                id = "drawable:guide_scale_27",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_27.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 1 gives guide_scale_28, built the same way as index 0.
        1 -> {
            DrawableResource(
                id = "drawable:guide_scale_28",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_28.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 2 gives guide_scale_29, the last entry before the sequence is interrupted.
        2 -> {
            DrawableResource(
                id = "drawable:guide_scale_29",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_29.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 3 leaves the guide_scale run for ad_loading_07, a single unqualified PNG. The next
        // guide_scale number, 30, moves to index 4.
        3 -> {
            DrawableResource(
                id = "drawable:ad_loading_07",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/ad_loading_07.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 4 resumes the run at guide_scale_30, so from here the file number is index plus 26
        // until the next interruption at index 6.
        4 -> {
            DrawableResource(
                id = "drawable:guide_scale_30",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_30.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 5 gives guide_scale_31, following the index-plus-26 offset.
        5 -> {
            DrawableResource(
                id = "drawable:guide_scale_31",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_31.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 6 gives daily_today_calender, the first two-item descriptor. It has no unqualified
        // fallback item, only an HDPI and an XXHDPI WEBP.
        6 -> {
            // Both items share one id. The two entries differ only by qualifier and directory
            // (drawable-hdpi versus drawable-xxhdpi), and the resource reader picks between them
            // by matching the device density against those qualifiers. Adding a density means
            // adding a third item with its own qualifier and directory path.
            DrawableResource(
                id = "drawable:daily_today_calender",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.HDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/daily_today_calender.webp",
                        offset = -1L,
                        size = -1L
                    ),
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.XXHDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/daily_today_calender.webp",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 7 gives guide_scale_32. After the index 6 interruption, the offset is index plus
        // 25, which holds through index 14.
        7 -> {
            DrawableResource(
                id = "drawable:guide_scale_32",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_32.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 8 gives guide_scale_33.
        8 -> {
            DrawableResource(
                id = "drawable:guide_scale_33",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_33.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 9 gives guide_scale_34.
        9 -> {
            DrawableResource(
                id = "drawable:guide_scale_34",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_34.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 10 gives guide_scale_35.
        10 -> {
            DrawableResource(
                id = "drawable:guide_scale_35",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_35.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 11 gives guide_scale_36.
        11 -> {
            DrawableResource(
                id = "drawable:guide_scale_36",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_36.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 12 gives guide_scale_37.
        12 -> {
            DrawableResource(
                id = "drawable:guide_scale_37",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_37.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 13 gives guide_scale_38.
        13 -> {
            DrawableResource(
                id = "drawable:guide_scale_38",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_38.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 14 gives guide_scale_39, the last entry before the second ad_loading interruption.
        14 -> {
            DrawableResource(
                id = "drawable:guide_scale_39",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_39.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 15 gives ad_loading_08, a single unqualified PNG. It pushes guide_scale_40 to
        // index 16, so from there the offset becomes index plus 24.
        15 -> {
            DrawableResource(
                id = "drawable:ad_loading_08",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/ad_loading_08.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 16 gives guide_scale_40.
        16 -> {
            DrawableResource(
                id = "drawable:guide_scale_40",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_40.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 17 gives daily_today_type. Like index 6, it has only the HDPI and XXHDPI WEBP pair
        // and no density-free item.
        17 -> {
            // The item set holds two entries that differ only in qualifier and directory. Keeping
            // the file name identical across both directories lets one id cover both densities.
            DrawableResource(
                id = "drawable:daily_today_type",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.HDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/daily_today_type.webp",
                        offset = -1L,
                        size = -1L
                    ),
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.XXHDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/daily_today_type.webp",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 18 gives guide_scale_41. Past the index 17 interruption, the offset is index plus
        // 23, which holds through index 26.
        18 -> {
            DrawableResource(
                id = "drawable:guide_scale_41",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_41.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 19 gives guide_scale_42.
        19 -> {
            DrawableResource(
                id = "drawable:guide_scale_42",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_42.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 20 gives guide_scale_43.
        20 -> {
            DrawableResource(
                id = "drawable:guide_scale_43",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_43.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 21 gives guide_scale_44.
        21 -> {
            DrawableResource(
                id = "drawable:guide_scale_44",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_44.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 22 gives guide_scale_45.
        22 -> {
            DrawableResource(
                id = "drawable:guide_scale_45",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_45.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 23 gives guide_scale_46.
        23 -> {
            DrawableResource(
                id = "drawable:guide_scale_46",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_46.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 24 gives guide_scale_47.
        24 -> {
            DrawableResource(
                id = "drawable:guide_scale_47",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_47.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 25 gives guide_scale_48.
        25 -> {
            DrawableResource(
                id = "drawable:guide_scale_48",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_48.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 26 gives guide_scale_49, the last guide_scale reached by an explicit index.
        26 -> {
            DrawableResource(
                id = "drawable:guide_scale_49",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_49.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 27 gives color_store, a two-density WEBP descriptor with the same HDPI and XXHDPI
        // layout as indices 6 and 17.
        27 -> {
            DrawableResource(
                id = "drawable:color_store",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.HDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/color_store.webp",
                        offset = -1L,
                        size = -1L
                    ),
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.XXHDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/color_store.webp",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        // Index 28 is the highest explicit branch and gives default_error, again as an HDPI and
        // XXHDPI WEBP pair. Any higher value falls through to the else branch.
        28 -> {
            // Both default_error items use the same file name in separate density directories, so
            // the library resolves one of them from the device density rather than from a fallback
            // item.
            DrawableResource(
                id = "drawable:default_error",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.HDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/default_error.webp",
                        offset = -1L,
                        size = -1L
                    ),
                    ResourceItem(
                        qualifiers = setOf(
                            DensityQualifier.XXHDPI,
                        ),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/default_error.webp",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }

        else -> {
            // The else branch catches every index with no explicit case, including all negative
            // values as well as 29 and above. For example, -1 and 100 both produce guide_scale_50.
            // An out-of-range index therefore never throws; it quietly returns this image. Adding
            // index 29 would take that value away from this branch.
            DrawableResource(
                id = "drawable:guide_scale_50",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/guide_scale_50.png",
                        offset = -1L,
                        size = -1L
                    ),
                )
            )
        }
    }
}
