package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds one string resource of the shared compose resources, chosen by [index].
 */
class StringResourceFactory2(
    val index: Int
) : Function0<Any> {
    /**
     * Each call builds fresh ResourceItem and StringResource objects, and nothing in this class
     * caches them. The result is typed Any to satisfy Function0<Any>, so callers must cast it.
     * Branches 0 to 6 and the else branch return a StringResource directly.
     */
    override fun invoke(): Any {
        // The index alone picks the key: 0 settings_content_matching, 1 settings_fill_animation, 2
        // premium_rules_monthly, 3 settings_highlighted_areas, 4 settings_privacy_policy, 5
        // settings_restore, 6 settings_resume_reminders, and 7 to 28 go to the builders named
        // below. Renumbering or reordering a branch changes which string every existing caller
        // gets, even though it still compiles.
        return when(index){
            0 -> {
                // The two trailing numbers are a byte offset and a byte length inside the named
                // .cvr file, and they are read as a raw range. This entry covers Arabic bytes
                // 12295 to 12363, since 12295 + 69 - 1 = 12363. If that file is regenerated with
                // different contents, the range must be recomputed, or the lookup will read part
                // of a neighbouring entry.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12295,69)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10135,53)
                // Region items carry both a LanguageQualifier and a RegionQualifier. Their path
                // uses the "-r" directory form, "values-es-rES", while the qualifier holds only
                // "ES". The qualifier set and the path must name the same variant, because nothing
                // here checks that they agree.
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10195,69)
                // The plain es item and the es-ES item point at different files with different
                // ranges (10147 and 10195). Each must be updated from its own file, even when the
                // two translations read the same.
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10147,69)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10539,65)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10731,69)
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",18919,85)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9575,57)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",10971,61)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11247,65)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10395,57)
                // Portuguese appears only with a region, as pt-BR and pt-PT. Unlike es and zh,
                // there is no language-only pt item in this set.
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",9971,73)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10079,73)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14667,93)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",17763,93)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11099,57)
                // zh-HK and plain zh sit at nearby but different offsets (8259 and 8183) in
                // separate files. They are two independent ranges, not one shared range.
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8259,49)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8183,49)
                // The empty qualifier set makes this the item with no language or region attached.
                // Its path is the unsuffixed "values" directory, and it is the entry left when no
                // language item in the set applies.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9168,57)
                // The set holds 19 items, one for each qualifier combination. Adding a language
                // means adding a matching item with its own path, offset and length to every
                // branch that builds items inline. Leaving a branch out gives that string no entry
                // for the new language.
                val items: Set<ResourceItem> = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                // The first argument is the key with a "string:" prefix, for example
                // "string:settings_content_matching" for key "settings_content_matching". Both
                // must change together whenever the key is renamed.
                return StringResource("string:settings_content_matching", "settings_content_matching", items)
            }
            1 -> {
                // Within each file the settings_* entries lie back to back, with one byte between
                // them. The Arabic settings_content_matching entry ends at 12295 + 69 = 12364
                // exclusive, and this one starts at 12365.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12365,99)
                // The German file shows the same one-byte spacing: 10135 + 53 = 10188, and this
                // entry starts at 10189. A change in the length of one string therefore shifts the
                // offsets of every later entry in the same file.
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10189,51)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10265,59)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10217,59)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10605,55)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10801,63)
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19005,75)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9633,59)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11033,79)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11313,79)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10453,67)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10045,67)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10153,67)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14761,87)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",17857,99)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11157,59)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8309,47)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8233,47)
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9226,51)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_fill_animation", "settings_fill_animation", items)
            }
            2 -> {
                // premium_rules_monthly sits much earlier in each file than the settings_*
                // entries: Arabic offset 7226 against 12295 and above. It is also far longer, from
                // 513 bytes for zh to 1621 for hi. Its ranges do not chain onto the settings_*
                // ranges.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",7226,929)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",6174,677)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",6126,753)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",6078,749)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",6146,817)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",6318,817)
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",10762,1621)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",5762,721)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",6666,797)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",6686,841)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",6514,649)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",5958,741)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",5970,745)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",8494,1153)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",9790,1593)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",6670,837)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",5254,513)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",5218,513)
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",5451,713)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:premium_rules_monthly", "premium_rules_monthly", items)
            }
            3 -> {
                // The Arabic chain continues from index 1: 12365 + 99 = 12464, and this entry
                // starts at 12465.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12465,74)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10241,66)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10325,58)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10277,58)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10661,70)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10865,62)
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19081,102)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9693,58)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11113,74)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11393,66)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10521,70)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10113,58)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10221,58)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14849,82)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",17957,86)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11217,62)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8357,46)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8281,46)
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9278,58)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_highlighted_areas", "settings_highlighted_areas", items)
            }
            4 -> {
                // 12465 + 74 = 12539, so the Arabic settings_privacy_policy entry starts at 12540.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12540,67)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10308,59)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10384,63)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10336,63)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10732,63)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10928,71)
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19184,83)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9752,55)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11188,83)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11460,71)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10592,67)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10172,63)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10280,63)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14932,103)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18044,115)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11280,63)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8404,47)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8328,47)
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9337,51)
                val items: Set<ResourceItem> = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_privacy_policy", "settings_privacy_policy", items)
            }
            5 -> {
                // 12540 + 67 = 12607, so this entry starts at 12608. The lengths here are small,
                // 32 to 56 bytes, but they still differ by language. They cannot be copied from
                // one item to another.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12608,44)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10368,48)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10448,36)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10400,36)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10796,36)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11000,36)
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19268,40)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9808,36)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11272,56)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11532,32)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10660,32)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10236,36)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10344,36)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",15036,56)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18160,48)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11344,40)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8452,32)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8376,32)
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9389,36)
                val items =  setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_restore", "settings_restore", items)
            }
            6 -> {
                // 12608 + 44 = 12652, so this entry starts at 12653. The Arabic offsets for
                // indices 0, 1, 3, 4, 5 and 6 are 12295, 12365, 12465, 12540, 12608 and 12653.
                // Each equals the previous offset plus the previous length plus one.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12653,77)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10417,65)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10485,73)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10437,69)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10833,69)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11037,57)
                // The hi length of 133 and the th length of 121 are about twice the default of 57.
                // Every length must be taken from its own language file rather than estimated from
                // the default.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19309,133)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9845,69)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11329,61)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11565,65)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10693,53)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10273,61)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10381,61)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",15093,105)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18209,121)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11385,69)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8485,49)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8409,49)
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9426,57)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_resume_reminders", "settings_resume_reminders", items)
            }
            7 -> {
                // From here to 28, each index returns whatever its builder produces. The numbering
                // does not follow key order: 14 is premium_rules_weekly, 26 is
                // premium_rules_yearly, and 27 (tips_10) comes between 25 (tips_1) and 28
                // (tips_2).
                return build_settings_shadow_continue()
            }
            8 -> {
                return settings_sound()
            }
            9 -> {
                return settings_store()
            }
            10 -> {
                return build_purchase_successful()
            }
            11 -> {
                return settings_terms_of_service()
            }
            12 -> {
                return build_settings_vibration()
            }
            13 -> {
                return share_cancel_tips()
            }
            14 -> {
                return premium_rules_weekly()
            }
            15 -> {
                return share_fail_tips()
            }
            16 -> {
                return share_success_tips()
            }
            17 -> {
                return build_sketching()
            }
            18 -> {
                return build_skip()
            }
            19 -> {
                return build_splash_tips()
            }
            20 -> {
                return build_start_now()
            }
            21 -> {
                return build_question_dialog_later()
            }
            22 -> {
                return subscription_failed()
            }
            23 -> {
                return subscription_successful()
            }
            24 -> {
                return build_today()
            }
            25 -> {
                return build_today_finished_encourage_tips_1()
            }
            26 -> {
                return premium_rules_yearly()
            }
            27 -> {
                return today_finished_encourage_tips_10()
            }
            28 -> {
                return build_today_finished_encourage_tips_2()
            }
            else -> {
                // Every index outside 0 to 28 lands here, negative values included, and no
                // exception is raised. An out-of-range index silently yields
                // today_finished_encourage_tips_3 instead of failing.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",13867,111)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",11459,87)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",11475,83)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",11435,83)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",11883,99)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",12035,91)
                // Hindi, at length 135, and Thai, at 159 on the next line but one, are the longest
                // variants of this string. These lengths come from the bytes stored in their own
                // files and do not scale from the default length of 83.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",21023,135)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",10807,87)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",12559,87)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",12723,91)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",11711,99)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",11275,87)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",11387,87)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",16551,115)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",19915,159)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",12567,107)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",9403,79)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",9327,79)
                // The default range for this key starts at 10376. That is after the settings_*
                // entries in the same file, which end near 9483 (9426 + 57). It belongs to a
                // different stretch of the file than branches 0 to 6.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",10376,83)
                val items: Set<ResourceItem> = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                // The key carries the suffix _3, while the builders for indices 25, 27 and 28
                // carry _1, _10 and _2. The suffix in the key has no fixed link to the branch
                // index.
                return StringResource("string:today_finished_encourage_tips_3", "today_finished_encourage_tips_3", items)
            }
        }
    }
}
