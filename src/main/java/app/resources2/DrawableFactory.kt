/*
 * Turns a fixed integer index into one drawable descriptor for the compose resources loader,
 * building a new DrawableResource each time the object is invoked as a no-argument function. The
 * index is stored once in caseIndex, and the when expression in invoke maps it to a resource id
 * and the set of files behind that id. An entry has either one file with no qualifiers (vector
 * XML, or a single WebP) or two WebP variants tagged HDPI and XXHDPI. Indexes 0 through 28 each
 * name their own drawable, and every other value produces the Christmas head title. The opt-in is
 * needed because the library marks these resource constructors as internal API.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * caseIndex is read only inside invoke and is never range-checked, so any Int is accepted and the
 * choice cannot change after construction. Because the class implements Function0, an instance can
 * be passed wherever a () -> Any? value is expected, with the drawable already chosen.
 */
class DrawableFactory(
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * The result is declared as Any?, so callers must cast it to DrawableResource to use it. No
     * branch returns null. Each call allocates a new descriptor and new item sets, so two calls on
     * the same instance give two separate objects.
     */
    override fun invoke(): Any? {
        // Branches match the exact index value. Values 0 to 28 have explicit entries, and all
        // others, including negatives and 29 or higher, fall into the else branch. For example,
        // caseIndex = 29 and caseIndex = -1 both yield drawable:img_head_title_christmas, so an
        // out-of-range index quietly returns a real image instead of failing.
        return when (caseIndex) {
            // The id is the drawable: prefix plus the file's base name. The single item has an
            // empty qualifier set, so this one XML file is offered for every screen density. Every
            // item built in this factory passes -1 for both offset and size.
            0 -> DrawableResource(
                id = "drawable:settings_highlighted_areas",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_highlighted_areas.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Same single-file vector layout as index 0: one unqualified XML item under the plain
            // drawable directory.
            1 -> DrawableResource(
                id = "drawable:settings_img_title",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_img_title.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Another unqualified XML entry. Only the id and the file name change from the
            // neighbouring settings cases.
            2 -> DrawableResource(
                id = "drawable:settings_privacy_policy",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_privacy_policy.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Unqualified XML entry. All settings_ drawables in this factory use this one-file
            // vector layout, never density-split bitmaps.
            3 -> DrawableResource(
                id = "drawable:settings_restore",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_restore.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // This is the first density-split entry. Its two items share a base name and differ
            // only in the DensityQualifier and in the drawable-hdpi or drawable-xxhdpi directory.
            // This gives the loader a variant to match against the screen density.
            4 -> DrawableResource(
                id = "drawable:img_guide_finger",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_guide_finger.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_guide_finger.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Unqualified XML item, laid out like the other settings entries.
            5 -> DrawableResource(
                id = "drawable:settings_resume_reminders",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_resume_reminders.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Single vector file with an empty qualifier set.
            6 -> DrawableResource(
                id = "drawable:settings_sound",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_sound.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Single unqualified XML item in the plain drawable directory.
            7 -> DrawableResource(
                id = "drawable:settings_store",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_store.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // One XML file serves every density for this id.
            8 -> DrawableResource(
                id = "drawable:settings_terms_of_service",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_terms_of_service.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Last settings entry in the table. It is again a single unqualified XML file.
            9 -> DrawableResource(
                id = "drawable:settings_vibration",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/settings_vibration.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Holiday variant of the daily tab icon in its default state. Unlike the plain default
            // at index 13, which is XML, it is shipped as HDPI and XXHDPI WebP bitmaps.
            10 -> DrawableResource(
                id = "drawable:tab_icon_daily_christmas_def",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_daily_christmas_def.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_daily_christmas_def.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Density-split WebP pair whose paths differ only in the density directory.
            11 -> DrawableResource(
                id = "drawable:img_default_button_disable",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_default_button_disable.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_default_button_disable.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Holiday daily tab icon in its selected state. It uses the same two-density layout as
            // its default counterpart at index 10.
            12 -> DrawableResource(
                id = "drawable:tab_icon_daily_christmas_selected",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_daily_christmas_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_daily_christmas_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // The plain daily tab icon in its default state is vector XML, while its selected
            // state at index 14 is a two-density WebP pair. The two states of one tab therefore
            // come from different file formats.
            13 -> DrawableResource(
                id = "drawable:tab_icon_daily_def",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/tab_icon_daily_def.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Selected daily tab icon, given as HDPI and XXHDPI WebP variants.
            14 -> DrawableResource(
                id = "drawable:tab_icon_daily_selected",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_daily_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_daily_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Density-split pair, shaped like img_guide_finger at index 4.
            15 -> DrawableResource(
                id = "drawable:img_guide_finger_arrow",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_guide_finger_arrow.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_guide_finger_arrow.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Holiday library tab icon in its default state, as two WebP densities.
            16 -> DrawableResource(
                id = "drawable:tab_icon_library_christmas_def",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_library_christmas_def.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_library_christmas_def.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Selected holiday library tab icon, paired HDPI and XXHDPI items.
            17 -> DrawableResource(
                id = "drawable:tab_icon_library_christmas_selected",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_library_christmas_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_library_christmas_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Default library tab icon as one unqualified XML file. This follows the same
            // vector-default, bitmap-selected split as the daily tab.
            18 -> DrawableResource(
                id = "drawable:tab_icon_library_def",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/tab_icon_library_def.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Selected library tab icon as a two-density WebP pair.
            19 -> DrawableResource(
                id = "drawable:tab_icon_library_selected",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_library_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_library_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // This id has only an XXHDPI item, unlike its selected counterpart at index 21, which
            // also has HDPI. Whatever the screen density, the loader has just this one file to
            // choose from.
            20 -> DrawableResource(
                id = "drawable:tab_icon_my_gallery_christmas_def",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_my_gallery_christmas_def.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Selected holiday gallery tab icon, with both HDPI and XXHDPI variants.
            21 -> DrawableResource(
                id = "drawable:tab_icon_my_gallery_christmas_selected",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_my_gallery_christmas_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_my_gallery_christmas_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Default gallery tab icon as unqualified vector XML, matching the other non-holiday
            // default tab icons.
            22 -> DrawableResource(
                id = "drawable:tab_icon_my_gallery_def",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/tab_icon_my_gallery_def.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Density-split WebP pair for this button image.
            23 -> DrawableResource(
                id = "drawable:img_default_button_second",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_default_button_second.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_default_button_second.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Selected gallery tab icon as paired HDPI and XXHDPI WebP files.
            24 -> DrawableResource(
                id = "drawable:tab_icon_my_gallery_selected",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/tab_icon_my_gallery_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/tab_icon_my_gallery_selected.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // A WebP bitmap kept in the plain drawable directory with no qualifiers. It is the
            // only bitmap entry here without a density split, so the same file is offered for
            // every screen.
            25 -> DrawableResource(
                id = "drawable:tips_icon_big",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/tips_icon_big.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Unqualified XML head title. Its holiday counterpart is the else branch below, which
            // uses density-split WebP instead.
            26 -> DrawableResource(
                id = "drawable:img_head_title",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/drawable/img_head_title.xml",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // Density-split WebP pair laid out like the other two-item bitmap entries.
            27 -> DrawableResource(
                id = "drawable:img_dialog_bg",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_dialog_bg.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_dialog_bg.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            // 28 is the highest explicit index. A new drawable needs a new numbered case here,
            // because the else branch already answers for 29 and above and keeps returning the
            // holiday head title.
            28 -> DrawableResource(
                id = "drawable:img_finger_light",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_finger_light.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_finger_light.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )

            else -> DrawableResource(
                id = "drawable:img_head_title_christmas",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.HDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_head_title_christmas.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(DensityQualifier.XXHDPI),
                        path = "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_head_title_christmas.webp",
                        offset = -1L,
                        size = -1L,
                    ),
                ),
            )
        }
    }
}
