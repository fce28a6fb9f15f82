package resources

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resources for the content matching dialog title and label and for the
// first dialog color tip.
class Layer : Function0<Any> {

    /**
     * Each item pairs a qualifier set with the file and byte range to read when that set matches
     * the current locale. Region entries such as es with ES sit beside the language-only es entry,
     * so a Spain locale gets its own text and other Spanish locales fall back to plain es. The
     * item with emptySet() has no qualifiers and is the last resort when no language matches.
     * Removing it leaves such locales with no entry to read. Here that default reads 61 bytes from
     * 1832, up to 1893.
     */
    private fun contentMatchingDialogTitle(): StringResource = StringResource(
    "string:content_matching_dialog_title", "content_matching_dialog_title", setOf(
    ResourceItem(
    TextUtils2.languageQualifierSet("ar"),
    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2355, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("de"),
    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2075, 57
    ), ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2043, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("es"),
    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2047, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fil"),
    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2067, 69
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fr"),
    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2115, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("hi"),
    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3507, 89
    ), ResourceItem(
    TextUtils2.languageQualifierSet("in"),
    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1939, 61
    ), ResourceItem(
    TextUtils2.languageQualifierSet("it"),
    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2255, 65
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ja"),
    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2247, 69
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ko"),
    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2163, 61
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2059, 77
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2067, 77
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ru"),
    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2847, 97
    ), ResourceItem(
    TextUtils2.languageQualifierSet("th"),
    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3303, 97
    ), ResourceItem(
    TextUtils2.languageQualifierSet("vi"),
    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2227, 61
    ), ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1779, 53
    ), ResourceItem(
    TextUtils2.languageQualifierSet("zh"),
    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1779, 53
    ), ResourceItem(
    emptySet(),
    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1832, 61
    )
    )
    )

    /**
     * Offset and length are byte positions inside the file named on the same item, so equal
     * numbers in different files are unrelated. The zh-rHK and zh entries both read 145 bytes at
     * 1474, but from two separate files, and changing one file leaves the other's numbers valid.
     * Within one file, entries must not overlap. In the default file this label covers 1527 to
     * 1668 (1527 + 141), which ends before the title at 1832 and the tip at 2045. Editing text
     * that comes earlier in a strings file shifts every later offset in that file, so all three
     * functions here then need new numbers for that locale.
     */
    private fun contentMatchingDialogLabel(): StringResource = StringResource(
    "string:content_matching_dialog_label", "content_matching_dialog_label", setOf(
    ResourceItem(
    TextUtils2.languageQualifierSet("ar"),
    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1954, 177
    ), ResourceItem(
    TextUtils2.languageQualifierSet("de"),
    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1734, 161
    ), ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1682, 161
    ), ResourceItem(
    TextUtils2.languageQualifierSet("es"),
    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1686, 161
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fil"),
    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1714, 177
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fr"),
    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1738, 173
    ), ResourceItem(
    TextUtils2.languageQualifierSet("hi"),
    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2858, 357
    ), ResourceItem(
    TextUtils2.languageQualifierSet("in"),
    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1610, 153
    ), ResourceItem(
    TextUtils2.languageQualifierSet("it"),
    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1902, 161
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ja"),
    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1878, 185
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ko"),
    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1806, 173
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1678, 165
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1686, 165
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ru"),
    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2338, 237
    ), ResourceItem(
    TextUtils2.languageQualifierSet("th"),
    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2626, 349
    ), ResourceItem(
    TextUtils2.languageQualifierSet("vi"),
    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1782, 241
    ), ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1474, 145
    ), ResourceItem(
    TextUtils2.languageQualifierSet("zh"),
    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1474, 145
    ), ResourceItem(
    emptySet(),
    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1527, 141
    )
    )
    )

    /**
     * The first argument carries the "string:" prefix while the second is the bare key, and both
     * must name the same entry across all three functions. Lengths are counted in bytes of the
     * stored entry, so the same tip takes different sizes per locale. The hi entry spans 3888 to
     * 3967 (3888 + 79), while ja needs only 39 bytes. A length that is too short or too long reads
     * a cut or neighbouring entry rather than failing.
     */
    private fun dialogColorTipsFirst(): StringResource = StringResource(
    "string:dialog_color_tips_first", "dialog_color_tips_first", setOf(
    ResourceItem(
    TextUtils2.languageQualifierSet("ar"),
    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2624, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("de"),
    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2288, 43
    ), ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2280, 59
    ), ResourceItem(
    TextUtils2.languageQualifierSet("es"),
    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2284, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fil"),
    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2312, 59
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fr"),
    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2348, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("hi"),
    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3888, 79
    ), ResourceItem(
    TextUtils2.languageQualifierSet("in"),
    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2140, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("it"),
    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2532, 59
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ja"),
    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2500, 39
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ko"),
    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2392, 43
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2288, 51
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2296, 43
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ru"),
    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3108, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("th"),
    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3608, 63
    ), ResourceItem(
    TextUtils2.languageQualifierSet("vi"),
    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2448, 63
    ), ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1984, 51
    ), ResourceItem(
    TextUtils2.languageQualifierSet("zh"),
    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1984, 51
    ), ResourceItem(
    emptySet(),
    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2045, 55
    )
    )
    )
}
