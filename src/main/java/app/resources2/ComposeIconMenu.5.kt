package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resource entries for the month_10, activities_list_title and
// loading_msg keys, each with its per-language resource items.
object ComposeIconMenu : () -> Any {
    /**
     * Each call builds a new StringResource and new qualifier sets, so two calls return distinct
     * objects.
     */
    override fun invoke(): Any {
        // Only the month_10 entry is returned here. The other two builders produce the same shape
        // for their own keys.
        return buildMonth10Resource()
    }

    /**
     * Builds month_10 with one item per locale folder plus the unqualified default. Each item
     * holds a byte offset and a byte length into the strings file at its path. For example, the
     * Hindi entry reads 44 bytes starting at offset 8933, so bytes 8933 through 8976. These
     * numbers must match the .cvr files exactly, so regenerating those files means updating every
     * offset and length here.
     */
    private fun buildMonth10Resource(): Any {
        // Sets 01 to 18 are matched to items by variable name, not by position. Each set must stay
        // paired with the folder whose qualifiers it names.
        val set01 = TextUtils2.languageQualifierSet("ar")
        val set02 = TextUtils2.languageQualifierSet("de")
        val set03 = TextUtils2.languageQualifierSet("es")
        // Region variants are built here with both a language and a region qualifier. set04 (es
        // plus ES) belongs with values-es-rES, while set03 (es alone) belongs with values-es, even
        // though set04 is listed first below.
        val set04 = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        val set05 = TextUtils2.languageQualifierSet("fil")
        val set06 = TextUtils2.languageQualifierSet("fr")
        val set07 = TextUtils2.languageQualifierSet("hi")
        val set08 = TextUtils2.languageQualifierSet("in")
        val set09 = TextUtils2.languageQualifierSet("it")
        val set10 = TextUtils2.languageQualifierSet("ja")
        val set11 = TextUtils2.languageQualifierSet("ko")
        // pt-rBR and pt-rPT have the same offset and length (4945, 28) in this entry. Each offset
        // counts within its own file, though, so the two items read separate files and must be
        // updated separately.
        val set12 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        val set13 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        val set14 = TextUtils2.languageQualifierSet("ru")
        val set15 = TextUtils2.languageQualifierSet("th")
        val set16 = TextUtils2.languageQualifierSet("vi")
        val set17 = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        val set18 = TextUtils2.languageQualifierSet("zh")
        // The id is "string:" followed by the key, so keep the two in step when renaming. The last
        // item has an empty qualifier set and points at the unqualified values folder. It serves
        // as the fallback when no locale set matches.
        return StringResource(
            id = "string:month_10",
            key = "month_10",
            items = setOf(
                ResourceItem(set01, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5965L, 32L),
                ResourceItem(set02, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 5145L, 28L),
                ResourceItem(set04, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 5089L, 28L),
                ResourceItem(set03, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 5053L, 28L),
                ResourceItem(set05, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 5057L, 28L),
                ResourceItem(set06, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5269L, 28L),
                ResourceItem(set07, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8933L, 44L),
                ResourceItem(set08, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4709L, 28L),
                ResourceItem(set09, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5597L, 28L),
                ResourceItem(set10, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5581L, 24L),
                ResourceItem(set11, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5465L, 24L),
                ResourceItem(set12, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4945L, 28L),
                ResourceItem(set13, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4945L, 28L),
                ResourceItem(set14, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 7117L, 36L),
                ResourceItem(set15, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 8029L, 40L),
                ResourceItem(set16, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5437L, 36L),
                ResourceItem(set17, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4297L, 24L),
                ResourceItem(set18, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4301L, 24L),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4498L, 28L),
            ),
        )
    }

    /**
     * Uses the same locales and folders as month_10, but the offsets and lengths point at the
     * activities_list_title entry inside each file. For example, the Thai value spans 65 bytes
     * from offset 727, ending at byte 791.
     */
    private fun buildActivitiesListTitleResource(): Any {
        val set01 = TextUtils2.languageQualifierSet("ar")
        val set02 = TextUtils2.languageQualifierSet("de")
        val set03 = TextUtils2.languageQualifierSet("es")
        val set04 = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        val set05 = TextUtils2.languageQualifierSet("fil")
        val set06 = TextUtils2.languageQualifierSet("fr")
        val set07 = TextUtils2.languageQualifierSet("hi")
        val set08 = TextUtils2.languageQualifierSet("in")
        val set09 = TextUtils2.languageQualifierSet("it")
        val set10 = TextUtils2.languageQualifierSet("ja")
        val set11 = TextUtils2.languageQualifierSet("ko")
        val set12 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        val set13 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        val set14 = TextUtils2.languageQualifierSet("ru")
        val set15 = TextUtils2.languageQualifierSet("th")
        val set16 = TextUtils2.languageQualifierSet("vi")
        val set17 = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        val set18 = TextUtils2.languageQualifierSet("zh")
        return StringResource(
            id = "string:activities_list_title",
            key = "activities_list_title",
            items = setOf(
                ResourceItem(set01, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 579L, 49L),
                ResourceItem(set02, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 511L, 49L),
                ResourceItem(set04, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 511L, 41L),
                ResourceItem(set03, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 515L, 41L),
                ResourceItem(set05, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 547L, 41L),
                ResourceItem(set06, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 535L, 45L),
                ResourceItem(set07, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 919L, 49L),
                ResourceItem(set08, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 495L, 37L),
                ResourceItem(set09, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 595L, 53L),
                ResourceItem(set10, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 595L, 45L),
                ResourceItem(set11, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 547L, 37L),
                ResourceItem(set12, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 499L, 41L),
                ResourceItem(set13, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 491L, 41L),
                ResourceItem(set14, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 711L, 49L),
                ResourceItem(set15, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 727L, 65L),
                ResourceItem(set16, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 551L, 45L),
                ResourceItem(set17, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 431L, 37L),
                ResourceItem(set18, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 431L, 37L),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 451L, 37L),
            ),
        )
    }

    /**
     * Same layout for loading_msg. For example, the default values file holds it at offset 4462
     * for 35 bytes, ending at byte 4496.
     */
    private fun buildLoadingMsgResource(): Any {
        val set01 = TextUtils2.languageQualifierSet("ar")
        val set02 = TextUtils2.languageQualifierSet("de")
        val set03 = TextUtils2.languageQualifierSet("es")
        val set04 = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        val set05 = TextUtils2.languageQualifierSet("fil")
        val set06 = TextUtils2.languageQualifierSet("fr")
        val set07 = TextUtils2.languageQualifierSet("hi")
        val set08 = TextUtils2.languageQualifierSet("in")
        val set09 = TextUtils2.languageQualifierSet("it")
        val set10 = TextUtils2.languageQualifierSet("ja")
        val set11 = TextUtils2.languageQualifierSet("ko")
        val set12 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        val set13 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        val set14 = TextUtils2.languageQualifierSet("ru")
        val set15 = TextUtils2.languageQualifierSet("th")
        val set16 = TextUtils2.languageQualifierSet("vi")
        val set17 = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        val set18 = TextUtils2.languageQualifierSet("zh")
        return StringResource(
            id = "string:loading_msg",
            key = "loading_msg",
            items = setOf(
                ResourceItem(set01, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5909L, 55L),
                ResourceItem(set02, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 5101L, 43L),
                ResourceItem(set04, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 5053L, 35L),
                ResourceItem(set03, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 5017L, 35L),
                ResourceItem(set05, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 5021L, 35L),
                ResourceItem(set06, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5217L, 51L),
                ResourceItem(set07, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8861L, 71L),
                ResourceItem(set08, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4673L, 35L),
                ResourceItem(set09, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5553L, 43L),
                ResourceItem(set10, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5545L, 35L),
                ResourceItem(set11, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5425L, 39L),
                ResourceItem(set12, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4909L, 35L),
                ResourceItem(set13, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4909L, 35L),
                ResourceItem(set14, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 7069L, 47L),
                ResourceItem(set15, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 7957L, 71L),
                ResourceItem(set16, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5389L, 47L),
                ResourceItem(set17, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4257L, 39L),
                ResourceItem(set18, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4261L, 39L),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4462L, 35L),
            ),
        )
    }
}
