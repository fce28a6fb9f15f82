/*
 * Resolves an integer index to one Compose Multiplatform StringResource descriptor and builds it
 * again on every call. invoke switches on the index. It builds descriptors inline for cases 0 to
 * 6, for 22 and for the catch-all branch, and hands every other index to a private builder
 * function or lambda-valued property further down. Each descriptor joins an id of the form
 * string:key and the bare key with a set of ResourceItems. Each item ties a locale qualifier set
 * to a byte offset and size inside that locale's strings.commonMain.cvr file, and an empty
 * qualifier set marks the default entry. The only state is the immutable index, so calls need no
 * particular order.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.format.TextUtils2.languageQualifierSet
import org.jetbrains.compose.resources.Qualifier

/**
 * Builds the string resource selected by [index] when invoked.
 */
class StringResourceProvider2(@JvmField val index: Int) : () -> Any? {

    /**
     * The return type is Any? to match the function type, but every branch ends in a
     * StringResource constructor, so the result is never null. Nothing is cached. Each call
     * allocates a new descriptor and a new ResourceItem set, so a caller that needs the same
     * object twice must keep the first result rather than invoking again.
     */
    override fun invoke(): Any? {
        // Indices 0 to 28 each select one key. Any other value, negative or 29 and above, falls to
        // the catch-all branch, which returns activities_instructions_tips2 instead of throwing.
        // For example, index 29 and index -5 both yield the tips2 descriptor, so a wrong index
        // shows the wrong text rather than failing loudly. A new key needs its own explicit case,
        // or it would silently receive the tips2 text.
        return when (index) {
            // There are nineteen items. Fourteen use sets from TextUtils2.languageQualifierSet,
            // four pair a LanguageQualifier with a RegionQualifier, and one uses the empty default
            // set. Ranges sit back to back within each file. In the ar file, 805 plus 84 is 889,
            // and ad_not_loaded starts its ar range one byte later at 890. In the default file,
            // 629 plus 64 is 693 and ad_not_loaded starts at 694. If a size were edited here
            // without the file changing, it would cover bytes of the neighbouring range.
            0 -> StringResource(
                "string:activities_not_enough_star_title",
                "activities_not_enough_star_title",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 805L,
                        size = 84L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 721L,
                        size = 64L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 709L,
                        size = 80L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 713L,
                        size = 80L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 769L,
                        size = 68L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 749L,
                        size = 68L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 1237L,
                        size = 100L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 701L,
                        size = 68L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 837L,
                        size = 84L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 809L,
                        size = 68L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 761L,
                        size = 72L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 689L,
                        size = 80L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 681L,
                        size = 80L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 993L,
                        size = 88L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 1061L,
                        size = 92L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 765L,
                        size = 64L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 605L,
                        size = 56L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 605L,
                        size = 56L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 629L,
                        size = 64L,
                    ),
                )
            )
            // dialog_color_title. Several locales share numbers without sharing bytes. es and
            // es-rES both use offset 2391 and size 50, and zh and zh-rHK both use 2079 and 54, but
            // each pair reads two different files, so one value may change without the other. The
            // default range, 2152 plus 50, is 2202, one byte before dialog_continue_button's
            // default offset 2203.
            1 -> StringResource(
                "string:dialog_color_title",
                "dialog_color_title",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 2735L,
                        size = 74L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 2399L,
                        size = 54L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 2391L,
                        size = 50L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 2391L,
                        size = 50L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 2419L,
                        size = 50L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 2455L,
                        size = 50L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 4063L,
                        size = 86L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 2243L,
                        size = 46L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 2647L,
                        size = 66L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 2603L,
                        size = 62L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 2499L,
                        size = 62L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 2387L,
                        size = 50L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 2387L,
                        size = 50L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 3199L,
                        size = 66L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 3759L,
                        size = 86L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 2559L,
                        size = 66L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 2079L,
                        size = 54L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 2079L,
                        size = 54L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 2152L,
                        size = 50L,
                    ),
                )
            )
            // dialog_continue_button. In the ar file, dialog_color_title's range (2735 plus 74) is
            // 2809, and this key starts one byte later at 2810. Its hi range, 4150 plus 66, is
            // 4216, just before dialog_delete_button's hi offset 4217. Sizes run from 38 for de
            // and ko up to 66 for hi, so the size always has to come from the item that was
            // picked.
            2 -> StringResource(
                "string:dialog_continue_button",
                "dialog_continue_button",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 2810L,
                        size = 46L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 2454L,
                        size = 38L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 2442L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 2442L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 2470L,
                        size = 46L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 2506L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 4150L,
                        size = 66L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 2290L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 2714L,
                        size = 58L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 2666L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 2562L,
                        size = 38L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 2438L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 2438L,
                        size = 42L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 3266L,
                        size = 58L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 3846L,
                        size = 78L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 2626L,
                        size = 46L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 2134L,
                        size = 46L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 2134L,
                        size = 46L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 2203L,
                        size = 42L,
                    ),
                )
            )
            // dialog_delete_button. The default range, 2246 plus 36, is 2282, so
            // dialog_delete_content starts at 2283. The ar range, 2857 plus 36, is likewise 2893,
            // before 2894. Most locales use size 36 or 40, but it takes 56, so sizes cannot be
            // copied from one locale to another.
            3 -> StringResource(
                "string:dialog_delete_button",
                "dialog_delete_button",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 2857L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 2493L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 2485L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 2485L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 2517L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 2549L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 4217L,
                        size = 48L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 2333L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 2773L,
                        size = 56L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 2709L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 2601L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 2481L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 2481L,
                        size = 40L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 3325L,
                        size = 48L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 3925L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 2673L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 2181L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 2181L,
                        size = 36L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 2246L,
                        size = 36L,
                    ),
                )
            )
            // dialog_delete_content has the largest sizes among the inline dialog entries. They
            // range from 53 for the two zh files to 145 for hi, so resolution must use the matched
            // item's size, not the default's 85. The hi range, 4266 plus 145, is 4411, and
            // dialog_delete_title begins its hi range at 4412.
            4 -> StringResource(
                "string:dialog_delete_content",
                "dialog_delete_content",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 2894L,
                        size = 97L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 2534L,
                        size = 85L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 2526L,
                        size = 81L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 2526L,
                        size = 81L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 2558L,
                        size = 81L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 2590L,
                        size = 81L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 4266L,
                        size = 145L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 2370L,
                        size = 69L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 2830L,
                        size = 101L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 2746L,
                        size = 61L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 2638L,
                        size = 93L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 2522L,
                        size = 81L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 2522L,
                        size = 81L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 3374L,
                        size = 129L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 3962L,
                        size = 129L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 2710L,
                        size = 97L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 2218L,
                        size = 53L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 2218L,
                        size = 53L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 2283L,
                        size = 85L,
                    ),
                )
            )
            // activities_go. Here es-rES and es differ, with offsets 195 and 199, because each
            // path names its own file with its own layout. The default range, 191 plus 25, is 216,
            // right before activities_instructions_tips1 at 217. The ar range, 223 plus 33, is
            // 256, before tips1's ar offset 257.
            5 -> StringResource(
                "string:activities_go",
                "activities_go",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 223L,
                        size = 33L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 199L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 195L,
                        size = 33L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 199L,
                        size = 33L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 195L,
                        size = 33L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 203L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 331L,
                        size = 33L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 203L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 239L,
                        size = 41L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 231L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 215L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 195L,
                        size = 25L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 187L,
                        size = 25L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 247L,
                        size = 37L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 339L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 219L,
                        size = 25L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 191L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 191L,
                        size = 29L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 191L,
                        size = 25L,
                    ),
                )
            )
            // dialog_delete_title. es-rES and es both start at 2608 but take 43 and 39 bytes, so
            // equal offsets in different files do not imply equal sizes. pt-BR and pt-PT do match
            // at 2604 and 39. The ar range, 2992 plus 39, is 3031, one byte before
            // dialog_download_image's ar offset 3032.
            6 -> StringResource(
                "string:dialog_delete_title",
                "dialog_delete_title",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 2992L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 2620L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 2608L,
                        size = 43L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 2608L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 2640L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 2672L,
                        size = 43L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 4412L,
                        size = 55L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 2440L,
                        size = 35L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 2932L,
                        size = 59L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 2808L,
                        size = 55L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 2732L,
                        size = 63L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 2604L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 2604L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 3504L,
                        size = 47L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 4092L,
                        size = 39L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 2808L,
                        size = 35L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 2272L,
                        size = 47L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 2272L,
                        size = 47L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 2369L,
                        size = 39L,
                    ),
                )
            )
            // From here most indices hand off to private builders declared below. Whether a
            // builder returns Any or StringResource, the value widens to the Any? result. Index 7
            // yields dialog_download_image.
            7 -> getDialog_download_image()
            // Index 8 builds dialog_download_video. Its builder keeps the id in a local before the
            // constructor call.
            8 -> buildDialogDownloadVideoResource()
            // Index 9 builds dialog_gift_content. It fills a fixed-size nullable array and checks
            // it for gaps before it becomes the item set.
            9 -> dialogGiftContent()
            // The backticked name is a private property that holds a () -> Any lambda, and the
            // trailing parentheses invoke it. Each call runs the lambda body again and builds a
            // new dialog_gift_reward descriptor.
            10 -> `getDialog_gift_reward`()
            // Index 11 returns ad_not_loaded even though it sits between gift entries. Index order
            // does not follow key order, so the mapping has to be read case by case.
            11 -> getAd_not_loaded()
            // Index 12 builds dialog_gift_title. Together with indices 9 and 10 it covers the
            // three gift keys.
            12 -> buildDialogGiftTitleResource()
            // Index 13 builds dialog_rating_title. Its builder calls the imported
            // languageQualifierSet without the TextUtils2 prefix.
            13 -> getDialogRatingTitle()
            // Like index 10, this calls a lambda-valued property, here producing
            // dialog_remove_watermark_content.
            14 -> `getDialog_remove_watermark_content`()
            // Index 15 builds dialog_remove_watermark_title with named ResourceItem arguments.
            15 -> dialogRemoveWatermarkTitleResource()
            // Index 16 builds dialog_remove_watermark_watch. Its ar offset 3655 follows the
            // title's ar range (3561 plus 93 is 3654) by one byte.
            16 -> dialogRemoveWatermarkWatchResource()
            // Index 17 is activities_instructions_tips1, whose builder is typed StringResource
            // rather than Any. The catch-all branch supplies tips2, so no explicit index exists
            // for that key.
            17 -> loadActivitiesInstructionsTips1()
            // Indices 18 to 20 cover the three dialog_replay keys, in the order button, content,
            // title.
            18 -> dialogReplayButtonResource()
            // dialog_replay_content. Its ar range, 3770 plus 85, is 3855, one byte before the
            // replay title's ar offset 3856.
            19 -> getDialog_replay_content()
            // A third lambda-valued property, invoked like indices 10 and 14, producing
            // dialog_replay_title.
            20 -> `getDialog_replay_title`()
            // Index 21 builds error_retry with the same nullable-array pattern as index 9.
            21 -> errorRetry()
            // app_name has a single item with an empty qualifier set, so every locale resolves to
            // the same default bytes. Its range, 760 plus 28, is 788, and it starts one byte after
            // ad_not_loaded's default range (694 plus 65 is 759). Because there are no
            // locale-specific items, changing the locale does not change this string.
            22 -> StringResource(
                "string:app_name",
                "app_name",
                items = setOf(
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 760L,
                        size = 28L,
                    ),
                )
            )
            // Index 23 builds exit_app_tips. Its builder passes offset and size as unnamed integer
            // literals.
            23 -> loadExitAppTips()
            // Index 24 builds finished. Its ar range, 4078 plus 32, is 4110, just before
            // guide_color_filling's ar offset 4111.
            24 -> buildFinishedResource()
            // Index 25 builds guide_color_filling through the nullable-array pattern shared with
            // indices 9 and 21.
            25 -> guideColorFilling()
            // Indices 26 to 28 build the remaining guide keys: color scale, group tips and long
            // press.
            26 -> loadGuideColorScale()
            // guide_group_tips. Its default range, 3382 plus 68, is 3450, one byte before
            // guide_long_press's default offset 3451.
            27 -> getGuideGroupTips()
            // Index 28, guide_long_press, is the last explicit case. Its ranges have the highest
            // offsets of the keys shown here in both the ar and default files.
            28 -> getGuideLongPress()
            else -> StringResource(
                "string:activities_instructions_tips2",
                "activities_instructions_tips2",
                items = setOf(
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ar"),
                        path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                        offset = 383L,
                        size = 109L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("de"),
                        path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                        offset = 335L,
                        size = 93L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                        path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                        offset = 339L,
                        size = 89L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("es"),
                        path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                        offset = 343L,
                        size = 89L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fil"),
                        path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                        offset = 351L,
                        size = 105L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("fr"),
                        path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                        offset = 347L,
                        size = 105L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("hi"),
                        path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                        offset = 571L,
                        size = 209L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("in"),
                        path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                        offset = 335L,
                        size = 85L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("it"),
                        path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                        offset = 403L,
                        size = 101L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ja"),
                        path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                        offset = 375L,
                        size = 113L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ko"),
                        path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                        offset = 355L,
                        size = 109L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                        offset = 327L,
                        size = 89L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                        path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                        offset = 319L,
                        size = 89L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("ru"),
                        path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                        offset = 447L,
                        size = 157L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("th"),
                        path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                        offset = 499L,
                        size = 129L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("vi"),
                        path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                        offset = 347L,
                        size = 105L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                        path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                        offset = 299L,
                        size = 69L,
                    ),
                    ResourceItem(
                        qualifiers = TextUtils2.languageQualifierSet("zh"),
                        path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                        offset = 299L,
                        size = 69L,
                    ),
                    ResourceItem(
                        qualifiers = setOf(),
                        path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                        offset = 307L,
                        size = 73L,
                    ),
                )
            )
        }
    }

    /**
     * Expression-bodied builder for dialog_download_image with positional ResourceItem arguments:
     * qualifiers, path, offset, size. Bare literals such as 3032 compile as Long because that is
     * the expected parameter type, so no L suffix is needed. The ar offset 3032 follows
     * dialog_delete_title's ar range (2992 plus 39 is 3031) by one byte. The default 2409 likewise
     * follows 2369 plus 39, which is 2408.
     */
    private fun getDialog_download_image(): Any = StringResource(
      id = "string:dialog_download_image",
      key = "dialog_download_image",
      items = setOf(
        ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3032, 41),
        ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2660, 37),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2652, 37),
        ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2648, 37),
        ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2680, 37),
        ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2716, 37),
        ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 4468, 41),
        ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2476, 37),
        ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 2992, 57),
        ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2864, 37),
        ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2796, 41),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2644, 37),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2644, 37),
        ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3552, 61),
        ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4132, 53),
        ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2844, 45),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2320, 37),
        ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2320, 37),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2409, 37),
      )
    )

    /**
     * Builds dialog_download_video. Sizes are mostly 37, with 41 for ja and ko, 45 for ar and ru,
     * and 53 for hi, it and th. Each ar range follows dialog_download_image's: 3032 plus 41 is
     * 3073, and this key starts at 3074.
     */
    private fun buildDialogDownloadVideoResource(): Any {
      // Despite its name, this value is the id, with the string: prefix, and it goes in as the
      // constructor's first argument. The bare key is the literal passed second on the return
      // line. Swapping the two would produce a descriptor with id and key reversed.
      val key = "string:dialog_download_video"
      // setOf keeps insertion order, so the items iterate in the same locale order as every other
      // builder here, from ar through to the empty default set last.
      val resourceItems = setOf(
        ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3074, 45),
        ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2698, 37),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2690, 37),
        ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2686, 37),
        ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2718, 37),
        ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2754, 37),
        ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 4510, 53),
        ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2514, 37),
        ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3050, 53),
        ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 2902, 41),
        ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 2838, 41),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2682, 37),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2682, 37),
        ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3614, 45),
        ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4186, 53),
        ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 2890, 37),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2358, 37),
        ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2358, 37),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2447, 37),
      )
      // The arguments are positional: id, key, items. The Any return type hides the StringResource
      // type, and invoke is this helper's only caller in the class.
      return StringResource(key, "dialog_download_video", resourceItems)
    }

    /**
     * Builds dialog_gift_content by filling a 19-slot nullable array. Slots 0 to 2 are stored as
     * soon as each item is built. The other sixteen items wait in locals and are stored together
     * near the end. The array is then checked for gaps and spread into a set, giving the same
     * locale order as the other builders.
     */
    private fun dialogGiftContent(): Any {
        // The length 19 must equal the number of assigned slots. An unassigned slot stays null and
        // makes requireNoNulls throw IllegalArgumentException, and an assignment to index 19 or
        // beyond throws ArrayIndexOutOfBoundsException. Adding a locale therefore means raising
        // this count and adding a store.
        val items = arrayOfNulls<ResourceItem>(19)
        // The ar qualifiers come from TextUtils2.languageQualifierSet. The ar range starts at
        // 3120, one byte after dialog_download_video's ar range (3074 plus 45 is 3119).
        val arSet = TextUtils2.languageQualifierSet("ar")
        // Slot 0 is filled at once, while later locales are kept in locals first. Both routes end
        // with the same array contents. Here 3120 plus 115 is 3235, one byte before
        // dialog_gift_reward's ar offset 3236.
        items[0] = ResourceItem(
            qualifiers = arSet,
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 3120L,
            size = 115L
        )
        // de qualifier set. Its offset 2736 comes one byte after dialog_download_video's de range
        // (2698 plus 37 is 2735).
        val deSet = TextUtils2.languageQualifierSet("de")
        // Slot 1 holds de, the second of the three items stored directly. 2736 plus 107 is 2843,
        // before gift_reward's de offset 2844.
        items[1] = ResourceItem(
            qualifiers = deSet,
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 2736L,
            size = 107L
        )
        // The explicit Qualifier type argument makes this an Array<Qualifier>, so one set can hold
        // both the LanguageQualifier and the RegionQualifier.
        val esRegionQualifiers = arrayOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        // The spread operator passes the array elements to setOf as varargs. The result has two
        // elements, language first and region second.
        val esRegionSet = setOf(*esRegionQualifiers)
        // Slot 2 is the last directly stored item. es-rES uses 2728 with size 131, while plain es
        // below uses 2724 with the same size, so their offsets differ by four in their separate
        // files.
        items[2] = ResourceItem(
            qualifiers = esRegionSet,
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 2728L,
            size = 131L
        )
        // Plain es qualifiers. From here on, each item is built into a local and stored later in
        // slot order.
        val esSet = TextUtils2.languageQualifierSet("es")
        // The es item for slot 3. Its offset 2724 comes one byte after download_video's es range
        // (2686 plus 37 is 2723).
        val esItem = ResourceItem(
            qualifiers = esSet,
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 2724L,
            size = 131L
        )
        // fil qualifiers, destined for slot 4.
        val filSet = TextUtils2.languageQualifierSet("fil")
        // 2756 plus 91 is 2847, one byte before dialog_gift_reward's fil offset 2848.
        val filItem = ResourceItem(
            qualifiers = filSet,
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 2756L,
            size = 91L
        )
        // fr qualifiers, destined for slot 5.
        val frSet = TextUtils2.languageQualifierSet("fr")
        // 2792 plus 119 is 2911, one byte before dialog_gift_reward's fr offset 2912.
        val frItem = ResourceItem(
            qualifiers = frSet,
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 2792L,
            size = 119L
        )
        // hi qualifiers, destined for slot 6.
        val hiSet = TextUtils2.languageQualifierSet("hi")
        // hi has the largest size for this key, 151 bytes. 4564 plus 151 is 4715, and
        // gift_reward's hi range starts at 4716.
        val hiItem = ResourceItem(
            qualifiers = hiSet,
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 4564L,
            size = 151L
        )
        // Qualifier set for the in locale, destined for slot 7.
        val inSet = TextUtils2.languageQualifierSet("in")
        // 2552 plus 107 is 2659, one byte before gift_reward's offset 2660 in the same file.
        val inItem = ResourceItem(
            qualifiers = inSet,
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 2552L,
            size = 107L
        )
        // it qualifiers, destined for slot 8.
        val itSet = TextUtils2.languageQualifierSet("it")
        // 3104 plus 99 is 3203, and gift_reward's it range begins at 3204.
        val itItem = ResourceItem(
            qualifiers = itSet,
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 3104L,
            size = 99L
        )
        // ja qualifiers, destined for slot 9.
        val jaSet = TextUtils2.languageQualifierSet("ja")
        // 2944 plus 127 is 3071, one byte before gift_reward's ja offset 3072.
        val jaItem = ResourceItem(
            qualifiers = jaSet,
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 2944L,
            size = 127L
        )
        // ko qualifiers, destined for slot 10.
        val koSet = TextUtils2.languageQualifierSet("ko")
        // 2880 plus 131 is 3011, and gift_reward's ko range starts at 3012.
        val koItem = ResourceItem(
            qualifiers = koSet,
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 2880L,
            size = 131L
        )
        // pt-BR qualifiers, built like es-rES from a typed array so that language and region share
        // one Set<Qualifier>.
        val ptBrQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        // Spread into setOf, keeping the order language then region.
        val ptBrSet = setOf(*ptBrQualifiers)
        // The pt-BR item for slot 11. 2720 plus 99 is 2819, before gift_reward's pt-BR offset
        // 2820.
        val ptBrItem = ResourceItem(
            qualifiers = ptBrSet,
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 2720L,
            size = 99L
        )
        // pt-PT qualifiers. Only the RegionQualifier value tells this set apart from pt-BR.
        val ptPtQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        // Spread as above. The two pt items name different paths, so both remain in the final set.
        val ptPtSet = setOf(*ptPtQualifiers)
        // The pt-PT item for slot 12. It shares offset 2720 and size 99 with pt-BR but reads the
        // values-pt-rPT file.
        val ptPtItem = ResourceItem(
            qualifiers = ptPtSet,
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 2720L,
            size = 99L
        )
        // ru qualifiers, destined for slot 13.
        val ruSet = TextUtils2.languageQualifierSet("ru")
        // 3660 plus 123 is 3783, one byte before gift_reward's ru offset 3784.
        val ruItem = ResourceItem(
            qualifiers = ruSet,
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 3660L,
            size = 123L
        )
        // th qualifiers, destined for slot 14.
        val thSet = TextUtils2.languageQualifierSet("th")
        // 4240 plus 127 is 4367, and gift_reward's th range starts at 4368.
        val thItem = ResourceItem(
            qualifiers = thSet,
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 4240L,
            size = 127L
        )
        // vi qualifiers, destined for slot 15.
        val viSet = TextUtils2.languageQualifierSet("vi")
        // 2928 plus 103 is 3031, one byte before gift_reward's vi offset 3032.
        val viItem = ResourceItem(
            qualifiers = viSet,
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 2928L,
            size = 103L
        )
        // zh-HK qualifiers, built from a typed Qualifier array like the other region sets.
        val zhHkQualifiers = arrayOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        // Spread into a two-element set, language then region.
        val zhHkSet = setOf(*zhHkQualifiers)
        // The zh-HK item for slot 16. 2396 plus 75 is 2471, and gift_reward's zh-rHK range starts
        // at 2472.
        val zhHkItem = ResourceItem(
            qualifiers = zhHkSet,
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 2396L,
            size = 75L
        )
        // Plain zh qualifiers, destined for slot 17.
        val zhSet = TextUtils2.languageQualifierSet("zh")
        // Same offset 2396 and size 75 as zh-HK, but the path names the values-zh file, so the
        // bytes come from a different file.
        val zhItem = ResourceItem(
            qualifiers = zhSet,
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 2396L,
            size = 75L
        )
        // emptySet needs the explicit Qualifier type argument because no element fixes the type.
        // This empty set marks the default item.
        val fallbackSet = emptySet<Qualifier>()
        // The default item for slot 18. 2485 plus 71 is 2556, one byte before dialog_gift_reward's
        // default offset 2557.
        val fallbackItem = ResourceItem(
            qualifiers = fallbackSet,
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 2485L,
            size = 71L
        )
        // The deferred stores begin here, in locale order: es, fil, fr, hi, in, it, ja, ko, pt-BR,
        // pt-PT, ru, th, vi, zh-HK, zh and the default. A local left out of this sequence would
        // leave a null slot and make the later check throw.
        items[3] = esItem
        items[4] = filItem
        items[5] = frItem
        // hi lands in slot 6, the same position it takes in the other builders' lists.
        items[6] = hiItem
        items[7] = inItem
        items[8] = itItem
        items[9] = jaItem
        items[10] = koItem
        // Both pt items are stored, BR before PT, matching the order used elsewhere.
        items[11] = ptBrItem
        items[12] = ptPtItem
        items[13] = ruItem
        items[14] = thItem
        items[15] = viItem
        // zh-HK goes before plain zh, as in every other builder.
        items[16] = zhHkItem
        items[17] = zhItem
        // The default item takes index 18, the last index of a 19-element array, so the array is
        // now full.
        items[18] = fallbackItem
        // requireNoNulls returns the array typed with non-null elements, or throws
        // IllegalArgumentException if any slot is still null. Spreading it into setOf makes slot
        // order the iteration order.
        val resourceSet = setOf(*items.requireNoNulls())
        // The id with the string: prefix comes first, then the bare key, then the item set.
        return StringResource(
            "string:dialog_gift_content",
            "dialog_gift_content",
            resourceSet
        )
    }

    /**
     * A private property holding a lambda rather than a function. invoke calls it with
     * parentheses, and every call runs the body again and allocates new items. Unlike most
     * builders, it writes qualifier sets as setOf(LanguageQualifier(...)) instead of calling
     * TextUtils2.languageQualifierSet. toSet on the array keeps array order. The default range,
     * 2557 plus 42, is 2599, one byte before dialog_gift_title's default offset 2600.
     */
    private val `getDialog_gift_reward`: () -> Any = {
        val resourceItems = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3236L, 50L),
            ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2844L, 46L),
            ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2860L, 46L),
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2856L, 46L),
            ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2848L, 46L),
            ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2912L, 46L),
            ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 4716L, 50L),
            ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2660L, 42L),
            ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3204L, 46L),
            ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3072L, 42L),
            ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3012L, 42L),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2820L, 46L),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2820L, 46L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3784L, 50L),
            ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4368L, 58L),
            ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3032L, 54L),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2472L, 42L),
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2472L, 42L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2557L, 42L),
        )
        StringResource(
            "string:dialog_gift_reward",
            "dialog_gift_reward",
            resourceItems.toSet(),
        )
    }

    /**
     * Builds ad_not_loaded with positional arguments. Its ar range starts at 890, one byte after
     * activities_not_enough_star_title's ar range (805 plus 84 is 889). Sizes vary widely, from 65
     * for the default to 217 for hi, so each matched item's own size sets how many bytes belong to
     * it.
     */
    private fun getAd_not_loaded(): Any = StringResource(
      id = "string:ad_not_loaded",
      key = "ad_not_loaded",
      items = setOf(
        ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 890, 125),
        ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 786, 117),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 790, 105),
        ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 794, 105),
        ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 838, 81),
        ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 818, 109),
        ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 1338, 217),
        ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 770, 77),
        ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 922, 101),
        ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 878, 129),
        ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 834, 125),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 770, 105),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 762, 117),
        ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 1082, 109),
        ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 1154, 185),
        ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 830, 101),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 662, 73),
        ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 662, 73),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 694, 65),
      )
    )

    /**
     * Builds dialog_gift_title the same way as the download-video builder: the id in a local, the
     * items in a set, then a positional constructor call. The ar range, 3287 plus 49, is 3336, one
     * byte before dialog_rating_title's ar offset 3337.
     */
    private fun buildDialogGiftTitleResource(): Any {
      // The local named key holds the id with the string: prefix. The bare key is the second
      // argument on the return line.
      val key = "string:dialog_gift_title"
      // Items follow the shared locale order and end with the empty default set at 2600 with size
      // 45. 2600 is one byte after gift_reward's default range (2557 plus 42 is 2599).
      val resourceItems = setOf(
        ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3287, 49),
        ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2891, 45),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 2907, 53),
        ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 2903, 53),
        ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 2895, 53),
        ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 2959, 53),
        ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 4767, 73),
        ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2703, 33),
        ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3251, 61),
        ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3115, 49),
        ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3055, 49),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2867, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2867, 53),
        ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3835, 65),
        ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4427, 61),
        ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3087, 61),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2515, 45),
        ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2515, 45),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2600, 45),
      )
      // Arguments are id, key and items, in that order.
      return StringResource(key, "dialog_gift_title", resourceItems)
    }

    /**
     * Builds dialog_rating_title by calling the imported languageQualifierSet directly, which is
     * the same TextUtils2 member called with the prefix elsewhere. pt-BR and pt-PT both start at
     * 2921 but take 71 and 67 bytes, so their sizes differ even though the offsets match.
     */
    private fun getDialogRatingTitle(): Any {
        // Named id, key and items arguments keep the two strings from being swapped by position.
        // The es-rES range, 2961 plus 79, is 3040, and dialog_remove_watermark_content's es-rES
        // range starts at 3041.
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
     * The second lambda-valued property, invoked from index 14 with parentheses and rebuilt on
     * each call. It creates qualifier sets inline with setOf(LanguageQualifier(...)). es-rES takes
     * 95 bytes and es takes 99, and pt-BR and pt-PT start at 2993 and 2989, so paired locales must
     * be edited one by one. The ar range, 3413 plus 147, is 3560, one byte before the watermark
     * title's ar offset 3561.
     */
    private val `getDialog_remove_watermark_content`: () -> Any = {
        val resourceItems = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3413L, 147L),
            ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 2997L, 123L),
            ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 3041L, 95L),
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 3037L, 99L),
            ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3017L, 99L),
            ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3089L, 99L),
            ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 5013L, 171L),
            ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 2809L, 95L),
            ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3385L, 115L),
            ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3233L, 119L),
            ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3173L, 127L),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2993L, 99L),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2989L, 99L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 3989L, 155L),
            ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4601L, 151L),
            ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3229L, 99L),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2621L, 79L),
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2621L, 79L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2710L, 83L),
        )
        StringResource(
            "string:dialog_remove_watermark_content",
            "dialog_remove_watermark_content",
            resourceItems.toSet(),
        )
    }

    /**
     * Builds dialog_remove_watermark_title with named arguments. Int literals such as offset =
     * 3561 compile as Long because that is the parameter type. The ar range, 3561 plus 93, is
     * 3654, and dialog_remove_watermark_watch's ar range starts at 3655. es and es-rES share 3137
     * and 69, but in separate files.
     */
    private fun dialogRemoveWatermarkTitleResource(): Any =
        StringResource(
            id = "string:dialog_remove_watermark_title",
            key = "dialog_remove_watermark_title",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 3561,
                    size = 93,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 3121,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                        RegionQualifier("ES"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 3137,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 3137,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 3117,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 3189,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 5185,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 2905,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 3501,
                    size = 77,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 3353,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 3301,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("BR"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 3093,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("PT"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 3089,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 4145,
                    size = 97,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 4753,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 3329,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("HK"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 2701,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 2701,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 2794,
                    size = 61,
                ),
            ),
        )

    /**
     * Builds dialog_remove_watermark_watch in the same named-argument style. The ar range, 3655
     * plus 49, is 3704, one byte before dialog_replay_button's ar offset 3705. The default range,
     * 2856 plus 45, is 2901, right before replay_button's default offset 2902.
     */
    private fun dialogRemoveWatermarkWatchResource(): Any =
        StringResource(
            id = "string:dialog_remove_watermark_watch",
            key = "dialog_remove_watermark_watch",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 3655,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 3191,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                        RegionQualifier("ES"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 3207,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 3207,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 3183,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 3259,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 5271,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 2963,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 3579,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 3415,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 3367,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("BR"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 3159,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("PT"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 3155,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 4243,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 4823,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 3391,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("HK"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 2755,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 2755,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 2856,
                    size = 45,
                ),
            ),
        )

    /**
     * Builds activities_instructions_tips1. It is typed StringResource, unlike the Any-typed
     * builders, although invoke widens it anyway. Arguments are positional, with offset and size
     * as bare Int literals taken as Long. activities_go's default range (191 plus 25) is 216, and
     * this key's default range starts one byte later at 217. 217 plus 89 is 306, one byte before
     * tips2 at 307.
     */
    private fun loadActivitiesInstructionsTips1(): StringResource {
        // The ar range, 257 plus 125, is 382, and the catch-all tips2 descriptor starts its ar
        // range at 383. hi takes the most bytes for this key, 205.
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
     * Builds dialog_replay_button with named arguments. The ar range, 3705 plus 64, is 3769, one
     * byte before dialog_replay_content's ar offset 3770. The hi range, 5325 plus 80, is 5405,
     * before replay_content's hi offset 5406.
     */
    private fun dialogReplayButtonResource(): Any =
        StringResource(
            id = "string:dialog_replay_button",
            key = "dialog_replay_button",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 3705,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 3241,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                        RegionQualifier("ES"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 3249,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 3249,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 3229,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 3309,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 5325,
                    size = 80,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 3013,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 3641,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 3461,
                    size = 36,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 3413,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("BR"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 3209,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                        RegionQualifier("PT"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 3205,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 4305,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 4881,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 3433,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("HK"),
                    ),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 2801,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 2801,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 2902,
                    size = 40,
                ),
            ),
        )

    /**
     * Builds dialog_replay_content as an expression body with positional arguments. es-rES takes
     * 81 bytes where es takes 77, both at offset 3290. The default range, 2943 plus 69, is 3012,
     * one byte before dialog_replay_title's default offset 3013.
     */
    private fun getDialog_replay_content(): Any = StringResource(
      id = "string:dialog_replay_content",
      key = "dialog_replay_content",
      items = setOf(
        ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3770, 85),
        ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 3282, 69),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 3290, 81),
        ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 3290, 77),
        ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3270, 73),
        ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3354, 81),
        ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 5406, 105),
        ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3058, 65),
        ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3698, 97),
        ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3498, 61),
        ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3462, 85),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3250, 77),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3246, 77),
        ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 4370, 117),
        ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 4946, 125),
        ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3490, 85),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2846, 53),
        ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2846, 53),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 2943, 69),
      )
    )

    /**
     * The third lambda-valued property, called from index 20. Its body runs afresh on each call.
     * It builds qualifier sets inline with setOf(LanguageQualifier(...)), and toSet keeps the
     * array order. The ja range, 3560 plus 55, is 3615, and error_retry's ja range starts at 3616.
     * The default range, 3013 plus 43, is 3056, just before error_retry's default offset 3057.
     */
    private val `getDialog_replay_title`: () -> Any = {
        val resourceItems = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 3856L, 63L),
            ResourceItem(setOf(LanguageQualifier("de")), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 3352L, 39L),
            ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 3372L, 43L),
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 3368L, 43L),
            ResourceItem(setOf(LanguageQualifier("fil")), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3344L, 43L),
            ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3436L, 47L),
            ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 5512L, 99L),
            ResourceItem(setOf(LanguageQualifier("in")), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3124L, 43L),
            ResourceItem(setOf(LanguageQualifier("it")), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3796L, 59L),
            ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3560L, 55L),
            ResourceItem(setOf(LanguageQualifier("ko")), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3548L, 67L),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3328L, 43L),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3324L, 43L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 4488L, 63L),
            ResourceItem(setOf(LanguageQualifier("th")), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 5072L, 67L),
            ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3576L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2900L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 2900L, 55L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3013L, 43L),
        )
        StringResource(
            "string:dialog_replay_title",
            "dialog_replay_title",
            resourceItems.toSet(),
        )
    }

    /**
     * Builds error_retry with the same 19-slot nullable array as the gift-content builder. The
     * first three items go straight into slots 0 to 2, and the rest wait in locals until the
     * stores at the end. requireNoNulls then confirms every slot is filled before the set is
     * built.
     */
    private fun errorRetry(): Any {
        // The length 19 matches the nineteen stores that follow. Changing one without the other
        // either leaves a null slot, which requireNoNulls rejects, or writes past the end of the
        // array.
        val items = arrayOfNulls<ResourceItem>(19)
        // ar qualifiers. The ar range, 3920 plus 83, is 4003, and exit_app_tips' ar range starts
        // at 4004.
        val arSet = TextUtils2.languageQualifierSet("ar")
        // Slot 0 is filled at once. Its offset 3920 comes one byte after dialog_replay_title's ar
        // range (3856 plus 63 is 3919).
        items[0] = ResourceItem(
            qualifiers = arSet,
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 3920L,
            size = 83L
        )
        // de qualifiers, for the second directly stored item.
        val deSet = TextUtils2.languageQualifierSet("de")
        // Slot 1. 3392 plus 83 is 3475, one byte before exit_app_tips' de offset 3476.
        items[1] = ResourceItem(
            qualifiers = deSet,
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 3392L,
            size = 83L
        )
        // A typed Qualifier array, so the es-rES set can mix a LanguageQualifier with a
        // RegionQualifier.
        val esRegionQualifiers = arrayOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        // Spread into setOf, giving a two-element set with language before region.
        val esRegionSet = setOf(*esRegionQualifiers)
        // Slot 2, the last item stored directly. The es-rES range, 3416 plus 75, is 3491, and
        // exit_app_tips' es-rES range starts at 3492.
        items[2] = ResourceItem(
            qualifiers = esRegionSet,
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 3416L,
            size = 75L
        )
        // Plain es qualifiers. Items from here on are held in locals.
        val esSet = TextUtils2.languageQualifierSet("es")
        // Held for slot 3. Its offset 3412 is four below es-rES's 3416, since the two paths name
        // different files.
        val esItem = ResourceItem(
            qualifiers = esSet,
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 3412L,
            size = 75L
        )
        // fil qualifiers, destined for slot 4.
        val filSet = TextUtils2.languageQualifierSet("fil")
        // 3388 plus 63 is 3451, one byte before exit_app_tips' fil offset 3452.
        val filItem = ResourceItem(
            qualifiers = filSet,
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 3388L,
            size = 63L
        )
        // fr qualifiers, destined for slot 5.
        val frSet = TextUtils2.languageQualifierSet("fr")
        // 3484 plus 63 is 3547, and exit_app_tips' fr range starts at 3548.
        val frItem = ResourceItem(
            qualifiers = frSet,
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 3484L,
            size = 63L
        )
        // hi qualifiers, destined for slot 6.
        val hiSet = TextUtils2.languageQualifierSet("hi")
        // hi takes the most bytes for this key, 167. 5612 plus 167 is 5779, one byte before
        // exit_app_tips' hi offset 5780.
        val hiItem = ResourceItem(
            qualifiers = hiSet,
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 5612L,
            size = 167L
        )
        // Qualifier set for the in locale, held for slot 7.
        val inSet = TextUtils2.languageQualifierSet("in")
        // 3168 plus 59 is 3227, and exit_app_tips' range in this file starts at 3228.
        val inItem = ResourceItem(
            qualifiers = inSet,
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 3168L,
            size = 59L
        )
        // it qualifiers, destined for slot 8.
        val itSet = TextUtils2.languageQualifierSet("it")
        // 3856 plus 55 is 3911, one byte before exit_app_tips' it offset 3912.
        val itItem = ResourceItem(
            qualifiers = itSet,
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 3856L,
            size = 55L
        )
        // ja qualifiers, destined for slot 9.
        val jaSet = TextUtils2.languageQualifierSet("ja")
        // ja and ko both start at 3616 in their own files but take 103 and 83 bytes. 3616 plus 103
        // is 3719, before exit_app_tips' ja offset 3720.
        val jaItem = ResourceItem(
            qualifiers = jaSet,
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 3616L,
            size = 103L
        )
        // ko qualifiers, destined for slot 10.
        val koSet = TextUtils2.languageQualifierSet("ko")
        // 3616 plus 83 is 3699, and exit_app_tips' ko range starts at 3700.
        val koItem = ResourceItem(
            qualifiers = koSet,
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 3616L,
            size = 83L
        )
        // pt-BR language and region qualifiers in a typed array.
        val ptBrQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        // Spread into a two-element set.
        val ptBrSet = setOf(*ptBrQualifiers)
        // Slot 11. 3372 plus 67 is 3439, one byte before exit_app_tips' pt-BR offset 3440.
        val ptBrItem = ResourceItem(
            qualifiers = ptBrSet,
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 3372L,
            size = 67L
        )
        // pt-PT qualifiers. Only the region differs from pt-BR.
        val ptPtQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        // Spread into its own two-element set.
        val ptPtSet = setOf(*ptPtQualifiers)
        // Slot 12. 3368 plus 67 is 3435, and exit_app_tips' pt-PT range starts at 3436.
        val ptPtItem = ResourceItem(
            qualifiers = ptPtSet,
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 3368L,
            size = 67L
        )
        // ru qualifiers, destined for slot 13.
        val ruSet = TextUtils2.languageQualifierSet("ru")
        // 4552 plus 99 is 4651, one byte before exit_app_tips' ru offset 4652.
        val ruItem = ResourceItem(
            qualifiers = ruSet,
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 4552L,
            size = 99L
        )
        // th qualifiers, destined for slot 14.
        val thSet = TextUtils2.languageQualifierSet("th")
        // 5140 plus 127 is 5267, and exit_app_tips' th range starts at 5268.
        val thItem = ResourceItem(
            qualifiers = thSet,
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 5140L,
            size = 127L
        )
        // vi qualifiers, destined for slot 15.
        val viSet = TextUtils2.languageQualifierSet("vi")
        // 3632 plus 63 is 3695, one byte before exit_app_tips' vi offset 3696.
        val viItem = ResourceItem(
            qualifiers = viSet,
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 3632L,
            size = 63L
        )
        // zh-HK qualifiers in a typed array, as with the other region sets.
        val zhHkQualifiers = arrayOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        // Spread into a two-element set.
        val zhHkSet = setOf(*zhHkQualifiers)
        // Slot 16. 2956 plus 47 is 3003, before exit_app_tips' zh-rHK offset 3004.
        val zhHkItem = ResourceItem(
            qualifiers = zhHkSet,
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 2956L,
            size = 47L
        )
        // Plain zh qualifiers, destined for slot 17.
        val zhSet = TextUtils2.languageQualifierSet("zh")
        // Same numbers as zh-HK, 2956 and 47, but the path names the values-zh file.
        val zhItem = ResourceItem(
            qualifiers = zhSet,
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 2956L,
            size = 47L
        )
        // An empty set typed as Set<Qualifier>, marking the default item.
        val fallbackSet = emptySet<Qualifier>()
        // Slot 18. 3057 plus 47 is 3104, one byte before exit_app_tips' default offset 3105.
        val fallbackItem = ResourceItem(
            qualifiers = fallbackSet,
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 3057L,
            size = 47L
        )
        // The deferred stores begin here, filling slots 3 to 18 in the same locale order as every
        // other builder. Each local built above must appear exactly once.
        items[3] = esItem
        items[4] = filItem
        items[5] = frItem
        // hi takes slot 6, between fr and in, as in the other lists.
        items[6] = hiItem
        items[7] = inItem
        items[8] = itItem
        items[9] = jaItem
        items[10] = koItem
        // pt-BR then pt-PT, in slots 11 and 12.
        items[11] = ptBrItem
        items[12] = ptPtItem
        items[13] = ruItem
        items[14] = thItem
        items[15] = viItem
        // zh-HK in slot 16, ahead of plain zh.
        items[16] = zhHkItem
        items[17] = zhItem
        // Index 18 fills the last of the 19 slots.
        items[18] = fallbackItem
        // requireNoNulls throws IllegalArgumentException if any slot is still null. Otherwise the
        // non-null array is spread into a set that iterates in slot order.
        val resourceSet = setOf(*items.requireNoNulls())
        // The id comes first, the bare key second, then the items.
        return StringResource(
            "string:error_retry",
            "error_retry",
            resourceSet
        )
    }

    /**
     * Builds exit_app_tips with positional arguments and a StringResource return type. The ar
     * range, 4004 plus 73, is 4077, one byte before finished's ar offset 4078. The default range,
     * 3105 plus 49, is 3154, before finished's default offset 3155.
     */
    private fun loadExitAppTips(): StringResource {
        // hi takes the largest range here, 117 bytes from 5780. es and es-rES differ in offset,
        // 3488 and 3492, while both take 61 bytes.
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
     * Builds finished. Sizes run from 24 for de, ja and ko to 56 for hi. The ar range, 4078 plus
     * 32, is 4110, one byte before guide_color_filling's ar offset 4111.
     */
    private fun buildFinishedResource(): Any {
      // Named key, but it holds the id with the string: prefix and is passed first.
      val key = "string:finished"
      // es-rES takes 28 bytes from 3554 while es takes 32 from 3550. Both ranges end at 3582 in
      // their own files, so the next key starts at 3583 in each.
      val resourceItems = setOf(
        ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 4078, 32),
        ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 3538, 24),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 3554, 28),
        ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 3550, 32),
        ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 3510, 28),
        ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 3614, 28),
        ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 5898, 56),
        ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 3282, 28),
        ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 3986, 32),
        ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 3810, 24),
        ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 3770, 24),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3502, 32),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3498, 32),
        ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 4742, 32),
        ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 5362, 52),
        ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 3754, 32),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3058, 28),
        ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 3058, 28),
        ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 3155, 28),
      )
      // Positional id, key and items.
      return StringResource(key, "finished", resourceItems)
    }

    /**
     * Builds guide_color_filling with the same 19-slot nullable array as the gift-content and
     * error-retry builders. It makes three direct stores and sixteen deferred ones, then calls
     * requireNoNulls before making the set.
     */
    private fun guideColorFilling(): Any {
        // Nineteen slots for nineteen items. A missed store leaves a null that requireNoNulls
        // rejects.
        val items = arrayOfNulls<ResourceItem>(19)
        // ar qualifiers. 4111 plus 115 is 4226, one byte before guide_color_scale's ar offset
        // 4227.
        val arSet = TextUtils2.languageQualifierSet("ar")
        // Slot 0, stored at once. 4111 comes one byte after finished's ar range (4078 plus 32 is
        // 4110).
        items[0] = ResourceItem(
            qualifiers = arSet,
            path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
            offset = 4111L,
            size = 115L
        )
        // de qualifiers, destined for slot 1.
        val deSet = TextUtils2.languageQualifierSet("de")
        // 3563 plus 115 is 3678, and guide_color_scale's de range starts at 3679.
        items[1] = ResourceItem(
            qualifiers = deSet,
            path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
            offset = 3563L,
            size = 115L
        )
        // A typed Qualifier array for es-rES.
        val esRegionQualifiers = arrayOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
        // Spread into a two-element set.
        val esRegionSet = setOf(*esRegionQualifiers)
        // Slot 2. The es-rES range, 3583 plus 91, is 3674, before guide_color_scale's es-rES
        // offset 3675.
        items[2] = ResourceItem(
            qualifiers = esRegionSet,
            path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
            offset = 3583L,
            size = 91L
        )
        // Plain es qualifiers. Later items wait in locals.
        val esSet = TextUtils2.languageQualifierSet("es")
        // Same offset and size as es-rES here, 3583 and 91, but read from the values-es file.
        val esItem = ResourceItem(
            qualifiers = esSet,
            path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
            offset = 3583L,
            size = 91L
        )
        // fil qualifiers, destined for slot 4.
        val filSet = TextUtils2.languageQualifierSet("fil")
        // 3539 plus 99 is 3638, one byte before guide_color_scale's fil offset 3639.
        val filItem = ResourceItem(
            qualifiers = filSet,
            path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
            offset = 3539L,
            size = 99L
        )
        // fr qualifiers, destined for slot 5.
        val frSet = TextUtils2.languageQualifierSet("fr")
        // 3643 plus 107 is 3750, and guide_color_scale's fr range starts at 3751.
        val frItem = ResourceItem(
            qualifiers = frSet,
            path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
            offset = 3643L,
            size = 107L
        )
        // hi qualifiers, destined for slot 6.
        val hiSet = TextUtils2.languageQualifierSet("hi")
        // hi is the largest entry, at 187 bytes. 5955 plus 187 is 6142, one byte before
        // guide_color_scale's hi offset 6143.
        val hiItem = ResourceItem(
            qualifiers = hiSet,
            path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
            offset = 5955L,
            size = 187L
        )
        // Qualifier set for the in locale, destined for slot 7.
        val inSet = TextUtils2.languageQualifierSet("in")
        // 3311 plus 95 is 3406, and guide_color_scale's range in this file starts at 3407.
        val inItem = ResourceItem(
            qualifiers = inSet,
            path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
            offset = 3311L,
            size = 95L
        )
        // it qualifiers, destined for slot 8.
        val itSet = TextUtils2.languageQualifierSet("it")
        // 4019 plus 91 is 4110, one byte before guide_color_scale's it offset 4111.
        val itItem = ResourceItem(
            qualifiers = itSet,
            path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
            offset = 4019L,
            size = 91L
        )
        // ja qualifiers, destined for slot 9.
        val jaSet = TextUtils2.languageQualifierSet("ja")
        // 3835 plus 115 is 3950, and guide_color_scale's ja range starts at 3951.
        val jaItem = ResourceItem(
            qualifiers = jaSet,
            path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
            offset = 3835L,
            size = 115L
        )
        // ko qualifiers, destined for slot 10.
        val koSet = TextUtils2.languageQualifierSet("ko")
        // 3795 plus 99 is 3894, one byte before guide_color_scale's ko offset 3895.
        val koItem = ResourceItem(
            qualifiers = koSet,
            path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
            offset = 3795L,
            size = 99L
        )
        // pt-BR qualifiers in a typed array.
        val ptBrQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
        // Spread into a two-element set.
        val ptBrSet = setOf(*ptBrQualifiers)
        // Slot 11. 3535 plus 91 is 3626, before guide_color_scale's pt-BR offset 3627.
        val ptBrItem = ResourceItem(
            qualifiers = ptBrSet,
            path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
            offset = 3535L,
            size = 91L
        )
        // pt-PT qualifiers, which differ from pt-BR only in region.
        val ptPtQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
        // Spread into its own set.
        val ptPtSet = setOf(*ptPtQualifiers)
        // Slot 12. 3531 plus 91 is 3622, and guide_color_scale's pt-PT range starts at 3623.
        val ptPtItem = ResourceItem(
            qualifiers = ptPtSet,
            path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
            offset = 3531L,
            size = 91L
        )
        // ru qualifiers, destined for slot 13.
        val ruSet = TextUtils2.languageQualifierSet("ru")
        // 4775 plus 159 is 4934, one byte before guide_color_scale's ru offset 4935.
        val ruItem = ResourceItem(
            qualifiers = ruSet,
            path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 4775L,
            size = 159L
        )
        // th qualifiers, destined for slot 14.
        val thSet = TextUtils2.languageQualifierSet("th")
        // 5415 plus 127 is 5542, and guide_color_scale's th range starts at 5543.
        val thItem = ResourceItem(
            qualifiers = thSet,
            path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
            offset = 5415L,
            size = 127L
        )
        // vi qualifiers, destined for slot 15.
        val viSet = TextUtils2.languageQualifierSet("vi")
        // 3787 plus 107 is 3894, one byte before guide_color_scale's vi offset 3895.
        val viItem = ResourceItem(
            qualifiers = viSet,
            path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
            offset = 3787L,
            size = 107L
        )
        // zh-HK qualifiers in a typed array.
        val zhHkQualifiers = arrayOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
        // Spread into a two-element set.
        val zhHkSet = setOf(*zhHkQualifiers)
        // Slot 16. 3087 plus 71 is 3158, before guide_color_scale's zh-rHK offset 3159.
        val zhHkItem = ResourceItem(
            qualifiers = zhHkSet,
            path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
            offset = 3087L,
            size = 71L
        )
        // Plain zh qualifiers, destined for slot 17.
        val zhSet = TextUtils2.languageQualifierSet("zh")
        // Mirrors zh-HK's 3087 and 71, though the bytes live in the values-zh file.
        val zhItem = ResourceItem(
            qualifiers = zhSet,
            path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
            offset = 3087L,
            size = 71L
        )
        // A typed empty set for the default item.
        val fallbackSet = emptySet<Qualifier>()
        // Slot 18. 3184 plus 87 is 3271, one byte before guide_color_scale's default offset 3272.
        val fallbackItem = ResourceItem(
            qualifiers = fallbackSet,
            path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
            offset = 3184L,
            size = 87L
        )
        // The deferred stores for slots 3 to 18, in the shared locale order. Each local must be
        // stored exactly once for the null check to pass.
        items[3] = esItem
        items[4] = filItem
        items[5] = frItem
        // hi in slot 6.
        items[6] = hiItem
        items[7] = inItem
        items[8] = itItem
        items[9] = jaItem
        items[10] = koItem
        // pt-BR in slot 11, followed by pt-PT in slot 12.
        items[11] = ptBrItem
        items[12] = ptPtItem
        items[13] = ruItem
        items[14] = thItem
        items[15] = viItem
        // zh-HK in slot 16, ahead of plain zh.
        items[16] = zhHkItem
        items[17] = zhItem
        // Fills the final slot, index 18.
        items[18] = fallbackItem
        // Throws IllegalArgumentException on any null slot. Otherwise it spreads the array into a
        // set ordered by slot.
        val resourceSet = setOf(*items.requireNoNulls())
        // id, key and items, passed positionally.
        return StringResource(
            "string:guide_color_filling",
            "guide_color_filling",
            resourceSet
        )
    }

    /**
     * Builds guide_color_scale with a StringResource return type and positional arguments. Sizes
     * run from 69 for the zh files to 289 for hi. The ar range, 4227 plus 161, is 4388, one byte
     * before guide_group_tips' ar offset 4389.
     */
    private fun loadGuideColorScale(): StringResource {
        // The default range, 3272 plus 109, is 3381, and guide_group_tips' default range starts at
        // 3382. es and es-rES share 3675 and 133 in their separate files.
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

    /**
     * Builds guide_group_tips using the imported languageQualifierSet without the TextUtils2
     * prefix, which is the same member called with the prefix elsewhere.
     */
    private fun getGuideGroupTips(): Any {
        // es and es-rES share 3809 and 84, as do pt-BR and pt-PT at 3745 and 80. The ar range,
        // 4389 plus 84, is 4473, one byte before guide_long_press's ar offset 4474.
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
     * Builds guide_long_press, the last explicit index, again with the unprefixed
     * languageQualifierSet import.
     */
    private fun getGuideLongPress(): Any {
        // es-rES takes 108 bytes and es takes 112, both from offset 3894. In the ar file, 4474
        // plus 136 is 4610, and in the default file, 3451 plus 96 is 3547. These are the highest
        // ranges among the keys shown for those two files.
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
}
