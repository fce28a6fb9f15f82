package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resources for settings sound, subscription failure and share success tips.
@InternalResourceApi
@ExperimentalResourceApi
class StringResourceFactory2 : () -> Any? {
    /**
     * The return type is Any? so the class fits the () -> Any? function type. Callers get a List
     * of () -> Any and must cast to reach each StringResource. The class carries both resource API
     * opt-in markers, so code that uses it has to opt in as well. Every call builds a new list.
     */
    override operator fun invoke(): Any? {
        // The list holds builders rather than resources. No StringResource exists until its lambda
        // is called, and each call makes a fresh one, so nothing here is cached. The order is
        // sound, then subscription failure, then share tips. A caller that picks a builder by
        // position depends on this order staying the same.
        return listOf<() -> Any>(
        { settingsSoundResource()},
        { subscriptionFailedResource()},
        { shareSuccessTipsResource()}
    )}

    /**
     * Builds settings_sound with nineteen entries: eighteen locale-qualified ones and one
     * unqualified default. Sizes differ by locale for the same key, from 26 for de to 58 for ja,
     * because each slice holds that locale's own entry.
     */
    private fun settingsSoundResource(): Any {
        // Each item names a byte slice of a .cvr file. Offset is where the entry starts and size
        // is its length, so the default entry here covers bytes 9529 through 9558. These pairs
        // hold only for the exact file they were measured from. If a strings file is rewritten,
        // every entry after the change moves, and stale numbers read the wrong slice. Items differ
        // by qualifiers, and the empty set marks the entry used when no locale entry matches.
        return StringResource(
            id = "string:settings_sound",
            key = "settings_sound",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 12780L,
                    size = 38L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 10524L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 10604L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 10552L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 10952L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 11140L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 19512L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 9960L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 11452L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 11676L,
                    size = 58L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 10788L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 10380L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 10488L,
                    size = 26L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 15260L,
                    size = 34L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 18412L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 11504L,
                    size = 34L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 8576L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 8500L,
                    size = 30L
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 9529L,
                    size = 30L
                )
            )
        )
    }

    /**
     * Builds subscription_failed over the same nineteen qualifier sets and paths as
     * settings_sound; only offset and size differ. A language added to one builder but not the
     * others leaves those keys on their remaining entries for that language, which ends at the
     * unqualified default.
     */
    private fun subscriptionFailedResource(): Any {
        // Regional entries pair a LanguageQualifier with a RegionQualifier, while language-only
        // entries come from TextUtils2.languageQualifierSet. The languages es, pt and zh have both kinds, so a region
        // match stays distinct from a bare language match. Keep id as "string:" followed by key if
        // either is renamed.
        return StringResource(
            id = "string:subscription_failed",
            key = "subscription_failed",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 13442L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 11042L,
                    size = 63L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 11098L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 11074L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 11494L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 11662L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 20338L,
                    size = 75L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 10454L,
                    size = 51L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 12142L,
                    size = 71L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 12294L,
                    size = 43L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 11298L,
                    size = 47L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 10910L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 11002L,
                    size = 55L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 15978L,
                    size = 99L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 19226L,
                    size = 107L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 12082L,
                    size = 59L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 9038L,
                    size = 43L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 8962L,
                    size = 43L
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 9995L,
                    size = 55L
                )
            )
        )
    }

    /**
     * Builds share_success_tips. Offsets cannot be worked out by adding a fixed step from another
     * key's offset. The gap from settings_sound to this key is 10822 - 10524 = 298 bytes in
     * values-de, but 8754 - 8500 = 254 bytes in values-zh. Each builder's numbers must therefore
     * match its own file.
     */
    private fun shareSuccessTipsResource(): Any {
        // Entries for different keys share one .cvr file per locale and must not overlap. In
        // values-zh the three keys start at 8500 (size 30), 8754 (size 42) and 8962 (size 43).
        // Since 8500 + 30 = 8530 and 8754 + 42 = 8796, each entry ends before the next one starts.
        return StringResource(
            id = "string:share_success_tips",
            key = "share_success_tips",
            items = setOf(
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ar"),
                    path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                    offset = 13142L,
                    size = 62L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("de"),
                    path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                    offset = 10822L,
                    size = 54L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                    path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                    offset = 10902L,
                    size = 54L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("es"),
                    path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 10858L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fil"),
                    path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                    offset = 11274L,
                    size = 58L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("fr"),
                    path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                    offset = 11434L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("hi"),
                    path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                    offset = 19966L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("in"),
                    path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                    offset = 10246L,
                    size = 50L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("it"),
                    path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                    offset = 11878L,
                    size = 70L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ja"),
                    path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                    offset = 12034L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ko"),
                    path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                    offset = 11062L,
                    size = 46L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("BR")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                    offset = 10698L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                    path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                    offset = 10790L,
                    size = 66L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("ru"),
                    path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 15674L,
                    size = 70L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("th"),
                    path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                    offset = 18906L,
                    size = 78L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("vi"),
                    path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                    offset = 11842L,
                    size = 58L
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                    path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                    offset = 8830L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = TextUtils2.languageQualifierSet("zh"),
                    path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                    offset = 8754L,
                    size = 42L
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                    offset = 9803L,
                    size = 46L
                )
            )
        )
    }
}
