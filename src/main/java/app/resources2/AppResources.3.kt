package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the localized string resource descriptors for the dialog gift content, error retry
// and guide color filling texts. Each descriptor lists one entry per locale with the byte
// offset and size of the string inside that locale's .cvr file.
object AppResources {
    /**
     * Each private builder below creates a new StringResource with a fresh set of ResourceItem
     * entries on every call. Nothing is cached between calls.
     */
    class StringResourceProvider002 : () -> Any? {
        /**
         * Builds the descriptor for dialog_gift_content. It has 18 locale entries plus one entry
         * with no qualifiers, 19 in all.
         */
        private fun dialogGiftContent(): Any {
            // The size 19 must equal the number of slots written below: slots 0 to 17 hold locales
            // and slot 18 holds the default. To add a locale, raise this size and fill the new
            // slot, or requireNoNulls will throw.
            val items = arrayOfNulls<ResourceItem>(19)
            val arSet = TextUtils2.languageQualifierSet("ar")
            // The offset and size point at a byte range inside this path's file only. This entry
            // reads bytes 3120 through 3234 of the ar file, since 3120 + 115 = 3235 is exclusive.
            // If the .cvr file is regenerated, these numbers must be regenerated with it, or the
            // lookup returns the wrong bytes.
            items[0] = ResourceItem(
                qualifiers = arSet,
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 3120L,
                size = 115L
            )
            val deSet = TextUtils2.languageQualifierSet("de")
            items[1] = ResourceItem(
                qualifiers = deSet,
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 2736L,
                size = 107L
            )
            // The language and region qualifiers together form a more specific entry than the
            // plain es one at slot 3. Both must stay in the set so that es-ES and other es locales
            // each find their own file.
            val esRegionQualifiers = arrayOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
            val esRegionSet = setOf(*esRegionQualifiers)
            items[2] = ResourceItem(
                qualifiers = esRegionSet,
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 2728L,
                size = 131L
            )
            val esSet = TextUtils2.languageQualifierSet("es")
            val esItem = ResourceItem(
                qualifiers = esSet,
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 2724L,
                size = 131L
            )
            val filSet = TextUtils2.languageQualifierSet("fil")
            val filItem = ResourceItem(
                qualifiers = filSet,
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 2756L,
                size = 91L
            )
            val frSet = TextUtils2.languageQualifierSet("fr")
            val frItem = ResourceItem(
                qualifiers = frSet,
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 2792L,
                size = 119L
            )
            val hiSet = TextUtils2.languageQualifierSet("hi")
            val hiItem = ResourceItem(
                qualifiers = hiSet,
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 4564L,
                size = 151L
            )
            val inSet = TextUtils2.languageQualifierSet("in")
            val inItem = ResourceItem(
                qualifiers = inSet,
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 2552L,
                size = 107L
            )
            val itSet = TextUtils2.languageQualifierSet("it")
            val itItem = ResourceItem(
                qualifiers = itSet,
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 3104L,
                size = 99L
            )
            val jaSet = TextUtils2.languageQualifierSet("ja")
            val jaItem = ResourceItem(
                qualifiers = jaSet,
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 2944L,
                size = 127L
            )
            val koSet = TextUtils2.languageQualifierSet("ko")
            val koItem = ResourceItem(
                qualifiers = koSet,
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 2880L,
                size = 131L
            )
            // pt has only region-qualified entries here: pt-BR and pt-PT, with no plain pt entry.
            val ptBrQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrSet = setOf(*ptBrQualifiers)
            // pt-BR and pt-PT use the same offset 2720 and size 99, but they point into different
            // files. Changing one pair does not move the other.
            val ptBrItem = ResourceItem(
                qualifiers = ptBrSet,
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 2720L,
                size = 99L
            )
            val ptPtQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtSet = setOf(*ptPtQualifiers)
            val ptPtItem = ResourceItem(
                qualifiers = ptPtSet,
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 2720L,
                size = 99L
            )
            val ruSet = TextUtils2.languageQualifierSet("ru")
            val ruItem = ResourceItem(
                qualifiers = ruSet,
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 3660L,
                size = 123L
            )
            val thSet = TextUtils2.languageQualifierSet("th")
            val thItem = ResourceItem(
                qualifiers = thSet,
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 4240L,
                size = 127L
            )
            val viSet = TextUtils2.languageQualifierSet("vi")
            val viItem = ResourceItem(
                qualifiers = viSet,
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 2928L,
                size = 103L
            )
            val zhHkQualifiers = arrayOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkSet = setOf(*zhHkQualifiers)
            // zh-HK and zh both use offset 2396 and size 75, each in its own file. Equal numbers
            // here do not mean the two entries share stored content.
            val zhHkItem = ResourceItem(
                qualifiers = zhHkSet,
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 2396L,
                size = 75L
            )
            val zhSet = TextUtils2.languageQualifierSet("zh")
            val zhItem = ResourceItem(
                qualifiers = zhSet,
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 2396L,
                size = 75L
            )
            // An empty qualifier set marks the default entry. It is the one chosen when no
            // language or region entry matches the device locale. It reads the values/ file, which
            // has no locale suffix.
            val fallbackSet = emptySet<Qualifier>()
            val fallbackItem = ResourceItem(
                qualifiers = fallbackSet,
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 2485L,
                size = 71L
            )
            // Slots 0 to 2 were filled where their items were built. Slots 3 to 18 are filled
            // here. Each index from 0 to 18 must be written exactly once. A skipped index leaves a
            // null, and writing one index twice overwrites an entry and drops it.
            items[3] = esItem
            items[4] = filItem
            items[5] = frItem
            items[6] = hiItem
            items[7] = inItem
            items[8] = itItem
            items[9] = jaItem
            items[10] = koItem
            items[11] = ptBrItem
            items[12] = ptPtItem
            items[13] = ruItem
            items[14] = thItem
            items[15] = viItem
            items[16] = zhHkItem
            items[17] = zhItem
            items[18] = fallbackItem
            // requireNoNulls throws IllegalArgumentException if any slot is still null. A
            // miscounted array therefore fails when the resource is built, not later when a string
            // is looked up.
            val resourceSet = setOf(*items.requireNoNulls())
            // The first argument is the id with its "string:" prefix. The second is the bare key.
            // Both must name the same string.
            return StringResource(
                "string:dialog_gift_content",
                "dialog_gift_content",
                resourceSet
            )
        }

        /**
         * Builds the descriptor for error_retry. It has the same 19-slot layout as
         * dialogGiftContent, with its own offsets into the same per-locale files.
         */
        private fun errorRetry(): Any {
            // There are 19 slots: 18 locales plus the default at slot 18. This count must match
            // the writes below.
            val items = arrayOfNulls<ResourceItem>(19)
            val arSet = TextUtils2.languageQualifierSet("ar")
            // Here the ar entry reads bytes 3920 through 4002 of the ar file, from offset 3920
            // with size 83.
            items[0] = ResourceItem(
                qualifiers = arSet,
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 3920L,
                size = 83L
            )
            val deSet = TextUtils2.languageQualifierSet("de")
            items[1] = ResourceItem(
                qualifiers = deSet,
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 3392L,
                size = 83L
            )
            val esRegionQualifiers = arrayOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
            val esRegionSet = setOf(*esRegionQualifiers)
            items[2] = ResourceItem(
                qualifiers = esRegionSet,
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 3416L,
                size = 75L
            )
            val esSet = TextUtils2.languageQualifierSet("es")
            val esItem = ResourceItem(
                qualifiers = esSet,
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 3412L,
                size = 75L
            )
            val filSet = TextUtils2.languageQualifierSet("fil")
            val filItem = ResourceItem(
                qualifiers = filSet,
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 3388L,
                size = 63L
            )
            val frSet = TextUtils2.languageQualifierSet("fr")
            val frItem = ResourceItem(
                qualifiers = frSet,
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 3484L,
                size = 63L
            )
            val hiSet = TextUtils2.languageQualifierSet("hi")
            val hiItem = ResourceItem(
                qualifiers = hiSet,
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 5612L,
                size = 167L
            )
            val inSet = TextUtils2.languageQualifierSet("in")
            val inItem = ResourceItem(
                qualifiers = inSet,
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 3168L,
                size = 59L
            )
            val itSet = TextUtils2.languageQualifierSet("it")
            val itItem = ResourceItem(
                qualifiers = itSet,
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 3856L,
                size = 55L
            )
            val jaSet = TextUtils2.languageQualifierSet("ja")
            val jaItem = ResourceItem(
                qualifiers = jaSet,
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 3616L,
                size = 103L
            )
            val koSet = TextUtils2.languageQualifierSet("ko")
            val koItem = ResourceItem(
                qualifiers = koSet,
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 3616L,
                size = 83L
            )
            val ptBrQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrSet = setOf(*ptBrQualifiers)
            // pt-BR and pt-PT differ only in offset: 3372 and 3368, both with size 67. Each value
            // is tied to its own file.
            val ptBrItem = ResourceItem(
                qualifiers = ptBrSet,
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 3372L,
                size = 67L
            )
            val ptPtQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtSet = setOf(*ptPtQualifiers)
            val ptPtItem = ResourceItem(
                qualifiers = ptPtSet,
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 3368L,
                size = 67L
            )
            val ruSet = TextUtils2.languageQualifierSet("ru")
            val ruItem = ResourceItem(
                qualifiers = ruSet,
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 4552L,
                size = 99L
            )
            val thSet = TextUtils2.languageQualifierSet("th")
            val thItem = ResourceItem(
                qualifiers = thSet,
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 5140L,
                size = 127L
            )
            val viSet = TextUtils2.languageQualifierSet("vi")
            val viItem = ResourceItem(
                qualifiers = viSet,
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 3632L,
                size = 63L
            )
            val zhHkQualifiers = arrayOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkSet = setOf(*zhHkQualifiers)
            // zh-HK and zh again share offset 2956 and size 47, each in its own file.
            val zhHkItem = ResourceItem(
                qualifiers = zhHkSet,
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 2956L,
                size = 47L
            )
            val zhSet = TextUtils2.languageQualifierSet("zh")
            val zhItem = ResourceItem(
                qualifiers = zhSet,
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 2956L,
                size = 47L
            )
            // This is the default entry with no qualifiers. It is used when no locale entry above
            // matches.
            val fallbackSet = emptySet<Qualifier>()
            val fallbackItem = ResourceItem(
                qualifiers = fallbackSet,
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 3057L,
                size = 47L
            )
            // Slots 3 to 18 are filled here. Every index from 0 to 18 must be set exactly once
            // before requireNoNulls runs.
            items[3] = esItem
            items[4] = filItem
            items[5] = frItem
            items[6] = hiItem
            items[7] = inItem
            items[8] = itItem
            items[9] = jaItem
            items[10] = koItem
            items[11] = ptBrItem
            items[12] = ptPtItem
            items[13] = ruItem
            items[14] = thItem
            items[15] = viItem
            items[16] = zhHkItem
            items[17] = zhItem
            items[18] = fallbackItem
            // If any slot is left unfilled, this throws IllegalArgumentException.
            val resourceSet = setOf(*items.requireNoNulls())
            // The "string:"-prefixed id and the bare key must name the same string.
            return StringResource(
                "string:error_retry",
                "error_retry",
                resourceSet
            )
        }

        /**
         * Builds the descriptor for guide_color_filling. It uses the same 19-slot layout as the
         * two builders above.
         */
        private fun guideColorFilling(): Any {
            // There are 19 slots: 18 locales plus the default at slot 18. Raise this count
            // together with any new slot write.
            val items = arrayOfNulls<ResourceItem>(19)
            val arSet = TextUtils2.languageQualifierSet("ar")
            // The ar entry reads bytes 4111 through 4225 of the ar file, from offset 4111 with
            // size 115.
            items[0] = ResourceItem(
                qualifiers = arSet,
                path = "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr",
                offset = 4111L,
                size = 115L
            )
            val deSet = TextUtils2.languageQualifierSet("de")
            items[1] = ResourceItem(
                qualifiers = deSet,
                path = "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr",
                offset = 3563L,
                size = 115L
            )
            val esRegionQualifiers = arrayOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES"))
            val esRegionSet = setOf(*esRegionQualifiers)
            // es-ES and plain es share offset 3583 and size 91 here, but each reads from its own
            // file.
            items[2] = ResourceItem(
                qualifiers = esRegionSet,
                path = "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr",
                offset = 3583L,
                size = 91L
            )
            val esSet = TextUtils2.languageQualifierSet("es")
            val esItem = ResourceItem(
                qualifiers = esSet,
                path = "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr",
                offset = 3583L,
                size = 91L
            )
            val filSet = TextUtils2.languageQualifierSet("fil")
            val filItem = ResourceItem(
                qualifiers = filSet,
                path = "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr",
                offset = 3539L,
                size = 99L
            )
            val frSet = TextUtils2.languageQualifierSet("fr")
            val frItem = ResourceItem(
                qualifiers = frSet,
                path = "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr",
                offset = 3643L,
                size = 107L
            )
            val hiSet = TextUtils2.languageQualifierSet("hi")
            val hiItem = ResourceItem(
                qualifiers = hiSet,
                path = "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr",
                offset = 5955L,
                size = 187L
            )
            val inSet = TextUtils2.languageQualifierSet("in")
            val inItem = ResourceItem(
                qualifiers = inSet,
                path = "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr",
                offset = 3311L,
                size = 95L
            )
            val itSet = TextUtils2.languageQualifierSet("it")
            val itItem = ResourceItem(
                qualifiers = itSet,
                path = "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr",
                offset = 4019L,
                size = 91L
            )
            val jaSet = TextUtils2.languageQualifierSet("ja")
            val jaItem = ResourceItem(
                qualifiers = jaSet,
                path = "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr",
                offset = 3835L,
                size = 115L
            )
            val koSet = TextUtils2.languageQualifierSet("ko")
            val koItem = ResourceItem(
                qualifiers = koSet,
                path = "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr",
                offset = 3795L,
                size = 99L
            )
            val ptBrQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrSet = setOf(*ptBrQualifiers)
            // pt-BR and pt-PT sit at offsets 3535 and 3531, both with size 91. The two numbers are
            // independent.
            val ptBrItem = ResourceItem(
                qualifiers = ptBrSet,
                path = "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr",
                offset = 3535L,
                size = 91L
            )
            val ptPtQualifiers = arrayOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtSet = setOf(*ptPtQualifiers)
            val ptPtItem = ResourceItem(
                qualifiers = ptPtSet,
                path = "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 3531L,
                size = 91L
            )
            val ruSet = TextUtils2.languageQualifierSet("ru")
            val ruItem = ResourceItem(
                qualifiers = ruSet,
                path = "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr",
                offset = 4775L,
                size = 159L
            )
            val thSet = TextUtils2.languageQualifierSet("th")
            val thItem = ResourceItem(
                qualifiers = thSet,
                path = "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr",
                offset = 5415L,
                size = 127L
            )
            val viSet = TextUtils2.languageQualifierSet("vi")
            val viItem = ResourceItem(
                qualifiers = viSet,
                path = "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr",
                offset = 3787L,
                size = 107L
            )
            val zhHkQualifiers = arrayOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkSet = setOf(*zhHkQualifiers)
            // zh-HK and zh share offset 3087 and size 71, each within its own file.
            val zhHkItem = ResourceItem(
                qualifiers = zhHkSet,
                path = "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 3087L,
                size = 71L
            )
            val zhSet = TextUtils2.languageQualifierSet("zh")
            val zhItem = ResourceItem(
                qualifiers = zhSet,
                path = "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr",
                offset = 3087L,
                size = 71L
            )
            // This is the default entry with no qualifiers. It is chosen when no locale above
            // matches.
            val fallbackSet = emptySet<Qualifier>()
            val fallbackItem = ResourceItem(
                qualifiers = fallbackSet,
                path = "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr",
                offset = 3184L,
                size = 87L
            )
            // Slots 3 to 18 are filled here. The order within the array must keep each index
            // written exactly once.
            items[3] = esItem
            items[4] = filItem
            items[5] = frItem
            items[6] = hiItem
            items[7] = inItem
            items[8] = itItem
            items[9] = jaItem
            items[10] = koItem
            items[11] = ptBrItem
            items[12] = ptPtItem
            items[13] = ruItem
            items[14] = thItem
            items[15] = viItem
            items[16] = zhHkItem
            items[17] = zhItem
            items[18] = fallbackItem
            // This throws IllegalArgumentException if any of the 19 slots is still null.
            val resourceSet = setOf(*items.requireNoNulls())
            // The id carries the "string:" prefix, and the key is the bare name. Both must name
            // the same string.
            return StringResource(
                "string:guide_color_filling",
                "guide_color_filling",
                resourceSet
            )
        }
    }
}
