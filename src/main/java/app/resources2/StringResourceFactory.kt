/*
 * Produces one of many unrelated values picked by an integer fixed at construction: localized
 * StringResource descriptors for a set of string keys, a started snapshot state observer, a solid
 * brush, zero offsets, Unit, true, null, thrown exceptions, or a reflective handle to a method of
 * SQLiteDatabase. The file-level opt-in lets the code call the ResourceItem and StringResource
 * constructors marked with the internal resource API annotation. Each invoke() call switches on
 * variant and allocates its result anew, and nothing is cached or shared between calls or
 * instances. Every StringResource branch uses the same recipe: nineteen items are built, each
 * pairing a qualifier set with a per-locale .cvr path plus an offset and size, and the items are
 * collected into a set and wrapped with an id and key. Callers receive Any? and must cast it to
 * whatever their variant yields.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.IntOffset
import java.lang.reflect.Method
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.format.TextUtils2

// Several small lambdas in one class; `variant` selects which one invoke() runs.
class StringResourceFactory(val variant: Int) : Function0<Any?> {
    /**
     * Takes and drops a leading argument, so a caller that passes an extra first value still ends
     * up with only variant stored, exactly as the primary constructor would. The annotation keeps
     * the compiler quiet about the discarded parameter.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Any?, variant: Int) : this(variant)

    /**
     * Builds the descriptor for the restore_failed key and is called only from variant 8 of
     * invoke(). Each call allocates nineteen fresh ResourceItem objects and a new StringResource,
     * so repeated calls return equal-looking but distinct instances.
     */
    private fun buildRestoreFailedResource(): StringResource {
        // The qualifier set types are declared as Set<Qualifier> so that language-only sets from
        // TextUtils2 and the two-element region sets built below can sit side by side in the same
        // item list.
        val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
        // The two Long arguments are the offset and byte length the resource library uses to read
        // this one entry out of the shared .cvr file. With 10954 and 98, the read covers bytes
        // 10954 through 11051, because 10954 + 98 − 1 = 11051. Both numbers must match the file's
        // actual layout, or the lookup reads a neighbouring entry or runs past this one.
        val arF: ResourceItem =
            ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 10954L, 98L)
        val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
        val deF: ResourceItem =
            ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 9018L, 90L)
        // A region variant carries both a LanguageQualifier and a RegionQualifier. This lets the
        // resource lookup tell it apart from the plain es item built just below, which carries the
        // language alone. Both items point at different files: values-es-rES and values-es.
        val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
        val esF: ResourceItem =
            ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 9178L, 82L)
        // Language-only items are built through TextUtils2.languageQualifierSet, while region variants
        // list both qualifiers explicitly with setOf.
        val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
        // The plain Spanish entry is a separate file with its own offset, 9122 here against 9178
        // for es-ES. Offsets are positions inside a particular file, so a value can never be
        // copied from one locale's item to another's.
        val esF2: ResourceItem =
            ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 9122L, 82L)
        val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
        val filF: ResourceItem =
            ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 9414L, 74L)
        val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
        val frF: ResourceItem =
            ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 9562L, 82L)
        val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
        val hiF: ResourceItem =
            ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 16870L, 150L)
        val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
        val inF: ResourceItem =
            ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 8654L, 70L)
        val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
        val itF: ResourceItem =
            ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 9894L, 90L)
        val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
        val jaF: ResourceItem =
            ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 9954L, 126L)
        val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
        val koF: ResourceItem =
            ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 9278L, 94L)
        // Portuguese appears only as two region variants, BR and PT, and no language-only pt item
        // is in this list. Adding one would mean building a set through TextUtils2 and adding the
        // item to the array below.
        val ptBrSet: Set<Qualifier> =
            setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
        val ptBrF: ResourceItem =
            ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 8970L, 74L)
        val ptPtSet: Set<Qualifier> =
            setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
        val ptPtF: ResourceItem =
            ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 9030L, 74L)
        val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
        val ruF: ResourceItem =
            ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 13070L, 122L)
        val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
        val thF: ResourceItem =
            ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 15790L, 166L)
        val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
        val viF: ResourceItem =
            ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 10018L, 98L)
        // Chinese has both a region-specific HK item and a language-only zh item, each pointing at
        // a different file. The same pattern is used for Spanish with ES.
        val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
        val zhHkF: ResourceItem =
            ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 7446L, 54L)
        val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
        val zhF: ResourceItem =
            ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 7402L, 54L)
        // The empty qualifier set marks the fallback item that applies when no localized item fits
        // the current environment. It points at the unqualified values directory.
        val defaultSet: Set<Qualifier> = emptySet()
        val defaultF: ResourceItem =
            ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 8279L, 66L)
        // arrayOf(...).toSet() yields an insertion-ordered set, so the items keep the order
        // written here, and any two items that compare equal would collapse into one. Leaving a
        // built item out of this array drops that locale from the resource even though its
        // variables were created.
        val items: Set<ResourceItem> =
            arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
        // The id is the key prefixed with "string:", so key restore_failed gives id
        // string:restore_failed. Every branch below follows the same convention, and a new key
        // should keep the two in step.
        return StringResource("string:restore_failed", "restore_failed", items)
    }

    /**
     * Dispatches purely on the stored variant. Values 0 through 28 each have an explicit branch,
     * while any other value, including negatives, falls to the reflective lookup in else. For
     * example, variant 8 delegates to buildRestoreFailedResource, and variant 42 returns a Method
     * object or null.
     */
    override fun invoke(): Any? = when (variant) {
        // Builds this key's descriptor using the same nineteen files as restore_failed, but with
        // offsets belonging to this key. The values-ar entry here spans bytes 15183 through 15241,
        // since it is 59 bytes long.
        0 -> { // version_update_dialog_update_button
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 15183L, 59L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            // The same key sits at a different offset in each locale file, for example 15183 in
            // values-ar against 12543 in values-de. An edit to one locale file therefore shifts
            // only that file's offsets.
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 12543L, 63L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 12571L, 59L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 12539L, 59L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 12959L, 55L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 13155L, 63L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            // The values-hi file has larger offsets than most others for the same key, 22639 here.
            // Each number is looked up only within its own path, so such differences do not matter
            // to other locales.
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 22639L, 83L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 11843L, 55L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 13675L, 55L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 13959L, 51L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 12859L, 59L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 12363L, 55L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 12447L, 55L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 18055L, 67L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 21619L, 67L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 13727L, 59L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 10399L, 59L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 10331L, 59L)
            // Fallback item for this key, read from the unqualified values file at offset 11715
            // for 51 bytes.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 11715L, 51L)
            // Same nineteen-item order as every other string branch. Keeping the lists parallel
            // makes it easy to check that no locale has been dropped from one key.
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Becomes the value of the when expression for variant 0 and is returned directly from
            // invoke().
            StringResource("string:version_update_dialog_update_button", "version_update_dialog_update_button", items)
        }

        // Descriptor for video_save_fail, using the same construction steps with this key's own
        // offsets and sizes in every file.
        1 -> { // video_save_fail
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 15243L, 87L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 12607L, 95L)
            // The es-ES and es items have the same size, 79, but different offsets, 12631 and
            // 12599. Equal lengths do not make two entries interchangeable, because each offset is
            // read from its own file.
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 12631L, 79L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 12599L, 79L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 13015L, 75L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 13219L, 95L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 22723L, 151L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 11899L, 67L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 13731L, 95L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 14011L, 99L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 12919L, 103L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 12419L, 71L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 12503L, 71L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 18123L, 115L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 21687L, 151L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 13787L, 79L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 10459L, 59L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 10391L, 59L)
            // Default item for this key, read from offset 11767 with 63 bytes, so it ends at byte
            // 11829.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 11767L, 63L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 1 result, with id string:video_save_fail.
            StringResource("string:video_save_fail", "video_save_fail", items)
        }

        // Descriptor for premium_time_yearly. Its offsets are smaller than those of the
        // version-update and video-save keys in each file, which shows that entries for different
        // keys share one file at distinct positions.
        2 -> { // premium_time_yearly
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 10119L, 43L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 8291L, 39L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 8467L, 43L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 8411L, 43L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 8683L, 35L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 8859L, 35L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 15771L, 51L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 8007L, 39L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 9155L, 39L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 9283L, 35L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 8535L, 35L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 8255L, 35L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            // The pt-PT item is 43 bytes long while pt-BR is 35, so each region variant keeps its
            // own length instead of inheriting one from the other.
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 8299L, 43L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 12039L, 39L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 14691L, 47L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 9259L, 43L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 6875L, 39L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 6839L, 39L)
            // Fallback for this key, covering bytes 7664 through 7698 of the unqualified file.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 7664L, 35L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 2 result.
            StringResource("string:premium_time_yearly", "premium_time_yearly", items)
        }

        // Descriptor for video_save_success, built the same way as the other string branches.
        3 -> { // video_save_success
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 15331L, 90L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 12703L, 78L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 12711L, 78L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 12679L, 78L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 13091L, 66L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 13315L, 86L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 22875L, 130L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 11967L, 66L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 13827L, 90L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 14111L, 90L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 13023L, 86L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 12491L, 66L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 12575L, 70L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 18239L, 90L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 21839L, 138L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 13867L, 74L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            // The zh-HK entry starts at 10519 and the plain zh entry at 10451. Both are 58 bytes
            // long but come from different files.
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 10519L, 58L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 10451L, 58L)
            // Fallback entry for this key, at offset 11831 with 66 bytes.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 11831L, 66L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 3 result.
            StringResource("string:video_save_success", "video_save_success", items)
        }

        // Descriptor for premium_watermarks, following the same nineteen-item recipe.
        4 -> { // premium_watermarks
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 10163L, 70L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 8331L, 58L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 8511L, 58L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 8455L, 58L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 8719L, 50L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 8895L, 58L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 15823L, 94L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 8047L, 46L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 9195L, 50L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 9319L, 50L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 8571L, 54L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 8291L, 54L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 8343L, 54L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 12079L, 86L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 14739L, 70L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 9303L, 58L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 6915L, 42L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 6879L, 42L)
            // Fallback for this key, spanning bytes 7700 through 7745 of the unqualified file.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 7700L, 46L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 4 result.
            StringResource("string:premium_watermarks", "premium_watermarks", items)
        }

        // Descriptor for related_recommend_sheet_title, built the same way.
        5 -> { // related_recommend_sheet_title
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 10761L, 69L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 8833L, 73L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 8997L, 69L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 8941L, 69L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 9225L, 69L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 9381L, 61L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            // The Hindi entry for this key is 121 bytes long against 69 for Arabic. Sizes vary per
            // locale, so each length must be taken from its own file and not copied across.
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 16565L, 121L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 8485L, 69L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 9709L, 69L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 9761L, 89L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 9069L, 85L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 8789L, 73L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 8849L, 73L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 12793L, 105L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 15493L, 121L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 9841L, 77L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 7309L, 61L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 7265L, 61L)
            // Fallback entry for this key, at offset 8130 with 61 bytes.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 8130L, 61L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 5 result.
            StringResource("string:related_recommend_sheet_title", "related_recommend_sheet_title", items)
        }

        // Descriptor for progress, following the same recipe with this key's offsets.
        6 -> { // progress
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 10266L, 44L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 8418L, 36L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 8594L, 32L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 8538L, 32L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 8798L, 44L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 8982L, 28L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 15954L, 32L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 8118L, 32L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 9290L, 28L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 9390L, 28L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 8650L, 32L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 8370L, 32L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 8422L, 32L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 12202L, 48L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            // The Thai entry is 72 bytes long, the largest for this key. It covers bytes 14842
            // through 14913 of the values-th file.
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 14842L, 72L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 9394L, 44L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 6982L, 28L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 6946L, 28L)
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 7771L, 32L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 6 result.
            StringResource("string:progress", "progress", items)
        }

        // Descriptor for related_recommend_swipe_guide_tips, built the same way as the other
        // string branches.
        7 -> { // related_recommend_swipe_guide_tips
            val arSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ar")
            val arF: ResourceItem =
                ResourceItem(arSet, "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 10831L, 122L)
            val deSet: Set<Qualifier> = TextUtils2.languageQualifierSet("de")
            val deF: ResourceItem =
                ResourceItem(deSet, "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 8907L, 110L)
            val esEsSet: Set<Qualifier> = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
            val esF: ResourceItem =
                ResourceItem(esEsSet, "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 9067L, 110L)
            val esSet: Set<Qualifier> = TextUtils2.languageQualifierSet("es")
            val esF2: ResourceItem =
                ResourceItem(esSet, "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 9011L, 110L)
            val filSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fil")
            val filF: ResourceItem =
                ResourceItem(filSet, "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 9295L, 118L)
            val frSet: Set<Qualifier> = TextUtils2.languageQualifierSet("fr")
            val frF: ResourceItem =
                ResourceItem(frSet, "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 9443L, 118L)
            val hiSet: Set<Qualifier> = TextUtils2.languageQualifierSet("hi")
            val hiF: ResourceItem =
                ResourceItem(hiSet, "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 16687L, 182L)
            val inSet: Set<Qualifier> = TextUtils2.languageQualifierSet("in")
            val inF: ResourceItem =
                ResourceItem(inSet, "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 8555L, 98L)
            val itSet: Set<Qualifier> = TextUtils2.languageQualifierSet("it")
            val itF: ResourceItem =
                ResourceItem(itSet, "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 9779L, 114L)
            val jaSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ja")
            val jaF: ResourceItem =
                ResourceItem(jaSet, "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 9851L, 102L)
            val koSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ko")
            val koF: ResourceItem =
                ResourceItem(koSet, "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 9155L, 122L)
            val ptBrSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("BR"))
            val ptBrF: ResourceItem =
                ResourceItem(ptBrSet, "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 8863L, 106L)
            val ptPtSet: Set<Qualifier> =
                setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
            val ptPtF: ResourceItem =
                ResourceItem(ptPtSet, "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 8923L, 106L)
            val ruSet: Set<Qualifier> = TextUtils2.languageQualifierSet("ru")
            val ruF: ResourceItem =
                ResourceItem(ruSet, "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 12899L, 170L)
            val thSet: Set<Qualifier> = TextUtils2.languageQualifierSet("th")
            val thF: ResourceItem =
                ResourceItem(thSet, "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 15615L, 174L)
            val viSet: Set<Qualifier> = TextUtils2.languageQualifierSet("vi")
            val viF: ResourceItem =
                ResourceItem(viSet, "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 9919L, 98L)
            val zhHkSet: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
            val zhHkF: ResourceItem =
                ResourceItem(zhHkSet, "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 7371L, 74L)
            val zhSet: Set<Qualifier> = TextUtils2.languageQualifierSet("zh")
            val zhF: ResourceItem =
                ResourceItem(zhSet, "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 7327L, 74L)
            // Fallback entry, spanning bytes 8192 through 8277 of the unqualified file.
            val defaultSet: Set<Qualifier> = emptySet()
            val defaultF: ResourceItem =
                ResourceItem(defaultSet, "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 8192L, 86L)
            val items: Set<ResourceItem> =
                arrayOf(arF, deF, esF, esF2, filF, frF, hiF, inF, itF, jaF, koF, ptBrF, ptPtF, ruF, thF, viF, zhHkF, zhF, defaultF).toSet()
            // Returned as the variant 7 result.
            StringResource("string:related_recommend_swipe_guide_tips", "related_recommend_swipe_guide_tips", items)
        }

        // The only string key built in a helper method instead of inline. The result is a fresh
        // StringResource on each call, like the inline branches.
        8 -> buildRestoreFailedResource()
        // Returns an observer that has already been started. Nothing in this class stops it, so
        // calling stop() is left to whoever receives it.
        9 -> {
            // The executor lambda runs each change callback immediately, on whichever thread
            // delivers the snapshot apply notification, instead of posting it elsewhere.
            val observer = SnapshotStateObserver { it() }
            // start() registers the observer for snapshot apply notifications. Without this call,
            // observed state reads would never trigger their change callbacks.
            observer.start()
            observer
        }
        // Variants 10, 14, 17, 21, 22, 23 and 25 return null, so callers must handle a null result
        // for these values.
        10 -> null
        // Invoking variant 11 raises NullPointerException instead of returning a value. Variants
        // 12 and 18 through 20 behave the same way.
        11 -> throw NullPointerException()
        12 -> throw NullPointerException()
        // Color(Int) reads the integer as a packed ARGB value, and SolidColor wraps it in a Brush
        // that paints that single colour. A new brush is created on every call.
        13 -> SolidColor(Color(1308617531))
        14 -> null
        // Both variants 15 and 16 return the shared zero offset, with x and y both 0.
        15 -> IntOffset.Zero
        16 -> IntOffset.Zero
        17 -> null
        18 -> throw NullPointerException()
        19 -> throw NullPointerException()
        20 -> throw NullPointerException()
        // This returned compose-runtime 1.10's ForgetfulRetainedValuesStore object, which the
        // 1.9.4 runtime of this build does not have.
        21 -> null
        // Returns null, like the other null-returning variants.
        22 -> null
        23 -> null
        // Variant 24 raises IllegalStateException with this message instead of returning a value,
        // so a caller reaching it sees the failure at invoke() time.
        24 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        25 -> null
        // Variants 26 and 27 return Unit, and variant 28 returns true.
        26 -> Unit
        27 -> Unit
        28 -> true
        else -> { // hidden SQLiteDatabase method, or null when it cannot be reached
            // Any variant outside 0 through 28 lands here. The result is a Method object, not the
            // result of calling it, so a caller must invoke it on a SQLiteDatabase instance.
            try {
                // getDeclaredMethod looks only at methods declared on SQLiteDatabase itself, with
                // no parameters, and throws when no such method exists.
                val getThreadSession: Method =
                    SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                // Marking the method accessible is needed before a non-public method can be
                // invoked reflectively. The platform may reject this step, and any such rejection
                // is caught below.
                getThreadSession.isAccessible = true
                getThreadSession
            }

            catch (ex: Throwable) {
                // Catching Throwable turns every failure here into null, including a missing
                // method, a security refusal and a platform restriction on non-public API. Callers
                // therefore cannot tell which of these happened.
                null
            }
        }
    }


}
