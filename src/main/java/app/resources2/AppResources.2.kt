package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the localized variants of string resources; each builder returns one StringResource.
class StringResourceProvider2(
  @JvmField val index: Int,
) : () -> Any {
  /**
   * Returns Any to fit the () -> Any shape of the class, so callers must cast the result to
   * StringResource.
   */
  private fun buildFinishedResource(): Any {
    // The "string:" prefix separates this key from keys of other resource types. It must stay in
    // step with the bare name passed to StringResource below.
    val key = "string:finished"
    // Each item points at one entry inside a packed .cvr file: the third argument is the byte
    // offset and the fourth is the length. The values-ar entry, for example, spans bytes 4078
    // through 4109 (4078 + 32 − 1). These numbers are only valid for the exact file they were
    // generated with, so regenerate them whenever a strings file changes, or the wrong bytes will
    // be read.
    val resourceItems = setOf(
      ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.example.shared.resources/values-ar/strings.commonMain.cvr", 4078, 32),
      ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.example.shared.resources/values-de/strings.commonMain.cvr", 3538, 24),
      ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.example.shared.resources/values-es-rES/strings.commonMain.cvr", 3554, 28),
      ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.example.shared.resources/values-es/strings.commonMain.cvr", 3550, 32),
      ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.example.shared.resources/values-fil/strings.commonMain.cvr", 3510, 28),
      ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.example.shared.resources/values-fr/strings.commonMain.cvr", 3614, 28),
      ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.example.shared.resources/values-hi/strings.commonMain.cvr", 5898, 56),
      ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.example.shared.resources/values-in/strings.commonMain.cvr", 3282, 28),
      ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.example.shared.resources/values-it/strings.commonMain.cvr", 3986, 32),
      ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.example.shared.resources/values-ja/strings.commonMain.cvr", 3810, 24),
      ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.example.shared.resources/values-ko/strings.commonMain.cvr", 3770, 24),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.example.shared.resources/values-pt-rBR/strings.commonMain.cvr", 3502, 32),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.example.shared.resources/values-pt-rPT/strings.commonMain.cvr", 3498, 32),
      ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.example.shared.resources/values-ru/strings.commonMain.cvr", 4742, 32),
      ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.example.shared.resources/values-th/strings.commonMain.cvr", 5362, 52),
      ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.example.shared.resources/values-vi/strings.commonMain.cvr", 3754, 32),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.example.shared.resources/values-zh-rHK/strings.commonMain.cvr", 3058, 28),
      ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.example.shared.resources/values-zh/strings.commonMain.cvr", 3058, 28),
      ResourceItem(emptySet(), "composeResources/com.example.shared.resources/values/strings.commonMain.cvr", 3155, 28),
    )
    // The emptySet() item has no qualifiers, so it is the fallback when no language or region item
    // matches. Dropping it leaves unmatched locales with nothing to load.
    return StringResource(key, "finished", resourceItems)
  }

  /**
   * Same layout as the other builders: one item per localized strings file, plus the unqualified
   * default.
   */
  private fun buildDialogGiftTitleResource(): Any {
    val key = "string:dialog_gift_title"
    // Offsets here are lower than the matching "finished" offsets in every file, because each
    // string sits at its own position in each language file. Offsets are never shared across keys,
    // even when the length is the same.
    val resourceItems = setOf(
      ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.example.shared.resources/values-ar/strings.commonMain.cvr", 3287, 49),
      ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.example.shared.resources/values-de/strings.commonMain.cvr", 2891, 45),
      ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.example.shared.resources/values-es-rES/strings.commonMain.cvr", 2907, 53),
      ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.example.shared.resources/values-es/strings.commonMain.cvr", 2903, 53),
      ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.example.shared.resources/values-fil/strings.commonMain.cvr", 2895, 53),
      ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.example.shared.resources/values-fr/strings.commonMain.cvr", 2959, 53),
      ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.example.shared.resources/values-hi/strings.commonMain.cvr", 4767, 73),
      ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.example.shared.resources/values-in/strings.commonMain.cvr", 2703, 33),
      ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.example.shared.resources/values-it/strings.commonMain.cvr", 3251, 61),
      ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.example.shared.resources/values-ja/strings.commonMain.cvr", 3115, 49),
      ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.example.shared.resources/values-ko/strings.commonMain.cvr", 3055, 49),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.example.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2867, 53),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.example.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2867, 53),
      ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.example.shared.resources/values-ru/strings.commonMain.cvr", 3835, 65),
      ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.example.shared.resources/values-th/strings.commonMain.cvr", 4427, 61),
      ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.example.shared.resources/values-vi/strings.commonMain.cvr", 3087, 61),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.example.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2515, 45),
      ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.example.shared.resources/values-zh/strings.commonMain.cvr", 2515, 45),
      ResourceItem(emptySet(), "composeResources/com.example.shared.resources/values/strings.commonMain.cvr", 2600, 45),
    )
    // Both pt-rBR and pt-rPT point at offset 2867 with length 53. They are still separate items
    // because their paths and qualifiers differ, so the set keeps both.
    return StringResource(key, "dialog_gift_title", resourceItems)
  }

  /**
   * Builds the resource for dialog_download_video. Its entries have the same per-file offset rule
   * as the other builders.
   */
  private fun buildDialogDownloadVideoResource(): Any {
    val key = "string:dialog_download_video"
    // The es-rES, pt-rBR, pt-rPT and zh-rHK items add a region to the language. A locale with that
    // exact region can match the more specific entry, while other locales of the same language use
    // the language-only item.
    val resourceItems = setOf(
      ResourceItem(TextUtils2.languageQualifierSet("ar"), "composeResources/com.example.shared.resources/values-ar/strings.commonMain.cvr", 3074, 45),
      ResourceItem(TextUtils2.languageQualifierSet("de"), "composeResources/com.example.shared.resources/values-de/strings.commonMain.cvr", 2698, 37),
      ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.example.shared.resources/values-es-rES/strings.commonMain.cvr", 2690, 37),
      ResourceItem(TextUtils2.languageQualifierSet("es"), "composeResources/com.example.shared.resources/values-es/strings.commonMain.cvr", 2686, 37),
      ResourceItem(TextUtils2.languageQualifierSet("fil"), "composeResources/com.example.shared.resources/values-fil/strings.commonMain.cvr", 2718, 37),
      ResourceItem(TextUtils2.languageQualifierSet("fr"), "composeResources/com.example.shared.resources/values-fr/strings.commonMain.cvr", 2754, 37),
      ResourceItem(TextUtils2.languageQualifierSet("hi"), "composeResources/com.example.shared.resources/values-hi/strings.commonMain.cvr", 4510, 53),
      ResourceItem(TextUtils2.languageQualifierSet("in"), "composeResources/com.example.shared.resources/values-in/strings.commonMain.cvr", 2514, 37),
      ResourceItem(TextUtils2.languageQualifierSet("it"), "composeResources/com.example.shared.resources/values-it/strings.commonMain.cvr", 3050, 53),
      ResourceItem(TextUtils2.languageQualifierSet("ja"), "composeResources/com.example.shared.resources/values-ja/strings.commonMain.cvr", 2902, 41),
      ResourceItem(TextUtils2.languageQualifierSet("ko"), "composeResources/com.example.shared.resources/values-ko/strings.commonMain.cvr", 2838, 41),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.example.shared.resources/values-pt-rBR/strings.commonMain.cvr", 2682, 37),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.example.shared.resources/values-pt-rPT/strings.commonMain.cvr", 2682, 37),
      ResourceItem(TextUtils2.languageQualifierSet("ru"), "composeResources/com.example.shared.resources/values-ru/strings.commonMain.cvr", 3614, 45),
      ResourceItem(TextUtils2.languageQualifierSet("th"), "composeResources/com.example.shared.resources/values-th/strings.commonMain.cvr", 4186, 53),
      ResourceItem(TextUtils2.languageQualifierSet("vi"), "composeResources/com.example.shared.resources/values-vi/strings.commonMain.cvr", 2890, 37),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.example.shared.resources/values-zh-rHK/strings.commonMain.cvr", 2358, 37),
      ResourceItem(TextUtils2.languageQualifierSet("zh"), "composeResources/com.example.shared.resources/values-zh/strings.commonMain.cvr", 2358, 37),
      ResourceItem(emptySet(), "composeResources/com.example.shared.resources/values/strings.commonMain.cvr", 2447, 37),
    )
    // The key, the name and every item must describe the same string. A key copied from another
    // builder would make this resource load that builder's text.
    return StringResource(key, "dialog_download_video", resourceItems)
  }
}
