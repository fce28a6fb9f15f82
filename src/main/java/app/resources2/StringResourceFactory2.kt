/*
 * Turns an integer index into one localized string resource for the Compose resources runtime,
 * rebuilding it on every call. invoke() switches on index: cases 0 to 6 and the fallback branch
 * build their nineteen ResourceItem entries inline, while cases 7 to 28 each call one private
 * builder. Every resource pairs an id of the form string: plus its key with items that point, by
 * offset and size, into the strings.commonMain.cvr file of one locale folder under the same
 * resources package. Calls share no state and need no setup. The file-wide opt-in is what allows
 * these constructors to be called at all.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Builds one string resource of the shared compose resources, chosen by [index].
 */
class StringResourceFactory2(
    val index: Int
) : Function0<Any> {
    /**
     * Because the class implements Function0<Any>, invoke() is what runs when an instance is
     * called as a zero-argument function, so code holding a factory can write factory() to get the
     * resource. The declared result is Any even though every branch yields a StringResource, so a
     * caller has to cast before passing it to resource lookups. Each call allocates fresh
     * ResourceItem objects, a fresh set and a fresh StringResource. Nothing is cached, and index
     * is read-only after construction, so concurrent calls cannot interfere with one another.
     */
    override fun invoke(): Any {
        // index picks the key: 0 settings_content_matching, 1 settings_fill_animation, 2
        // premium_rules_monthly, 3 settings_highlighted_areas, 4 settings_privacy_policy, 5
        // settings_restore, 6 settings_resume_reminders, then 7 to 28 call the private builders
        // below in the same order they are declared. Every other value, negatives and anything
        // from 29 up, lands in else and returns today_finished_encourage_tips_3. No branch throws,
        // so an index out of range is not reported; it produces that last key.
        return when(index){
            // Case 0 builds settings_content_matching. The nineteen locals cover ar, de, es-ES,
            // es, fil, fr, hi, in, it, ja, ko, pt-BR, pt-PT, ru, th, vi, zh-HK, zh and the
            // unqualified default. Every branch and helper in this class uses that same locale
            // list in that same order, so adding a locale means adding one item to each of the
            // thirty builders.
            0 -> {
                // The positional arguments are qualifiers, path, offset and size, as the
                // named-argument builders further down spell out. Plain literals such as 12295 and
                // 69 compile where ResourceItem takes Long, because Kotlin gives an integer
                // constant the type that its parameter expects. Writing 12295L, as some helpers
                // do, produces the same value.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12295,69)
                // Each item reads from its own file: de text comes from values-de at offset 10135,
                // and that number has no relation to ar's 12295 in values-ar. The offset only has
                // meaning inside the file named by path.
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10135,53)
                // The region item builds its qualifier set directly from a LanguageQualifier and a
                // RegionQualifier. Kotlin infers the element type from their shared Qualifier
                // supertype, which is the element type ResourceItem's qualifiers parameter takes.
                // The folder suffix -rES matches RegionQualifier("ES").
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10195,69)
                // The language-only es item reads values-es at 10147 while es-ES above reads
                // values-es-rES at 10195. Both are 69 long for this key, but other keys show the
                // two sizes can differ, so the regional file holds its own text and is not a copy
                // of the language file.
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10147,69)
                // The language code here is three letters, fil, and the folder is values-fil; the
                // code passed to TextUtils2.languageQualifierSet and the folder suffix have to
                // name the same language for the chosen item to read the matching file.
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10539,65)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10731,69)
                // hi has the largest offset in this branch, 18919, and the largest size, 85. Sizes
                // are per file, so one key can span very different lengths from locale to locale.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",18919,85)
                // The code in, with folder values-in, is kept as it stands. An item is picked by
                // its qualifiers but read through its path, so the two must stay in step.
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9575,57)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",10971,61)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11247,65)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10395,57)
                // pt-BR and pt-PT differ only in the RegionQualifier and the folder suffix. For
                // this key they start 108 apart, at 9971 and 10079, and each file is read
                // independently.
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",9971,73)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10079,73)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14667,93)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",17763,93)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11099,57)
                // zh-HK and zh are both 49 long here, at 8259 and 8183. The region item is
                // separate even when the spans are equally long.
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8259,49)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8183,49)
                // The empty qualifier set marks the entry with no language or region; it reads the
                // plain values folder at 9168. Every resource built in this class ends its set
                // with exactly one such item, which lets lookups fall back to it for any locale
                // not listed.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9168,57)
                // setOf returns a set that keeps insertion order and drops elements that are
                // equal, so two items built from identical arguments would collapse into one. With
                // distinct qualifier sets and paths, all nineteen survive. The explicit
                // Set<ResourceItem> type only restates what inference already produces.
                val items: Set<ResourceItem> = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                // The return exits invoke directly from inside the branch. The id prefixes the key
                // with string:, as in every builder here.
                return StringResource("string:settings_content_matching", "settings_content_matching", items)
            }
            // Case 1 builds settings_fill_animation, which sits right after
            // settings_content_matching in each file. For ar, case 0 covers 12295 with size 69,
            // ending at 12364, and this key starts at 12365. In the default file, 9168 + 57 =
            // 9225, and this key starts at 9226. Because neighbouring keys chain this way, each
            // offset and size pair matches a fixed layout of its .cvr file and has to change with
            // it.
            1 -> {
                // The ar entry is 99 long here against 69 for case 0. Its end, 12365 + 99 = 12464,
                // is one short of case 3's ar offset, 12465.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12365,99)
                // For de, case 0's 10135 + 53 = 10188 lands one before this entry's 10189, the
                // same one-apart spacing as in the ar file.
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10189,51)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10265,59)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10217,59)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10605,55)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10801,63)
                // hi starts at 19005. Case 0's hi entry, 18919 + 85 = 19004, ends one before it,
                // so the chain holds in the largest file as well.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19005,75)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9633,59)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11033,79)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11313,79)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10453,67)
                // pt-BR and pt-PT are both 67 long at 10045 and 10153. Their 108 gap matches case
                // 0, which shows that everything before this key in the two files shifts by the
                // same amount.
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10045,67)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10153,67)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14761,87)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",17857,99)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11157,59)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8309,47)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8233,47)
                // Default 9226 + 51 = 9277, and case 3's default entry begins at 9278.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9226,51)
                // This set is built without a declared type; inference gives Set<ResourceItem>,
                // which is the same as the annotated sets in cases 0, 4 and else.
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_fill_animation", "settings_fill_animation", items)
            }
            // Case 2 builds premium_rules_monthly, whose spans are far longer than the settings
            // labels: from 513 for zh and zh-HK up to 1621 for hi, where most keys here stay under
            // 120. Its offsets sit earlier in every file than the settings keys, for example 7226
            // against 12295 for ar.
            2 -> {
                // ar ends at 7226 + 929 = 8155, and premium_rules_weekly in
                // premiumRulesWeeklyResource starts at 8156 for ar. The monthly, weekly and yearly
                // rules are therefore neighbours in each file.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",7226,929)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",6174,677)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",6126,753)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",6078,749)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",6146,817)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",6318,817)
                // hi 10762 + 1621 = 12383, one before the weekly hi offset 12384, so the chain
                // holds even for the largest spans.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",10762,1621)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",5762,721)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",6666,797)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",6686,841)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",6514,649)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",5958,741)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",5970,745)
                // ru 8494 + 1153 = 9647; premium_rules_weekly for ru starts at 9648.
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",8494,1153)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",9790,1593)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",6670,837)
                // zh-HK and zh both take 513 here. This is the smallest span in the branch, even
                // though the key is the same as in the others.
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",5254,513)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",5218,513)
                // Default 5451 + 713 = 6164; premium_rules_weekly's default item starts at 6165.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",5451,713)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                // This index sits between two settings keys in the switch, so case order does not
                // follow the order of keys in the files. Only the index-to-key mapping in invoke
                // matters to callers.
                return StringResource("string:premium_rules_monthly", "premium_rules_monthly", items)
            }
            // Case 3 builds settings_highlighted_areas, which follows settings_fill_animation in
            // each file. For de, 10189 + 51 = 10240, and this starts at 10241. For zh, 8233 + 47 =
            // 8280, and this starts at 8281.
            3 -> {
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12465,74)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10241,66)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10325,58)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10277,58)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10661,70)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10865,62)
                // hi is 102 long, the largest span in this branch; the text spans vary widely
                // across locales for the same key.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19081,102)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9693,58)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11113,74)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11393,66)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10521,70)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10113,58)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10221,58)
                // ru starts at 14849. Case 1's ru entry, 14761 + 87 = 14848, ends one before it.
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14849,82)
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",17957,86)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11217,62)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8357,46)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8281,46)
                // Default 9278 + 58 = 9336; settings_privacy_policy's default entry starts at
                // 9337.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9278,58)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_highlighted_areas", "settings_highlighted_areas", items)
            }
            // Case 4 builds settings_privacy_policy. For ar, case 3's 12465 + 74 = 12539, and this
            // starts at 12540. For ru, 14849 + 82 = 14931, and this starts at 14932.
            4 -> {
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12540,67)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10308,59)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10384,63)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10336,63)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10732,63)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",10928,71)
                // hi 19184 follows case 3's hi span, 19081 + 102 = 19183.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19184,83)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9752,55)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11188,83)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11460,71)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10592,67)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10172,63)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10280,63)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",14932,103)
                // th is 115 long at 18044; the previous th entry, 17957 + 86 = 18043, ends one
                // before it.
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18044,115)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11280,63)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8404,47)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8328,47)
                // Default 9337 + 51 = 9388; settings_restore's default entry starts at 9389.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9337,51)
                // This branch annotates the set's type, like case 0 and else; the annotation
                // changes nothing about the value.
                val items: Set<ResourceItem> = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_privacy_policy", "settings_privacy_policy", items)
            }
            // Case 5 builds settings_restore, a short label whose spans run from 32 for ja, ko, zh
            // and zh-HK up to 56 for it and ru. For ar, 12540 + 67 = 12607, and this starts at
            // 12608.
            5 -> {
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12608,44)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10368,48)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10448,36)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10400,36)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10796,36)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11000,36)
                // hi starts at 19268, right after case 4's hi span, 19184 + 83 = 19267.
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
                // Default 9389 + 36 = 9425; settings_resume_reminders starts at 9426.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9389,36)
                // The extra space after the equals sign is cosmetic; the set is built the same way
                // as in the other branches.
                val items =  setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_restore", "settings_restore", items)
            }
            // Case 6 builds settings_resume_reminders. For ar, 12608 + 44 = 12652, and this starts
            // at 12653. Its end, 12653 + 77 = 12729, is one short of 12731, the ar offset in
            // buildSettingsShadowContinue.
            6 -> {
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12653,77)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10417,65)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10485,73)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10437,69)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10833,69)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11037,57)
                // hi is 133 long, more than twice most other locales here. Its end, 19309 + 133 =
                // 19441, is one before the shadow-continue hi offset, 19443.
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
                // Default 9426 + 57 = 9482; buildSettingsShadowContinue's default item starts at
                // 9484.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9426,57)
                val items = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                return StringResource("string:settings_resume_reminders", "settings_resume_reminders", items)
            }
            // From index 7 on, each case delegates to a private builder that returns the resource
            // for one key. Whatever static type a builder declares, the value leaves invoke as
            // Any.
            7 -> {
                return buildSettingsShadowContinue()
            }
            // settingsSoundResource uses named arguments, which makes the order of qualifiers,
            // path, offset and size plain; the other builders pass the same four values by
            // position.
            8 -> {
                return settingsSoundResource()
            }
            // createSettingsStore is declared to return StringResource rather than Any, but the
            // narrower type is lost here because invoke returns Any.
            9 -> {
                return createSettingsStore()
            }
            // Index 10 returns purchase_successful, whose entries sit much earlier in each file
            // than the settings keys, for example ar at 10363 against 12295 for case 0.
            10 -> {
                return buildPurchaseSuccessful()
            }
            // Index 11 returns settings_terms_of_service, whose offsets and sizes are written in
            // hexadecimal; they are ordinary Long values like the decimal ones.
            11 -> {
                return createSettingsTermsOfServiceResource()
            }
            // Index 12 returns settings_vibration; its ar entry starts one past the end of the
            // terms-of-service ar entry.
            12 -> {
                return settingsVibration()
            }
            // Indices 13, 15 and 16 return share_cancel_tips, share_fail_tips and
            // share_success_tips, three keys that are neighbours in every file.
            13 -> {
                return shareCancelTipsResource()
            }
            // Index 14 returns premium_rules_weekly, while monthly is index 2 and yearly is index
            // 26, so the three rule texts are not on consecutive indices.
            14 -> {
                return premiumRulesWeeklyResource()
            }
            15 -> {
                return shareFailTipsResource()
            }
            16 -> {
                return shareSuccessTipsResource()
            }
            // Indices 17 to 20 return sketching, skip, splash_tips and start_now, which also sit
            // one after another in each file.
            17 -> {
                return buildSketching()
            }
            18 -> {
                return buildSkipResource()
            }
            // Index 21 returns question_dialog_later, which sits right after purchase_successful
            // in each file rather than near the settings keys.
            19 -> {
                return buildSplashTipsString()
            }
            20 -> {
                return buildStartNowResource()
            }
            21 -> {
                return buildQuestionDialogLaterString()
            }
            // Indices 22 and 23 return subscription_failed and subscription_successful; the
            // successful entry starts one past the end of the failed one.
            22 -> {
                return subscriptionFailedResource()
            }
            23 -> {
                return createSubscriptionSuccessfulResource()
            }
            // Index 24 returns today, whose offsets are the highest in most files, for example
            // 14575 for ar.
            24 -> {
                return buildTodayResource()
            }
            // Indices 25, 27 and 28 return today_finished_encourage_tips_1, _10 and _2, and else
            // returns _3. In each file the order is _10, _1, _2, _3, so these indices do not
            // follow the file order either.
            25 -> {
                return todayFinishedEncourageTips1()
            }
            // Index 26 returns premium_rules_yearly, which follows premium_rules_weekly in each
            // file.
            26 -> {
                return createPremiumRulesYearly()
            }
            27 -> {
                return createTodayFinishedEncourageTips10()
            }
            28 -> {
                return todayFinishedEncourageTips2()
            }
            else -> {
                // This branch builds today_finished_encourage_tips_3. For th,
                // today_finished_encourage_tips_2 ends at 19775 + 139 = 19914, and this starts at
                // 19915. For ar, 13767 + 99 = 13866, and this starts at 13867. Because every
                // unmatched index lands here, this resource is also what an index out of range
                // yields.
                val arItem = ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",13867,111)
                val deItem = ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",11459,87)
                val esEsItem = ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",11475,83)
                val esItem = ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",11435,83)
                val filItem = ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",11883,99)
                val frItem = ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",12035,91)
                // hi is 135 long at 21023, well above the de, es and pt entries of 83 to 87 for
                // the same key.
                val hiItem = ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",21023,135)
                val inItem = ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",10807,87)
                val itItem = ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",12559,87)
                val jaItem = ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",12723,91)
                val koItem = ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",11711,99)
                val ptBrItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",11275,87)
                val ptPtItem = ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",11387,87)
                val ruItem = ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",16551,115)
                // th has the longest span in this branch, 159.
                val thItem = ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",19915,159)
                val viItem = ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",12567,107)
                val zhHkItem = ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",9403,79)
                val zhItem = ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",9327,79)
                // Default 10292 + 83 = 10375; this starts at 10376.
                val defaultItem = ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",10376,83)
                val items: Set<ResourceItem> = setOf(arItem, deItem, esEsItem, esItem, filItem, frItem, hiItem, inItem, itItem, jaItem, koItem, ptBrItem, ptPtItem, ruItem, thItem, viItem, zhHkItem, zhItem, defaultItem)
                // This is the only key built inline outside cases 0 to 6; all its neighbours in
                // the files come from the private builders.
                return StringResource("string:today_finished_encourage_tips_3", "today_finished_encourage_tips_3", items)
            }
        }
    }

    /**
     * Builds settings_shadow_continue for index 7 as a single expression. The fully qualified
     * org.jetbrains.compose.resources.StringResource is the same class the import names, so it
     * behaves exactly like the short form. For ar, settings_resume_reminders ends at 12653 + 77 =
     * 12730, and this starts at 12731. For de, 10417 + 65 = 10482, and this starts at 10483. The
     * trailing commas after the last item and the set are allowed by Kotlin and change nothing.
     */
    private fun buildSettingsShadowContinue(): Any =
        org.jetbrains.compose.resources.StringResource(
            "string:settings_shadow_continue",
            "settings_shadow_continue",
            setOf(
                  ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",12731,48),
                  ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10483,40),
                  ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10559,44),
                  ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10507,44),
                  ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",10903,48),
                  ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11095,44),
                  ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",19443,68),
                  ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",9915,44),
                  ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11391,60),
                  ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",11631,44),
                  ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",10747,40),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10335,44),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10443,44),
                  ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",15199,60),
                  ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18331,80),
                  ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11455,48),
                  ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8535,40),
                  ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8459,40),
                  ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9484,44),
            ),
        )

    /**
     * Builds settings_sound for index 8 with named arguments and Long literals, which makes the
     * meaning of each number readable. For de, settings_shadow_continue ends at 10483 + 40 =
     * 10523, and this starts at 10524. For ar, 12731 + 48 = 12779, and this starts at 12780. ja
     * needs 58 where de needs 26, so sizes cannot be copied from one locale to another.
     */
    private fun settingsSoundResource(): Any {
        // The items set is built inline as the third argument, so nothing else refers to it; in
        // the default file the entry spans 9529 to 9558, ending one before settings_store's
        // default offset 0x2558, which is 9560.
        return StringResource(
            id = "string:settings_sound",
            key = "settings_sound",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 12780L,
                    size = 38L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 10524L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 10604L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 10552L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 10952L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 11140L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 19512L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 9960L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 11452L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 11676L,
                    size = 58L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 10788L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 10380L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 10488L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 15260L,
                    size = 34L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 18412L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 11504L,
                    size = 34L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 8576L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 8500L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 9529L,
                    size = 30L
                )
            )
        )
    }

    /**
     * Builds settings_store for index 9 with hexadecimal literals. 0x3213 is 12819, which is
     * settings_sound's ar entry 12780 + 38 + 1, and 0x2558 is 9560, one past the default sound
     * span. Hex digits are case-insensitive, so 0x2B9f is 11167, right after fr sound 11140 + 26 =
     * 11166. Sizes such as 0x0026, which is 38, and 0x001e, which is 30, are read the same way;
     * the leading zeros have no effect.
     */
    private fun createSettingsStore(): StringResource = StringResource(
        "string:settings_store",
        "settings_store",
        setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x3213, 0x0026),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x2937, 0x0022),
            ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x298B, 0x001e),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x2953, 0x001e),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x2AE7, 0x0022),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x2B9f, 0x0022),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x4C63, 0x002A),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x2707, 0x001E),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x2CEB, 0x0032),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x2DD7, 0x001a),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x2A43, 0x001e),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x28a7, 0x001e),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x2913, 0x001e),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x3bbf, 0x002A),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x4817, 0x0026),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2d13, 0x0026),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x219f, 0x001E),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x2153, 0x001e),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x2558, 0x001E),
        )
    )

    /**
     * Builds purchase_successful for index 10. Its offsets are lower than the settings keys in
     * every file: ar 10363, de 8507, default 7848. Its ar end, 10363 + 55 = 10418, is one before
     * 10419, where buildQuestionDialogLaterString's ar entry starts. ru needs 91 where most
     * locales need 43 to 59.
     */
    private fun buildPurchaseSuccessful(): Any =
        org.jetbrains.compose.resources.StringResource(
            "string:purchase_successful",
            "purchase_successful",
            setOf(
                  ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",10363,55),
                  ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",8507,51),
                  ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",8675,47),
                  ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",8619,47),
                  ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",8891,55),
                  ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",9059,47),
                  ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",16047,59),
                  ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",8195,51),
                  ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",9383,67),
                  ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",9459,43),
                  ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",8727,47),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",8447,55),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",8499,55),
                  ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",12347,91),
                  ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",14991,79),
                  ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",9495,59),
                  ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",7051,43),
                  ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",7015,43),
                  ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",7848,55),
            ),
        )

    /**
     * Builds settings_terms_of_service for index 11 in hexadecimal. 0x323a is 12858, one past
     * settings_store's ar end, 12819 + 0x26 = 12857. 0x3d is 61, the size shared by ar, de, es-ES,
     * es and in. For hi, 0x4c8e is 19598, and 0x55 is 85.
     */
    private fun createSettingsTermsOfServiceResource(): Any {
        // The default entry 0x2577, which is 9591, with size 0x39, which is 57, ends at 9647, one
        // before settings_vibration's default offset 9649.
        return StringResource(
            "string:settings_terms_of_service",
            "settings_terms_of_service",
            setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x323a, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x295a, 0x3d),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x29aa, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x2972, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x2b0a, 0x41),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x2bc2, 0x41),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x4c8e, 0x55),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x2726, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x2d1e, 0x4d),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x2df2, 0x41),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x2a62, 0x39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x28c6, 0x39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x2932, 0x39),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x3bea, 0x59),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x483e, 0x71),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2d3a, 0x45),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x21be, 0x31),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x2172, 0x31),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x2577, 0x39),
            ),
        )
    }

    /**
     * Builds settings_vibration for index 12, first collecting the items in a local set. Its ar
     * offset 12920 is one past the terms-of-service ar end, 12858 + 61 = 12919. Its hi offset
     * 19684 follows 0x4c8e + 0x55, which is 19598 + 85 = 19683.
     */
    private fun settingsVibration(): Any {
        // The region entries spell out setOf<Qualifier>, which fixes the element type explicitly;
        // the builders that omit it get the same type through inference.
        val items = setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 12920L, 50L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 10648L, 38L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 10728L, 42L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 10672L, 42L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 11084L, 38L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 11268L, 38L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 19684L, 62L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 10084L, 38L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 11628L, 58L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 11828L, 58L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 10908L, 34L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 10496L, 42L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 10604L, 42L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 15428L, 50L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 18608L, 82L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 11648L, 42L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 8688L, 34L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 8612L, 34L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 9649L, 38L)
        )
        // The id and key literals are written separately here, as in every builder; only the items
        // list is held in a local.
        return StringResource("string:settings_vibration", "settings_vibration", items)
    }

    /**
     * Builds share_cancel_tips for index 13 by filling a local set with named-argument items and
     * then wrapping it. hi needs 113 at 19792, the largest span here. pt-BR needs 61 while pt-PT
     * needs 49, so the two Portuguese regions carry different text lengths.
     */
    private fun shareCancelTipsResource(): Any {
        // The local is named set but holds ResourceItem entries; it is handed to StringResource as
        // items below.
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
        // Returns the wrapped resource; its ar span ends at 13012 + 69 = 13081, one before
        // share_fail_tips starts at 13082.
        return StringResource(
            id = "string:share_cancel_tips",
            key = "share_cancel_tips",
            items = set
        )
    }

    /**
     * Builds premium_rules_weekly for index 14. Its ar offset 8156 is one past
     * premium_rules_monthly's ar end, 7226 + 929 = 8155. Its default offset 6165 is one past 5451
     * + 713 = 6164. The spans are long: 512 for zh and zh-HK, 1608 for th and 1636 for hi.
     */
    private fun premiumRulesWeeklyResource(): Any {
        // hi 12384 + 1636 = 14020, and premium_rules_yearly's hi offset 0x36C5 is 14021, so the
        // weekly and yearly rules are neighbours in that file as well.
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
        // ru ends at 9648 + 1156 = 10804, one before the yearly ru offset 0x2A35, which is 10805.
        return StringResource(
            id = "string:premium_rules_weekly",
            key = "premium_rules_weekly",
            items = set
        )
    }

    /**
     * Builds share_fail_tips for index 15. For ar, share_cancel_tips ends at 13012 + 69 = 13081,
     * and this starts at 13082. For de, 10724 + 49 = 10773, and this starts at 10774. es-ES needs
     * 47 while es needs 59, so the regional Spanish text differs from the language-only one.
     */
    private fun shareFailTipsResource(): Any {
        // ru is 91 long and th 79, the two largest spans here, while zh and zh-HK each take 39.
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
        // Returns the resource; the default span ends at 9763 + 39 = 9801, one before
        // share_success_tips's default offset 9803.
        return StringResource(
            id = "string:share_fail_tips",
            key = "share_fail_tips",
            items = set
        )
    }

    /**
     * Builds share_success_tips for index 16 with the set built inline. For ar, 13082 + 59 =
     * 13140, and this starts at 13142. For de, 10774 + 47 = 10821, and this starts at 10822. es,
     * pt-BR and pt-PT all need 66, while es-ES needs 54.
     */
    private fun shareSuccessTipsResource(): Any {
        // The default entry ends at 9803 + 46 = 9848, one before sketching's default offset 9850.
        return StringResource(
            id = "string:share_success_tips",
            key = "share_success_tips",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 13142L,
                    size = 62L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 10822L,
                    size = 54L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 10902L,
                    size = 54L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 10858L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 11274L,
                    size = 58L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 11434L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 19966L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 10246L,
                    size = 50L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 11878L,
                    size = 70L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 12034L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 11062L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 10698L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 10790L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 15674L,
                    size = 70L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 18906L,
                    size = 78L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 11842L,
                    size = 58L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 8830L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 8754L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 9803L,
                    size = 46L
                )
            )
        )
    }

    /**
     * Builds sketching for index 17 as one expression. For ar, share_success_tips ends at 13142 +
     * 62 = 13203, and this starts at 13205. For de, 10822 + 54 = 10875, and this starts at 10877.
     * ja needs 65 while es-ES needs 29, so the spans vary widely for the same key.
     */
    private fun buildSketching(): Any =
        org.jetbrains.compose.resources.StringResource(
            "string:sketching",
            "sketching",
            setOf(
                  ResourceItem(TextUtils2.languageQualifierSet("ar"),"composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",13205,49),
                  ResourceItem(TextUtils2.languageQualifierSet("de"),"composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",10877,37),
                  ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),"composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",10957,29),
                  ResourceItem(TextUtils2.languageQualifierSet("es"),"composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",10925,37),
                  ResourceItem(TextUtils2.languageQualifierSet("fil"),"composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",11333,33),
                  ResourceItem(TextUtils2.languageQualifierSet("fr"),"composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",11481,45),
                  ResourceItem(TextUtils2.languageQualifierSet("hi"),"composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",20033,53),
                  ResourceItem(TextUtils2.languageQualifierSet("in"),"composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",10297,37),
                  ResourceItem(TextUtils2.languageQualifierSet("it"),"composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",11949,53),
                  ResourceItem(TextUtils2.languageQualifierSet("ja"),"composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",12081,65),
                  ResourceItem(TextUtils2.languageQualifierSet("ko"),"composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",11109,41),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")),"composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",10765,37),
                  ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),"composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",10857,37),
                  ResourceItem(TextUtils2.languageQualifierSet("ru"),"composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",15745,45),
                  ResourceItem(TextUtils2.languageQualifierSet("th"),"composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",18985,57),
                  ResourceItem(TextUtils2.languageQualifierSet("vi"),"composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",11901,37),
                  ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),"composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",8873,49),
                  ResourceItem(TextUtils2.languageQualifierSet("zh"),"composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",8797,49),
                  ResourceItem(emptySet(),"composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",9850,33),
            ),
        )

    /**
     * Builds skip for index 18 with positional Long arguments and trailing commas. For ar,
     * sketching ends at 13205 + 49 = 13253, and this starts at 13255. For the default file, 9850 +
     * 33 = 9882, and this starts at 9884. Spans are short, 20 to 40, with ru the longest.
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

    /**
     * Builds splash_tips for index 19 using Int literals, which become Long because the parameters
     * expect Long. For ar, skip ends at 13255 + 24 = 13278, and this starts at 13280. For hi,
     * 20087 + 36 = 20122, and this starts at 20124. hi needs 151 and th 127, the longest spans
     * here.
     */
    private fun buildSplashTipsString(): Any =
        StringResource(
            id = "string:splash_tips",
            key = "splash_tips",
            items = setOf(
                ResourceItem(
                    TextUtils2.languageQualifierSet("ar"),
                    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    13280,
                    119
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("de"),
                    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    10948,
                    71
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    11008,
                    67
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("es"),
                    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    10984,
                    67
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fil"),
                    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    11392,
                    67
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fr"),
                    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    11548,
                    87
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("hi"),
                    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    20124,
                    151
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("in"),
                    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    10356,
                    71
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("it"),
                    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    12040,
                    67
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ja"),
                    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    12176,
                    91
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ko"),
                    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    11180,
                    91
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    10824,
                    63
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    10916,
                    63
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ru"),
                    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    15832,
                    103
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("th"),
                    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    19072,
                    127
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("vi"),
                    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    11964,
                    83
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    8944,
                    63
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    8868,
                    63
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    9905,
                    67
                ),
            )
        )

    /**
     * Builds start_now for index 20. For ar, splash_tips ends at 13280 + 119 = 13398, and this
     * starts at 13400. For de, 10948 + 71 = 11018, and this starts at 11020. hi needs 61 against
     * 21 for de, es and pt.
     */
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
     * Builds question_dialog_later for index 21. Its offsets follow purchase_successful rather
     * than the settings keys: for ar, 10363 + 55 = 10418, and this starts at 10419. For the
     * default file, 7848 + 55 = 7902, and this starts at 7904. hi and th each need 57, the largest
     * spans here.
     */
    private fun buildQuestionDialogLaterString(): Any =
        StringResource(
            id = "string:question_dialog_later",
            key = "question_dialog_later",
            items = setOf(
                ResourceItem(
                    TextUtils2.languageQualifierSet("ar"),
                    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    10419,
                    45
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("de"),
                    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    8559,
                    41
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    8723,
                    45
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("es"),
                    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    8667,
                    45
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fil"),
                    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    8947,
                    41
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fr"),
                    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    9107,
                    41
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("hi"),
                    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    16107,
                    57
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("in"),
                    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    8247,
                    37
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("it"),
                    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    9451,
                    45
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ja"),
                    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    9503,
                    41
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ko"),
                    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    8775,
                    41
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    8503,
                    45
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    8555,
                    45
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ru"),
                    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    12439,
                    45
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("th"),
                    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    15071,
                    57
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("vi"),
                    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    9555,
                    41
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    7095,
                    37
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    7059,
                    37
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    7904,
                    37
                ),
            )
        )

    /**
     * Builds subscription_failed for index 22. For ar, start_now ends at 13400 + 41 = 13440, and
     * this starts at 13442. For de, 11020 + 21 = 11040, and this starts at 11042. th needs 107 and
     * ru 99, while ja needs 43.
     */
    private fun subscriptionFailedResource(): Any {
        // Regional entries pair a LanguageQualifier with a RegionQualifier, while language-only
        // entries come from TextUtils2.languageQualifierSet. The languages es, pt and zh have both kinds, so a region
        // match stays distinct from a bare language match. Keep id as "string:" followed by key if
        // either is renamed.
        return StringResource(
            id = "string:subscription_failed",
            key = "subscription_failed",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 13442L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 11042L,
                    size = 63L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 11098L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 11074L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 11494L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 11662L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 20338L,
                    size = 75L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 10454L,
                    size = 51L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 12142L,
                    size = 71L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 12294L,
                    size = 43L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 11298L,
                    size = 47L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 10910L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 11002L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 15978L,
                    size = 99L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 19226L,
                    size = 107L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 12082L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 9038L,
                    size = 43L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 8962L,
                    size = 43L
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 9995L,
                    size = 55L
                )
            )
        )
    }

    /**
     * Builds subscription_successful for index 23 in hexadecimal. 0x34be is 13502, one past
     * subscription_failed's ar end, 13442 + 59 = 13501. For th, 0x4b86 is 19334, one past 19226 +
     * 107 = 19333. Sizes such as 0x43, which is 67, and 0x63, which is 99, follow the same
     * reading.
     */
    private fun createSubscriptionSuccessfulResource(): Any {
        // The default entry 0x2743, which is 10051, with size 0x3f, which is 63, ends at 10113,
        // one before the default tips_10 offset 0x2783, which is 10115.
        return StringResource(
            "string:subscription_successful",
            "subscription_successful",
            setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x34be, 0x43),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x2b62, 0x3f),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x2b92, 0x3b),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x2b7a, 0x3b),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x2d22, 0x3f),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x2dca, 0x37),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x4fbe, 0x4b),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x290a, 0x3b),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x2fb6, 0x4b),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x3032, 0x2f),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x2c52, 0x33),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x2ad6, 0x3f),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x2b32, 0x43),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x3ece, 0x63),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x4b86, 0x63),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2f6e, 0x3f),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x237a, 0x2f),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x232e, 0x2f),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x2743, 0x3f),
            ),
        )
    }

    /**
     * Builds today for index 24. Its offsets are among the highest in each file: ar 14575, hi
     * 21931, default 11299. This key sits after today_finished_encourage_tips_3 in the files, not
     * before the today_finished keys. Spans stay short, 17 for es and es-ES up to 37 for th.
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
     * Builds today_finished_encourage_tips_1 for index 25. Its ar offset 13675 is one past
     * today_finished_encourage_tips_10's ar end, 0x3502 + 0x68, which is 13570 + 104 = 13674. For
     * th, 0x4beA + 0xAC is 19434 + 172 = 19606, and this starts at 19607.
     */
    private fun todayFinishedEncourageTips1(): Any {
        // Region entries use setOf<Qualifier> explicitly; hi needs 183 and th 167, the longest
        // spans in this set.
        val items = setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 13675L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 11271L, 99L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 11295L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 11275L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 11707L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 11863L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 20663L, 183L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 10643L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 12379L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 12511L, 115L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 11515L, 103L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 11107L, 83L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 11207L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 16295L, 135L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 19607L, 167L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 12335L, 123L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 9223L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 9147L, 91L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 10204L, 87L)
        )
        // The default span ends at 10204 + 87 = 10290, one before
        // today_finished_encourage_tips_2's default offset 10292.
        return StringResource("string:today_finished_encourage_tips_1", "today_finished_encourage_tips_1", items)
    }

    /**
     * Builds premium_rules_yearly for index 26 in hexadecimal. 0x2385 is 9093, one past
     * premium_rules_weekly's ar end, 8156 + 936 = 9092. 0x03A0 is 928. For the default file,
     * 0x1ADA is 6874, one past 6165 + 708 = 6873. zh and zh-HK both take 0x0200, which is 512, and
     * hi takes 0x0664, which is 1636.
     */
    private fun createPremiumRulesYearly(): StringResource = StringResource(
        "string:premium_rules_yearly",
        "premium_rules_yearly",
        setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x2385, 0x03A0),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x1D71, 0x029C),
            ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x1DD1, 0x02E8),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x1D99, 0x02E8),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x1E69, 0x0330),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x1F19, 0x032C),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x36C5, 0x0664),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x1C25, 0x02D0),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x2051, 0x031C),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x20B1, 0x0348),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x1E85, 0x0288),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x1D11, 0x02E0),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x1D29, 0x02E8),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x2A35, 0x0470),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x32C1, 0x0620),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2095, 0x033C),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x1889, 0x0200),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x1865, 0x0200),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x1ADA, 0x02C8),
        )
    )

    /**
     * Builds today_finished_encourage_tips_10 for index 27 in hexadecimal. 0x3502 is 13570, one
     * past subscription_successful's ar end, 0x34be + 0x43, which is 13502 + 67 = 13569. For vi,
     * 0x2faE is 12206, one past 0x2f6e + 0x3f, which is 12142 + 63 = 12205. Mixed-case hex digits
     * give the same values.
     */
    private fun createTodayFinishedEncourageTips10(): StringResource = StringResource(
        "string:today_finished_encourage_tips_10",
        "today_finished_encourage_tips_10",
        setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x3502, 0x0068),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x2BA2, 0x0064),
            ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x2BCE, 0x0050),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x2BB6, 0x0054),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x2D62, 0x0058),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x2E02, 0x0054),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x500A, 0x00AC),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x2946, 0x004C),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x3002, 0x0058),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x3062, 0x007C),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x2C86, 0x0074),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x2B16, 0x004C),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x2B76, 0x0050),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x3F32, 0x0074),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x4beA, 0x00AC),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2faE, 0x0080),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x23AA, 0x005C),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x235E, 0x005C),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x2783, 0x0058),
        )
    )

    /**
     * Builds today_finished_encourage_tips_2 for index 28. Its ar offset 13767 is one past
     * tips_1's ar end, 13675 + 91 = 13766. For de, 11271 + 99 = 11370, and this starts at 11371.
     * es-ES needs 95 while es needs 75, so the two Spanish files hold different text.
     */
    private fun todayFinishedEncourageTips2(): Any {
        // hi needs 175 and th 139; zh and zh-HK share 87. In each file the end of this span sits
        // one before today_finished_encourage_tips_3's offset in the else branch of invoke.
        val items = setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 13767L, 99L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 11371L, 87L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 11379L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 11359L, 75L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 11803L, 79L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 11955L, 79L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 20847L, 175L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 10727L, 79L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 12475L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 12627L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 11619L, 91L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 11191L, 83L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 11299L, 87L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 16431L, 119L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 19775L, 139L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 12459L, 107L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 9315L, 87L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 9239L, 87L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 10292L, 83L)
        )
        // The default entry ends at 10292 + 83 = 10375, and today_finished_encourage_tips_3's
        // default item in invoke starts at 10376.
        return StringResource("string:today_finished_encourage_tips_2", "today_finished_encourage_tips_2", items)
    }
}
