package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the localized string resources for the complete-animation, library and
// in-progress tips entries. Each item points at a byte range in a strings .cvr file.
@InternalResourceApi
class ComposeIconMenu : () -> Any {
  /**
   * The region-qualified items (es-rES, pt-rBR, pt-rPT, zh-rHK) sit alongside the plain-language
   * ones so that a matching region is chosen over the language alone. The item with the empty
   * qualifier set is the fallback for locales not listed here, so it must stay in the set. The id
   * is "string:" followed by the key, spelled exactly as the key is. Keep the two in step if
   * either is renamed. Here zh-rHK and zh both use 863 and 34, but they read different files, so
   * matching numbers do not mean the texts are shared.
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
   * Each item is an offset and length in bytes within that locale's strings file, so these numbers
   * hold only for the exact file contents they were read from. This entry and the library entry
   * sit back to back in every file, one byte apart. For ar, 5645 + 98 = 5743 and library starts at
   * 5744. For the default file, 4274 + 66 = 4340 and library starts at 4341. Changing the length
   * of this text therefore shifts the library offsets too. The pt-rBR and pt-rPT items share 4697
   * and 74, but they point into different files, so each must be kept in step with its own file.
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
   * These offsets follow on from the in_progress_min_tips_6 ranges, so they move whenever that
   * text changes length. For example, de ends at 4877 + 74 = 4951 and library starts at 4952.
   * Lengths differ per locale, from 23 for zh to 51 for hi, because each range spans that file's
   * own bytes rather than a shared count. The zh-rHK and zh items start four bytes apart (4156 and
   * 4160) even though their lengths match, so each offset has to be checked against its own file.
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
}
