package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds string resource entries: the exit-app tips, the activity instruction tips
// and the guide colour scale, each with its offset and size in every locale file.
class StringResourceProvider(val index: Int) : () -> Any {

    /**
     * Every call builds and returns a new StringResource, and nothing is cached here. Regional
     * items sit beside the plain language items with their own numbers, for example es-ES at 3492
     * and es at 3488. The files are separate, so an item must always name the file its offset was
     * taken from.
     */
    private fun loadExitAppTips(): StringResource {
        // Each ResourceItem pairs a qualifier set with one locale file and the byte offset and
        // length of this key's entry inside that file. For "ar", 4004 and 73 mean the read starts
        // at byte 4004 and stops before byte 4077. These numbers hold only for the exact contents
        // of each .cvr file. Any edit that moves or resizes an entry in a file leaves the matching
        // pair pointing at the wrong span, so both numbers must be regenerated together with the
        // file. The id "string:exit_app_tips" and the key "exit_app_tips" must name the same
        // string.
        return StringResource(
            "string:exit_app_tips", "exit_app_tips", setOf(
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ar"),
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        4004, 73
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("de"),
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        3476, 61
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        3492, 61
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("es"),
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        3488, 61
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("fil"),
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        3452, 57
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("fr"),
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        3548, 65
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("hi"),
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        5780, 117
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("in"),
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        3228, 53
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("it"),
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        3912, 73
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ja"),
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        3720, 89
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ko"),
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        3700, 69
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        3440, 61
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        3436, 61
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ru"),
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        4652, 89
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("th"),
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        5268, 93
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("vi"),
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        3696, 57
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        3004, 53
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("zh"),
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        3004, 53
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        3105, 49
                    )
                )
            )
    }

    /**
     * This builder follows the same layout as the exit tips, with one item per locale file and an
     * offset and length specific to this key. The zh and zh-HK items both read 221, 77 but point
     * at different files, so an edit to one of those files changes only that item's numbers.
     */
    private fun loadActivitiesInstructionsTips1(): StringResource {
        // The item with an empty qualifier set points at the unqualified values file and serves as
        // the fallback when no language or region item matches the current locale. Without it,
        // locales outside this list would find no entry. Offsets here are small because this key
        // lies near the start of every file. In the default file it runs from 217 to 217 + 89 =
        // 306, well before the exit tips at 3105.
        return StringResource(
            "string:activities_instructions_tips1", "activities_instructions_tips1", setOf(
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ar"),
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        257, 125
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("de"),
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        229, 105
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        229, 109
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("es"),
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        233, 109
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("fil"),
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        229, 121
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("fr"),
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        233, 113
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("hi"),
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        365, 205
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("in"),
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        233, 101
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("it"),
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        281, 121
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ja"),
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        261, 113
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ko"),
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        245, 109
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        221, 105
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        213, 105
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ru"),
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        285, 161
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("th"),
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        369, 129
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("vi"),
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        245, 101
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        221, 77
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("zh"),
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        221, 77
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        217, 89
                    )
                )
            )
    }

    /**
     * In every locale file this entry sits after the exit tips and does not overlap them. In the
     * default file the exit tips end at 3105 + 49 = 3154 and this entry starts at 3272. In ar they
     * end at 4077 and this entry starts at 4227. In zh they end at 3057 and this entry starts at
     * 3159. Spans that overlapped another key's entry would return mixed text.
     */
    private fun loadGuideColorScale(): StringResource {
        // Lengths for one key differ widely between locales because each length covers only that
        // file's own entry. Here they are 109 bytes in the default file, 289 in hi and 69 in zh.
        // Copying an offset or length from one locale's item to another makes the read cut the
        // entry short or run into the next one.
        return StringResource(
            "string:guide_color_scale", "guide_color_scale", setOf(
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ar"),
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        4227, 161
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("de"),
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        3679, 145
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        3675, 133
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("es"),
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        3675, 133
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("fil"),
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        3639, 149
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("fr"),
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        3751, 141
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("hi"),
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        6143, 289
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("in"),
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        3407, 125
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("it"),
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        4111, 121
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ja"),
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        3951, 141
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ko"),
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        3895, 137
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        3627, 117
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        3623, 121
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("ru"),
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        4935, 221
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("th"),
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        5543, 197
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("vi"),
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        3895, 133
                    ),
                    ResourceItem(
                        setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        3159, 69
                    ),
                    ResourceItem(
                        TextUtils2.languageQualifierSet("zh"),
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        3159, 69
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        3272, 109
                    )
                )
            )
    }

}
