package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builders for string resources, each listing its localized items in the shared
// strings files and the byte offset and size of the entry in each file.
@OptIn(InternalResourceApi::class)
object StringResourceFactory2 {

    private fun buildStartNowResource(): StringResource = StringResource(
        id = "string:start_now",
        key = "start_now",
        items = setOf(
            ResourceItem(
                TextUtils2.languageQualifierSet("ar"),
                "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                13400L,
                41L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("de"),
                "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                11020L,
                21L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                11076L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("es"),
                "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                11052L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("fil"),
                "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                11460L,
                33L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("fr"),
                "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                11636L,
                25L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("hi"),
                "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                20276L,
                61L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("in"),
                "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                10428L,
                25L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("it"),
                "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                12108L,
                33L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ja"),
                "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                12268L,
                25L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ko"),
                "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                11272L,
                25L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                10888L,
                21L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                10980L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ru"),
                "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                15936L,
                41L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("th"),
                "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                19200L,
                25L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("vi"),
                "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                12048L,
                33L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                9008L,
                29L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("zh"),
                "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                8932L,
                29L,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                9973L,
                21L,
            ),
        ),
    )

    /**
     * Builds the "today" entry. The default values/ item covers 21 bytes from 11299 through 11319.
     * Skip and start_now sit earlier in that same file, at 9884 and 9973. When
     * values/strings.commonMain.cvr is rebuilt, all three builders must be checked against it
     * together, not just the one whose text changed. The values-th item is 37 bytes while most
     * others are 17 to 29. The size must match exactly, because a shorter value would cut the text
     * and a longer one would run into the next entry's bytes.
     */
    private fun buildTodayResource(): StringResource = StringResource(
        id = "string:today",
        key = "today",
        items = setOf(
            ResourceItem(
                TextUtils2.languageQualifierSet("ar"),
                "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                14575L,
                29L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("de"),
                "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                12083L,
                21L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                12087L,
                17L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("es"),
                "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                12059L,
                17L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("fil"),
                "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                12475L,
                29L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("fr"),
                "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                12635L,
                29L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("hi"),
                "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                21931L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("in"),
                "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                11395L,
                25L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("it"),
                "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                13143L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ja"),
                "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                13399L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ko"),
                "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                12343L,
                21L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                11891L,
                21L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                11979L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ru"),
                "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                17383L,
                33L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("th"),
                "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                20907L,
                37L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("vi"),
                "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                13243L,
                25L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                9963L,
                21L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("zh"),
                "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                9895L,
                21L,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                11299L,
                21L,
            ),
        ),
    )

    /**
     * Builds the "skip" entry with the same layout as the other builders. Offsets are absolute
     * positions within each file, and entries from different builders share the same files. In
     * values-ar, skip covers 13255 through 13278 (24 bytes), start_now starts at 13400, and today
     * starts at 14575. Two entries in one file must never overlap, or one would read the other's
     * bytes. When adding a key to this object, its offset must come from the same build of the
     * file as every other item that points there. Sizes differ between languages here as well,
     * from 20 bytes in several files up to 40 in values-ru. No size should be copied from one
     * language to another.
     */
    private fun buildSkipResource(): StringResource = StringResource(
        id = "string:skip",
        key = "skip",
        items = setOf(
            ResourceItem(
                TextUtils2.languageQualifierSet("ar"),
                "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                13255L,
                24L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("de"),
                "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                10915L,
                32L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                10987L,
                20L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("es"),
                "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                10963L,
                20L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("fil"),
                "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                11367L,
                24L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("fr"),
                "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                11527L,
                20L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("hi"),
                "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                20087L,
                36L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("in"),
                "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                10335L,
                20L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("it"),
                "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                12003L,
                36L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ja"),
                "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                12147L,
                28L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ko"),
                "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                11151L,
                28L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                10803L,
                20L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                10895L,
                20L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("ru"),
                "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                15791L,
                40L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("th"),
                "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                19043L,
                28L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("vi"),
                "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                11939L,
                24L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                8923L,
                20L,
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("zh"),
                "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                8847L,
                20L,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                9884L,
                20L,
            ),
        ),
    )

}
