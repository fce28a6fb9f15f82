package app.resources2

import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds builders for three string resources. Each builder maps one qualifier set per locale to a
 * byte range in that locale's strings.commonMain.cvr file. All three builders read the same set of
 * files, so their offsets must agree with one another.
 */
class StringResourceFactory2 : Function0<Any?> {
    /**
     * Builds the resource for premium_rules_weekly from 19 entries: 18 with qualifiers and one
     * with an empty qualifier set. Compose resources falls back to the empty-qualifier entry,
     * which points at the plain values file, when no qualified entry matches the current
     * environment. es, pt and zh also have entries that add a region. pt appears only as BR and
     * PT, with no language-only entry. Adding a locale means adding a matching entry to all three
     * builders.
     */
    private fun premiumRulesWeeklyResource(): Any {
        // Each offset and size pick one byte range inside a .cvr file that several keys share, so
        // the numbers hold only for the exact bytes that file contains. If any string in a locale
        // changes length, the later entries in that file move, and all three builders here must be
        // regenerated together. For ar, premium_rules_weekly covers bytes 8156 through 9091 (8156
        // + 936 - 1).
        val set = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 8156L,
                size = 936L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 6852L,
                size = 684L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 6880L,
                size = 752L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 6828L,
                size = 748L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 6964L,
                size = 820L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 7136L,
                size = 824L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 12384L,
                size = 1636L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 6484L,
                size = 720L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 7464L,
                size = 808L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 7528L,
                size = 840L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 7164L,
                size = 648L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 6700L,
                size = 740L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 6716L,
                size = 748L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 9648L,
                size = 1156L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 11384L,
                size = 1608L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 7508L,
                size = 832L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 5768L,
                size = 512L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 5732L,
                size = 512L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 6165L,
                size = 708L
            )
        )
        // The id is "string:" followed by the key, so the two must change together when the key is
        // renamed. The value is returned as Any, so a caller needs a cast to use it as a
        // StringResource. Every call builds a new set and a new resource, because nothing here is
        // cached.
        return StringResource(
            id = "string:premium_rules_weekly",
            key = "premium_rules_weekly",
            items = set
        )
    }

    /**
     * Builds the resource for share_fail_tips. It covers the same 19 qualifier sets and files as
     * the other builders, but with this key's own byte ranges.
     */
    private fun shareFailTipsResource(): Any {
        // The same key has a different size in each locale because each translation has its own
        // byte length. share_fail_tips takes 39 bytes in values-zh and 91 in values-ru. An offset
        // or size is never valid when copied from one locale's entry to another's.
        val set = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 13082L,
                size = 59L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 10774L,
                size = 47L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 10854L,
                size = 47L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 10798L,
                size = 59L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 11218L,
                size = 55L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 11386L,
                size = 47L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 19906L,
                size = 59L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 10202L,
                size = 43L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 11810L,
                size = 67L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 11990L,
                size = 43L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 11018L,
                size = 43L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 10638L,
                size = 59L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 10730L,
                size = 59L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 15582L,
                size = 91L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 18826L,
                size = 79L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 11786L,
                size = 55L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 8790L,
                size = 39L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 8714L,
                size = 39L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 9763L,
                size = 39L
            )
        )
        // The id repeats the key after "string:". Keep it in step with the key and with the
        // offsets above.
        return StringResource(
            id = "string:share_fail_tips",
            key = "share_fail_tips",
            items = set
        )
    }

    /**
     * Builds the resource for share_cancel_tips. In every file shown, its range ends before the
     * share_fail_tips range begins.
     */
    private fun shareCancelTipsResource(): Any {
        // In each file, this key's bytes sit just before those of share_fail_tips, with one byte
        // between them. In values-ar, share_cancel_tips starts at 13012 and runs 69 bytes, so it
        // ends at 13080, and share_fail_tips starts at 13082. In values-de, 10724 + 49 = 10773,
        // and the next entry starts at 10774. Changing one size means shifting the offsets that
        // follow it.
        val set = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 13012L,
                size = 69L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 10724L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 10800L,
                size = 53L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 10744L,
                size = 53L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 11156L,
                size = 61L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 11340L,
                size = 45L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 19792L,
                size = 113L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 10152L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 11736L,
                size = 73L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 11912L,
                size = 77L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 10968L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 10576L,
                size = 61L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 10680L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 15520L,
                size = 61L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 18736L,
                size = 89L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 11724L,
                size = 61L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 8748L,
                size = 41L
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 8672L,
                size = 41L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 9717L,
                size = 45L
            )
        )
        // The id repeats the key after "string:". A new object is built on every call.
        return StringResource(
            id = "string:share_cancel_tips",
            key = "share_cancel_tips",
            items = set
        )
    }
}
