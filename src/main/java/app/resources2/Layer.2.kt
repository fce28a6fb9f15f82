package app.resources2

import app.format.TextUtils2.languageQualifierSet
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resource selected by index, with one item per localized strings file.
@OptIn(InternalResourceApi::class)
class Layer(val index: Int) : () -> Resource {
    /**
     * Only the indices 3, 13 and 44 are handled and they are not contiguous. Any other value,
     * including zero or a negative number, throws IllegalStateException from error() rather than
     * returning a fallback resource.
     */
    override fun invoke(): Resource = when (index) {
        // Each call builds a new StringResource, because no instance is cached here.
        3 -> buildDialogColorExit()
        13 -> buildActivitiesFinishedTitle()
        44 -> buildDaily()
        else -> error("No resources for index $index")
    }

    /**
     * Region-specific items such as es-rES sit beside the plain es item, so a device in that
     * region gets its own text while other Spanish locales use the language-only entry. The item
     * with an empty qualifier set is the default used when no language item fits.
     */
    private fun buildDialogColorExit(): Resource {
        // Each item's last two numbers are a byte offset and a byte length inside its own .cvr
        // file, so the Arabic text of this string sits at bytes 2503 to 2539 (2503 + 37 - 1). The
        // offsets are local to each path, which is why zh-rHK and zh can both use 1891 and 33
        // without overlapping. Editing any strings file shifts the bytes, so these pairs must
        // change with it or the read returns the wrong slice.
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
     * This builder keeps the same locale list and order as the other two. A locale added to one
     * builder and not the others leaves that string falling back to the default item in that
     * language.
     */
    private fun buildActivitiesFinishedTitle(): Resource {
        // The id is always "string:" followed by the key, so changing one without the other breaks
        // that pairing. The offsets here are small, from 145 to 269, because this entry lies near
        // the start of every strings file.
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
     * The paths are the same strings files used by the other builders, with offsets into different
     * regions of those files.
     */
    private fun buildDaily(): Resource {
        // The lengths range from 21 to 37 bytes across locales. The hi, ru and th offsets are
        // larger than the others because earlier entries in those files take more bytes.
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
}
