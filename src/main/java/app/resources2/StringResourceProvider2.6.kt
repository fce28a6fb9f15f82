package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the string resource selected by [index] when invoked.
 */
class StringResourceProvider2(@JvmField val index: Int) : () -> Any? {

    /**
     * Nothing is cached here. Each call builds a new StringResource and a new item set, so a
     * caller that needs the resource repeatedly should keep the result rather than invoke again.
     * The declared return type is Any?, so callers must cast. The branches that build a
     * StringResource inline never return null.
     */
    override fun invoke(): Any? {
        // The index is a fixed position, not a lookup by key. Callers depend on each number
        // meaning one particular string, so reordering or renumbering branches changes what every
        // existing caller receives. Only 0 to 28 are mapped explicitly. Any other value, including
        // negatives, falls through to the else branch instead of failing.
        return when (index) {
            // Every item names the same key inside a different values file, one file per locale
            // qualifier. The item with the empty qualifier set is the fallback used when no locale
            // item matches. Region-qualified items such as es-ES, pt-BR, pt-PT and zh-HK sit
            // beside their language-only siblings, and the resources library picks the closest
            // match for the current environment. Offset and size give the byte range of this entry
            // inside its .cvr file. For example, the default item covers 629 up to 629 + 64 = 693,
            // so its last byte is 692.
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
            // In each file, the entries for indices 1, 2, 3, 4 and 6 are laid out one after
            // another, one byte apart. In the default file, this entry ends at 2152 + 50 = 2202
            // and the next key starts at 2203. A change to the length of any one translation
            // therefore moves every later offset in that file. These numbers have to be
            // regenerated together from the files, not edited one at a time.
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
            // Each start here is exactly one byte past the end of the previous key in the same
            // file. For ar, 2735 + 74 + 1 = 2810. For hi, 4063 + 86 + 1 = 4150. In the default
            // file, 2152 + 50 + 1 = 2203. Any mismatch means the range no longer lines up with the
            // stored entry.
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
            // zh-rHK and zh carry identical numbers, 2181 and 36, but they read from two separate
            // files. The numbers only agree because both files have the same layout up to this
            // key. If either file changes, its own entry must be recomputed, because values cannot
            // be copied from the other one. The same holds for the pt-rBR and pt-rPT pair, which
            // share 2481 and 40.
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
            // Sizes differ widely between locales, from 53 for zh and zh-rHK up to 145 for hi.
            // Each size is the length of the stored entry in that file, not a shared value. Ranges
            // within one file must never overlap. For ar, 2894 + 97 = 2991, and the next key in
            // that file starts at 2992.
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
            // This key sits between two dialog keys in the branch order, but its entries lie near
            // the start of each file, between offsets 191 and 339, far from the dialog block.
            // Branch order and file layout are therefore independent, and neither can be inferred
            // from the other. The es-rES and es entries start at different offsets, 195 and 199,
            // so regional and language-only files do not share a layout even where other keys
            // happen to match.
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
            // es-rES and es start at the same offset, 2608, yet their sizes differ, 43 and 39.
            // Equal offsets across sibling files do not imply equal lengths. Each item's size must
            // come from its own file. The default entry begins at 2369, one byte after 2283 + 85 =
            // 2368, where the previous key in that file ends.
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
            // Branches 7 to 21 hand off to helper functions. Whatever those helpers return is
            // passed back unchanged as Any?, with no cast or check at this level. Keeping each
            // index paired with the same helper is what keeps existing callers correct.
            7 -> getDialogDownloadImage()
            8 -> buildDialogDownloadVideoResource()
            9 -> buildDialogGiftContent()
            10 -> getDialogGiftReward()
            11 -> getAdNotLoaded()
            12 -> buildDialogGiftTitleResource()
            13 -> getDialogRatingTitle()
            14 -> getDialogRemoveWatermarkContent()
            15 -> dialogRemoveWatermarkTitleResource()
            16 -> dialogRemoveWatermarkWatchResource()
            17 -> loadActivitiesInstructionsTips1()
            18 -> dialogReplayButtonResource()
            19 -> getDialogReplayContent()
            20 -> getDialogReplayTitle()
            21 -> buildErrorRetry()
            // app_name has only the empty-qualifier item, so every locale resolves to the same
            // entry: bytes 760 to 787 of the default values file, since 760 + 28 = 788 is the
            // exclusive end. A locale file that also held this key would not be consulted, because
            // no item here points at it.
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
            // Branches 23 to 28 delegate to helpers in the same way as 7 to 21. Their results are
            // returned without inspection.
            23 -> loadExitAppTips()
            24 -> buildFinishedResource()
            25 -> buildGuideColorFilling()
            26 -> loadGuideColorScale()
            27 -> getGuideGroupTips()
            // 28 is the highest index mapped explicitly. Index 29 and above, and any negative
            // index, reach the else branch and yield activities_instructions_tips2.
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
}
