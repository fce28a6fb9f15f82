/*
 * Maps an integer index to a Compose resources StringResource. Each resource carries an id, a key
 * and a set of ResourceItem entries, and each entry ties a language or language-plus-region
 * qualifier set to one per-locale strings.commonMain.cvr file and a slice of it given by offset
 * and size. StringResourceProvider is a no-argument function object, and its invoke switches on
 * the index fixed at construction. It either builds the resource inline or hands off to a private
 * builder. Those builders have different lifetimes: plain functions and custom getters create a
 * new resource on every call, while the lazy properties create one per provider instance and then
 * keep returning it. Because invoke is typed Any, any caller that needs a StringResource has to
 * cast the result, and the file-wide opt-in to InternalResourceApi is what allows the resource and
 * qualifier constructors to be called here.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.format.TextUtils2
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.Qualifier

// Builds the string resource selected by the index; the default (unqualified) item comes last in each set.
@OptIn(
    InternalResourceApi::class,
)
/**
 * Holds one index, i, and turns it into a StringResource only when invoked, so the same instance
 * can be invoked any number of times. Indices 0 through 28 each select one named resource. Every
 * other value, such as -1 or 29, falls to the else branch and yields month_6. The lazy properties
 * belong to each instance, so two providers both built with 8 each create and keep their own
 * in_progress_max_tips_2 object.
 */
class StringResourceProvider(val i: Int) : () -> Any {
    /**
     * Declared to return Any because several of the builders it calls are typed Any, so a cast is
     * needed before the value can be used as a StringResource. Branches 0 to 6 and else construct
     * a new resource on every call. Branches 8, 16 and 21 read lazy properties and return a cached
     * object. Branches 12, 24 and 28 read custom getters that build anew each time, and the rest
     * call functions that also build anew.
     */
    override fun invoke(): Any = when(i) {
        // Built inline on every call to invoke with 0, so two invocations return two separate
        // objects with equal contents. Each item names one per-locale .cvr file and a slice inside
        // it; the ar entry reads 88 bytes from 4611, so 4611 + 88 = 4699. The zh-HK and zh entries
        // share 3375 and 60, and pt-BR and pt-PT share 3931 and 68, but each pair points into two
        // different files, so matching numbers do not make them one entry.
        0 -> StringResource(
        id = "string:guide_press_hint",
        key = "guide_press_hint",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4611, 88),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4015, 60),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4003, 72),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4007, 68),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3979, 68),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4119, 56),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 6755, 116),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3691, 64),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4455, 68),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4315, 76),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4235, 92),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3931, 68),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3931, 68),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5455, 100),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6035, 112),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4207, 68),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3375, 60),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3375, 60),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3548, 52),
        )
        )
        // The ar slice here starts at 4700, one byte past the end of guide_press_hint's ar slice
        // (4611 + 88 = 4699), and reads 144 bytes, so 4700 + 144 = 4844. Offsets and sizes have to
        // match the bytes stored in each file. Raising this 144 to 146 would take in byte 4845,
        // where guide_repeat_hint's ar slice begins. Several locales, such as es-ES and es at 4076
        // with 104, carry identical numbers in separate files.
        1 -> StringResource(
        id = "string:guide_press_zoom",
        key = "guide_press_zoom",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4700, 144),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4076, 112),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4076, 104),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4076, 104),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4048, 104),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4176, 124),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 6872, 208),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3756, 104),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4524, 116),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4392, 124),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4328, 112),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4000, 100),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4000, 100),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5556, 156),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6148, 196),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4276, 120),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3436, 64),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3436, 64),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3601, 92),
        )
        )
        // Continues the ar file after guide_press_zoom: 4845 + 141 = 4986, and the hints key
        // starts its ar slice at 4987. The hi and th slices are the largest here, at 273 and 245
        // bytes, so a locale's size cannot be inferred from the default entry's 97. Each qualifier
        // set is paired with the values- folder of the same locale in its path, and keeping that
        // pairing intact is what sends a locale to its own file.
        2 -> StringResource(
        id = "string:guide_repeat_hint",
        key = "guide_repeat_hint",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4845, 141),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4189, 125),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4181, 105),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4181, 105),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4153, 125),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4301, 101),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7081, 273),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3861, 101),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4641, 129),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4517, 173),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4441, 137),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4101, 93),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4101, 93),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5713, 161),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6345, 245),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4397, 129),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3501, 97),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3501, 97),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3694, 97),
        )
        )
        // Index 3 points near the start of each file, with ar at 1016 for 110 bytes, well before
        // index 2's 4845. The numbering used by invoke therefore follows no file order and cannot
        // be used to guess offsets. The es-ES slice starts at 896 and the plain es slice at 900,
        // and the two pt entries start at 876 and 880, so region files and their language-only
        // siblings do not always line up byte for byte.
        3 -> StringResource(
        id = "string:billing_premium_restore_failed",
        key = "billing_premium_restore_failed",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1016, 110),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 904, 98),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 896, 82),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 900, 82),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 920, 82),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 928, 94),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 1556, 170),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 848, 86),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1024, 82),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1008, 74),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 960, 78),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 876, 90),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 880, 90),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1192, 134),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 1340, 154),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 932, 98),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 736, 70),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 736, 70),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 789, 78),
        )
        )
        // The shortest slices among the inline branches, 21 to 37 bytes, are in this branch. In
        // the ar file this entry reads 33 bytes from 4987, so 4987 + 33 = 5020, and
        // image_save_failed's ar slice starts one byte later at 5021. The nineteen entries keep
        // the same locale order as the branches around them, which makes side-by-side comparison
        // of offsets across keys straightforward.
        4 -> StringResource(
        id = "string:hints",
        key = "hints",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4987, 33),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4315, 25),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4287, 21),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4287, 21),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4279, 33),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4403, 25),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7355, 33),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3963, 25),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4771, 29),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4691, 25),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4579, 21),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4195, 21),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4195, 21),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5875, 37),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6591, 33),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4527, 25),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3599, 21),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3599, 21),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3792, 21),
        )
        )
        // Here es-ES and es both start at 4309 but read 77 and 73 bytes. Since they live in
        // values-es-rES and values-es, an equal offset says nothing about equal text. The ar slice
        // gives 5021 + 89 = 5110, one byte before image_save_success's ar slice at 5111. Changing
        // only the qualifier of an entry and not its path would pair one locale with another
        // locale's file.
        5 -> StringResource(
        id = "string:image_save_failed",
        key = "image_save_failed",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5021, 89),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4341, 81),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4309, 77),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4309, 73),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4313, 77),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4429, 93),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7389, 121),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3989, 69),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4801, 101),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4717, 73),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4601, 93),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4217, 73),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4217, 73),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 5913, 133),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6625, 137),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4553, 73),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3621, 49),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3621, 49),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3814, 65),
        )
        )
        // Last inline branch before the delegating ones. The ar slice gives 5111 + 86 = 5197, and
        // in_progress_max_tips_1's ar slice follows at 5198. The same one-byte step recurs for the
        // ar slices of the in_progress, library, like, load and month keys built below. Here es-ES
        // is 4387 with 78 and es is 4383 with 66, so region and language-only files have drifted a
        // few bytes apart at this point.
        6 -> StringResource(
        id = "string:image_save_success",
        key = "image_save_success",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5111, 86),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4423, 70),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4387, 78),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4383, 66),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4391, 66),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4523, 82),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7511, 126),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4059, 66),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4903, 94),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4791, 86),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4695, 86),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4291, 66),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4291, 66),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6047, 106),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6763, 138),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4627, 82),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3671, 58),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3671, 58),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3880, 66),
        )
        )
        // Index 7 builds in_progress_max_tips_1 through a private function typed StringResource.
        // The value is widened to Any here, and a fresh object is made on each call.
        7 -> buildInProgressMaxTipsResource()
        // Index 8 reads a lazy property. The first access on this provider builds
        // in_progress_max_tips_2, and every later invoke with 8 on the same instance returns that
        // very object, so reference comparisons between results behave differently from most other
        // branches.
        8 -> inProgressMaxTips2
        // Index 9 yields in_progress_max_tips_3, built anew on each call from an array of items
        // spread into a set.
        9 -> loadInProgressMaxTips3Resource()
        // Index 10 yields in_progress_min_tips_4 from an expression-bodied function, creating a
        // new resource on each call.
        10 -> inProgressMinTips4()
        // Index 11 yields activities_instructions_tips3 even though the surrounding indices map to
        // in_progress keys, so the index alone does not tell which key family a caller gets.
        11 -> buildActivitiesInstructionsTips3()
        // Index 12 reads createInProgressMinTips5, which has a custom getter and no backing field.
        // Although it reads like a stored value, it builds a new in_progress_min_tips_5 resource
        // on every access.
        12 -> createInProgressMinTips5
        // Index 13 calls createInProgressMinTipsResource, whose resource id and key are
        // in_progress_min_tips_6. A new object is made per call.
        13 -> createInProgressMinTipsResource()
        // Index 14 yields billing_premium_restore_success, whose slices sit directly after those
        // of index 3 in the same files. A new object is made per call.
        14 -> buildBillingPremiumRestoreSuccessResource()
        // Index 15 yields library from an expression-bodied function typed Any, rebuilt on each
        // call.
        15 -> createLibraryResource()
        // Index 16 reads the lazy like property. As with index 8, it is cached per provider after
        // its first read.
        16 -> like
        // Index 17 yields load_error_tips, rebuilt on each call.
        17 -> buildLoadErrorTipsResource()
        // Index 18 yields loading_msg. Its builder first gathers eighteen qualifier sets into
        // locals and then lists the items.
        18 -> buildLoadingMsgResource()
        // Index 19 yields month_1. The month keys do not sit at indices in month order: month_1 is
        // 19, month_10 to month_12 are 20 to 22, month_2 is 24, and month_6 is reachable only
        // through else.
        19 -> month1()
        // Index 20 yields month_10 through a builder that, like buildLoadingMsgResource, hoists
        // the qualifier sets into locals.
        20 -> buildMonth10Resource()
        // Index 21 reads the lazy month11, which is built once per provider and then shared.
        21 -> month11
        // Index 22 yields month_12 from a typed array turned into a set.
        22 -> buildMonth12()
        // Index 23 sits inside the month run but yields activities_list_title. Its slices come
        // right after activities_instructions_tips3 in each file (ar: 493 + 85 = 578, then 579).
        23 -> buildActivitiesListTitleResource()
        // Index 24 reads the createMonth2 getter, which rebuilds month_2 on every access.
        24 -> createMonth2
        // Index 25 yields the resource whose id and key are both complete_animtaion. Anything
        // looking it up by key has to use that same spelling.
        25 -> createCompleteAnimationResource()
        // Index 26 yields month_3 from an array spread into setOf, rebuilt on each call.
        26 -> loadMonth3Resource()
        // Index 27 yields month_4, built the same way as month_3.
        27 -> loadMonth4Resource()
        // Index 28 reads the createMonth5 getter, which is not lazy, so each access returns a new
        // month_5 resource. Any index not matched by 0 to 28 falls through to the else branch
        // below, which builds month_6 inline on every call.
        28 -> createMonth5
        else -> StringResource(
        id = "string:month_6",
        key = "month_6",
        items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 6216, 31),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 5352, 23),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 5300, 23),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 5264, 23),
        ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 5268, 23),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5480, 23),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 9324, 27),
        ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4920, 23),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5812, 23),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5776, 23),
        ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5660, 23),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 5160, 23),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 5160, 23),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 7376, 27),
        ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 8388, 47),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5720, 31),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4500, 23),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4504, 23),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4709, 23),
        )
        )
    }

    /**
     * Builds in_progress_max_tips_1 with named arguments given in the order id, items, key. Kotlin
     * matches named arguments by name, so their order is free here. The positional calls, such as
     * the one in inProgressMaxTips2, must pass id, key, items in that sequence.
     */
    private fun buildInProgressMaxTipsResource(): StringResource {
        // Language-only entries take their qualifier set from TextUtils2.languageQualifierSet,
        // while the three region entries write setOf<Qualifier> inline with both qualifiers.
        // Literals such as 5198 and 98 carry no L suffix; Kotlin gives an integer literal the Long
        // type when the parameter expects Long, so they compile as they are, but an Int variable
        // in the same place would not. zh-HK reads 74 bytes and zh reads 78 bytes, both from
        // offset 3730 in their own files.
        return StringResource(
            id = "string:in_progress_max_tips_1",
            items = setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5198, 98),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4494, 78),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4466, 78),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4450, 70),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4458, 70),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4606, 78),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7638, 162),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4126, 78),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 4998, 66),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4878, 98),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4782, 86),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4358, 66),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4358, 66),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6154, 106),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 6902, 134),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4710, 86),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3730, 74),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3730, 78),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3947, 66),
            ),
            key = "in_progress_max_tips_1"
        )
    }

    /**
     * Created on first read and then kept for the life of this provider. lazy without a mode
     * argument is synchronized, so concurrent first reads still produce only one object. Unlike
     * the function branches, every invoke with index 8 on one provider returns this same instance.
     */
    private val inProgressMaxTips2: StringResource by lazy {
        // Positional call: the first String is the id and the second is the key. Both are Strings,
        // so swapping them would still compile but would break anything that relies on either. As
        // in every resource in this file, the id is the key with a string: prefix. In ar, 5297 +
        // 78 = 5375, and in_progress_max_tips_3's ar slice starts at 5376.
        StringResource("string:in_progress_max_tips_2", "in_progress_max_tips_2", setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5297, 78),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4573, 66),
            ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4545, 70),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4521, 70),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4529, 50),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 4685, 70),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 7801, 118),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4205, 50),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5065, 58),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 4977, 62),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 4869, 70),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4425, 66),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4425, 66),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6261, 94),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 7037, 110),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 4797, 78),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3805, 66),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3809, 66),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4014, 62),
        ))
    }

    /**
     * Builds in_progress_max_tips_3 on each call and returns it as Any, so the StringResource type
     * is lost to callers of this function as well as at invoke.
     */
    private fun loadInProgressMaxTips3Resource(): Any {
        // newIds holds the nineteen ResourceItem values that become the resource's items. The
        // named offset and size arguments with L suffixes make the Long types explicit. For ar,
        // 5376 + 110 = 5486, one byte before in_progress_min_tips_4's ar slice at 5487.
        val newIds = arrayOf(
            ResourceItem(
                TextUtils2.languageQualifierSet("ar"),
                "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 5376L,
                size = 110L
            ),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", offset = 4640L, size = 78L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", offset = 4616L, size = 82L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", offset = 4592L, size = 78L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", offset = 4580L, size = 86L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", offset = 4756L, size = 82L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", offset = 7920L, size = 190L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", offset = 4256L, size = 86L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", offset = 5124L, size = 78L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", offset = 5040L, size = 98L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", offset = 4940L, size = 98L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", offset = 4492L, size = 78L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", offset = 4492L, size = 78L),
            ResourceItem(
                TextUtils2.languageQualifierSet("ru"),
                "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 6356L,
                size = 134L
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("th"),
                "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 7148L,
                size = 158L
            ),
            ResourceItem(
                TextUtils2.languageQualifierSet("vi"),
                "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 4876L,
                size = 98L
            ),
            ResourceItem(
                setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")),
                "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 3872L,
                size = 70L
            ),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", offset = 3876L, size = 70L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", offset = 4077L, size = 66L)
        )
        // Spreading the array with * passes its elements as setOf's varargs. The resulting set
        // keeps the array's order, and any entries equal to one another would be stored only once.
        return StringResource(
            id = "string:in_progress_max_tips_3",
            key = "in_progress_max_tips_3",
            items = setOf(*newIds)
        )
    }

    /**
     * Expression-bodied builder for in_progress_min_tips_4 that names every ResourceItem argument:
     * qualifiers, path, offset, size. Those names show the parameter order that the other builders
     * use positionally. Because offset and size are both numbers, a positional call that swapped
     * them would still compile yet read the wrong slice. For ar, 5487 + 82 = 5569, and
     * min_tips_5's ar slice starts at 5570.
     */
    private fun inProgressMinTips4(): Any = StringResource(
        id = "string:in_progress_min_tips_4",
        key = "in_progress_min_tips_4",
        items = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 5487,
                size = 82
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 4719,
                size = 70
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("es"),
                    RegionQualifier("ES")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 4699,
                size = 70
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 4671,
                size = 66
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 4667,
                size = 78
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 4839,
                size = 74
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 8111,
                size = 166
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 4343,
                size = 62
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 5203,
                size = 66
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 5139,
                size = 70
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 5039,
                size = 74
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("BR")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 4571,
                size = 62
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("PT")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 4571,
                size = 62
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 6491,
                size = 110
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 7307,
                size = 130
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 4975,
                size = 82
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("HK")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 3943,
                size = 66
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 3947,
                size = 66
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 4144,
                size = 62
            )
        )
    )

    /**
     * Builds activities_instructions_tips3 with every qualifier constructed directly, using named
     * arguments language = and region =, instead of through TextUtils2. Its language-only sets are
     * therefore written out as setOf(LanguageQualifier(...)). Its slices sit early in each file,
     * with offsets from 369 for zh up to 781 for hi.
     */
    private fun buildActivitiesInstructionsTips3(): StringResource {
        // Typed array of the items. es-ES starts at 429 and es at 433, both 81 bytes long. pt-PT
        // at 409 sits eight bytes before pt-BR's 417, so per-file offsets differ even where the
        // sizes agree. The last entry passes setOf() with no elements, an empty qualifier set like
        // the emptySet() used in the other builders.
        val items = arrayOf<ResourceItem>(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ar"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 493,
                size = 85
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "de"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 429,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "es"
                    ),
                    RegionQualifier(
                        region = "ES"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 429,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "es"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 433,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "fil"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 457,
                size = 89
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "fr"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 453,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "hi"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 781,
                size = 137
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "in"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 421,
                size = 73
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "it"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 505,
                size = 89
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ja"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 489,
                size = 105
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ko"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 465,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "pt"
                    ),
                    RegionQualifier(
                        region = "BR"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 417,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "pt"
                    ),
                    RegionQualifier(
                        region = "PT"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 409,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ru"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 605,
                size = 105
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "th"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 629,
                size = 97
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "vi"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 453,
                size = 97
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "zh"
                    ),
                    RegionQualifier(
                        region = "HK"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 369,
                size = 61
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "zh"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 369,
                size = 61
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 381,
                size = 69
            )
        )
        // toSet on the array keeps its iteration order. Each item has its own path, so none of the
        // nineteen collapse into one. The result is returned as StringResource, and invoke widens
        // it to Any.
        return StringResource(
            id = "string:activities_instructions_tips3",
            key = "activities_instructions_tips3",
            items = items.toSet()
        )
    }

    /**
     * Custom getter with no backing field, so every read builds a new in_progress_min_tips_5
     * resource and two reads give two distinct objects. Offsets and sizes are Int literals
     * converted with toLong(), which yields the same Long values an L suffix would. For ar, 5570 +
     * 74 = 5644, and min_tips_6's ar slice starts at 5645.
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
     * Builds in_progress_min_tips_6 on each call. The trailing comma after the items argument is
     * allowed by Kotlin and changes nothing. For ar, 5645 + 98 = 5743, and library's ar slice
     * starts at 5744. The th entry is the largest at 206 bytes, a little over three times the
     * default's 66.
     */
    private fun createInProgressMinTipsResource(): Any = StringResource(
      id = "string:in_progress_min_tips_6", 
      key = "in_progress_min_tips_6", 
      items = setOf(
          ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5645, 98), 
          ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4877, 74), 
          ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4837, 74), 
          ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4805, 74), 
          ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4817, 70), 
          ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5005, 78), 
          ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8441, 138), 
          ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4481, 66), 
          ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5349, 70), 
          ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5277, 106), 
          ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5197, 86), 
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4697, 74), 
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4697, 74), 
          ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6737, 102), 
          ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 7541, 206), 
          ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5153, 102), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4085, 70), 
          ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4089, 70), 
          ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4274, 66)),
    )

    /**
     * Builds billing_premium_restore_success with named arguments in the order id, items, key, the
     * same style as buildInProgressMaxTipsResource, and returns a new object each call.
     */
    private fun buildBillingPremiumRestoreSuccessResource(): StringResource {
        // These slices follow billing_premium_restore_failed in each file. In ar, 1016 + 110 =
        // 1126 and this entry starts at 1127; in de, 904 + 98 = 1002 and this one starts at 1003.
        // complete_animtaion's ar slice comes next, at 1127 + 71 = 1198 plus one, which is 1199.
        return StringResource(
            id = "string:billing_premium_restore_success",
            items = setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1127, 71),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1003, 79),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 979, 67),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 983, 67),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1003, 67),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1023, 71),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 1727, 119),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 935, 63),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1107, 63),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1083, 55),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1039, 59),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 967, 75),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 971, 75),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1327, 115),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 1495, 99),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1031, 75),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 807, 55),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 807, 55),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 868, 67),
            ),
            key = "billing_premium_restore_success"
        )
    }

    /**
     * Builds library on each call. For ar, 5744 + 35 = 5779, and like's ar slice starts at 5780.
     * zh-HK at 4156 and zh at 4160 both read 23 bytes, each from its own file.
     */
    private fun createLibraryResource(): Any = StringResource(
      id = "string:library", 
      key = "library", 
      items = setOf(
          ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5744, 35), 
          ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4952, 31), 
          ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4912, 31), 
          ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4880, 31), 
          ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4888, 27), 
          ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5084, 35), 
          ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8580, 51), 
          ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4548, 31), 
          ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5420, 31), 
          ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5384, 35), 
          ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5284, 27), 
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4772, 31), 
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4772, 31), 
          ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6840, 35), 
          ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 7748, 47), 
          ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5256, 31), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4156, 23), 
          ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4160, 23), 
          ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4341, 27)),
    )

    /**
     * Lazy, so it is built on first read and then shared by every later invoke with 16 on that
     * provider, with the synchronized default guarding the first build.
     */
    private val like: StringResource by lazy {
        // Positional id, key, items. Sizes range from 20 to 48 bytes, with hi the largest. For ar,
        // 5780 + 20 = 5800, and load_error_tips's ar slice starts at 5801.
        StringResource("string:like", "like", setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5780, 20),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 4984, 24),
            ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4944, 20),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4912, 20),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4916, 24),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5120, 20),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8632, 48),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4580, 20),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5452, 24),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5420, 24),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5312, 24),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4804, 20),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4804, 20),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6876, 36),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 7796, 24),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5288, 20),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4180, 20),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4184, 20),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4369, 20),
        ))
    }

    /**
     * Builds load_error_tips anew on each call, with named arguments in the order id, items, key.
     */
    private fun buildLoadErrorTipsResource(): StringResource {
        // hi at 179 bytes and ru at 155 are the largest entries. In ar, 5801 + 107 = 5908 and
        // loading_msg begins at 5909. In de, 5009 + 91 = 5100 and loading_msg's de slice starts at
        // 5101.
        return StringResource(
            id = "string:load_error_tips",
            items = setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5801, 107),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 5009, 91),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 4965, 87),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 4933, 83),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 4941, 79),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5141, 75),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8681, 179),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4601, 71),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5477, 75),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5445, 99),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5337, 87),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4825, 83),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4825, 83),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 6913, 155),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 7821, 135),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5309, 79),
                ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4201, 55),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4205, 55),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4390, 71),
            ),
            key = "load_error_tips"
        )
    }

    /**
     * Builds loading_msg after first binding each non-empty qualifier set to a local. The locals
     * are made fresh on every call and are not shared with the identically named locals in
     * buildMonth10Resource or buildActivitiesListTitleResource.
     */
    private fun buildLoadingMsgResource(): Any {
        // set01 to set18 are numbered in the order they are declared, which does not quite match
        // the order of the items list below.
        val set01 = TextUtils2.languageQualifierSet("ar")
        val set02 = TextUtils2.languageQualifierSet("de")
        // set03 is the language-only es set and pairs with the values-es path below.
        val set03 = TextUtils2.languageQualifierSet("es")
        // set04 is es plus region ES and pairs with values-es-rES. It is used before set03 in the
        // items list, so swapping the two names while editing would attach each qualifier set to
        // the other file.
        val set04 = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        val set05 = TextUtils2.languageQualifierSet("fil")
        val set06 = TextUtils2.languageQualifierSet("fr")
        // set07 is the hi set; its item below reads 71 bytes, tied with th for the largest entry
        // in this resource.
        val set07 = TextUtils2.languageQualifierSet("hi")
        val set08 = TextUtils2.languageQualifierSet("in")
        val set09 = TextUtils2.languageQualifierSet("it")
        val set10 = TextUtils2.languageQualifierSet("ja")
        val set11 = TextUtils2.languageQualifierSet("ko")
        // set12 and set13 share the pt language and differ only in region, BR and PT. Each must
        // stay with the path carrying the same r-suffix; both items read 35 bytes at 4909 from
        // their own files.
        val set12 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        val set13 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        val set14 = TextUtils2.languageQualifierSet("ru")
        val set15 = TextUtils2.languageQualifierSet("th")
        val set16 = TextUtils2.languageQualifierSet("vi")
        // set17 combines zh with region HK and set18 is zh alone. Their items start at 4257 and
        // 4261 in separate files, both 39 bytes long.
        val set17 = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        val set18 = TextUtils2.languageQualifierSet("zh")
        // Eighteen qualified items use set01 to set18, and the nineteenth uses emptySet() with the
        // values path. The trailing comma after items changes nothing. For ar, 5909 + 55 = 5964,
        // and month_10's ar slice starts at 5965.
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

    /**
     * Expression-bodied builder for month_1 with every argument named. Its ar slice begins at
     * 6064, right after month_12's 6031 + 32 = 6063, so in the files month_1 comes after month_12
     * and not before month_10. The offsets follow the files' own layout, not month order. For ar,
     * 6064 + 31 = 6095, and month_2 starts at 6096.
     */
    private fun month1(): Any = StringResource(
        id = "string:month_1",
        key = "month_1",
        items = setOf(
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ar"),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 6064,
                size = 31
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("de"),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 5232,
                size = 23
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("es"),
                    RegionQualifier("ES")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 5176,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("es"),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 5140,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fil"),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 5144,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("fr"),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 5356,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("hi"),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 9064,
                size = 35
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("in"),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 4796,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("it"),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 5684,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ja"),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 5656,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ko"),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 5540,
                size = 23
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("BR")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 5032,
                size = 27
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("pt"),
                    RegionQualifier("PT")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 5032,
                size = 27
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("ru"),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 7224,
                size = 31
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("th"),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 8168,
                size = 39
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("vi"),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 5560,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("HK")
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 4380,
                size = 23
            ),
            ResourceItem(
                qualifiers = TextUtils2.languageQualifierSet("zh"),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 4384,
                size = 23
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 4585,
                size = 27
            )
        )
    )

    /**
     * Same shape as buildLoadingMsgResource: eighteen local qualifier sets, then nineteen items
     * for month_10. Each call rebuilds both the locals and the resource.
     */
    private fun buildMonth10Resource(): Any {
        // set01 is the ar set. The numbering matches the loading_msg builder, so set03 is es and
        // set04 is es with ES here as well.
        val set01 = TextUtils2.languageQualifierSet("ar")
        val set02 = TextUtils2.languageQualifierSet("de")
        val set03 = TextUtils2.languageQualifierSet("es")
        // set04 again comes before set03 in the items list, pairing with values-es-rES at 5089
        // while set03 pairs with values-es at 5053, both 28 bytes.
        val set04 = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        val set05 = TextUtils2.languageQualifierSet("fil")
        val set06 = TextUtils2.languageQualifierSet("fr")
        // set07 is hi, whose item reads 44 bytes at 8933, the largest in this resource.
        val set07 = TextUtils2.languageQualifierSet("hi")
        val set08 = TextUtils2.languageQualifierSet("in")
        val set09 = TextUtils2.languageQualifierSet("it")
        val set10 = TextUtils2.languageQualifierSet("ja")
        val set11 = TextUtils2.languageQualifierSet("ko")
        // set12 and set13 keep BR and PT apart. Both of their items below read 28 bytes at 4945
        // from their own files.
        val set12 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        val set13 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        val set14 = TextUtils2.languageQualifierSet("ru")
        val set15 = TextUtils2.languageQualifierSet("th")
        val set16 = TextUtils2.languageQualifierSet("vi")
        // set17 is zh with HK and set18 is plain zh. Their items start at 4297 and 4301, both 24
        // bytes.
        val set17 = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        val set18 = TextUtils2.languageQualifierSet("zh")
        // For ar, 5965 + 32 = 5997, and month_11's ar slice starts at 5998. For the default entry,
        // 4498 + 28 = 4526, and month_11's default slice starts at 4527.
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
     * Lazy month_11: built on first read for index 21 and returned unchanged afterward by the same
     * provider, with the synchronized default of lazy covering concurrent first reads.
     */
    private val month11: StringResource by lazy {
        // Positional id, key, items as in the other lazy properties. For ar, 5998 + 32 = 6030, and
        // month_12 takes over at 6031. vi reads 44 bytes here against 28 for the default, so sizes
        // differ per locale even for short keys.
        StringResource("string:month_11", "month_11", setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 5998, 32),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 5174, 28),
            ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 5118, 28),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 5082, 28),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 5086, 28),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 5298, 28),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 8978, 40),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 4738, 28),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 5626, 28),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 5606, 24),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 5490, 24),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 4974, 28),
            ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 4974, 28),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 7154, 32),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 8070, 52),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 5474, 44),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 4322, 28),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 4326, 28),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 4527, 28),
        ))
    }

    /**
     * Builds month_12 from a typed array of fully spelled-out qualifiers, the same style as
     * buildActivitiesInstructionsTips3, and returns it as StringResource.
     */
    private fun buildMonth12(): StringResource {
        // ar reads 32 bytes from 6031, giving 6063, and month_1's ar slice starts at 6064. hi and
        // th are the 44-byte entries. The last item's setOf() is the empty qualifier set.
        val items = arrayOf<ResourceItem>(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ar"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 6031,
                size = 32
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "de"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 5203,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "es"
                    ),
                    RegionQualifier(
                        region = "ES"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 5147,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "es"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 5111,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "fil"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 5115,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "fr"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 5327,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "hi"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 9019,
                size = 44
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "in"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 4767,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "it"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 5655,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ja"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 5631,
                size = 24
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ko"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 5515,
                size = 24
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "pt"
                    ),
                    RegionQualifier(
                        region = "BR"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 5003,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "pt"
                    ),
                    RegionQualifier(
                        region = "PT"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 5003,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "ru"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 7187,
                size = 36
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "th"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 8123,
                size = 44
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "vi"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 5519,
                size = 40
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "zh"
                    ),
                    RegionQualifier(
                        region = "HK"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 4351,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier(
                        language = "zh"
                    )
                ),
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 4355,
                size = 28
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 4556,
                size = 28
            )
        )
        // toSet keeps the array order, and each call yields a new resource.
        return StringResource(
            id = "string:month_12",
            key = "month_12",
            items = items.toSet()
        )
    }

    /**
     * Builds activities_list_title with the same eighteen-locals pattern as the loading_msg and
     * month_10 builders. Each call produces its own sets and its own resource.
     */
    private fun buildActivitiesListTitleResource(): Any {
        // set01 to set18 cover the same locales, in the same order, as in the other two builders
        // of this shape.
        val set01 = TextUtils2.languageQualifierSet("ar")
        val set02 = TextUtils2.languageQualifierSet("de")
        val set03 = TextUtils2.languageQualifierSet("es")
        // set04, es with region ES, is used for the values-es-rES path before set03's values-es
        // path. The two read 41 bytes from 511 and 515.
        val set04 = setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        val set05 = TextUtils2.languageQualifierSet("fil")
        val set06 = TextUtils2.languageQualifierSet("fr")
        // set07 is hi; its item reads 49 bytes at 919, the highest offset in this resource.
        val set07 = TextUtils2.languageQualifierSet("hi")
        val set08 = TextUtils2.languageQualifierSet("in")
        val set09 = TextUtils2.languageQualifierSet("it")
        val set10 = TextUtils2.languageQualifierSet("ja")
        val set11 = TextUtils2.languageQualifierSet("ko")
        // set12 and set13 start at 499 and 491 in their files, so the PT file places this entry
        // eight bytes earlier than the BR file.
        val set12 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        val set13 = setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        val set14 = TextUtils2.languageQualifierSet("ru")
        val set15 = TextUtils2.languageQualifierSet("th")
        val set16 = TextUtils2.languageQualifierSet("vi")
        // set17 and set18 both point at offset 431 with 37 bytes, in values-zh-rHK and values-zh
        // respectively.
        val set17 = setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        val set18 = TextUtils2.languageQualifierSet("zh")
        // The ar slice starts at 579, one after activities_instructions_tips3's 493 + 85 = 578. th
        // at 65 bytes is the largest entry, and the default reads 37 bytes from 451.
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
     * Getter-only property, so each read creates a new month_2 StringResource and index 24 never
     * returns a cached object. Values go through toLong() as in createInProgressMinTips5. For ar,
     * 6096 + 31 = 6127, and month_3's ar slice starts at 6128. th reads 55 bytes against the
     * default's 27.
     */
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
     * Builds the resource whose id and key read complete_animtaion, with the two kept identical.
     * Its ar slice follows billing_premium_restore_success in the same file: 1127 + 71 = 1198,
     * then 1199. es-ES starts at 1047 and es at 1051, both 42 bytes long.
     */
    private fun createCompleteAnimationResource(): Any = StringResource(
      id = "string:complete_animtaion", 
      key = "complete_animtaion", 
      items = setOf(
          ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 1199, 54), 
          ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 1083, 38), 
          ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 1047, 42), 
          ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 1051, 42), 
          ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 1071, 38), 
          ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 1095, 38), 
          ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 1847, 54), 
          ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 999, 38), 
          ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 1171, 42), 
          ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 1139, 38), 
          ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 1099, 46), 
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 1043, 42), 
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 1047, 42), 
          ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1443, 50), 
          ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 1595, 62), 
          ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 1107, 42), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 863, 34), 
          ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 863, 34), 
          ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 936, 38)),
    )

    /**
     * Builds month_3 on each call from an array spread into setOf, following the same steps as
     * loadInProgressMaxTips3Resource.
     */
    private fun loadMonth3Resource(): Any {
        // hi reads 95 bytes here, far more than the 23 to 39 bytes of the other locales, so no
        // single size could serve every locale. For ar, 6128 + 27 = 6155, and month_4's ar slice
        // then starts at 6156.
        val newIds = arrayOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", offset = 6128L, size = 27L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", offset = 5284L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", offset = 5228L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", offset = 5192L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", offset = 5196L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", offset = 5412L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", offset = 9136L, size = 95L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", offset = 4852L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", offset = 5740L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", offset = 5704L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", offset = 5588L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", offset = 5088L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", offset = 5088L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", offset = 7292L, size = 27L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", offset = 8264L, size = 39L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", offset = 5628L, size = 27L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", offset = 4428L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", offset = 4432L, size = 23L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", offset = 4641L, size = 23L)
        )
        // The spread copies the array into setOf in order, and the result is returned as Any.
        return StringResource(
            id = "string:month_3",
            key = "month_3",
            items = setOf(*newIds)
        )
    }

    /**
     * Builds month_4 the same way as month_3, creating one new resource per call.
     */
    private fun loadMonth4Resource(): Any {
        // For ar, 6156 + 31 = 6187, and month_5's ar slice starts at 6188. In hi, month_3 ended at
        // 9136 + 95 = 9231, and this entry starts at 9232.
        val newIds = arrayOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", offset = 6156L, size = 31L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", offset = 5308L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", offset = 5252L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", offset = 5216L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", offset = 5220L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", offset = 5436L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", offset = 9232L, size = 39L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", offset = 4876L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", offset = 5764L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", offset = 5728L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", offset = 5612L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", offset = 5112L, size = 23L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", offset = 5112L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", offset = 7320L, size = 31L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", offset = 8304L, size = 39L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", offset = 5656L, size = 31L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", offset = 4452L, size = 23L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", offset = 4456L, size = 23L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", offset = 4665L, size = 23L)
        )
        // Returned as Any, and invoke passes it on unchanged.
        return StringResource(
            id = "string:month_4",
            key = "month_4",
            items = setOf(*newIds)
        )
    }

    /**
     * Getter-only like createMonth2, so index 28 gets a fresh month_5 each time. The ar slice
     * reads 27 bytes from 6188, giving 6215, and month_6 in the else branch starts its ar slice at
     * 6216. For de, 5332 + 19 = 5351, and month_6's de slice starts at 5352.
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
