package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds string resources, among them the dialog texts: replay button, remove-watermark title and
// remove-watermark watch text.
internal class StringResourceProvider2 : Function0<Any?> {

    /**
     * Builds the StringResource for dialog_replay_button. This is the last of the three texts in
     * each file, so its offset is the end of the watch text plus one. In values-ar the watch text
     * starts at 3655 with 49 bytes, and 3655 plus 49 plus 1 gives 3705. In the default file, 2856
     * plus 45 plus 1 gives 2902. Sizes vary widely by locale, from 36 bytes in ja to 80 in hi.
     * They count bytes of each locale's own entry, so they cannot be copied from one locale to
     * another even when the texts look alike. All three resources here list the same 19 items in
     * the same order: 18 with qualifiers plus the default. A locale added to only one or two of
     * them would get its own entry for those texts alone. Each new item needs the offset and size
     * taken from that locale's file.
     */
    private fun dialogReplayButtonResource(): Any =
        StringResource(
            id = "string:dialog_replay_button",
            key = "dialog_replay_button",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 3705,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 3241,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                        RegionQualifier("ES"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 3249,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 3249,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 3229,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 3309,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 5325,
                    size = 80,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 3013,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 3641,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 3461,
                    size = 36,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 3413,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("BR"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 3209,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("PT"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 3205,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 4305,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 4881,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 3433,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("HK"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 2801,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 2801,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 2902,
                    size = 40,
                ),
            ),
        )

    /**
     * Builds the StringResource for dialog_remove_watermark_title, with one ResourceItem per
     * locale folder. Each item names a byte range, offset and size, inside that locale's
     * strings.commonMain.cvr file. These numbers are tied to the exact bytes of that file: editing
     * any text in it shifts every later offset, and a stale pair would read the wrong slice. In
     * every file this title comes first of the three dialog texts built here, and the other two
     * follow with a one-byte gap. In the default values file the title covers bytes 2794 to 2854
     * (2794 plus 61), byte 2855 is skipped, and the watch text starts at 2856. The es and es-rES
     * items share offset 3137 and size 69 although they name different files. The zh and zh-rHK
     * items likewise share 2701 and 53. So the two files in each pair must keep the same layout up
     * to this entry, or one of the pair has to get its own numbers. The id is the key with a
     * "string:" prefix, so keep both in step when renaming.
     */
    private fun dialogRemoveWatermarkTitleResource(): Any =
        StringResource(
            id = "string:dialog_remove_watermark_title",
            key = "dialog_remove_watermark_title",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 3561,
                    size = 93,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 3121,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                        RegionQualifier("ES"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 3137,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 3137,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 3117,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 3189,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 5185,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 2905,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 3501,
                    size = 77,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 3353,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 3301,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("BR"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 3093,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("PT"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 3089,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 4145,
                    size = 97,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 4753,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 3329,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("HK"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 2701,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 2701,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 2794,
                    size = 61,
                ),
            ),
        )

    /**
     * Builds the StringResource for dialog_remove_watermark_watch. Its range sits between the
     * title and the replay button in every locale file. In values-de the title covers 3121 plus
     * 69, this text starts at 3191 with 49 bytes, and the replay button starts at 3241, which is
     * 3191 plus 49 plus 1. Changing a size here without moving the replay offset for the same file
     * would make the two ranges overlap or leave bytes unread. Some locales carry a region as well
     * as a language: es-rES, pt-rBR, pt-rPT and zh-rHK each build a set of a LanguageQualifier and
     * a RegionQualifier. The rest use the shared languageQualifierSet helper with a language code
     * alone. Portuguese has only the two regional items and no language-only one. The item with an
     * empty qualifier set reads from the plain values folder and is the default that the Compose
     * resources library uses when no locale item matches.
     */
    private fun dialogRemoveWatermarkWatchResource(): Any =
        StringResource(
            id = "string:dialog_remove_watermark_watch",
            key = "dialog_remove_watermark_watch",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 3655,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 3191,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                        RegionQualifier("ES"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 3207,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 3207,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 3183,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 3259,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 5271,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 2963,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 3579,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 3415,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 3367,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("BR"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 3159,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("PT"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 3155,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 4243,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 4823,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 3391,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("HK"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 2755,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 2755,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 2856,
                    size = 45,
                ),
            ),
        )
}
