package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class Layer(@JvmField val selector: Int) : () -> Any {
    private fun contentMatchingDialogLater_Lazy(): StringResource = StringResource(
            id = "string:content_matching_dialog_later",
            key = "content_matching_dialog_later",
            items = setOf(
                ResourceItem(
                        TextUtils2.languageQualifierSet("ar"),
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        2132,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("de"),
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        1896,
                        49
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        1844,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("es"),
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        1848,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("fil"),
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        1892,
                        45
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("fr"),
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        1912,
                        49
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("hi"),
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        3216,
                        65
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("in"),
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        1764,
                        45
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("it"),
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        2064,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("ja"),
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        2064,
                        49
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("ko"),
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        1980,
                        49
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        1844,
                        53
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        1852,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("ru"),
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        2576,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("th"),
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        2976,
                        65
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("vi"),
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        2024,
                        49
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        1620,
                        53
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("zh"),
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        1620,
                        53
                    ),
                ResourceItem(
                        setOf(),
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        1669,
                        45
                    )
            )
        )
    

    /**
     * This follows the same layout as the dialog string above, with one entry per locale file and
     * the unqualified values file last as the fallback. The byte ranges are longer here, from 77
     * bytes for zh up to 173 for th. Offsets in the same file differ between the two strings
     * because each key occupies its own slice. For example, values-de starts this string at 1585
     * and spans 85 bytes, ending before 1670. The dialog string in that file starts later, at
     * 1896. Each offset and length pair belongs to its own key and file, and must not be copied
     * from one string to another.
     */
    private fun completedPicture_Lazy(): StringResource = StringResource(
            id = "string:completed_picture",
            key = "completed_picture",
            items = setOf(
                ResourceItem(
                        TextUtils2.languageQualifierSet("ar"),
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        1773,
                        109
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("de"),
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        1585,
                        85
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")),
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        1521,
                        97
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("es"),
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        1525,
                        97
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("fil"),
                        "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        1557,
                        93
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("fr"),
                        "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        1577,
                        93
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("hi"),
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        2621,
                        161
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("in"),
                        "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        1465,
                        81
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("it"),
                        "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        1745,
                        97
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("ja"),
                        "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        1701,
                        113
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("ko"),
                        "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        1633,
                        109
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        1529,
                        89
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")),
                        "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        1533,
                        93
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("ru"),
                        "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        2125,
                        129
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("th"),
                        "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        2357,
                        173
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("vi"),
                        "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        1621,
                        93
                    ),
                ResourceItem(
                        setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        1337,
                        77
                    ),
                ResourceItem(
                        TextUtils2.languageQualifierSet("zh"),
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        1337,
                        77
                    ),
                ResourceItem(
                        setOf(),
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        1382,
                        85
                    )
            )
        )
    }
