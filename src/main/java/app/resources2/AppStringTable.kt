@file:OptIn(InternalResourceApi::class)

package app.resources2

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Strings the screens use that the generated tables do not hold; their entries are in values/strings.app.cvr.
private fun appString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(emptySet(), "composeResources/com.melnelia.shared.resources/values/strings.app.cvr", offset, size)))

val Res.string.confirm_dialog_title: StringResource by lazy { appString("confirm_dialog_title", 0, 48) }
val Res.string.confirm_dialog_message: StringResource by lazy { appString("confirm_dialog_message", 49, 58) }
val Res.string.confirm_dialog_subject: StringResource by lazy { appString("confirm_dialog_subject", 108, 46) }
val Res.string.confirm_dialog_effects_title: StringResource by lazy { appString("confirm_dialog_effects_title", 155, 56) }
val Res.string.confirm_dialog_warning: StringResource by lazy { appString("confirm_dialog_warning", 212, 62) }
val Res.string.replay_effect_1: StringResource by lazy { appString("replay_effect_1", 275, 71) }
val Res.string.replay_effect_2: StringResource by lazy { appString("replay_effect_2", 347, 79) }
val Res.string.replay_effect_3: StringResource by lazy { appString("replay_effect_3", 427, 111) }
val Res.string.delete_effect_1: StringResource by lazy { appString("delete_effect_1", 539, 79) }
val Res.string.delete_effect_2: StringResource by lazy { appString("delete_effect_2", 619, 67) }
val Res.string.delete_effect_3: StringResource by lazy { appString("delete_effect_3", 687, 59) }
val Res.string.no_permission: StringResource by lazy { appString("no_permission", 747, 57) }
val Res.string.storage_permission_required: StringResource by lazy { appString("storage_permission_required", 805, 103) }
val Res.string.image_storage_permission_required: StringResource by lazy { appString("image_storage_permission_required", 909, 109) }
val Res.string.press_button_text: StringResource by lazy { appString("press_button_text", 1019, 33) }
val Res.string.btn_label_adjust_coin: StringResource by lazy { appString("btn_label_adjust_coin", 1053, 45) }
val Res.string.empty_hint: StringResource by lazy { appString("empty_hint", 1099, 42) }
val Res.string.empty_light_text: StringResource by lazy { appString("empty_light_text", 1142, 60) }
val Res.string.empty_dark_text: StringResource by lazy { appString("empty_dark_text", 1203, 55) }
