/*
 * Maps an integer case number to a Compose Multiplatform StringResource descriptor for one of
 * thirty string keys, building it fresh on every call with no caching. The class acts as a
 * no-argument function: caseIndex is fixed at construction, and invoke switches on it. Most cases
 * are built inline, while cases 8, 13, 20 and 22 to 28 delegate to private builder methods. Each
 * descriptor lists ResourceItem entries, and each entry names a per-locale .cvr file and the span
 * inside it, from offset for size bytes, that holds the text. At runtime the library picks one
 * entry based on the current locale.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.format.TextUtils2.languageQualifierSet

/**
 * Builds the localized [StringResource] selected by [caseIndex].
 */
@OptIn(InternalResourceApi::class)
class StringResourceFactory3(
    val caseIndex: Int,
) : () -> Any {
    /**
     * Picks the key purely from caseIndex. Any Int outside 0 to 28, negative values included,
     * falls into the else branch and yields version_update_dialog_title, so a wrong index still
     * returns a valid but unexpected string instead of failing. The declared type is Any, yet
     * every branch yields a StringResource, so callers must cast. Each call builds new
     * ResourceItem and StringResource objects from the same literals, so repeated calls return
     * separate instances.
     */
    override fun invoke(): Any = when (caseIndex) {
        // Index 0 builds today_finished_encourage_tips_4. The tips keys 4 to 9 sit at indices 0,
        // 1, 3, 4, 5 and 6, because index 2 is question_dialog_now, so an index cannot be worked
        // out from the number in a key.
        0 -> {
            // Arabic entry. Its span ends at 13979 + 111 - 1 = 14089, and the Arabic span for
            // tips_5 in case 1 starts at 14091, so spans for consecutive keys in one file sit one
            // byte apart.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 13979L,
                size = 111L,
            )

            // German entry built with languageQualifierSet, like the other language-only entries.
            // The regional entries instead spell out their two qualifiers inline.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 11547L,
                size = 99L,
            )

            // Spain-specific Spanish, carrying both a language and a region qualifier. For an
            // es-ES locale this is the exact match, and it wins over esItem.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 11559L,
                size = 95L,
            )

            // Language-only Spanish. A Spanish locale with another region, such as es-MX, has no
            // exact regional entry and settles here. Its offset, 11519, differs from the es-rES
            // one, 11559, because each file lays out its own entries.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 11519L,
                size = 99L,
            )

            // Offsets are positions within the values-fil file only. This span covers 11983
            // through 12073, and case 1's fil span begins at 12075.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 11983L,
                size = 91L,
            )

            // French: 12127 + 91 + 1 = 12219, which is the French offset for tips_5.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 12127L,
                size = 91L,
            )

            // Sizes differ per locale for the same key (139 bytes here against 99 for German), so
            // each entry carries its own size.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 21159L,
                size = 139L,
            )

            // Language qualifier "in", as written; a locale matches this entry only if its
            // language equals that qualifier.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 10895L,
                size = 91L,
            )

            // Italian span 12647 to 12737; the next tips key in values-it starts at 12739.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 12647L,
                size = 91L,
            )

            // Japanese: 12815 + 99 + 1 = 12915, which is case 1's Japanese offset.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 12815L,
                size = 99L,
            )

            // Korean: 11811 + 103 + 1 = 11915, the Korean start for tips_5.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 11811L,
                size = 103L,
            )

            // Portuguese has two regional entries and no language-only one, so pt-BR and pt-PT
            // match exactly. A Portuguese locale with another region, such as pt-AO, has no
            // Portuguese entry to fall back to and ends at defaultItem.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 11363L,
                size = 99L,
            )

            // Portugal-specific Portuguese: 11475 + 95 + 1 = 11571 is where its tips_5 span
            // starts.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 11475L,
                size = 95L,
            )

            // Russian: 151 bytes at 16667, so the next span in values-ru starts at 16819.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 16667L,
                size = 151L,
            )

            // Thai: 20075 + 151 + 1 = 20227, the Thai offset in case 1.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 20075L,
                size = 151L,
            )

            // Vietnamese: 12675 + 115 + 1 = 12791.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 12675L,
                size = 115L,
            )

            // Chinese for region HK. A zh-HK locale matches here, while zh-CN or zh-TW have no
            // regional entry and take zhItem.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 9483L,
                size = 79L,
            )

            // Language-only Chinese: 9407 + 79 + 1 = 9487, where its tips_5 span begins.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 9407L,
                size = 79L,
            )

            // The entry with an empty qualifier set is the fallback for any locale matched by none
            // of the entries above, such as en-US or nl-NL. It reads from the unqualified values
            // directory. 10460 + 83 + 1 = 10544 is case 1's default offset.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 10460L,
                size = 83L,
            )

            // id is the key with the string: prefix. items holds 19 entries: 18 locale-specific
            // ones plus the default. Listing the same variable twice would not add an entry,
            // because a set holds each element once.
            StringResource(
                id = "string:today_finished_encourage_tips_4",
                key = "today_finished_encourage_tips_4",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 1 builds today_finished_encourage_tips_5 with the same 19 locales as index 0; only
        // the offsets and sizes differ.
        1 -> {
            // Arabic: 14091 = 13979 + 111 + 1. This 107-byte span ends at 14197, and case 3's
            // Arabic span starts at 14199.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 14091L,
                size = 107L,
            )

            // German: 11647 = 11547 + 99 + 1, continuing values-de right after tips_4.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 11647L,
                size = 103L,
            )

            // Spain-specific Spanish: 11655 = 11559 + 95 + 1 in the es-rES file.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 11655L,
                size = 99L,
            )

            // Language-only Spanish: 11619 = 11519 + 99 + 1.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 11619L,
                size = 95L,
            )

            // Filipino: 12075 = 11983 + 91 + 1.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 12075L,
                size = 95L,
            )

            // French: this 103-byte span at 12219 ends at 12321; tips_6 starts at 12323.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 12219L,
                size = 103L,
            )

            // Hindi: 21299 = 21159 + 139 + 1. At 175 bytes, this is the largest span in this case
            // apart from Thai.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 21299L,
                size = 175L,
            )

            // Entry "in": 10987 = 10895 + 91 + 1.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 10987L,
                size = 103L,
            )

            // Italian: 12739 = 12647 + 91 + 1.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 12739L,
                size = 95L,
            )

            // Japanese: 131 bytes here against 99 for tips_4 in the same file.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 12915L,
                size = 131L,
            )

            // Korean: 11915 = 11811 + 103 + 1.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 11915L,
                size = 103L,
            )

            // Brazil Portuguese: 11463 = 11363 + 99 + 1.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 11463L,
                size = 103L,
            )

            // Portugal Portuguese: 11571 = 11475 + 95 + 1.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 11571L,
                size = 95L,
            )

            // Russian: 16819 = 16667 + 151 + 1.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 16819L,
                size = 135L,
            )

            // Thai: 20227 = 20075 + 151 + 1. At 195 bytes, this is the largest span in this case.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 20227L,
                size = 195L,
            )

            // Vietnamese: 12791 = 12675 + 115 + 1.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 12791L,
                size = 115L,
            )

            // HK Chinese: 9563 = 9483 + 79 + 1.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 9563L,
                size = 87L,
            )

            // Chinese: 9487 = 9407 + 79 + 1. The two Chinese files keep separate offsets (9487
            // here, 9563 for HK).
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 9487L,
                size = 87L,
            )

            // Default: 10544 = 10460 + 83 + 1. The next default span, for tips_6, starts at 10544
            // + 91 + 1 = 10636.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 10544L,
                size = 91L,
            )

            // Same 19 entries in the same order as index 0. setOf keeps that order when iterated.
            StringResource(
                id = "string:today_finished_encourage_tips_5",
                key = "today_finished_encourage_tips_5",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 2 is question_dialog_now, placed between tips_5 and tips_6. Its spans lie lower in
        // each file than the tips keys; in Arabic, for example, 10465 against 13979.
        2 -> {
            // Arabic: 10465 + 71 + 1 = 10537, the Arabic start for question_dialog_refresh built
            // for index 13.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 10465L,
                size = 71L,
            )

            // German at 8601. The same number appears for ptPtItem below, but in a different file,
            // so the two spans are unrelated.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 8601L,
                size = 63L,
            )

            // Spain-specific Spanish: 8769 + 55 + 1 = 8825, where the refresh key starts in
            // es-rES.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 8769L,
                size = 55L,
            )

            // Spanish: 8713 + 55 + 1 = 8769, the start of the refresh span in values-es.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 8713L,
                size = 55L,
            )

            // Filipino: 8989 + 51 + 1 = 9041.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 8989L,
                size = 51L,
            )

            // French: 9149 + 55 + 1 = 9205.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 9149L,
                size = 55L,
            )

            // Hindi: 16165 + 103 + 1 = 16269.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 16165L,
                size = 103L,
            )

            // Entry "in": 43 bytes at 8285, so the next span starts at 8329.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 8285L,
                size = 43L,
            )

            // Italian: 9497 + 59 + 1 = 9557.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 9497L,
                size = 59L,
            )

            // Japanese: 9545 + 67 + 1 = 9613.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 9545L,
                size = 67L,
            )

            // Korean: 8817 + 63 + 1 = 8881.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 8817L,
                size = 63L,
            )

            // Brazil Portuguese: 8549 + 55 + 1 = 8605.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 8549L,
                size = 55L,
            )

            // Portugal Portuguese at 8601 in values-pt-rPT. This coincides numerically with the
            // German offset but has no link to it.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 8601L,
                size = 59L,
            )

            // Russian: 12485 + 59 + 1 = 12545.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 12485L,
                size = 59L,
            )

            // Thai: 15129 + 67 + 1 = 15197.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 15129L,
                size = 67L,
            )

            // Vietnamese: 9597 + 55 + 1 = 9653.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 9597L,
                size = 55L,
            )

            // HK Chinese: 7133 + 43 + 1 = 7177.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 7133L,
                size = 43L,
            )

            // Chinese: 7097 + 43 + 1 = 7141.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 7097L,
                size = 43L,
            )

            // Default: 7942 + 47 + 1 = 7990, the default offset for question_dialog_refresh.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 7942L,
                size = 47L,
            )

            // Built inline like the tips cases, while its neighbour question_dialog_refresh is
            // built by buildQuestionDialogRefresh.
            StringResource(
                id = "string:question_dialog_now",
                key = "question_dialog_now",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 3 builds today_finished_encourage_tips_6, continuing each file from where tips_5
        // ended.
        3 -> {
            // Arabic: 14199 = 14091 + 107 + 1.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 14199L,
                size = 103L,
            )

            // German: 11751 = 11647 + 103 + 1.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 11751L,
                size = 79L,
            )

            // Spain-specific Spanish: 11755 = 11655 + 99 + 1.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 11755L,
                size = 79L,
            )

            // Spanish: 11715 = 11619 + 95 + 1.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 11715L,
                size = 75L,
            )

            // Filipino: 12171 = 12075 + 95 + 1.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 12171L,
                size = 75L,
            )

            // French: 12323 = 12219 + 103 + 1.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 12323L,
                size = 71L,
            )

            // Hindi: 21475 = 21299 + 175 + 1.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 21475L,
                size = 103L,
            )

            // Entry "in": 11091 = 10987 + 103 + 1.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 11091L,
                size = 71L,
            )

            // Italian: 12835 = 12739 + 95 + 1.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 12835L,
                size = 75L,
            )

            // Japanese: 13047 = 12915 + 131 + 1.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 13047L,
                size = 83L,
            )

            // Korean: 12019 = 11915 + 103 + 1.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 12019L,
                size = 71L,
            )

            // Brazil Portuguese: 11567 = 11463 + 103 + 1.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 11567L,
                size = 71L,
            )

            // Portugal Portuguese: 11667 = 11571 + 95 + 1.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 11667L,
                size = 71L,
            )

            // Russian: 16955 = 16819 + 135 + 1.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 16955L,
                size = 91L,
            )

            // Thai: 20423 = 20227 + 195 + 1.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 20423L,
                size = 115L,
            )

            // Vietnamese: 12907 = 12791 + 115 + 1.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 12907L,
                size = 87L,
            )

            // HK Chinese: 9651 = 9563 + 87 + 1.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 9651L,
                size = 79L,
            )

            // Chinese: 9575 = 9487 + 87 + 1.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 9575L,
                size = 75L,
            )

            // Default: 10636 = 10544 + 91 + 1.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 10636L,
                size = 71L,
            )

            // The key suffix 6 pairs with index 3, not 6; index 6 holds tips_9.
            StringResource(
                id = "string:today_finished_encourage_tips_6",
                key = "today_finished_encourage_tips_6",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 4 builds today_finished_encourage_tips_7.
        4 -> {
            // Arabic: 14303 = 14199 + 103 + 1.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 14303L,
                size = 103L,
            )

            // German: 11831 = 11751 + 79 + 1.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 11831L,
                size = 91L,
            )

            // Spain-specific Spanish: 11835 = 11755 + 79 + 1.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 11835L,
                size = 95L,
            )

            // Spanish: 11791 = 11715 + 75 + 1.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 11791L,
                size = 95L,
            )

            // Filipino: 12247 = 12171 + 75 + 1.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 12247L,
                size = 83L,
            )

            // French: 12395 = 12323 + 71 + 1.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 12395L,
                size = 91L,
            )

            // Hindi: 21579 = 21475 + 103 + 1.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 21579L,
                size = 107L,
            )

            // Entry "in": 11163 = 11091 + 71 + 1.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 11163L,
                size = 75L,
            )

            // Italian: 12911 = 12835 + 75 + 1.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 12911L,
                size = 87L,
            )

            // Japanese: 13131 = 13047 + 83 + 1.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 13131L,
                size = 79L,
            )

            // Korean: 12091 = 12019 + 71 + 1.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 12091L,
                size = 95L,
            )

            // Brazil Portuguese: 11639 = 11567 + 71 + 1.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 11639L,
                size = 87L,
            )

            // Portugal Portuguese: 11739 = 11667 + 71 + 1.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 11739L,
                size = 87L,
            )

            // Russian: 17047 = 16955 + 91 + 1.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 17047L,
                size = 123L,
            )

            // Thai: 20539 = 20423 + 115 + 1.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 20539L,
                size = 123L,
            )

            // Vietnamese: 12995 = 12907 + 87 + 1.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 12995L,
                size = 83L,
            )

            // HK Chinese: 9731 = 9651 + 79 + 1.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 9731L,
                size = 79L,
            )

            // Chinese: 9651 = 9575 + 75 + 1. The same number is the HK offset in case 3, but that
            // is a different file.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 9651L,
                size = 71L,
            )

            // Default: 10708 = 10636 + 71 + 1.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 10708L,
                size = 75L,
            )

            // Built the same way as the other tips cases; only the literals change.
            StringResource(
                id = "string:today_finished_encourage_tips_7",
                key = "today_finished_encourage_tips_7",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 5 builds today_finished_encourage_tips_8.
        5 -> {
            // Arabic: 14407 = 14303 + 103 + 1.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 14407L,
                size = 91L,
            )

            // German: 11923 = 11831 + 91 + 1.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 11923L,
                size = 87L,
            )

            // Spain-specific Spanish: 11931 = 11835 + 95 + 1.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 11931L,
                size = 91L,
            )

            // Spanish: 11887 = 11791 + 95 + 1.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 11887L,
                size = 87L,
            )

            // Filipino: 12331 = 12247 + 83 + 1.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 12331L,
                size = 75L,
            )

            // French: 12487 = 12395 + 91 + 1.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 12487L,
                size = 79L,
            )

            // Hindi: 21687 = 21579 + 107 + 1.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 21687L,
                size = 139L,
            )

            // Entry "in": 11239 = 11163 + 75 + 1.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 11239L,
                size = 79L,
            )

            // Italian: 12999 = 12911 + 87 + 1.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 12999L,
                size = 79L,
            )

            // Japanese: 13211 = 13131 + 79 + 1.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 13211L,
                size = 99L,
            )

            // Korean: 12187 = 12091 + 95 + 1.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 12187L,
                size = 75L,
            )

            // Brazil Portuguese: 11727 = 11639 + 87 + 1.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 11727L,
                size = 91L,
            )

            // Portugal Portuguese: 11827 = 11739 + 87 + 1.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 11827L,
                size = 83L,
            )

            // Russian: 17171 = 17047 + 123 + 1.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 17171L,
                size = 119L,
            )

            // Thai: 20663 = 20539 + 123 + 1.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 20663L,
                size = 119L,
            )

            // Vietnamese: 13079 = 12995 + 83 + 1.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 13079L,
                size = 83L,
            )

            // HK Chinese: 9811 = 9731 + 79 + 1.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 9811L,
                size = 75L,
            )

            // Chinese: 9723 = 9651 + 71 + 1.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 9723L,
                size = 83L,
            )

            // Default: 10784 = 10708 + 75 + 1.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 10784L,
                size = 83L,
            )

            // As in every multi-locale case here, the item list ends with defaultItem.
            StringResource(
                id = "string:today_finished_encourage_tips_8",
                key = "today_finished_encourage_tips_8",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 6 builds today_finished_encourage_tips_9, the last tips key in this class.
        6 -> {
            // Arabic: 14499 = 14407 + 91 + 1.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 14499L,
                size = 75L,
            )

            // German: 12011 = 11923 + 87 + 1.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 12011L,
                size = 71L,
            )

            // Spain-specific Spanish: 12023 = 11931 + 91 + 1.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 12023L,
                size = 63L,
            )

            // Spanish: 11975 = 11887 + 87 + 1.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 11975L,
                size = 83L,
            )

            // Filipino: 12407 = 12331 + 75 + 1.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 12407L,
                size = 67L,
            )

            // French: 12567 = 12487 + 79 + 1.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 12567L,
                size = 67L,
            )

            // Hindi: 21827 = 21687 + 139 + 1.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 21827L,
                size = 103L,
            )

            // Entry "in": 11319 = 11239 + 79 + 1.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 11319L,
                size = 75L,
            )

            // Italian: 13079 = 12999 + 79 + 1.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 13079L,
                size = 63L,
            )

            // Japanese: 13311 = 13211 + 99 + 1.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 13311L,
                size = 87L,
            )

            // Korean: 12263 = 12187 + 75 + 1.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 12263L,
                size = 79L,
            )

            // Brazil Portuguese: 11819 = 11727 + 91 + 1.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 11819L,
                size = 71L,
            )

            // Portugal Portuguese: 11911 = 11827 + 83 + 1.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 11911L,
                size = 67L,
            )

            // Russian: 17291 = 17171 + 119 + 1.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 17291L,
                size = 91L,
            )

            // Thai: 20783 = 20663 + 119 + 1.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 20783L,
                size = 123L,
            )

            // Vietnamese: 13163 = 13079 + 83 + 1.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 13163L,
                size = 79L,
            )

            // HK Chinese: 9887 = 9811 + 75 + 1.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 9887L,
                size = 75L,
            )

            // Chinese: 9807 = 9723 + 83 + 1.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 9807L,
                size = 87L,
            )

            // Default: 10868 = 10784 + 83 + 1. This span ends where today_month_10 at index 9
            // begins: 10868 + 71 + 1 = 10940.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 10868L,
                size = 71L,
            )

            // Closes the tips series; the cases that follow switch to month keys and delegated
            // builders.
            StringResource(
                id = "string:today_finished_encourage_tips_9",
                key = "today_finished_encourage_tips_9",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }

        // Index 7 is today_month_1. The month keys carry a single entry with no qualifiers, so
        // every locale, Arabic or Japanese alike, resolves to the same span of the default file.
        7 -> {
            // 11033 + 29 + 1 = 11063, the offset of today_month_2 at index 12. The month spans run
            // back to back in the default file even though their indices do not.
            StringResource(
                id = "string:today_month_1",
                key = "today_month_1",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11033L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 8 is premium_time_monthly, placed between two month keys. The builder's return
        // value is the branch result.
        8 -> {
            buildPremiumTimeMonthly()
        }

        // Index 9 is today_month_10, whose span follows tips_9's default span directly.
        9 -> {
            // 10940 + 30 + 1 = 10971, today_month_11's offset. Months 10 to 12 take 30 bytes each,
            // while the single-digit months mostly take 29.
            StringResource(
                id = "string:today_month_10",
                key = "today_month_10",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 10940L,
                        size = 30L,
                    ),
                ),
            )
        }

        // Index 10 is today_month_11, default entry only.
        10 -> {
            // 10971 + 30 + 1 = 11002, the start of today_month_12.
            StringResource(
                id = "string:today_month_11",
                key = "today_month_11",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 10971L,
                        size = 30L,
                    ),
                ),
            )
        }

        // Index 11 is today_month_12.
        11 -> {
            // 11002 + 30 + 1 = 11033, the start of today_month_1 at index 7.
            StringResource(
                id = "string:today_month_12",
                key = "today_month_12",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11002L,
                        size = 30L,
                    ),
                ),
            )
        }

        // Index 12 is today_month_2, not index 8, because index 8 belongs to premium_time_monthly.
        12 -> {
            // 11063 + 29 + 1 = 11093, where today_month_3 starts.
            StringResource(
                id = "string:today_month_2",
                key = "today_month_2",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11063L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 13 is question_dialog_refresh, built by a private method, whose spans continue
        // from question_dialog_now at index 2.
        13 -> {
            buildQuestionDialogRefresh()
        }

        // Index 14 is today_month_3.
        14 -> {
            // 11093 + 29 + 1 = 11123, the start of today_month_4.
            StringResource(
                id = "string:today_month_3",
                key = "today_month_3",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11093L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 15 is today_month_4.
        15 -> {
            // 11123 + 29 + 1 = 11153, the start of today_month_5.
            StringResource(
                id = "string:today_month_4",
                key = "today_month_4",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11123L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 16 is today_month_5, whose span is 25 bytes rather than 29.
        16 -> {
            // 11153 + 25 + 1 = 11179, the start of today_month_6.
            StringResource(
                id = "string:today_month_5",
                key = "today_month_5",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11153L,
                        size = 25L,
                    ),
                ),
            )
        }

        // Index 17 is today_month_6.
        17 -> {
            // 11179 + 29 + 1 = 11209, the start of today_month_7.
            StringResource(
                id = "string:today_month_6",
                key = "today_month_6",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11179L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 18 is today_month_7.
        18 -> {
            // 11209 + 29 + 1 = 11239, the start of today_month_8.
            StringResource(
                id = "string:today_month_7",
                key = "today_month_7",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11209L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 19 is today_month_8.
        19 -> {
            // 11239 + 29 + 1 = 11269, the start of today_month_9 at index 21.
            StringResource(
                id = "string:today_month_8",
                key = "today_month_8",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11239L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 20 is premium_time_weekly, whose spans follow premium_time_monthly's in each file.
        20 -> {
            buildPremiumTimeWeekly()
        }

        // Index 21 is today_month_9, the last month key.
        21 -> {
            // This span covers 11269 through 11297; the next default span built here, for
            // unlock_pic_by_reward_ad_btn, starts at 11321.
            StringResource(
                id = "string:today_month_9",
                key = "today_month_9",
                items = setOf(
                    ResourceItem(
                        qualifiers = emptySet(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 11269L,
                        size = 29L,
                    ),
                ),
            )
        }

        // Index 22 is unlock_pic_by_reward_ad_btn. Indices 22 to 28 all delegate to builders, and
        // their spans mostly follow one another in each file.
        22 -> {
            buildUnlockPicByRewardAdBtn()
        }

        // Index 23 is unlock_pic_by_reward_ad_disable_btn.
        23 -> {
            buildUnlockPicByRewardAdDisableBtn()
        }

        // Index 24 is related_recommend_long_click_guide_tips. Its spans follow
        // question_dialog_refresh's, not those of its neighbours at 23 and 25.
        24 -> {
            buildRelatedRecommendLongClickGuideTips()
        }

        // Index 25 is unlock_pic_by_vip_btn.
        25 -> {
            buildUnlockPicByVipBtn()
        }

        // Index 26 is unlock_pic_title.
        26 -> {
            buildUnlockPicTitle()
        }

        // Index 27 is version_update_dialog_label.
        27 -> {
            buildVersionUpdateDialogLabel()
        }

        // Index 28 is version_update_dialog_later_button, the highest index with its own branch.
        28 -> {
            buildVersionUpdateDialogLaterButton()
        }

        else -> {
            // Catch-all branch for version_update_dialog_title, reached by any index not listed
            // above, including 29, -1 and Int.MAX_VALUE. Arabic: 15099 = 15040 + 58 + 1, right
            // after the later button's span.
            val arItem = ResourceItem(
                qualifiers = languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 15099L,
                size = 83L,
            )

            // German: 12475 = 12420 + 54 + 1.
            val deItem = ResourceItem(
                qualifiers = languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 12475L,
                size = 67L,
            )

            // Spain-specific Spanish: 12487 = 12428 + 58 + 1.
            val esRegionItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 12487L,
                size = 83L,
            )

            // Spanish: 12455 = 12396 + 58 + 1.
            val esItem = ResourceItem(
                qualifiers = languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 12455L,
                size = 83L,
            )

            // Filipino: 12879 = 12828 + 50 + 1.
            val filItem = ResourceItem(
                qualifiers = languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 12879L,
                size = 79L,
            )

            // French: 13079 = 13024 + 54 + 1.
            val frItem = ResourceItem(
                qualifiers = languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 13079L,
                size = 75L,
            )

            // Hindi: 22539 = 22468 + 70 + 1.
            val hiItem = ResourceItem(
                qualifiers = languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 22539L,
                size = 99L,
            )

            // Entry "in": 11775 = 11724 + 50 + 1.
            val inItem = ResourceItem(
                qualifiers = languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 11775L,
                size = 67L,
            )

            // Italian: 13599 = 13540 + 58 + 1.
            val itItem = ResourceItem(
                qualifiers = languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 13599L,
                size = 75L,
            )

            // Japanese: 13867 = 13816 + 50 + 1.
            val jaItem = ResourceItem(
                qualifiers = languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 13867L,
                size = 91L,
            )

            // Korean: 12779 = 12724 + 54 + 1.
            val koItem = ResourceItem(
                qualifiers = languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 12779L,
                size = 79L,
            )

            // Brazil Portuguese: 12295 = 12236 + 58 + 1.
            val ptBrItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 12295L,
                size = 67L,
            )

            // Portugal Portuguese: 12379 = 12320 + 58 + 1.
            val ptPtItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 12379L,
                size = 67L,
            )

            // Russian: 17963 = 17904 + 58 + 1.
            val ruItem = ResourceItem(
                qualifiers = languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 17963L,
                size = 91L,
            )

            // Thai: 21507 = 21440 + 66 + 1.
            val thItem = ResourceItem(
                qualifiers = languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 21507L,
                size = 111L,
            )

            // Vietnamese: 13651 = 13604 + 46 + 1.
            val viItem = ResourceItem(
                qualifiers = languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 13651L,
                size = 75L,
            )

            // HK Chinese: 10331 = 10272 + 58 + 1.
            val zhHkItem = ResourceItem(
                qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 10331L,
                size = 67L,
            )

            // Chinese: 10263 = 10204 + 58 + 1.
            val zhItem = ResourceItem(
                qualifiers = languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 10263L,
                size = 67L,
            )

            // Default: 11651 = 11600 + 50 + 1.
            val defaultItem = ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 11651L,
                size = 63L,
            )

            // Because this is the else branch, adding a new key means giving it its own index
            // above; otherwise this title stays what unmatched indices return.
            StringResource(
                id = "string:version_update_dialog_title",
                key = "version_update_dialog_title",
                items = setOf(
                    arItem,
                    deItem,
                    esRegionItem,
                    esItem,
                    filItem,
                    frItem,
                    hiItem,
                    inItem,
                    itItem,
                    jaItem,
                    koItem,
                    ptBrItem,
                    ptPtItem,
                    ruItem,
                    thItem,
                    viItem,
                    zhHkItem,
                    zhItem,
                    defaultItem,
                ),
            )
        }
    }

    /**
     * Builds premium_time_monthly for index 8. It is declared as Any, but the value is always the
     * StringResource built at the end. Its Arabic span at 10022 lies well below the tips spans.
     */
    private fun buildPremiumTimeMonthly(): Any {
        // Arabic: 10022 + 44 + 1 = 10067, the Arabic start for premium_time_weekly.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 10022L,
            size = 44L,
        )

        // German: 8206 + 40 + 1 = 8247, the weekly German offset.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 8206L,
            size = 40L,
        )

        // Spain-specific Spanish: 8378 + 44 + 1 = 8423.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 8378L,
            size = 44L,
        )

        // Spanish: 8322 + 44 + 1 = 8367.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 8322L,
            size = 44L,
        )

        // Filipino: 8602 + 40 + 1 = 8643.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 8602L,
            size = 40L,
        )

        // French: 8774 + 40 + 1 = 8815.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 8774L,
            size = 40L,
        )

        // Hindi: 15658 + 48 + 1 = 15707.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 15658L,
            size = 48L,
        )

        // Entry "in": 7926 + 40 + 1 = 7967.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 7926L,
            size = 40L,
        )

        // Italian: 9070 + 40 + 1 = 9111.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 9070L,
            size = 40L,
        )

        // Japanese: 9210 + 36 + 1 = 9247.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 9210L,
            size = 36L,
        )

        // Korean: 8462 + 36 + 1 = 8499.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 8462L,
            size = 36L,
        )

        // Brazil Portuguese: 8178 + 36 + 1 = 8215.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 8178L,
            size = 36L,
        )

        // Portugal Portuguese: 8210 + 44 + 1 = 8255.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 8210L,
            size = 44L,
        )

        // Russian: 11942 + 48 + 1 = 11991.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 11942L,
            size = 48L,
        )

        // Thai: 14562 + 60 + 1 = 14623.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 14562L,
            size = 60L,
        )

        // Vietnamese: 9170 + 44 + 1 = 9215.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 9170L,
            size = 44L,
        )

        // HK Chinese: 6794 + 40 + 1 = 6835.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 6794L,
            size = 40L,
        )

        // Chinese: 6758 + 40 + 1 = 6799.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 6758L,
            size = 40L,
        )

        // Default: 7587 + 40 + 1 = 7628, premium_time_weekly's default offset.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 7587L,
            size = 40L,
        )

        // Returned directly; invoke passes it on unchanged as the branch value for index 8.
        return StringResource(
            id = "string:premium_time_monthly",
            key = "premium_time_monthly",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds question_dialog_refresh for index 13. Each span begins one byte after the end of
     * question_dialog_now's span in the same file.
     */
    private fun buildQuestionDialogRefresh(): Any {
        // Arabic: 10537 = 10465 + 71 + 1.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 10537L,
            size = 47L,
        )

        // German: 8665 = 8601 + 63 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 8665L,
            size = 51L,
        )

        // Spain-specific Spanish: 8825 = 8769 + 55 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 8825L,
            size = 47L,
        )

        // Spanish: 8769 = 8713 + 55 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 8769L,
            size = 47L,
        )

        // Filipino: 9041 = 8989 + 51 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 9041L,
            size = 43L,
        )

        // French: 9205 = 9149 + 55 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 9205L,
            size = 47L,
        )

        // Hindi: 16269 = 16165 + 103 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 16269L,
            size = 83L,
        )

        // Entry "in": 8329 = 8285 + 43 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 8329L,
            size = 47L,
        )

        // Italian: 9557 = 9497 + 59 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 9557L,
            size = 43L,
        )

        // Japanese: 9613 = 9545 + 67 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 9613L,
            size = 39L,
        )

        // Korean: 8881 = 8817 + 63 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 8881L,
            size = 47L,
        )

        // Brazil Portuguese: 8605 = 8549 + 55 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 8605L,
            size = 43L,
        )

        // Portugal Portuguese: 8661 = 8601 + 59 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 8661L,
            size = 43L,
        )

        // Russian: 12545 = 12485 + 59 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 12545L,
            size = 55L,
        )

        // Thai: 15197 = 15129 + 67 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 15197L,
            size = 55L,
        )

        // Vietnamese: 9653 = 9597 + 55 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 9653L,
            size = 47L,
        )

        // HK Chinese: 7177 = 7133 + 43 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 7177L,
            size = 47L,
        )

        // Chinese: 7141 = 7097 + 43 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 7141L,
            size = 39L,
        )

        // Default: 7990 = 7942 + 47 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 7990L,
            size = 43L,
        )

        // Same 19 locales as question_dialog_now; related_recommend_long_click_guide_tips
        // continues from these spans.
        return StringResource(
            id = "string:question_dialog_refresh",
            key = "question_dialog_refresh",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds premium_time_weekly for index 20. Each span follows premium_time_monthly's span in
     * the same file.
     */
    private fun buildPremiumTimeWeekly(): Any {
        // Arabic: 10067 = 10022 + 44 + 1.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 10067L,
            size = 51L,
        )

        // German: 8247 = 8206 + 40 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 8247L,
            size = 43L,
        )

        // Spain-specific Spanish: 8423 = 8378 + 44 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 8423L,
            size = 43L,
        )

        // Spanish: 8367 = 8322 + 44 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 8367L,
            size = 43L,
        )

        // Filipino: 8643 = 8602 + 40 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 8643L,
            size = 39L,
        )

        // French: 8815 = 8774 + 40 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 8815L,
            size = 43L,
        )

        // Hindi: 15707 = 15658 + 48 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 15707L,
            size = 63L,
        )

        // Entry "in": 7967 = 7926 + 40 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 7967L,
            size = 39L,
        )

        // Italian: 9111 = 9070 + 40 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 9111L,
            size = 43L,
        )

        // Japanese: 9247 = 9210 + 36 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 9247L,
            size = 35L,
        )

        // Korean: 8499 = 8462 + 36 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 8499L,
            size = 35L,
        )

        // Brazil Portuguese: 8215 = 8178 + 36 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 8215L,
            size = 39L,
        )

        // Portugal Portuguese: 8255 = 8210 + 44 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 8255L,
            size = 43L,
        )

        // Russian: 11991 = 11942 + 48 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 11991L,
            size = 47L,
        )

        // Thai: 14623 = 14562 + 60 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 14623L,
            size = 67L,
        )

        // Vietnamese: 9215 = 9170 + 44 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 9215L,
            size = 43L,
        )

        // HK Chinese: 6835 = 6794 + 40 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 6835L,
            size = 39L,
        )

        // Chinese: 6799 = 6758 + 40 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 6799L,
            size = 39L,
        )

        // Default: 7628 = 7587 + 40 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 7628L,
            size = 35L,
        )

        // The result is typed as Any here as well, so the cast happens only at the caller of
        // invoke.
        return StringResource(
            id = "string:premium_time_weekly",
            key = "premium_time_weekly",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds unlock_pic_by_reward_ad_btn for index 22, the first of a run of keys whose spans
     * follow one another through index 28 and the else branch.
     */
    private fun buildUnlockPicByRewardAdBtn(): Any {
        // Arabic: 14605 + 87 + 1 = 14693, the disable button's Arabic start.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 14605L,
            size = 87L,
        )

        // German: 12105 + 55 + 1 = 12161.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 12105L,
            size = 55L,
        )

        // Spain-specific Spanish at 12105, the same number as German but in a different file.
        // 12105 + 51 + 1 = 12157.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 12105L,
            size = 51L,
        )

        // Spanish: 12077 + 51 + 1 = 12129.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12077L,
            size = 51L,
        )

        // Filipino: 12505 + 59 + 1 = 12565.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 12505L,
            size = 59L,
        )

        // French: 12665 + 59 + 1 = 12725.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 12665L,
            size = 59L,
        )

        // Hindi: 21953 + 83 + 1 = 22037.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 21953L,
            size = 83L,
        )

        // Entry "in": 11421 + 55 + 1 = 11477.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 11421L,
            size = 55L,
        )

        // Italian: 13165 + 71 + 1 = 13237.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 13165L,
            size = 71L,
        )

        // Japanese: 13421 + 67 + 1 = 13489.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 13421L,
            size = 67L,
        )

        // Korean: 12365 + 63 + 1 = 12429.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 12365L,
            size = 63L,
        )

        // Brazil Portuguese: 11913 + 59 + 1 = 11973.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 11913L,
            size = 59L,
        )

        // Portugal Portuguese: 12001 + 55 + 1 = 12057.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 12001L,
            size = 55L,
        )

        // Russian: 17417 + 79 + 1 = 17497.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17417L,
            size = 79L,
        )

        // Thai: 20945 + 95 + 1 = 21041.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 20945L,
            size = 95L,
        )

        // Vietnamese: 13269 + 51 + 1 = 13321.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 13269L,
            size = 51L,
        )

        // HK Chinese: 9985 + 59 + 1 = 10045.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 9985L,
            size = 59L,
        )

        // Chinese: 9917 + 59 + 1 = 9977.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 9917L,
            size = 59L,
        )

        // Default: 11321 + 55 + 1 = 11377.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 11321L,
            size = 55L,
        )

        // The disable variant at index 23 is a separate key with its own spans, not a flag on this
        // one.
        return StringResource(
            id = "string:unlock_pic_by_reward_ad_btn",
            key = "unlock_pic_by_reward_ad_btn",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds unlock_pic_by_reward_ad_disable_btn for index 23, continuing from the enabled
     * button's spans.
     */
    private fun buildUnlockPicByRewardAdDisableBtn(): Any {
        // Arabic: 14693 = 14605 + 87 + 1.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 14693L,
            size = 91L,
        )

        // German: 12161 = 12105 + 55 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 12161L,
            size = 71L,
        )

        // Spain-specific Spanish: 12157 = 12105 + 51 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 12157L,
            size = 67L,
        )

        // Spanish: 12129 = 12077 + 51 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12129L,
            size = 63L,
        )

        // Filipino: 12565 = 12505 + 59 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 12565L,
            size = 71L,
        )

        // French: 12725 = 12665 + 59 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 12725L,
            size = 75L,
        )

        // Hindi: 22037 = 21953 + 83 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 22037L,
            size = 119L,
        )

        // Entry "in": 11477 = 11421 + 55 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 11477L,
            size = 71L,
        )

        // Italian: 13237 = 13165 + 71 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 13237L,
            size = 83L,
        )

        // Japanese: 13489 = 13421 + 67 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 13489L,
            size = 95L,
        )

        // Korean: 12429 = 12365 + 63 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 12429L,
            size = 71L,
        )

        // Brazil Portuguese: 11973 = 11913 + 59 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 11973L,
            size = 67L,
        )

        // Portugal Portuguese: 12057 = 12001 + 55 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 12057L,
            size = 67L,
        )

        // Russian: 17497 = 17417 + 79 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17497L,
            size = 83L,
        )

        // Thai: 21041 = 20945 + 95 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 21041L,
            size = 103L,
        )

        // Vietnamese: 13321 = 13269 + 51 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 13321L,
            size = 67L,
        )

        // HK Chinese: 10045 = 9985 + 59 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 10045L,
            size = 63L,
        )

        // Chinese: 9977 = 9917 + 59 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 9977L,
            size = 63L,
        )

        // Default: 11377 = 11321 + 55 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 11377L,
            size = 63L,
        )

        // Its spans are followed in each file by unlock_pic_by_vip_btn's, for example 11377 + 63 +
        // 1 = 11441 in the default file.
        return StringResource(
            id = "string:unlock_pic_by_reward_ad_disable_btn",
            key = "unlock_pic_by_reward_ad_disable_btn",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds related_recommend_long_click_guide_tips for index 24. Its spans follow
     * question_dialog_refresh's, so they sit far below those of the unlock keys around it.
     */
    private fun buildRelatedRecommendLongClickGuideTips(): Any {
        // Arabic: 10585 = 10537 + 47 + 1. At 175 bytes, this is among the longer spans.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 10585L,
            size = 175L,
        )

        // German: 8717 = 8665 + 51 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 8717L,
            size = 115L,
        )

        // Spain-specific Spanish: 8873 = 8825 + 47 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 8873L,
            size = 123L,
        )

        // Spanish: 8817 = 8769 + 47 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 8817L,
            size = 123L,
        )

        // Filipino: 9085 = 9041 + 43 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 9085L,
            size = 139L,
        )

        // French: 9253 = 9205 + 47 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 9253L,
            size = 127L,
        )

        // Hindi: 16353 = 16269 + 83 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 16353L,
            size = 211L,
        )

        // Entry "in": 8377 = 8329 + 47 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 8377L,
            size = 107L,
        )

        // Italian: 9601 = 9557 + 43 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 9601L,
            size = 107L,
        )

        // Japanese: 9653 = 9613 + 39 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 9653L,
            size = 107L,
        )

        // Korean: 8929 = 8881 + 47 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 8929L,
            size = 139L,
        )

        // Brazil Portuguese: 8649 = 8605 + 43 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 8649L,
            size = 139L,
        )

        // Portugal Portuguese: 8705 = 8661 + 43 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 8705L,
            size = 143L,
        )

        // Russian: 12601 = 12545 + 55 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 12601L,
            size = 191L,
        )

        // Thai: 15253 = 15197 + 55 + 1. At 239 bytes, this is the largest span in this class.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 15253L,
            size = 239L,
        )

        // Vietnamese: 9701 = 9653 + 47 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 9701L,
            size = 139L,
        )

        // HK Chinese: 7225 = 7177 + 47 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 7225L,
            size = 83L,
        )

        // Chinese: 7181 = 7141 + 39 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 7181L,
            size = 83L,
        )

        // Default: 8034 = 7990 + 43 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 8034L,
            size = 95L,
        )

        // The default span here, 95 bytes, is what a locale with no matching entry receives.
        return StringResource(
            id = "string:related_recommend_long_click_guide_tips",
            key = "related_recommend_long_click_guide_tips",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds unlock_pic_by_vip_btn for index 25, continuing from the disable button's spans.
     */
    private fun buildUnlockPicByVipBtn(): Any {
        // Arabic: 14785 = 14693 + 91 + 1.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 14785L,
            size = 113L,
        )

        // German: 12233 = 12161 + 71 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 12233L,
            size = 69L,
        )

        // Spain-specific Spanish: 12225 = 12157 + 67 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 12225L,
            size = 85L,
        )

        // Spanish: 12193 = 12129 + 63 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12193L,
            size = 85L,
        )

        // Filipino: 12637 = 12565 + 71 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 12637L,
            size = 73L,
        )

        // French: 12801 = 12725 + 75 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 12801L,
            size = 81L,
        )

        // Hindi: 22157 = 22037 + 119 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 22157L,
            size = 129L,
        )

        // Entry "in": 11549 = 11477 + 71 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 11549L,
            size = 61L,
        )

        // Italian: 13321 = 13237 + 83 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 13321L,
            size = 89L,
        )

        // Japanese: 13585 = 13489 + 95 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 13585L,
            size = 89L,
        )

        // Korean: 12501 = 12429 + 71 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 12501L,
            size = 85L,
        )

        // Brazil Portuguese: 12041 = 11973 + 67 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 12041L,
            size = 81L,
        )

        // Portugal Portuguese: 12125 = 12057 + 67 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 12125L,
            size = 81L,
        )

        // Russian: 17581 = 17497 + 83 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17581L,
            size = 121L,
        )

        // Thai: 21145 = 21041 + 103 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 21145L,
            size = 121L,
        )

        // Vietnamese: 13389 = 13321 + 67 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 13389L,
            size = 81L,
        )

        // HK Chinese: 10109 = 10045 + 63 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 10109L,
            size = 61L,
        )

        // Chinese: 10041 = 9977 + 63 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 10041L,
            size = 61L,
        )

        // Default: 11441 = 11377 + 63 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 11441L,
            size = 57L,
        )

        // unlock_pic_title follows in every file, for example 11441 + 57 + 1 = 11499 for the
        // default.
        return StringResource(
            id = "string:unlock_pic_by_vip_btn",
            key = "unlock_pic_by_vip_btn",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds unlock_pic_title for index 26. Its sizes are even numbers, unlike most spans built
     * elsewhere in this class, but the chaining rule still holds.
     */
    private fun buildUnlockPicTitle(): Any {
        // Arabic: 14899 = 14785 + 113 + 1.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 14899L,
            size = 48L,
        )

        // German: 12303 = 12233 + 69 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 12303L,
            size = 44L,
        )

        // Spain-specific Spanish: 12311 = 12225 + 85 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 12311L,
            size = 48L,
        )

        // Spanish: 12279 = 12193 + 85 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12279L,
            size = 48L,
        )

        // Filipino: 12711 = 12637 + 73 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 12711L,
            size = 48L,
        )

        // French: 12883 = 12801 + 81 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 12883L,
            size = 56L,
        )

        // Hindi: 22287 = 22157 + 129 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 22287L,
            size = 84L,
        )

        // Entry "in": 11611 = 11549 + 61 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 11611L,
            size = 40L,
        )

        // Italian: 13411 = 13321 + 89 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 13411L,
            size = 64L,
        )

        // Japanese: 13675 = 13585 + 89 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 13675L,
            size = 56L,
        )

        // Korean: 12587 = 12501 + 85 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 12587L,
            size = 52L,
        )

        // Brazil Portuguese: 12123 = 12041 + 81 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 12123L,
            size = 48L,
        )

        // Portugal Portuguese: 12207 = 12125 + 81 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 12207L,
            size = 48L,
        )

        // Russian: 17703 = 17581 + 121 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17703L,
            size = 92L,
        )

        // Thai: 21267 = 21145 + 121 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 21267L,
            size = 64L,
        )

        // Vietnamese: 13471 = 13389 + 81 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 13471L,
            size = 56L,
        )

        // HK Chinese: 10171 = 10109 + 61 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 10171L,
            size = 40L,
        )

        // Chinese: 10103 = 10041 + 61 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 10103L,
            size = 40L,
        )

        // Default: 11499 = 11441 + 57 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 11499L,
            size = 40L,
        )

        // version_update_dialog_label follows, for example 11499 + 40 + 1 = 11540 in the default
        // file.
        return StringResource(
            id = "string:unlock_pic_title",
            key = "unlock_pic_title",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds version_update_dialog_label for index 27, continuing each file from unlock_pic_title.
     */
    private fun buildVersionUpdateDialogLabel(): Any {
        // Arabic: 14948 = 14899 + 48 + 1.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 14948L,
            size = 91L,
        )

        // German: 12348 = 12303 + 44 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 12348L,
            size = 71L,
        )

        // Spain-specific Spanish: 12360 = 12311 + 48 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 12360L,
            size = 67L,
        )

        // Spanish: 12328 = 12279 + 48 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12328L,
            size = 67L,
        )

        // Filipino: 12760 = 12711 + 48 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 12760L,
            size = 67L,
        )

        // French: 12940 = 12883 + 56 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 12940L,
            size = 83L,
        )

        // Hindi: 22372 = 22287 + 84 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 22372L,
            size = 95L,
        )

        // Entry "in": 11652 = 11611 + 40 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 11652L,
            size = 71L,
        )

        // Italian: 13476 = 13411 + 64 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 13476L,
            size = 63L,
        )

        // Japanese: 13732 = 13675 + 56 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 13732L,
            size = 83L,
        )

        // Korean: 12640 = 12587 + 52 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 12640L,
            size = 83L,
        )

        // Brazil Portuguese: 12172 = 12123 + 48 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 12172L,
            size = 63L,
        )

        // Portugal Portuguese: 12256 = 12207 + 48 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 12256L,
            size = 63L,
        )

        // Russian: 17796 = 17703 + 92 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17796L,
            size = 107L,
        )

        // Thai: 21332 = 21267 + 64 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 21332L,
            size = 107L,
        )

        // Vietnamese: 13528 = 13471 + 56 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 13528L,
            size = 75L,
        )

        // HK Chinese: 10212 = 10171 + 40 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 10212L,
            size = 59L,
        )

        // Chinese: 10144 = 10103 + 40 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 10144L,
            size = 59L,
        )

        // Default: 11540 = 11499 + 40 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 11540L,
            size = 59L,
        )

        // The later button's spans follow, for example 11540 + 59 + 1 = 11600 in the default file.
        return StringResource(
            id = "string:version_update_dialog_label",
            key = "version_update_dialog_label",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }

    /**
     * Builds version_update_dialog_later_button for index 28. Its spans end right before those of
     * version_update_dialog_title in the else branch.
     */
    private fun buildVersionUpdateDialogLaterButton(): Any {
        // Arabic: 15040 = 14948 + 91 + 1; the title follows at 15040 + 58 + 1 = 15099.
        val arItem = ResourceItem(
            qualifiers = languageQualifierSet("ar"),
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 15040L,
            size = 58L,
        )

        // German: 12420 = 12348 + 71 + 1.
        val deItem = ResourceItem(
            qualifiers = languageQualifierSet("de"),
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 12420L,
            size = 54L,
        )

        // Spain-specific Spanish: 12428 = 12360 + 67 + 1.
        val esRegionItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 12428L,
            size = 58L,
        )

        // Spanish: 12396 = 12328 + 67 + 1.
        val esItem = ResourceItem(
            qualifiers = languageQualifierSet("es"),
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12396L,
            size = 58L,
        )

        // Filipino: 12828 = 12760 + 67 + 1.
        val filItem = ResourceItem(
            qualifiers = languageQualifierSet("fil"),
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 12828L,
            size = 50L,
        )

        // French: 13024 = 12940 + 83 + 1.
        val frItem = ResourceItem(
            qualifiers = languageQualifierSet("fr"),
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 13024L,
            size = 54L,
        )

        // Hindi: 22468 = 22372 + 95 + 1.
        val hiItem = ResourceItem(
            qualifiers = languageQualifierSet("hi"),
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 22468L,
            size = 70L,
        )

        // Entry "in": 11724 = 11652 + 71 + 1.
        val inItem = ResourceItem(
            qualifiers = languageQualifierSet("in"),
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 11724L,
            size = 50L,
        )

        // Italian: 13540 = 13476 + 63 + 1.
        val itItem = ResourceItem(
            qualifiers = languageQualifierSet("it"),
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 13540L,
            size = 58L,
        )

        // Japanese: 13816 = 13732 + 83 + 1.
        val jaItem = ResourceItem(
            qualifiers = languageQualifierSet("ja"),
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 13816L,
            size = 50L,
        )

        // Korean: 12724 = 12640 + 83 + 1.
        val koItem = ResourceItem(
            qualifiers = languageQualifierSet("ko"),
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 12724L,
            size = 54L,
        )

        // Brazil Portuguese: 12236 = 12172 + 63 + 1.
        val ptBrItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 12236L,
            size = 58L,
        )

        // Portugal Portuguese: 12320 = 12256 + 63 + 1.
        val ptPtItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 12320L,
            size = 58L,
        )

        // Russian: 17904 = 17796 + 107 + 1.
        val ruItem = ResourceItem(
            qualifiers = languageQualifierSet("ru"),
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17904L,
            size = 58L,
        )

        // Thai: 21440 = 21332 + 107 + 1.
        val thItem = ResourceItem(
            qualifiers = languageQualifierSet("th"),
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 21440L,
            size = 66L,
        )

        // Vietnamese: 13604 = 13528 + 75 + 1.
        val viItem = ResourceItem(
            qualifiers = languageQualifierSet("vi"),
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 13604L,
            size = 46L,
        )

        // HK Chinese: 10272 = 10212 + 59 + 1.
        val zhHkItem = ResourceItem(
            qualifiers = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 10272L,
            size = 58L,
        )

        // Chinese: 10204 = 10144 + 59 + 1.
        val zhItem = ResourceItem(
            qualifiers = languageQualifierSet("zh"),
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 10204L,
            size = 58L,
        )

        // Default: 11600 = 11540 + 59 + 1.
        val defaultItem = ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 11600L,
            size = 50L,
        )

        // Last builder in the class. Like the others, it returns a new StringResource on each
        // call, and invoke hands it back as Any.
        return StringResource(
            id = "string:version_update_dialog_later_button",
            key = "version_update_dialog_later_button",
            items = setOf(
                arItem,
                deItem,
                esRegionItem,
                esItem,
                filItem,
                frItem,
                hiItem,
                inItem,
                itItem,
                jaItem,
                koItem,
                ptBrItem,
                ptPtItem,
                ruItem,
                thItem,
                viItem,
                zhHkItem,
                zhItem,
                defaultItem,
            ),
        )
    }


}
