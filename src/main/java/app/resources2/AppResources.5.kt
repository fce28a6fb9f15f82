package app.resources2

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem

// Factory whose private builders create the string resources for settings shadow,
// purchase success and sketching, each with its per-locale resource items.
class StringResourceFactory(private val id: Int) : () -> Any {
    /**
     * Returns Any, so callers have to cast the result to StringResource before use. Each call
     * constructs a new instance, and nothing in this class caches it.
     */
    override operator fun invoke(): Any =
        when (id) {
            // The id is the only link between a caller and its string. Renumbering or reordering
            // these branches changes which string every existing id produces.
            0 -> buildSettingsShadowContinue()
            1 -> buildPurchaseSuccessful()
            // Only ids 0, 1 and 2 are accepted. Any other id, including negatives, throws
            // IllegalArgumentException without a message.
            2 -> buildSketching()
            else -> throw IllegalArgumentException()
        }

    /**
     * Each ResourceItem pairs a qualifier set with a byte range inside a .cvr file. The two
     * numbers are the offset and the length of that range. For example, the Arabic entry reads 48
     * bytes starting at offset 12731, which covers bytes 12731 through 12778. If a strings file
     * changes, every offset and length pointing into it must change too, or lookups return the
     * wrong bytes. The item with the empty qualifier set is the fallback used when no listed
     * locale matches.
     */
    private fun buildSettingsShadowContinue(): Any =
        org.jetbrains.compose.resources.StringResource(
            "string:settings_shadow_continue",
            "settings_shadow_continue",
            setOf(
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12731,48),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10483,40),
                  ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10559,44),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10507,44),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10903,48),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11095,44),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19443,68),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9915,44),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11391,60),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11631,44),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10747,40),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10335,44),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10443,44),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",15199,60),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18331,80),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11455,48),
                  ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8535,40),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8459,40),
                  ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9484,44),
            ),
        )

    /**
     * Same layout as the settings entry. These ranges sit in the same .cvr files as the other
     * strings but at their own offsets. For example, the default entry reads 55 bytes from offset
     * 7848, ending at byte 7902, so it must not overlap another key's range in that file.
     */
    private fun buildPurchaseSuccessful(): Any =
        org.jetbrains.compose.resources.StringResource(
            "string:purchase_successful",
            "purchase_successful",
            setOf(
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",10363,55),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",8507,51),
                  ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",8675,47),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",8619,47),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",8891,55),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",9059,47),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",16047,59),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",8195,51),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",9383,67),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",9459,43),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",8727,47),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",8447,55),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",8499,55),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",12347,91),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",14991,79),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",9495,59),
                  ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",7051,43),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",7015,43),
                  ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",7848,55),
            ),
        )

    /**
     * Region-qualified items such as es-ES, pt-BR, pt-PT and zh-HK sit beside language-only items
     * for es, pt and zh. A device in that exact region matches the more specific file, and other
     * regions of the same language match the language-only one. Here the default entry reads 33
     * bytes from offset 9850.
     */
    private fun buildSketching(): Any =
        org.jetbrains.compose.resources.StringResource(
            "string:sketching",
            "sketching",
            setOf(
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",13205,49),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10877,37),
                  ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10957,29),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10925,37),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",11333,33),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11481,45),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",20033,53),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",10297,37),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11949,53),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",12081,65),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",11109,41),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10765,37),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10857,37),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",15745,45),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18985,57),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11901,37),
                  ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8873,49),
                  ResourceItem(ResourceQualifiers.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8797,49),
                  ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9850,33),
            ),
        )
}
