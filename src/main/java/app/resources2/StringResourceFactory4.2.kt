package app.resources2

/**
 * Holds the builders for three string resources. Each builder maps every supported locale to the
 * byte range that holds that string's text in the locale's strings file.
 */
class StringResourceFactory4 : Function0<Any> {

    /**
     * Builds the resource for dialog_color_label. It lists 19 entries: 18 locale-qualified files
     * plus the unqualified default. Every locale has its own offset and size because each file is
     * laid out on its own.
     */
    private fun `buildDialog_color_label`(): Any {
        // The array length must equal the number of assignments below. If an entry is added
        // without raising 19, the write throws an index-out-of-bounds error. If the length is
        // raised without adding an entry, requireNoNulls throws.
        val items =
            arrayOfNulls<org.jetbrains.compose.resources.ResourceItem>(19).apply {
                // Offset and size are a byte range within this one file. Here that is 82 bytes
                // starting at 2541, so bytes 2541 through 2622.
                var arQualifiers = app.format.TextUtils2.languageQualifierSet("ar")
                this[0] =
                    org.jetbrains.compose.resources.ResourceItem(arQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 2541L, size = 82L)
                var deQualifiers = app.format.TextUtils2.languageQualifierSet("de")
                this[1] =
                    org.jetbrains.compose.resources.ResourceItem(deQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 2237L, size = 50L)
                // This entry carries both a language and a region qualifier, so it is a separate
                // entry from the plain "es" one and points at a different file. Its offset, 2221,
                // differs from the plain "es" offset, 2225.
                var esEsQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("es"), org.jetbrains.compose.resources.RegionQualifier("ES"))
                this[2] =
                    org.jetbrains.compose.resources.ResourceItem(esEsQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 2221L, size = 58L)
                var esQualifiers = app.format.TextUtils2.languageQualifierSet("es")
                this[3] =
                    org.jetbrains.compose.resources.ResourceItem(esQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 2225L, size = 58L)
                var filQualifiers = app.format.TextUtils2.languageQualifierSet("fil")
                this[4] =
                    org.jetbrains.compose.resources.ResourceItem(filQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 2241L, size = 70L)
                var frQualifiers = app.format.TextUtils2.languageQualifierSet("fr")
                this[5] =
                    org.jetbrains.compose.resources.ResourceItem(frQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 2293L, size = 54L)
                var hiQualifiers = app.format.TextUtils2.languageQualifierSet("hi")
                this[6] =
                    org.jetbrains.compose.resources.ResourceItem(hiQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 3737L, size = 150L)
                var inQualifiers = app.format.TextUtils2.languageQualifierSet("in")
                this[7] =
                    org.jetbrains.compose.resources.ResourceItem(inQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 2093L, size = 46L)
                var itQualifiers = app.format.TextUtils2.languageQualifierSet("it")
                this[8] =
                    org.jetbrains.compose.resources.ResourceItem(itQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 2457L, size = 74L)
                var jaQualifiers = app.format.TextUtils2.languageQualifierSet("ja")
                this[9] =
                    org.jetbrains.compose.resources.ResourceItem(jaQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 2421L, size = 78L)
                var koQualifiers = app.format.TextUtils2.languageQualifierSet("ko")
                this[10] =
                    org.jetbrains.compose.resources.ResourceItem(koQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 2321L, size = 70L)
                // This entry shares offset 2237 and size 50 with the "de" entry, but it points
                // into a different file. Equal numbers across files are independent, and changing
                // one file's layout must not be copied to the other.
                var ptBrQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR"))
                this[11] =
                    org.jetbrains.compose.resources.ResourceItem(ptBrQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 2237L, size = 50L)
                var ptPtQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("PT"))
                this[12] =
                    org.jetbrains.compose.resources.ResourceItem(ptPtQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 2249L, size = 46L)
                var ruQualifiers = app.format.TextUtils2.languageQualifierSet("ru")
                this[13] =
                    org.jetbrains.compose.resources.ResourceItem(ruQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 3065L, size = 42L)
                var thQualifiers = app.format.TextUtils2.languageQualifierSet("th")
                this[14] =
                    org.jetbrains.compose.resources.ResourceItem(thQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 3541L, size = 66L)
                var viQualifiers = app.format.TextUtils2.languageQualifierSet("vi")
                this[15] =
                    org.jetbrains.compose.resources.ResourceItem(viQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 2401L, size = 46L)
                // The zh-rHK and zh entries both read 58 bytes at 1925, but from separate files.
                // If one file is regenerated, only its own entry changes.
                var zhHkQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("HK"))
                this[16] =
                    org.jetbrains.compose.resources.ResourceItem(zhHkQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 1925L, size = 58L)
                var zhQualifiers = app.format.TextUtils2.languageQualifierSet("zh")
                this[17] =
                    org.jetbrains.compose.resources.ResourceItem(zhQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 1925L, size = 58L)
                // The empty qualifier set marks the unqualified values/ file. It must stay in the
                // set so every resource still has an entry that carries no qualifiers.
                var defaultQualifiers = kotlin.collections.emptySet<org.jetbrains.compose.resources.Qualifier>()
                this[18] =
                    org.jetbrains.compose.resources.ResourceItem(defaultQualifiers,
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 1986L, size = 58L)
            }
        // requireNoNulls fails with IllegalArgumentException if any of the 19 slots was left
        // unassigned. That turns a gap in the list into an immediate error instead of a missing
        // translation. The resulting set keeps insertion order.
        val resourceItems = items.requireNoNulls().toSet()
        // The id is the resource name prefixed with "string:". The two arguments must name the
        // same resource, and the id must not repeat across builders.
        return org.jetbrains.compose.resources.StringResource("string:dialog_color_label",
            "dialog_color_label", resourceItems)
    }

    /**
     * Builds the resource for completed_number_of_pieces. It has the same 19 locale slots in the
     * same order as the other builders, with offsets specific to this string.
     */
    private fun `buildCompleted_number_of_pieces`(): Any {
        val items =
            arrayOfNulls<org.jetbrains.compose.resources.ResourceItem>(19).apply {
                // In the ar file this string occupies bytes 1714 through 1771 (58 bytes). That
                // lies before the dialog_color_label bytes at 2541, and the two ranges must not
                // overlap.
                var arQualifiers = app.format.TextUtils2.languageQualifierSet("ar")
                this[0] =
                    org.jetbrains.compose.resources.ResourceItem(arQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 1714L, size = 58L)
                var deQualifiers = app.format.TextUtils2.languageQualifierSet("de")
                this[1] =
                    org.jetbrains.compose.resources.ResourceItem(deQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 1522L, size = 62L)
                var esEsQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("es"), org.jetbrains.compose.resources.RegionQualifier("ES"))
                this[2] =
                    org.jetbrains.compose.resources.ResourceItem(esEsQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 1458L, size = 62L)
                var esQualifiers = app.format.TextUtils2.languageQualifierSet("es")
                this[3] =
                    org.jetbrains.compose.resources.ResourceItem(esQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 1462L, size = 62L)
                var filQualifiers = app.format.TextUtils2.languageQualifierSet("fil")
                this[4] =
                    org.jetbrains.compose.resources.ResourceItem(filQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 1490L, size = 66L)
                var frQualifiers = app.format.TextUtils2.languageQualifierSet("fr")
                this[5] =
                    org.jetbrains.compose.resources.ResourceItem(frQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 1510L, size = 66L)
                var hiQualifiers = app.format.TextUtils2.languageQualifierSet("hi")
                this[6] =
                    org.jetbrains.compose.resources.ResourceItem(hiQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 2530L, size = 90L)
                var inQualifiers = app.format.TextUtils2.languageQualifierSet("in")
                this[7] =
                    org.jetbrains.compose.resources.ResourceItem(inQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 1402L, size = 62L)
                var itQualifiers = app.format.TextUtils2.languageQualifierSet("it")
                this[8] =
                    org.jetbrains.compose.resources.ResourceItem(itQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 1678L, size = 66L)
                var jaQualifiers = app.format.TextUtils2.languageQualifierSet("ja")
                this[9] =
                    org.jetbrains.compose.resources.ResourceItem(jaQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 1622L, size = 78L)
                var koQualifiers = app.format.TextUtils2.languageQualifierSet("ko")
                this[10] =
                    org.jetbrains.compose.resources.ResourceItem(koQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 1578L, size = 54L)
                var ptBrQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR"))
                this[11] =
                    org.jetbrains.compose.resources.ResourceItem(ptBrQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 1466L, size = 62L)
                var ptPtQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("PT"))
                this[12] =
                    org.jetbrains.compose.resources.ResourceItem(ptPtQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 1470L, size = 62L)
                var ruQualifiers = app.format.TextUtils2.languageQualifierSet("ru")
                this[13] =
                    org.jetbrains.compose.resources.ResourceItem(ruQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 2038L, size = 86L)
                var thQualifiers = app.format.TextUtils2.languageQualifierSet("th")
                this[14] =
                    org.jetbrains.compose.resources.ResourceItem(thQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 2278L, size = 78L)
                var viQualifiers = app.format.TextUtils2.languageQualifierSet("vi")
                this[15] =
                    org.jetbrains.compose.resources.ResourceItem(viQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 1566L, size = 54L)
                // As with dialog_color_label, zh-rHK and zh use the same range (1278, 58) in two
                // different files.
                var zhHkQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("HK"))
                this[16] =
                    org.jetbrains.compose.resources.ResourceItem(zhHkQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 1278L, size = 58L)
                var zhQualifiers = app.format.TextUtils2.languageQualifierSet("zh")
                this[17] =
                    org.jetbrains.compose.resources.ResourceItem(zhQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 1278L, size = 58L)
                // This is the default entry, carrying no qualifiers. Its range, 1323 with 58
                // bytes, belongs only to the values/ file.
                var defaultQualifiers = kotlin.collections.emptySet<org.jetbrains.compose.resources.Qualifier>()
                this[18] =
                    org.jetbrains.compose.resources.ResourceItem(defaultQualifiers,
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 1323L, size = 58L)
            }
        // This throws if any slot is still null. A set is used because entries are told apart by
        // qualifiers and path, not by array position.
        val resourceItems = items.requireNoNulls().toSet()
        // The id and name must agree, following the "string:" + name pattern used by the other
        // builders.
        return org.jetbrains.compose.resources.StringResource("string:completed_number_of_pieces",
            "completed_number_of_pieces", resourceItems)
    }

    /**
     * Builds the resource for activities_finished_great. In every one of the 19 files this string
     * starts at offset 10, so only the sizes differ between locales.
     */
    private fun `buildActivities_finished_great`(): Any {
        val items =
            arrayOfNulls<org.jetbrains.compose.resources.ResourceItem>(19).apply {
                // Offset 10 with size 45 covers bytes 10 through 54 of the ar file. Any other
                // string placed in that file must begin at or after byte 55.
                var arQualifiers = app.format.TextUtils2.languageQualifierSet("ar")
                this[0] =
                    org.jetbrains.compose.resources.ResourceItem(arQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 10L, size = 45L)
                var deQualifiers = app.format.TextUtils2.languageQualifierSet("de")
                this[1] =
                    org.jetbrains.compose.resources.ResourceItem(deQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
                var esEsQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("es"), org.jetbrains.compose.resources.RegionQualifier("ES"))
                this[2] =
                    org.jetbrains.compose.resources.ResourceItem(esEsQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
                var esQualifiers = app.format.TextUtils2.languageQualifierSet("es")
                this[3] =
                    org.jetbrains.compose.resources.ResourceItem(esQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
                var filQualifiers = app.format.TextUtils2.languageQualifierSet("fil")
                this[4] =
                    org.jetbrains.compose.resources.ResourceItem(filQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 10L, size = 45L)
                var frQualifiers = app.format.TextUtils2.languageQualifierSet("fr")
                this[5] =
                    org.jetbrains.compose.resources.ResourceItem(frQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 10L, size = 45L)
                // The hi entry is 57 bytes long, so it ends at byte 66. Sizes vary per locale even
                // though the start offset is shared.
                var hiQualifiers = app.format.TextUtils2.languageQualifierSet("hi")
                this[6] =
                    org.jetbrains.compose.resources.ResourceItem(hiQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 10L, size = 57L)
                var inQualifiers = app.format.TextUtils2.languageQualifierSet("in")
                this[7] =
                    org.jetbrains.compose.resources.ResourceItem(inQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
                var itQualifiers = app.format.TextUtils2.languageQualifierSet("it")
                this[8] =
                    org.jetbrains.compose.resources.ResourceItem(itQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 10L, size = 57L)
                var jaQualifiers = app.format.TextUtils2.languageQualifierSet("ja")
                this[9] =
                    org.jetbrains.compose.resources.ResourceItem(jaQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 10L, size = 53L)
                var koQualifiers = app.format.TextUtils2.languageQualifierSet("ko")
                this[10] =
                    org.jetbrains.compose.resources.ResourceItem(koQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 10L, size = 45L)
                var ptBrQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR"))
                this[11] =
                    org.jetbrains.compose.resources.ResourceItem(ptBrQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
                var ptPtQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("PT"))
                this[12] =
                    org.jetbrains.compose.resources.ResourceItem(ptPtQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
                var ruQualifiers = app.format.TextUtils2.languageQualifierSet("ru")
                this[13] =
                    org.jetbrains.compose.resources.ResourceItem(ruQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 10L, size = 53L)
                // The th entry is the longest here, at 69 bytes (10 through 78). A larger
                // translation means a larger size, and every later offset in that file moves with
                // it.
                var thQualifiers = app.format.TextUtils2.languageQualifierSet("th")
                this[14] =
                    org.jetbrains.compose.resources.ResourceItem(thQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 10L, size = 69L)
                var viQualifiers = app.format.TextUtils2.languageQualifierSet("vi")
                this[15] =
                    org.jetbrains.compose.resources.ResourceItem(viQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 10L, size = 53L)
                var zhHkQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("HK"))
                this[16] =
                    org.jetbrains.compose.resources.ResourceItem(zhHkQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 10L, size = 45L)
                var zhQualifiers = app.format.TextUtils2.languageQualifierSet("zh")
                this[17] =
                    org.jetbrains.compose.resources.ResourceItem(zhQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 10L, size = 45L)
                // This default entry, with no qualifiers, reads 41 bytes at offset 10 from
                // values/. It is kept so the string has an unqualified entry.
                var defaultQualifiers = kotlin.collections.emptySet<org.jetbrains.compose.resources.Qualifier>()
                this[18] =
                    org.jetbrains.compose.resources.ResourceItem(defaultQualifiers,
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
            }
        // requireNoNulls guards the same invariant: a missing assignment among the 19 fails here
        // rather than yielding a smaller set.
        val resourceItems = items.requireNoNulls().toSet()
        // The id "string:activities_finished_great" must stay paired with the name
        // "activities_finished_great".
        return org.jetbrains.compose.resources.StringResource("string:activities_finished_great",
            "activities_finished_great", resourceItems)
    }
}
