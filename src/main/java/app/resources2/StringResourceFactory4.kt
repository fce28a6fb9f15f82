package app.resources2

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Private builders that assemble the localized string resources for the dialog texts.
class StringResourceFactory4 : () -> Any {
    /**
     * Builds the resource for dialog_color_cancel. Each ResourceItem points at a byte range
     * (offset, then size) inside a generated strings .cvr file, so these numbers stay valid only
     * while that file's contents stay the same. If any strings file is regenerated, every offset
     * and size that points into it must be updated together. For example, the Arabic entry reads
     * 43 bytes starting at 2459, which is bytes 2459 through 2501 of values-ar.
     */
    private fun buildDialogColorCancel(): Any {
        // The item whose qualifier set is empty is the fallback when no locale matches. Entries
        // with a region, such as es-ES and pt-BR, sit beside their language-only entries so that
        // the more specific one can win when the region matches. The zh-rHK and zh entries share
        // offset 1855 and size 35, but they point into different files, so each number belongs to
        // its own path and can change alone. The id carries the "string:" prefix, while the key is
        // the bare name. Keep the two in step.
        return StringResource(
            "string:dialog_color_cancel", "dialog_color_cancel", setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2459, 43),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2159, 39),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2147, 39),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2151, 39),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2163, 43),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2215, 39),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3631, 63),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2023, 35),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2351, 55),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2339, 47),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2247, 35),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2163, 39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2175, 39),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2979, 43),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3439, 51),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2319, 43),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    1855,
                    35
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    1855,
                    35
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    1916,
                    35
                )
            )
        )
    }

    /**
     * Builds the resource for content_matching_dialog_tips. Its ranges share the same .cvr files
     * as the other builders here and must not overlap theirs. In the default values file this text
     * covers bytes 1715 through 1830 (116 bytes), which ends before dialog_color_cancel begins at
     * 1916.
     */
    private fun buildContentMatchingDialogTips(): Any {
        // The size differs per locale because it counts bytes rather than characters. The hi and
        // th entries are the largest here at 224 and 260 bytes. A size copied from another locale
        // would cut the text short or read into the next entry.
        return StringResource(
            "string:content_matching_dialog_tips", "content_matching_dialog_tips", setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2186, 168),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1946, 128),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1898, 144),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1902, 144),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1938, 128),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1962, 152),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3282, 224),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1810, 128),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2118, 136),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2114, 132),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2030, 132),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1898, 160),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1906, 160),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2630, 216),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3042, 260),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2074, 152),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    1674,
                    104
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    1674,
                    104
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    1715,
                    116
                )
            )
        )
    }

    /**
     * Builds the resource for content_matching_dialog_change_now. In values-ar it covers bytes
     * 1883 through 1952 (70 bytes), which lies before content_matching_dialog_tips at 2186. Every
     * locale file needs its own offset, because the order and length of earlier entries differ
     * between files.
     */
    private fun buildContentMatchingDialogChangeNow(): Any {
        // Each qualifier code must name the same locale as the values- folder in its path, for
        // example "fil" with values-fil and "in" with values-in. A mismatch would serve text from
        // the wrong file, or leave a locale to fall through to the default entry. The Set removes
        // any item that is equal to one already present, so two entries with the same qualifiers,
        // path and range count only once.
        return StringResource(
            "string:content_matching_dialog_change_now", "content_matching_dialog_change_now", setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1883, 70),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1671, 62),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1619, 62),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1623, 62),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1651, 62),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1671, 66),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2783, 74),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1547, 62),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1843, 58),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1815, 62),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1743, 62),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1619, 58),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1627, 58),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2255, 82),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2531, 94),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1715, 66),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    1415,
                    58
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    1415,
                    58
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    1468,
                    58
                )
            )
        )
    }

}
