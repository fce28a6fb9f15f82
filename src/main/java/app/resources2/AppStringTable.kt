/*
 * Declares StringResource accessors for strings read by byte range from one cvr file rather than
 * from the generated tables. appString builds each one with the id "string:" plus the key and a
 * single ResourceItem that has no qualifiers and points at the given offset and size in that file.
 * Every accessor is lazy, so its resource is built on first read and then reused. The file-wide
 * opt-in is required because these constructors are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Strings the screens use that the generated tables do not hold; their entries are in values/strings.app.cvr.
private fun appString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.app.cvr", offset, size)))

/**
 * Each entry starts one byte after the previous one ends: 0 + 48 = 48, so the next offset is 49,
 * and 49 + 66 = 115 gives 116. Resizing one entry means shifting every later offset.
 */
val Res.string.confirm_dialog_title: StringResource by lazy { appString("confirm_dialog_title", 0, 48) }
val Res.string.confirm_dialog_message: StringResource by lazy { appString("confirm_dialog_message", 49, 66) }
val Res.string.confirm_dialog_subject: StringResource by lazy { appString("confirm_dialog_subject", 116, 46) }
val Res.string.confirm_dialog_effects_title: StringResource by lazy { appString("confirm_dialog_effects_title", 163, 56) }
val Res.string.confirm_dialog_warning: StringResource by lazy { appString("confirm_dialog_warning", 220, 62) }
val Res.string.replay_effect_1: StringResource by lazy { appString("replay_effect_1", 283, 71) }
val Res.string.replay_effect_2: StringResource by lazy { appString("replay_effect_2", 355, 79) }
val Res.string.replay_effect_3: StringResource by lazy { appString("replay_effect_3", 435, 111) }
val Res.string.delete_effect_1: StringResource by lazy { appString("delete_effect_1", 547, 79) }
val Res.string.delete_effect_2: StringResource by lazy { appString("delete_effect_2", 627, 67) }
val Res.string.delete_effect_3: StringResource by lazy { appString("delete_effect_3", 695, 59) }
val Res.string.no_permission: StringResource by lazy { appString("no_permission", 755, 57) }
val Res.string.storage_permission_required: StringResource by lazy { appString("storage_permission_required", 813, 103) }
val Res.string.image_storage_permission_required: StringResource by lazy { appString("image_storage_permission_required", 917, 109) }
val Res.string.press_button_text: StringResource by lazy { appString("press_button_text", 1027, 33) }
val Res.string.btn_label_adjust_coin: StringResource by lazy { appString("btn_label_adjust_coin", 1061, 45) }
val Res.string.empty_hint: StringResource by lazy { appString("empty_hint", 1107, 42) }
val Res.string.empty_light_text: StringResource by lazy { appString("empty_light_text", 1150, 60) }
/**
 * The last entry covers bytes 1211 to 1265, so the strings read here end at byte 1266.
 */
val Res.string.empty_dark_text: StringResource by lazy { appString("empty_dark_text", 1211, 55) }
