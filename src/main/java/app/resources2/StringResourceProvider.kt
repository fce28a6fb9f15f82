package app.resources2

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resource selected by the index; the default (unqualified) item comes last in each set.
@OptIn(
    InternalResourceApi::class,
)
/**
 * The index passed in is the only state, and invoke reads it afresh on each call. Two providers
 * built with the same index therefore produce resources for the same key.
 */
class StringResourceProvider(val i: Int) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to StringResource themselves. Every call
     * runs this when again and builds a new object; nothing is cached between calls.
     */
    override fun invoke(): Any = when(i) {
        // The two trailing numbers on each item are the byte offset and length of that entry
        // inside the named .cvr file. For the default item here, 3548 and 52 cover bytes 3548
        // through 3599. These numbers only hold for the exact file they were generated against, so
        // editing any string and rebuilding the .cvr files means regenerating every offset and
        // length below.
        0 -> StringResource(
        id = "string:guide_press_hint",
        key = "guide_press_hint",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4611, 88),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4015, 60),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4003, 72),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4007, 68),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3979, 68),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4119, 56),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 6755, 116),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3691, 64),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4455, 68),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4315, 76),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4235, 92),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3931, 68),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3931, 68),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5455, 100),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6035, 112),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4207, 68),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3375, 60),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3375, 60),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3548, 52),
        )
        )
        // Items such as pt-rBR and pt-rPT, both at offset 4000 with length 100, point into
        // separate files. Matching numbers do not mean shared bytes, so each item must be updated
        // against its own file.
        1 -> StringResource(
        id = "string:guide_press_zoom",
        key = "guide_press_zoom",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4700, 144),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4076, 112),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4076, 104),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4076, 104),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4048, 104),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4176, 124),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 6872, 208),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3756, 104),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4524, 116),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4392, 124),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4328, 112),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4000, 100),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4000, 100),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5556, 156),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6148, 196),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4276, 120),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3436, 64),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3436, 64),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3601, 92),
        )
        )
        // The id is always "string:" followed by the key, so the two must be changed together when
        // a key is renamed.
        2 -> StringResource(
        id = "string:guide_repeat_hint",
        key = "guide_repeat_hint",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4845, 141),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4189, 125),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4181, 105),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4181, 105),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4153, 125),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4301, 101),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7081, 273),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3861, 101),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4641, 129),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4517, 173),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4441, 137),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4101, 93),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4101, 93),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5713, 161),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6345, 245),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4397, 129),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3501, 97),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3501, 97),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3694, 97),
        )
        )
        // Offsets for this key run from 736 to 1556, while the other inline keys start at 3375 or
        // above in the same files. Entries are therefore not laid out in the order of these
        // branches, and one entry's position can never be derived from a neighbour's.
        3 -> StringResource(
        id = "string:billing_premium_restore_failed",
        key = "billing_premium_restore_failed",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1016, 110),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 904, 98),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 896, 82),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 900, 82),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 920, 82),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 928, 94),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 1556, 170),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 848, 86),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1024, 82),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1008, 74),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 960, 78),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 876, 90),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 880, 90),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1192, 134),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 1340, 154),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 932, 98),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 736, 70),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 736, 70),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 789, 78),
        )
        )
        // The same key lands at a different offset in each language because every .cvr file is
        // laid out on its own. For example, hi places this entry at 7355 for 33 bytes, while the
        // default file places it at 3792 for 21 bytes, ending before byte 3813.
        4 -> StringResource(
        id = "string:hints",
        key = "hints",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4987, 33),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4315, 25),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4287, 21),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4287, 21),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4279, 33),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4403, 25),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7355, 33),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3963, 25),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4771, 29),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4691, 25),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4579, 21),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4195, 21),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4195, 21),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5875, 37),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6591, 33),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4527, 25),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3599, 21),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3599, 21),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3792, 21),
        )
        )
        // A language-plus-region item, such as es with ES, sits beside the language-only es item.
        // Here the region entry is 77 bytes against 73 for plain es, so the two files hold
        // different content for this key and neither can stand in for the other.
        5 -> StringResource(
        id = "string:image_save_failed",
        key = "image_save_failed",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5021, 89),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4341, 81),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4309, 77),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4309, 73),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4313, 77),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4429, 93),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7389, 121),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3989, 69),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4801, 101),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4717, 73),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4601, 93),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4217, 73),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4217, 73),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5913, 133),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6625, 137),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4553, 73),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3621, 49),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3621, 49),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3814, 65),
        )
        )
        // The item with an empty qualifier set is what the resource library falls back to when no
        // language qualifier matches the current locale. Removing it leaves such locales without a
        // match for this key.
        6 -> StringResource(
        id = "string:image_save_success",
        key = "image_save_success",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5111, 86),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4423, 70),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4387, 78),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4383, 66),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4391, 66),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4523, 82),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7511, 126),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4059, 66),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4903, 94),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4791, 86),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4695, 86),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4291, 66),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4291, 66),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6047, 106),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6763, 138),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4627, 82),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3671, 58),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3671, 58),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3880, 66),
        )
        )
        // Indices 7 through 28 hand off to builder functions instead of inline sets. The numbers
        // are positional, so renumbering or reordering any branch changes which string every
        // caller holding that index receives.
        7 -> buildInProgressMaxTipsResource()
        8 -> buildInProgressMaxTips2()
        9 -> loadInProgressMaxTips3Resource()
        10 -> createInProgressMinTips4()
        11 -> buildActivitiesInstructionsTips3()
        12 -> createInProgressMinTips5()
        13 -> createInProgressMinTipsResource()
        14 -> buildBillingPremiumRestoreSuccessResource()
        15 -> createLibraryResource()
        16 -> buildLike()
        17 -> buildLoadErrorTipsResource()
        18 -> buildLoadingMsgResource()
        19 -> createMonth1()
        20 -> buildMonth10Resource()
        21 -> buildMonth11()
        22 -> buildMonth12()
        23 -> buildActivitiesListTitleResource()
        24 -> createMonth2()
        25 -> createCompleteAnimationResource()
        26 -> loadMonth3Resource()
        27 -> loadMonth4Resource()
        // Index 28 is the last explicit branch. month_6 sits in the else below, so it is what
        // index 29 returns. It is also the result for any unmatched value, including negatives and
        // numbers above 29, so a bad index yields a real string instead of an error.
        28 -> createMonth5()
        else -> StringResource(
        id = "string:month_6",
        key = "month_6",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 6216, 31),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 5352, 23),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 5300, 23),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 5264, 23),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 5268, 23),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5480, 23),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 9324, 27),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4920, 23),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5812, 23),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5776, 23),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5660, 23),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 5160, 23),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 5160, 23),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 7376, 27),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 8388, 47),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5720, 31),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4500, 23),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4504, 23),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4709, 23),
        )
        )
    }
}
