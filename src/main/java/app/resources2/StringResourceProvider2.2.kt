package app.resources2

import app.format.TextUtils2.languageQualifierSet
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The class is a function type returning Any?. Callers go through invoke, not through the private
 * getters.
 */
class StringResourceProvider2 : () -> Any? {

    /**
     * Builds a new StringResource on every call. Each ResourceItem pairs a qualifier set with a
     * .cvr file, a byte offset and a byte length inside that file. For example, the "hi" entry
     * reads 171 bytes starting at offset 4841, so it ends before byte 5012. These numbers are only
     * valid for the exact .cvr files they were computed against. If a file's contents change,
     * every offset and length that points into it must be updated together. The item with the
     * empty qualifier set is the fallback when no language or region entry matches. Where both a
     * region-qualified entry (es-rES) and a language-only entry (es) exist, the region one is the
     * more specific match. The zh-rHK and zh entries share offset 2561 and length 59 but point
     * into different files.
     */
    private fun getDialogRatingTitle(): Any {
        return StringResource(
            id = "string:dialog_rating_title",
            key = "dialog_rating_title",
            items = setOf(
                ResourceItem(languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3337L, 75L),
                ResourceItem(languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2937L, 59L),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2961L, 79L),
                ResourceItem(languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2957L, 79L),
                ResourceItem(languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2949L, 67L),
                ResourceItem(languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3013L, 75L),
                ResourceItem(languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 4841L, 171L),
                ResourceItem(languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2737L, 71L),
                ResourceItem(languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3313L, 71L),
                ResourceItem(languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3165L, 67L),
                ResourceItem(languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3105L, 67L),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2921L, 71L),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2921L, 67L),
                ResourceItem(languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3901L, 87L),
                ResourceItem(languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4489L, 111L),
                ResourceItem(languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3149L, 79L),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2561L, 59L),
                ResourceItem(languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2561L, 59L),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2646L, 63L),
            ),
        )
    }

    /**
     * Same layout as the dialog rating title, with offsets into the same per-locale files. Because
     * this key sits at a different place in each file, the offsets differ from the other getters.
     * The es-rES and es entries are both 3809/84, and pt-rBR and pt-rPT are both 3745/80. Each of
     * these pairs still reads from two separate files, so editing one file does not move the
     * other's offsets.
     */
    private fun getGuideGroupTips(): Any {
        return StringResource(
            id = "string:guide_group_tips",
            key = "guide_group_tips",
            items = setOf(
                ResourceItem(languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4389L, 84L),
                ResourceItem(languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 3825L, 72L),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 3809L, 84L),
                ResourceItem(languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 3809L, 84L),
                ResourceItem(languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3789L, 80L),
                ResourceItem(languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3893L, 96L),
                ResourceItem(languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 6433L, 120L),
                ResourceItem(languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3533L, 68L),
                ResourceItem(languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4233L, 100L),
                ResourceItem(languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4093L, 100L),
                ResourceItem(languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4033L, 92L),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3745L, 80L),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3745L, 80L),
                ResourceItem(languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5157L, 124L),
                ResourceItem(languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 5741L, 144L),
                ResourceItem(languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4029L, 84L),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3229L, 56L),
                ResourceItem(languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3229L, 56L),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3382L, 68L),
            ),
        )
    }

    /**
     * The es-rES and es entries start at the same offset, 3894, but read 108 and 112 bytes. So
     * equal offsets across files do not mean equal text. The length must be taken from its own
     * file. The declared return type is Any, so a caller has to cast the result to StringResource
     * before use.
     */
    private fun getGuideLongPress(): Any {
        return StringResource(
            id = "string:guide_long_press",
            key = "guide_long_press",
            items = setOf(
                ResourceItem(languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4474L, 136L),
                ResourceItem(languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 3898L, 116L),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 3894L, 108L),
                ResourceItem(languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 3894L, 112L),
                ResourceItem(languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3870L, 108L),
                ResourceItem(languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3990L, 128L),
                ResourceItem(languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 6554L, 200L),
                ResourceItem(languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3602L, 88L),
                ResourceItem(languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4334L, 120L),
                ResourceItem(languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4194L, 120L),
                ResourceItem(languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4126L, 108L),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3826L, 104L),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3826L, 104L),
                ResourceItem(languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5282L, 172L),
                ResourceItem(languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 5886L, 148L),
                ResourceItem(languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4114L, 92L),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3286L, 88L),
                ResourceItem(languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3286L, 88L),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3451L, 96L),
            ),
        )
    }

    /**
     * Always yields null, regardless of the resources the private getters build.
     */
    override operator fun invoke(): Any? {
        return null
    }

}
