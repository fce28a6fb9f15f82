/*
 * Turns an integer index into a Compose Multiplatform resource descriptor: one drawable, seven
 * fonts or twenty-two localized strings. The invoke method switches on the index. Indices 0 to 14
 * and the else branch build their descriptor inline, while 15 to 28 each delegate to one private
 * builder. No builder reads a field of the class, so the builders can run in any order. Each
 * string descriptor pairs an id and key with nineteen ResourceItems, and each item names a
 * per-locale strings.commonMain.cvr file plus an offset and size inside it. The file-wide opt-in
 * permits the constructors that the library marks with InternalResourceApi.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.format.TextUtils2
import app.format.TextUtils2.languageQualifierSet
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.Resource

// Returns the resource for the given index: drawables, fonts and localized string tables.
public class Layer(@JvmField public val index: Int) : () -> Any {
    /**
     * Each index from 0 to 28 has its own branch. Any other Int, negative or above 28, lands in
     * else, so index 29 and index -5 both yield the dialog_color_tips_last descriptor and no
     * out-of-range error is raised. Cases 0 to 7 give drawable and font descriptors and 8 upward
     * give strings. Because the declared type is Any, callers must cast to the type that matches
     * the index they passed. Nothing is cached: every call runs the constructors again and builds
     * fresh qualifier and item sets.
     */
    @OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
    override fun invoke(): Any = when (index) {
        // Only HDPI and XXHDPI variants exist, each in its own drawable-* folder under the same
        // file name. A screen at another density is served one of these two by the library's
        // density matching. Drawable and font items put -1 in both the offset and size slots,
        // whereas string items point at a range inside a shared .cvr file.
        0 -> DrawableResource("drawable:img_library_title", setOf(
                ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/com.melnelia.shared.resources/drawable-hdpi/img_library_title.webp", -1, -1),
                ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.melnelia.shared.resources/drawable-xxhdpi/img_library_title.webp", -1, -1),
            ))
        // Fonts carry a single item with an empty qualifier set, so one file serves every locale
        // and density and the library has no alternative to choose between. Branches are matched
        // by literal number. Inserting a new resource ahead of these would shift every later
        // index, and any caller holding numeric indices would then receive a different resource.
        1 -> FontResource("font:din_bold", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/din_bold.otf", -1, -1),
            ))
        // The id after the font: prefix and the file name are written separately, and nothing here
        // derives one from the other. Renaming the file therefore means editing both strings in
        // this branch.
        2 -> FontResource("font:din_medium", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/din_medium.otf", -1, -1),
            ))
        // This has the same single-item shape as indices 1 and 2. All three din weights use .otf
        // files from the shared font folder, and only the id and path tell them apart.
        3 -> FontResource("font:din_regular", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/din_regular.otf", -1, -1),
            ))
        // glowing_midnight is also an .otf file, while the rubik branches at 5 to 7 point at .ttf
        // files. The extension exists only inside the path string, so the descriptor type is
        // FontResource in both cases.
        4 -> FontResource("font:glowing_midnight", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/glowing_midnight.otf", -1, -1),
            ))
        // The rubik weights run bold, medium and regular at indices 5, 6 and 7, matching the din
        // order at 1, 2 and 3. A given weight therefore sits at the same distance from its
        // family's first index in both families.
        5 -> FontResource("font:rubik_bold", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/rubik_bold.ttf", -1, -1),
            ))
        6 -> FontResource("font:rubik_medium", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/rubik_medium.ttf", -1, -1),
            ))
        // Index 7 is the last font, and index 8 starts the string cases. String items differ from
        // font items by carrying language and region qualifiers and a real offset and size instead
        // of the -1 placeholders.
        7 -> FontResource("font:rubik_regular", setOf(
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/font/rubik_regular.ttf", -1, -1),
            ))
        // There are nineteen items: fourteen language-only sets, four language-plus-region sets
        // (es-ES, pt-BR, pt-PT, zh-HK) and one empty set as the default. Under the library's
        // qualifier matching, an es-ES device takes the {es, ES} item at offset 609, size 99. An
        // es-MX device falls back to the {es} item at 613, size 99. A language with no item here,
        // such as pl, gets the empty-set item at 541, size 87. Unlike es and zh, pt has no
        // language-only item.
        8 -> StringResource("string:activities_not_enough_star_tips", "activities_not_enough_star_tips", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 685, 119),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 617, 103),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 609, 99),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 613, 99),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 645, 123),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 641, 107),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 1037, 199),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 585, 115),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 721, 115),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 697, 111),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 641, 119),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 593, 95),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 585, 95),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 833, 159),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 893, 167),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 653, 111),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 517, 87),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 517, 87),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 541, 87),
            ))
        // In values-ar this slice starts at 1488 and runs 51 bytes, up to 1539, and
        // complete_save's ar item at index 10 starts at 1540. Within a file the entries lie end to
        // end with one byte between them. Enlarging a size here without regenerating the file
        // would make the read take in the start of the neighbouring entry.
        9 -> StringResource("string:complete_replay", "complete_replay", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1488, 51),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1332, 39),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1264, 39),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1268, 39),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1304, 35),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1312, 35),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2248, 67),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1212, 39),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1400, 63),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1432, 47),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1384, 43),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1272, 39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1276, 39),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1776, 47),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2036, 51),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1364, 39),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1092, 39),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1092, 39),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1149, 31),
            ))
        // In the default file, 1181 + 29 = 1210, and complete_share's default item at index 12
        // begins at 1211. The values-de file follows the same step: 1372 + 33 = 1405 against 1406.
        // complete_replay's default also ends at 1149 + 31 = 1180, so the three complete_* keys
        // occupy consecutive slices in key order in each file.
        10 -> StringResource("string:complete_save", "complete_save", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1540, 29),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1372, 33),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1304, 33),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1308, 29),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1340, 29),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1348, 37),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2316, 41),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1252, 29),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1464, 45),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1480, 29),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1428, 29),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1312, 29),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1316, 29),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1824, 45),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2088, 45),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1404, 29),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1132, 29),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1132, 29),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1181, 29),
            ))
        // In all nineteen files this entry begins one byte past the end of
        // activities_finished_great at index 24. For example, ar gives 10 + 45 = 55 with this ar
        // item at 56, hi gives 10 + 57 = 67 with this item at 68, and th gives 10 + 69 = 79 with
        // this item at 80. Its own end then meets activities_finished_title at index 17, for
        // example ar 56 + 116 = 172 against 173.
        11 -> StringResource("string:activities_finished_tips", "activities_finished_tips", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 56, 116),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 52, 104),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 52, 96),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 52, 100),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 56, 92),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 56, 100),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 68, 200),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 52, 108),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 68, 112),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 64, 112),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 56, 108),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 52, 100),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 52, 92),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 64, 132),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 80, 184),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 64, 112),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 56, 88),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 56, 88),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 52, 96),
            ))
        // The es-rES and es items both start at 1338 yet differ in size, 34 and 38, because each
        // offset counts within its own file. Equal numbers across different paths therefore create
        // no link between the items. The same holds for the ja and it items, which both start at
        // 1510.
        12 -> StringResource("string:complete_share", "complete_share", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1570, 38),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1406, 30),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1338, 34),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1338, 38),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1370, 34),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1386, 34),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2358, 38),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1282, 34),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1510, 50),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1510, 34),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1458, 30),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1342, 38),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1346, 38),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1870, 50),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2134, 38),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1434, 34),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1162, 30),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1162, 30),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1211, 30),
            ))
        // The th item shows how the slices chain. complete_share's th slice is 2134 + 38 = 2172,
        // this one runs from 2173 for 37 bytes to 2210, and completed_menu_restart's th item
        // starts at 2211.
        13 -> StringResource("string:completed_menu_delete", "completed_menu_delete", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1609, 37),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1437, 41),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1373, 41),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1377, 41),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1405, 41),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1421, 41),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2397, 49),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1317, 37),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1561, 57),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1545, 37),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1489, 37),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1381, 41),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1385, 41),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1921, 49),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2173, 37),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1469, 37),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1193, 37),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1193, 37),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1242, 37),
            ))
        // The hi item is the widest here at 82 bytes: 2447 + 82 = 2529, and
        // completed_number_of_pieces's hi slot at index 20 starts at 2530. The default item, 1280
        // + 42 = 1322, likewise leads into that entry's default at 1323, and ar does the same with
        // 1647 + 66 = 1713 against 1714.
        14 -> StringResource("string:completed_menu_restart", "completed_menu_restart", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1647, 66),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1479, 42),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1415, 42),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1419, 42),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1447, 42),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1463, 46),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2447, 82),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1355, 46),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1619, 58),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1583, 38),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1527, 50),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1423, 42),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1427, 42),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1971, 66),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2211, 66),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1507, 58),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1231, 46),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1231, 46),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1280, 42),
            ))
        // From index 15 on, each case calls one private builder. The builders declare
        // StringResource, Resource or Any as their return type, but every one of them constructs a
        // StringResource and invoke widens the result to Any. The declared type therefore makes no
        // difference to callers.
        15 -> contentMatchingDialogTitle()
        16 -> completedPicture_Lazy()
        // buildActivitiesFinishedTitle is declared to return Resource, but the object it builds is
        // still a StringResource. A caller that casts the result for index 17 to StringResource
        // succeeds.
        17 -> buildActivitiesFinishedTitle()
        18 -> contentMatchingDialogLater_Lazy()
        19 -> contentMatchingDialogLabel()
        // Indices 20, 23 and 24 go to builders that fill a fixed 19-slot array and then turn it
        // into a set, while the other builders pass setOf directly. The array route adds a runtime
        // check that every slot was assigned.
        20 -> `buildCompleted_number_of_pieces`()
        21 -> buildDialogColorExit()
        22 -> buildContentMatchingDialogTips()
        23 -> `buildDialog_color_label`()
        24 -> `buildActivities_finished_great`()
        25 -> buildContentMatchingDialogChangeNow()
        26 -> dialogColorTipsFirst()
        27 -> buildDaily()
        // Index 28 is the last explicit case. A string added after it needs its own numbered
        // branch here, because every index above 28 is already taken by else and would keep
        // returning dialog_color_tips_last.
        28 -> buildDialogColorCancel()
        else -> StringResource("string:dialog_color_tips_last", "dialog_color_tips_last", setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2680, 54),
                ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2332, 66),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2340, 50),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2340, 50),
                ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2372, 46),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2404, 50),
                ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3968, 94),
                ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2196, 46),
                ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2592, 54),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2540, 62),
                ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2436, 62),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2340, 46),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2340, 46),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3164, 34),
                ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3672, 86),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2512, 46),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2036, 42),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2036, 42),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2101, 50),
            ))
    }

    /**
     * Builds content_matching_dialog_title positionally as id, key and items. Every language-only
     * entry takes its qualifier set from TextUtils2.languageQualifierSet called with the language
     * code, while the four region entries write setOf(LanguageQualifier, RegionQualifier) inline.
     * Integer literals such as 2355 and 73 become Long because that is the parameter type. Worked
     * slice: the default item runs from 1832 for 61 bytes to 1893, and daily's default item begins
     * at 1894.
     */
    private fun contentMatchingDialogTitle(): StringResource = StringResource(
    "string:content_matching_dialog_title", "content_matching_dialog_title", setOf(
    ResourceItem(
    TextUtils2.languageQualifierSet("ar"),
    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2355, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("de"),
    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2075, 57
    ), ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2043, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("es"),
    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2047, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fil"),
    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2067, 69
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fr"),
    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2115, 73
    ), ResourceItem(
    TextUtils2.languageQualifierSet("hi"),
    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3507, 89
    ), ResourceItem(
    TextUtils2.languageQualifierSet("in"),
    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1939, 61
    ), ResourceItem(
    TextUtils2.languageQualifierSet("it"),
    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2255, 65
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ja"),
    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2247, 69
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ko"),
    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2163, 61
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2059, 77
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2067, 77
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ru"),
    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2847, 97
    ), ResourceItem(
    TextUtils2.languageQualifierSet("th"),
    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3303, 97
    ), ResourceItem(
    TextUtils2.languageQualifierSet("vi"),
    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2227, 61
    ), ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1779, 53
    ), ResourceItem(
    TextUtils2.languageQualifierSet("zh"),
    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1779, 53
    ), ResourceItem(
    emptySet(),
    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1832, 61
    )
    )
    )

    /**
     * Uses named id, key and items arguments. The region entries fix the element type with
     * setOf<Qualifier>, and the default passes setOf(), whose element type comes from the
     * parameter; it does the same job as emptySet() in the other builders. Worked slice: ar 1773 +
     * 109 = 1882, and content_matching_dialog_change_now's ar item starts at 1883. In values-th
     * the entry spans 2357 + 173 = 2530, just before change_now's th offset 2531.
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

    /**
     * Calls the imported languageQualifierSet without the TextUtils2 prefix. It is the same
     * function the other builders name in full, so both spellings resolve to one call. The method
     * is declared as Resource, though the object built is a StringResource. Worked slice: ar 173 +
     * 49 = 222, right after activities_finished_tips, which ends at 172. For the default, 149 + 41
     * = 190.
     */
    private fun buildActivitiesFinishedTitle(): Resource {
        return StringResource(
            id = "string:activities_finished_title",
            key = "activities_finished_title",
            items = setOf(
                ResourceItem(languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 173, 49),
                ResourceItem(languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 157, 41),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 149, 45),
                ResourceItem(languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 153, 45),
                ResourceItem(languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 149, 45),
                ResourceItem(languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 157, 45),
                ResourceItem(languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 269, 61),
                ResourceItem(languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 161, 41),
                ResourceItem(languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 181, 57),
                ResourceItem(languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 177, 53),
                ResourceItem(languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 165, 49),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 153, 41),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 145, 41),
                ResourceItem(languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 197, 49),
                ResourceItem(languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 265, 73),
                ResourceItem(languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 177, 41),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 145, 45),
                ResourceItem(languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 145, 45),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 149, 41),
            ),
        )
    }

    /**
     * Worked slice: de 1896 + 49 = 1945, and content_matching_dialog_tips' de item starts at 1946.
     * The default 1669 + 45 = 1714 leads into tips' default at 1715. The it and ja items both sit
     * at offset 2064, but they point into different files, so the numbers are independent.
     */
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
     * This carries the largest sizes in the class: 357 bytes for hi and 349 for th. Worked slice:
     * ar 1954 + 177 = 2131, and content_matching_dialog_later's ar item starts at 2132. The
     * default 1527 + 141 = 1668 sits just before later's default at 1669.
     */
    private fun contentMatchingDialogLabel(): StringResource = StringResource(
    "string:content_matching_dialog_label", "content_matching_dialog_label", setOf(
    ResourceItem(
    TextUtils2.languageQualifierSet("ar"),
    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1954, 177
    ), ResourceItem(
    TextUtils2.languageQualifierSet("de"),
    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1734, 161
    ), ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1682, 161
    ), ResourceItem(
    TextUtils2.languageQualifierSet("es"),
    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1686, 161
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fil"),
    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1714, 177
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fr"),
    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1738, 173
    ), ResourceItem(
    TextUtils2.languageQualifierSet("hi"),
    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2858, 357
    ), ResourceItem(
    TextUtils2.languageQualifierSet("in"),
    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1610, 153
    ), ResourceItem(
    TextUtils2.languageQualifierSet("it"),
    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1902, 161
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ja"),
    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1878, 185
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ko"),
    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1806, 173
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1678, 165
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1686, 165
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ru"),
    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2338, 237
    ), ResourceItem(
    TextUtils2.languageQualifierSet("th"),
    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2626, 349
    ), ResourceItem(
    TextUtils2.languageQualifierSet("vi"),
    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1782, 241
    ), ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1474, 145
    ), ResourceItem(
    TextUtils2.languageQualifierSet("zh"),
    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1474, 145
    ), ResourceItem(
    emptySet(),
    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1527, 141
    )
    )
    )

    /**
     * Builds completed_number_of_pieces by filling a 19-slot nullable array inside apply, one slot
     * per locale in the same order as the set-based builders. requireNoNulls then checks every
     * slot, and toSet keeps the slot order. The array length and the slot numbers must agree. An
     * unassigned slot makes requireNoNulls throw IllegalArgumentException when index 20 is
     * requested, and a store past slot 18 throws ArrayIndexOutOfBoundsException. Worked slice: ar
     * 1714 + 58 = 1772, and completed_picture's ar item begins at 1773.
     */
    private fun `buildCompleted_number_of_pieces`(): Any {
        // arrayOfNulls starts all nineteen slots as null. apply hands back the array itself after
        // the block runs, so items is the filled array rather than the block's last value.
        val items =
            arrayOfNulls<org.jetbrains.compose.resources.ResourceItem>(19).apply {
                var arQualifiers = app.format.TextUtils2.languageQualifierSet("ar")
                // Slot numbers 0 to 18 follow the locale order of the set-based builders, with ar
                // first and the empty default last. toSet later keeps this order, so the resulting
                // set iterates the same way as theirs.
                this[0] =
                    org.jetbrains.compose.resources.ResourceItem(arQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 1714L, size = 58L)
                // The de slice is 1522 + 62 = 1584, and completed_picture's de item starts at
                // 1585, so no other entry sits between the two in values-de.
                var deQualifiers = app.format.TextUtils2.languageQualifierSet("de")
                this[1] =
                    org.jetbrains.compose.resources.ResourceItem(deQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 1522L, size = 62L)
                // es-ES is built inline with both qualifiers. Having language and region, it is
                // the more specific of the two es slots, 2 and 3. The two point at different
                // files, with offsets 1458 and 1462.
                var esEsQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("es"), org.jetbrains.compose.resources.RegionQualifier("ES"))
                this[2] =
                    org.jetbrains.compose.resources.ResourceItem(esEsQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 1458L, size = 62L)
                // This language-only es slot is what an es device outside the ES region would
                // match. Its slice 1462 + 62 = 1524 leads into completed_picture's es item at
                // 1525.
                var esQualifiers = app.format.TextUtils2.languageQualifierSet("es")
                this[3] =
                    org.jetbrains.compose.resources.ResourceItem(esQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 1462L, size = 62L)
                // The fil slice is 1490 + 66 = 1556, and completed_picture's fil item starts at
                // 1557. fil is the only three-letter language code in the set and is passed to
                // languageQualifierSet like the others.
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
                // The hi slice is 2530 + 90 = 2620, and the completed_picture hi item starts at
                // 2621. This 90-byte entry therefore sits between completed_menu_restart and
                // completed_picture in values-hi.
                var hiQualifiers = app.format.TextUtils2.languageQualifierSet("hi")
                this[6] =
                    org.jetbrains.compose.resources.ResourceItem(hiQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 2530L, size = 90L)
                // The language code is written as in, matching the values-in folder in the path.
                // Slice: 1402 + 62 = 1464, and completed_picture's in item starts at 1465.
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
                // pt appears only with a region, BR here and PT in slot 12. No slot holds a
                // language-only pt set, unlike es and zh.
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
                // The ru slice is 2038 + 86 = 2124, one short of completed_picture's ru offset
                // 2125.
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
                // The zh-HK and zh slots, 16 and 17, carry the same offset 1278 and size 58 but
                // different paths. The same pairing of numbers appears for these two locales in
                // every descriptor in this class.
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
                // The default slot uses an explicitly typed empty set, so Set<Qualifier> needs no
                // inference from arguments. Its item starts at 1323, one past
                // completed_menu_restart's default end of 1322.
                var defaultQualifiers = kotlin.collections.emptySet<org.jetbrains.compose.resources.Qualifier>()
                this[18] =
                    org.jetbrains.compose.resources.ResourceItem(defaultQualifiers,
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 1323L, size = 58L)
            }
        // requireNoNulls throws IllegalArgumentException if any slot is still null, so an
        // unassigned slot fails when index 20 is requested instead of leaving a silent gap. toSet
        // then yields a set in slot order.
        val resourceItems = items.requireNoNulls().toSet()
        // The id and key are passed positionally. As in every string descriptor here, the key is
        // the id with its string: prefix removed, so renaming one without the other breaks that
        // pairing.
        return org.jetbrains.compose.resources.StringResource("string:completed_number_of_pieces",
            "completed_number_of_pieces", resourceItems)
    }

    /**
     * Declared as Resource. Worked slice in the default file: 1952 + 33 = 1985, and
     * dialog_color_label's default slot starts at 1986. In values-hi the entry spans 3695 + 41 =
     * 3736, just before dialog_color_label's hi offset 3737.
     */
    private fun buildDialogColorExit(): Resource {
        return StringResource(
            id = "string:dialog_color_exit",
            key = "dialog_color_exit",
            items = setOf(
                ResourceItem(languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2503, 37),
                ResourceItem(languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2199, 37),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2187, 33),
                ResourceItem(languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2191, 33),
                ResourceItem(languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2207, 33),
                ResourceItem(languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2255, 37),
                ResourceItem(languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3695, 41),
                ResourceItem(languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2059, 33),
                ResourceItem(languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2407, 49),
                ResourceItem(languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2387, 33),
                ResourceItem(languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2283, 37),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2203, 33),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2215, 33),
                ResourceItem(languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3023, 41),
                ResourceItem(languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3491, 49),
                ResourceItem(languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2363, 37),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1891, 33),
                ResourceItem(languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1891, 33),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1952, 33),
            ),
        )
    }

    /**
     * Declared as Any, the same type invoke returns, so the StringResource passes through
     * unchanged. Worked slice: ar 2186 + 168 = 2354, and content_matching_dialog_title's ar item
     * starts at 2355. th 3042 + 260 = 3302 leads to title's th offset 3303.
     */
    private fun buildContentMatchingDialogTips(): Any {
        return StringResource(
            "string:content_matching_dialog_tips", "content_matching_dialog_tips", setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2186, 168),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1946, 128),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1898, 144),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1902, 144),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1938, 128),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1962, 152),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3282, 224),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1810, 128),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2118, 136),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2114, 132),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2030, 132),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1898, 160),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1906, 160),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2630, 216),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3042, 260),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2074, 152),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    1674,
                    104
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    1674,
                    104
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    1715,
                    116
                )
            )
        )
    }

    /**
     * Builds dialog_color_label with the same 19-slot array pattern as index 20. Worked slice: th
     * 3541 + 66 = 3607, and dialog_color_tips_first's th item begins at 3608. The default 1986 +
     * 58 = 2044 leads to 2045. If the array size and the assigned slots disagree, the build fails
     * at requireNoNulls or at the out-of-range store.
     */
    private fun `buildDialog_color_label`(): Any {
        val items =
            arrayOfNulls<org.jetbrains.compose.resources.ResourceItem>(19).apply {
                // The ar slice is 2541 + 82 = 2623, and dialog_color_tips_first's ar item starts
                // at 2624. That puts this entry between dialog_color_exit, which ends at 2540, and
                // tips_first.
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
                // The es-ES slice is 2221 + 58 = 2279, and tips_first's es-ES item starts at 2280.
                // The language-only es slot below is four bytes further on in its own file, at
                // 2225.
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
                // hi is the largest slot here at 150 bytes: 3737 + 150 = 3887, and tips_first's hi
                // item starts at 3888.
                this[6] =
                    org.jetbrains.compose.resources.ResourceItem(hiQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 3737L, size = 150L)
                var inQualifiers = app.format.TextUtils2.languageQualifierSet("in")
                // The in slice is 2093 + 46 = 2139, and dialog_color_tips_first's in item starts
                // at 2140.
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
                var ptBrQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR"))
                // pt-BR has the same offset 2237 and size 50 as the de slot, but in a different
                // file, so the equal numbers link nothing.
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
                // dialog_color_exit's ru item ends at 3023 + 41 = 3064. This slot starts at 3065
                // and ends at 3107, before tips_first's ru offset 3108.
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
                var zhHkQualifiers = kotlin.collections.setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("HK"))
                // dialog_color_exit's zh-HK item ends at 1891 + 33 = 1924. This slot starts at
                // 1925, the same numbers as the zh slot that follows.
                this[16] =
                    org.jetbrains.compose.resources.ResourceItem(zhHkQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 1925L, size = 58L)
                var zhQualifiers = app.format.TextUtils2.languageQualifierSet("zh")
                this[17] =
                    org.jetbrains.compose.resources.ResourceItem(zhQualifiers,
                        "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 1925L, size = 58L)
                var defaultQualifiers = kotlin.collections.emptySet<org.jetbrains.compose.resources.Qualifier>()
                this[18] =
                    org.jetbrains.compose.resources.ResourceItem(defaultQualifiers,
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 1986L, size = 58L)
            }
        // Any null left here throws IllegalArgumentException only when index 23 is requested,
        // because nothing in this builder runs until invoke reaches its branch.
        val resourceItems = items.requireNoNulls().toSet()
        return org.jetbrains.compose.resources.StringResource("string:dialog_color_label",
            "dialog_color_label", resourceItems)
    }

    /**
     * Builds activities_finished_great with the same 19-slot array pattern. Every slot has offset
     * 10, the lowest offset of any string item in the class, with sizes from 41 to 69 bytes. Each
     * entry ends one byte before activities_finished_tips in the same file: de 10 + 41 = 51
     * against 52, and th 10 + 69 = 79 against 80.
     */
    private fun `buildActivities_finished_great`(): Any {
        val items =
            arrayOfNulls<org.jetbrains.compose.resources.ResourceItem>(19).apply {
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
                var hiQualifiers = app.format.TextUtils2.languageQualifierSet("hi")
                // hi and it both take 57 bytes from offset 10 in their own files. Both end at 67,
                // and activities_finished_tips starts at 68 in each.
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
                // The pt-BR and pt-PT slots both read 41 bytes from offset 10 here. Their offsets
                // for later keys drift apart, for example 2203 and 2215 for dialog_color_exit.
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
                var defaultQualifiers = kotlin.collections.emptySet<org.jetbrains.compose.resources.Qualifier>()
                // The default slot starts at 10 for 41 bytes, the same offset as every localized
                // file for this key. Later keys drift apart as entry lengths differ;
                // complete_replay, for example, sits at 1149 in the default file but at 1488 in
                // ar.
                this[18] =
                    org.jetbrains.compose.resources.ResourceItem(defaultQualifiers,
                        "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 10L, size = 41L)
            }
        // All nineteen stores above run first, in order. An out-of-range slot number would
        // therefore fail with ArrayIndexOutOfBoundsException before this line, and a skipped slot
        // would fail here with IllegalArgumentException.
        val resourceItems = items.requireNoNulls().toSet()
        return org.jetbrains.compose.resources.StringResource("string:activities_finished_great",
            "activities_finished_great", resourceItems)
    }

    /**
     * Declared as Any. Worked slice: ar 1883 + 70 = 1953, and content_matching_dialog_label's ar
     * item starts at 1954. The default 1468 + 58 = 1526 sits against label's default at 1527.
     */
    private fun buildContentMatchingDialogChangeNow(): Any {
        return StringResource(
            "string:content_matching_dialog_change_now", "content_matching_dialog_change_now", setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1883, 70),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1671, 62),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1619, 62),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1623, 62),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1651, 62),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1671, 66),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 2783, 74),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 1547, 62),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1843, 58),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1815, 62),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1743, 62),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1619, 58),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1627, 58),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2255, 82),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 2531, 94),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1715, 66),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    1415,
                    58
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    1415,
                    58
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    1468,
                    58
                )
            )
        )
    }

    /**
     * Worked slice: ja 2500 + 39 = 2539, and the ja item of dialog_color_tips_last, built in the
     * else branch, begins at 2540. The default 2045 + 55 = 2100 sits against 2101. es-rES takes 59
     * bytes here while es takes 55, so the two es files differ in length as well as offset.
     */
    private fun dialogColorTipsFirst(): StringResource = StringResource(
    "string:dialog_color_tips_first", "dialog_color_tips_first", setOf(
    ResourceItem(
    TextUtils2.languageQualifierSet("ar"),
    "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2624, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("de"),
    "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2288, 43
    ), ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2280, 59
    ), ResourceItem(
    TextUtils2.languageQualifierSet("es"),
    "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2284, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fil"),
    "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2312, 59
    ), ResourceItem(
    TextUtils2.languageQualifierSet("fr"),
    "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2348, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("hi"),
    "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3888, 79
    ), ResourceItem(
    TextUtils2.languageQualifierSet("in"),
    "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2140, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("it"),
    "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2532, 59
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ja"),
    "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2500, 39
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ko"),
    "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2392, 43
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
    "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2288, 51
    ), ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2296, 43
    ), ResourceItem(
    TextUtils2.languageQualifierSet("ru"),
    "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3108, 55
    ), ResourceItem(
    TextUtils2.languageQualifierSet("th"),
    "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3608, 63
    ), ResourceItem(
    TextUtils2.languageQualifierSet("vi"),
    "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2448, 63
    ), ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1984, 51
    ), ResourceItem(
    TextUtils2.languageQualifierSet("zh"),
    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1984, 51
    ), ResourceItem(
    emptySet(),
    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2045, 55
    )
    )
    )

    /**
     * Declared as Resource. Worked slice: default 1894 + 21 = 1915, and dialog_color_cancel's
     * default item starts at 1916. In values-in the entry is 2001 + 21 = 2022, before cancel's in
     * offset 2023.
     */
    private fun buildDaily(): Resource {
        return StringResource(
            id = "string:daily",
            key = "daily",
            items = setOf(
                ResourceItem(languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2429, 29),
                ResourceItem(languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2133, 25),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2117, 29),
                ResourceItem(languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2121, 29),
                ResourceItem(languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2137, 25),
                ResourceItem(languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2189, 25),
                ResourceItem(languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3597, 33),
                ResourceItem(languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2001, 21),
                ResourceItem(languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2321, 29),
                ResourceItem(languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2317, 21),
                ResourceItem(languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2225, 21),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2137, 25),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2145, 29),
                ResourceItem(languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2945, 33),
                ResourceItem(languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3401, 37),
                ResourceItem(languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2289, 29),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 1833, 21),
                ResourceItem(languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 1833, 21),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 1894, 21),
            ),
        )
    }

    /**
     * Declared as Any. Worked slice: th 3439 + 51 = 3490, and dialog_color_exit's th item starts
     * at 3491. ko 2247 + 35 = 2282 sits against exit's ko offset 2283.
     */
    private fun buildDialogColorCancel(): Any {
        return StringResource(
            "string:dialog_color_cancel", "dialog_color_cancel", setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 2459, 43),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2159, 39),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2147, 39),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2151, 39),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2163, 43),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2215, 39),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 3631, 63),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2023, 35),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2351, 55),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2339, 47),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2247, 35),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2163, 39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2175, 39),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 2979, 43),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 3439, 51),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2319, 43),
                ResourceItem(
                    setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    1855,
                    35
                ),
                ResourceItem(
                    TextUtils2.languageQualifierSet("zh"),
                    "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    1855,
                    35
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    1916,
                    35
                )
            )
        )
    }
}
