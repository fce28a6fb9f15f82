package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resources for the today-finished encouragement tips and the settings vibration label.
class StringResourceFactory2(@JvmField val selector: Int) : Function0<Any> {

    /**
     * Builds the first encouragement tip shown once today is finished. The items cover 18 language
     * or region variants plus the default, all in one shared file per locale.
     */
    private fun todayFinishedEncourageTips1(): Any {
        // Each item points at one byte range of a per-locale strings file: the first number is the
        // start offset, the second the length. The offsets are tied to the file's exact layout, so
        // editing any translation in a file moves every later entry there. Every offset in that
        // file must then be updated together, or reads will land in the wrong text.
        val items = setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 13675L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 11271L, 99L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 11295L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 11275L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 11707L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 11863L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 20663L, 183L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 10643L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 12379L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 12511L, 115L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 11515L, 103L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 11107L, 83L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 11207L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 16295L, 135L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 19607L, 167L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 12335L, 123L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 9223L, 91L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 9147L, 91L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 10204L, 87L)
        )
        // The first argument is the resource id, with its "string:" type prefix. The second is the
        // bare key. Both must name the same entry, and they must stay distinct from the other
        // resources built here.
        return StringResource("string:today_finished_encourage_tips_1", "today_finished_encourage_tips_1", items)
    }

    /**
     * Builds the second encouragement tip. It reads the same files as tip 1, at different offsets.
     */
    private fun todayFinishedEncourageTips2(): Any {
        // These entries sit right after tip 1's in every file, one byte further on. For example,
        // the German tip 1 starts at 11271 and is 99 bytes long, so it ends at 11370, and this
        // entry starts at 11371. The Arabic pair follows the same pattern: 13675 + 91 = 13766,
        // then 13767. Reordering or resizing tip 1 therefore shifts these offsets too.
        val items = setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 13767L, 99L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 11371L, 87L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 11379L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 11359L, 75L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 11803L, 79L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 11955L, 79L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 20847L, 175L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 10727L, 79L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 12475L, 83L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 12627L, 95L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 11619L, 91L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 11191L, 83L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 11299L, 87L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 16431L, 119L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 19775L, 139L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 12459L, 107L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 9315L, 87L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 9239L, 87L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 10292L, 83L)
        )
        // The id and key differ from tip 1 only by the trailing number.
        return StringResource("string:today_finished_encourage_tips_2", "today_finished_encourage_tips_2", items)
    }

    /**
     * Builds the vibration label on the settings screen. Its offsets are lower than both tips in
     * every file, for example German 10648 against 11271, so it is stored earlier in each file.
     */
    private fun settingsVibration(): Any {
        // The empty qualifier set marks the default file. It is the fallback when no language or
        // region entry matches the current locale, so it must stay present in every set. Spanish,
        // Portuguese and Chinese each pair a region entry with a plain language entry or with
        // another region entry. A locale with a listed region gets its own text, while other
        // regions of that language fall back to the plain language file where one exists.
        val items = setOf(
            ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 12920L, 50L),
            ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 10648L, 38L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 10728L, 42L),
            ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 10672L, 42L),
            ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 11084L, 38L),
            ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 11268L, 38L),
            ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 19684L, 62L),
            ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 10084L, 38L),
            ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 11628L, 58L),
            ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 11828L, 58L),
            ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 10908L, 34L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 10496L, 42L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 10604L, 42L),
            ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 15428L, 50L),
            ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 18608L, 82L),
            ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 11648L, 42L),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 8688L, 34L),
            ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 8612L, 34L),
            ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 9649L, 38L)
        )
        // Keeps the same id and key pairing as the tip resources.
        return StringResource("string:settings_vibration", "settings_vibration", items)
    }
}
