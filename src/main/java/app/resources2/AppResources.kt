package app.resources2

import app.format.TextUtils2
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string resource lists its localized variants by offset and size inside the packed strings files.
class StringResourceProvider : Function0<Any?> {

    /**
     * Each variant points at a byte range inside its own packed strings file. For example, the
     * "ar" entry covers bytes 5487 through 5568 of values-ar/strings.commonMain.cvr, which is
     * offset 5487 plus 82 bytes minus one. Offsets count only within their own file. That is why
     * values-pt-rBR and values-pt-rPT can both use offset 4571 and size 62 without sharing
     * storage. The offset and size have to match the .cvr file exactly. If a file is regenerated
     * and these numbers are not updated, the lookup reads the wrong slice and may return another
     * key's text or a cut-off string. Sizes differ a lot between languages for the same key: "hi"
     * takes 166 bytes while "in" takes 62. So a size cannot be copied from one locale to another.
     * The id is always the key with a "string:" prefix, and both must be renamed together. Every
     * locale must appear only once in the set. If two items have the same qualifiers, the variant
     * chosen is no longer determined by the qualifiers alone.
     */
    private fun inProgressMinTips4(): Any = StringResource(
        id = "string:in_progress_min_tips_4",
        key = "in_progress_min_tips_4",
        items = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 5487,
                size = 82
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 4719,
                size = 70
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("es"),
                    RegionQualifier("ES")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 4699,
                size = 70
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 4671,
                size = 66
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 4667,
                size = 78
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 4839,
                size = 74
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 8111,
                size = 166
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 4343,
                size = 62
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 5203,
                size = 66
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 5139,
                size = 70
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 5039,
                size = 74
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("BR")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 4571,
                size = 62
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("PT")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 4571,
                size = 62
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 6491,
                size = 110
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 7307,
                size = 130
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 4975,
                size = 82
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("HK")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 3943,
                size = 66
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 3947,
                size = 66
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 4144,
                size = 62
            )
        )
    )

    /**
     * This follows the same layout as the tips entry above, with the same nineteen variants in the
     * same order. Only the offsets and sizes change. For example, the "ar" text is 31 bytes at
     * offset 6064, so it ends at byte 6094. The "th" text is 39 bytes at offset 8168.
     * Region-qualified items such as "zh" with "HK" sit next to a language-only "zh" item. The
     * Compose resource lookup prefers the item that matches both language and region, and falls
     * back to the language-only item when only the language matches. The item with an empty
     * qualifier set is the default for any locale that matches nothing listed. Removing it would
     * leave those locales with no match. Adding a new locale means adding one ResourceItem to each
     * string function, with that locale's own offsets. Otherwise the locale silently gets the
     * default text for the keys that were skipped.
     */
    private fun month1(): Any = StringResource(
        id = "string:month_1",
        key = "month_1",
        items = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 6064,
                size = 31
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 5232,
                size = 23
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("es"),
                    RegionQualifier("ES")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 5176,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 5140,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 5144,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 5356,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 9064,
                size = 35
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 4796,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 5684,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 5656,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 5540,
                size = 23
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("BR")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 5032,
                size = 27
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("PT")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 5032,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 7224,
                size = 31
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 8168,
                size = 39
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 5560,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("HK")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 4380,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 4384,
                size = 23
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 4585,
                size = 27
            )
        )
    )
}
