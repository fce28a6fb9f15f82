package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements a no-argument function type, so an instance can be passed wherever a `() -> Any` is
 * expected.
 */
class ComposeIconMenu : () -> Any {
    /**
     * Returns `Any`, so callers must cast to `StringResource` before using it. Only the `id` and
     * `key` separate this resource from its siblings; both must stay unique.
     */
    private fun loadMonth3Resource(): Any {
        // Each entry pairs a qualifier set with a byte range (offset, size) inside one locale's
        // `.cvr` file. Those ranges must match the generated files exactly, so any change to the
        // string files means regenerating every offset and size here.
        val newIds = arrayOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", offset = 6128L, size = 27L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", offset = 5284L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", offset = 5228L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", offset = 5192L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", offset = 5196L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", offset = 5412L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", offset = 9136L, size = 95L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", offset = 4852L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", offset = 5740L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", offset = 5704L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", offset = 5588L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", offset = 5088L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", offset = 5088L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", offset = 7292L, size = 27L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", offset = 8264L, size = 39L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", offset = 5628L, size = 27L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", offset = 4428L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", offset = 4432L, size = 23L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", offset = 4641L, size = 23L)
        )
        // `setOf(*newIds)` spreads the array into a set, so entries that compare equal collapse
        // into one. The `emptySet()` entry carries no qualifiers and is the default when no locale
        // entry matches.
        return StringResource(
            id = "string:month_3",
            key = "month_3",
            items = setOf(*newIds)
        )
    }

    /**
     * Same layout as `month_3`, with the next range in each file. In the default file `month_3`
     * covers 4641 + 23 = 4664, that is bytes 4641..4663, and this one starts at 4665. In the `ar`
     * file 6128 + 27 = 6155 and this one starts at 6156. The ranges must not overlap.
     */
    private fun loadMonth4Resource(): Any {
        // Region-qualified entries (`es-ES`, `pt-BR`, `pt-PT`, `zh-HK`) sit beside language-only
        // ones. This lets a region-specific file be picked when both language and region match,
        // with the plain language file used otherwise.
        val newIds = arrayOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", offset = 6156L, size = 31L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", offset = 5308L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", offset = 5252L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", offset = 5216L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", offset = 5220L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", offset = 5436L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", offset = 9232L, size = 39L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", offset = 4876L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", offset = 5764L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", offset = 5728L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", offset = 5612L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", offset = 5112L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", offset = 5112L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", offset = 7320L, size = 31L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", offset = 8304L, size = 39L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", offset = 5656L, size = 31L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", offset = 4452L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", offset = 4456L, size = 23L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", offset = 4665L, size = 23L)
        )
        // The `pt-BR` and `pt-PT` entries share offset 5112 and size 23, but they point into
        // different files. The shared numbers only mean the two files line up at this point.
        // Editing one file can shift its offsets without shifting the other's.
        return StringResource(
            id = "string:month_4",
            key = "month_4",
            items = setOf(*newIds)
        )
    }

    /**
     * Sizes here differ widely by locale, from 66 bytes in the default file to 190 for `hi`. Size
     * is a byte count, so each locale needs its own value rather than one length shared by all.
     */
    private fun loadInProgressMaxTips3Resource(): Any {
        // The multi-line entries hold the same four fields as the one-line ones. Only the
        // formatting differs.
        val newIds = arrayOf(
            ResourceItem(
                TextUtils2.languageQualifierSet("ar"),
                "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 5376L,
                size = 110L
            ),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", offset = 4640L, size = 78L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", offset = 4616L, size = 82L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", offset = 4592L, size = 78L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", offset = 4580L, size = 86L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", offset = 4756L, size = 82L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", offset = 7920L, size = 190L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", offset = 4256L, size = 86L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", offset = 5124L, size = 78L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", offset = 5040L, size = 98L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", offset = 4940L, size = 98L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", offset = 4492L, size = 78L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", offset = 4492L, size = 78L),
            ResourceItem(
                TextUtils2.languageQualifierSet("ru"),
                "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 6356L,
                size = 134L
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("th"),
                "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 7148L,
                size = 158L
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("vi"),
                "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 4876L,
                size = 98L
            ),
            ResourceItem(
                setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 3872L,
                size = 70L
            ),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", offset = 3876L, size = 70L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", offset = 4077L, size = 66L)
        )
        // The `id` is the `key` with a `string:` prefix. If the two get out of step, the resource
        // can no longer be matched by name.
        return StringResource(
            id = "string:in_progress_max_tips_3",
            key = "in_progress_max_tips_3",
            items = setOf(*newIds)
        )
    }

}
