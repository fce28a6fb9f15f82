package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resources for the subscription and settings screens.
public class StringResourceFactory2(@JvmField public val index: Int) : () -> Any {

    /**
     * The result is typed Any, so callers must cast it to StringResource. Each call builds a new
     * instance with nineteen entries: one per locale file plus the unqualified default.
     */
    private fun createSubscriptionSuccessfulResource(): Any {
        // Each ResourceItem ties a qualifier set to a .cvr file and to the byte offset and length
        // of this string's entry in that file. For Arabic, 67 bytes (0x43) are read starting at
        // 0x34be. These numbers match the current file contents, so they must change whenever
        // those files are regenerated. Region-qualified entries such as es-ES sit beside the plain
        // es entry, so the more specific match wins for that region and other Spanish regions use
        // es. The empty qualifier set is the default used when no locale matches.
        return StringResource(
            "string:subscription_successful",
            "subscription_successful",
            setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x34be, 0x43),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x2b62, 0x3f),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x2b92, 0x3b),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x2b7a, 0x3b),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x2d22, 0x3f),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x2dca, 0x37),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x4fbe, 0x4b),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x290a, 0x3b),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x2fb6, 0x4b),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x3032, 0x2f),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x2c52, 0x33),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x2ad6, 0x3f),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x2b32, 0x43),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x3ece, 0x63),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x4b86, 0x63),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2f6e, 0x3f),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x237a, 0x2f),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x232e, 0x2f),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x2743, 0x3f),
            ),
        )
    }

    /**
     * This has the same layout as the subscription resource and reads the same locale files at
     * different offsets. In every file this entry comes before subscription_successful; for
     * Arabic, 0x323a is lower than 0x34be.
     */
    private fun createSettingsTermsOfServiceResource(): Any {
        // The id carries the "string:" prefix, while the key is the bare name. Portuguese has only
        // pt-BR and pt-PT entries and no plain pt entry. Chinese has zh-HK and plain zh, so other
        // Chinese regions resolve to zh.
        return StringResource(
            "string:settings_terms_of_service",
            "settings_terms_of_service",
            setOf(
                ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.melnelia.shared.resources/values-ar/strings.commonMain.cvr", 0x323a, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.melnelia.shared.resources/values-de/strings.commonMain.cvr", 0x295a, 0x3d),
                ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.melnelia.shared.resources/values-es-rES/strings.commonMain.cvr", 0x29aa, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.melnelia.shared.resources/values-es/strings.commonMain.cvr", 0x2972, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.melnelia.shared.resources/values-fil/strings.commonMain.cvr", 0x2b0a, 0x41),
                ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.melnelia.shared.resources/values-fr/strings.commonMain.cvr", 0x2bc2, 0x41),
                ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.melnelia.shared.resources/values-hi/strings.commonMain.cvr", 0x4c8e, 0x55),
                ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.melnelia.shared.resources/values-in/strings.commonMain.cvr", 0x2726, 0x3d),
                ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.melnelia.shared.resources/values-it/strings.commonMain.cvr", 0x2d1e, 0x4d),
                ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.melnelia.shared.resources/values-ja/strings.commonMain.cvr", 0x2df2, 0x41),
                ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.melnelia.shared.resources/values-ko/strings.commonMain.cvr", 0x2a62, 0x39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.melnelia.shared.resources/values-pt-rBR/strings.commonMain.cvr", 0x28c6, 0x39),
                ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.melnelia.shared.resources/values-pt-rPT/strings.commonMain.cvr", 0x2932, 0x39),
                ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.melnelia.shared.resources/values-ru/strings.commonMain.cvr", 0x3bea, 0x59),
                ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.melnelia.shared.resources/values-th/strings.commonMain.cvr", 0x483e, 0x71),
                ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.melnelia.shared.resources/values-vi/strings.commonMain.cvr", 0x2d3a, 0x45),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.melnelia.shared.resources/values-zh-rHK/strings.commonMain.cvr", 0x21be, 0x31),
                ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.melnelia.shared.resources/values-zh/strings.commonMain.cvr", 0x2172, 0x31),
                ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.commonMain.cvr", 0x2577, 0x39),
            ),
        )
    }


}
