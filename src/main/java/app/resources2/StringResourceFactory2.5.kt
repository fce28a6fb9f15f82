package app.resources2

import app.format.TextUtils2
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds string resources, each listing its per-locale resource items.
class StringResourceFactory2 : Function0<Any> {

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
     * This resource reads from the same per-locale files as the dialog string above, at different
     * offsets. Each file holds several entries side by side, and a wrong offset here can pull text
     * that belongs to another key. For example, the default file is read at 9905 for 67 bytes here
     * and at 7904 for 37 bytes above. The two ranges do not overlap, which must still hold after
     * edits. Lengths vary by locale, from 63 bytes for both Chinese entries up to 151 for Hindi.
     * Longer text in a translation changes the length, and usually the offsets of later entries in
     * that file as well, so these numbers are never reused across locales. Every locale listed for
     * the dialog string also appears here, along with the default entry.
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
}
