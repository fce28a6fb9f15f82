package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resource entries for month_2, in_progress_min_tips_5 and month_5,
// one item per localized strings file plus the default one.
class ComposeIconMenu(@JvmField val index: Int) : () -> Any {
    private val createMonth2: Any
        get() = StringResource(
            "string:month_2", "month_2",
            setOf(
                ResourceItem(
                    TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 6096.toLong(), size = 31.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 5256.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 5200.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 5164.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 5168.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 5384.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 9100.toLong(), size = 35.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 4824.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 5712.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 5680.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 5564.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 5060.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 5060.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 7256.toLong(), size = 35.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 8208.toLong(), size = 55.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 5596.toLong(), size = 31.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 4404.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 4408.toLong(), size = 23.toLong()
                ),

                ResourceItem(
                    setOf(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 4613.toLong(), size = 27.toLong()
                ),

                )
        )

    /**
     * Same layout as month_2, but the key is "in_progress_min_tips_5". These entries are much
     * larger, from 62 bytes (pt) to 162 bytes (hi). So any change in a file's text before this
     * entry shifts the offset of everything after it in that file. In each file shown here, this
     * entry sits before month_2. For example, the default file has it at 4207..4272 and month_2 at
     * 4613, and "ar" has it at 5570..5643 with month_2 at 6096. The pt-rBR and pt-rPT entries
     * again share one offset and size (4634, 62). The empty-qualifier item is the fallback and
     * must stay in the set. Without it, a locale outside the listed languages has no entry to
     * read.
     */
    private val createInProgressMinTips5: Any
        get() = StringResource(
            "string:in_progress_min_tips_5", "in_progress_min_tips_5",
            setOf(
                ResourceItem(
                    TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 5570.toLong(), size = 74.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 4790.toLong(), size = 86.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 4770.toLong(), size = 66.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 4738.toLong(), size = 66.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 4746.toLong(), size = 70.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 4914.toLong(), size = 90.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 8278.toLong(), size = 162.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 4406.toLong(), size = 74.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 5270.toLong(), size = 78.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 5210.toLong(), size = 66.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 5114.toLong(), size = 82.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 4634.toLong(), size = 62.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 4634.toLong(), size = 62.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 6602.toLong(), size = 134.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 7438.toLong(), size = 102.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 5058.toLong(), size = 94.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 4010.toLong(), size = 74.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 4014.toLong(), size = 74.toLong()
                ),

                ResourceItem(
                    setOf(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 4207.toLong(), size = 66.toLong()
                ),

                )
        )

    /**
     * Same layout as month_2, with the key "month_5". In every file shown here it comes after
     * month_2: for example 4689 vs 4613 in the default file and 6188 vs 6096 in "ar". The ranges
     * do not overlap. Default month_2 ends at 4639 (4613 + 27 - 1), well before 4689. Sizes differ
     * by file even for short strings, such as 19 bytes for "de" and 51 for "hi". So a size from
     * one language cannot be reused for another. pt-rBR and pt-rPT share (5136, 23) here as in the
     * other keys. The default entry (4689, 19) is the one read when no qualified entry matches.
     */
    private val createMonth5: Any
        get() = StringResource(
            "string:month_5", "month_5",
            setOf(
                ResourceItem(
                    TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 6188.toLong(), size = 27.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 5332.toLong(), size = 19.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 5276.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 5240.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 5244.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 5460.toLong(), size = 19.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 9272.toLong(), size = 51.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 4900.toLong(), size = 19.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 5788.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 5752.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 5636.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 5136.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 5136.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 7352.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 8344.toLong(), size = 43.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 5688.toLong(), size = 31.toLong()
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 4476.toLong(), size = 23.toLong()
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 4480.toLong(), size = 23.toLong()
                ),

                ResourceItem(
                    setOf(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 4689.toLong(), size = 19.toLong()
                ),

                )
        )
}
