package app.resources2

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the string resource entries for month_12 and activities_instructions_tips3,
// with their locale qualifier sets.
class ComposeIconMenu(val index: Int) : Function0<Any> {

    /**
     * Builds the month_12 entry from nineteen candidates. There are eighteen locale-qualified
     * files plus the unqualified values file, each read at its own offset and size.
     */
    private fun buildMonth12(): StringResource {
        // Each item points at a byte range inside a per-locale .cvr file, starting at offset and
        // running for size bytes. For example, "de" reads 28 bytes from 5203, so bytes 5203
        // through 5230 of values-de. These numbers are tied to the exact contents of each file.
        // Editing a translation without updating its offset and size would make the read return
        // the wrong bytes. The sizes differ per locale: 24 for "ja" and "ko", 44 for "hi" and
        // "th". A size cannot be copied from one locale to another. Entries with a
        // RegionQualifier, such as es-rES beside plain es, sit alongside the language-only entry
        // rather than replacing it, so both stay available. Identical offset and size in different
        // files, as with pt-rBR and pt-rPT at 5003/28, are separate byte ranges in separate files.
        // The last item has an empty qualifier set and points at the unqualified values folder. It
        // serves as the candidate with no locale requirement, so it should remain present.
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
        // The id is the key prefixed with "string:", as in "string:month_12". It and the key must
        // stay unchanged, because they name this entry wherever it is looked up. items.toSet()
        // turns the array into the set StringResource takes. Every entry here differs in its
        // qualifiers or path, so none is dropped as a duplicate. All nineteen entries survive, and
        // each locale listed keeps exactly one candidate.
        return StringResource(
            id = "string:month_12",
            key = "month_12",
            items = items.toSet()
        )
    }

    /**
     * Builds activities_instructions_tips3 from the same nineteen qualifier sets and files as
     * month_12, each with its own offset and size.
     */
    private fun buildActivitiesInstructionsTips3(): StringResource {
        // The ranges follow the same rule as month_12: the offset is where the entry starts in
        // that locale's file and the size is its byte length. For example, "hi" covers bytes 781
        // through 917, 137 bytes in all. zh-rHK and zh both use 369/61, but in two different
        // files, so changing one file does not move the other. The offsets here are small and the
        // month_12 offsets are in the thousands. Each file therefore holds many entries, and all
        // of them shift when an earlier entry changes length. The empty-qualifier item at the end
        // is again the locale-neutral candidate.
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
        // Same id and key rule as month_12: the id is "string:" plus the key. The items become a
        // set of nineteen entries, one per qualifier combination. Keep the locale list in step
        // with month_12's so both strings resolve for the same set of languages.
        return StringResource(
            id = "string:activities_instructions_tips3",
            key = "activities_instructions_tips3",
            items = items.toSet()
        )
    }

}
