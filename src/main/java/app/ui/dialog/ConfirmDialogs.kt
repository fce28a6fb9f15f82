/*
 * Shows a bottom-anchored sheet that asks for confirmation before a delete or a replay.
 * ConfirmDialog picks three effect strings and an action word from isDeleteDialog, and
 * ConfirmContent lays out the title, message, numbered effects, warning and two buttons. The
 * caller's showDialog state decides whether anything is composed, and the dialog's onDismiss
 * writes false back to it. A local confirmEnabled flag starts false on each showing and is
 * switched on after the first composition. It then drives both the dialog's visible parameter and
 * the gate on the confirm callback.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dialog.AnimatedDialog
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import app.resources2.Res
import app.resources2.cancel
import app.resources2.confirm
import app.resources2.confirm_dialog_effects_title
import app.resources2.confirm_dialog_message
import app.resources2.confirm_dialog_subject
import app.resources2.confirm_dialog_title
import app.resources2.confirm_dialog_warning
import app.resources2.delete_effect_1
import app.resources2.delete_effect_2
import app.resources2.delete_effect_3
import app.resources2.replay_effect_1
import app.resources2.replay_effect_2
import app.resources2.replay_effect_3
import app.theme.ThemeColors
import app.theme.Dimens
import app.ui.unit.UnitConverter
import app.ui.unit.UnitConverter.dp
import app.ui.unit.UnitConverter.sp
import org.jetbrains.compose.resources.stringResource

/**
 * Renders nothing while showDialog is false; isDeleteDialog only switches the texts, and
 * onConfirmClick is handed unchanged to the confirm button.
 */
@Composable
fun ConfirmDialog(
    showDialog: MutableState<Boolean>,
    isDeleteDialog: Boolean,
    onConfirmClick: () -> Unit
) {
    // Both lists hold exactly three resources, so the effect list always shows the badges 1, 2 and
    // 3.
    val effects = if (isDeleteDialog) {
        listOf(
            Res.string.delete_effect_1,
            Res.string.delete_effect_2,
            Res.string.delete_effect_3
        )
    } else {
        listOf(
            Res.string.replay_effect_1,
            Res.string.replay_effect_2,
            Res.string.replay_effect_3
        )
    }
    // This plain word fills the first argument of the confirm_dialog_message format and is not a
    // string resource, so it is inserted as written whatever the locale.
    val action = if (isDeleteDialog) "delete" else "replay"

    if (showDialog.value) {
        // Remembered inside the if, so hiding the dialog drops this state and every new showing
        // starts again at false.
        var confirmEnabled by remember { mutableStateOf(false) }
        // Turned on once the dialog is composed, so the sheet animates in and confirm starts to work.
        LaunchedEffect(Unit) { confirmEnabled = true }
        // Passing the flag as visible means the first composition gives the dialog visible false
        // and the recomposition after the effect gives true; the height is capped at 480.dp and
        // the width fills the parent.
        AnimatedDialog(
            visible = confirmEnabled,
            onDismiss = { showDialog.value = false },
            properties = AnimationConfig(clipToBounds = false, direction = DialogPosition.BOTTOM),
            modifier = Modifier.heightIn(max = 480.dp).fillMaxWidth(1f),
            content = {
                ConfirmContent(
                    effects = effects,
                    action = action,
                    onConfirmClick = onConfirmClick,
                    confirmEnabled = confirmEnabled
                )
            }
        )
    }
}

/**
 * Stateless body of the sheet; confirmEnabled is read only to dim and gate the confirm button.
 */
@Composable
private fun ConfirmContent(
    effects: List<org.jetbrains.compose.resources.StringResource>,
    action: String,
    onConfirmClick: () -> Unit,
    confirmEnabled : Boolean
) {

    Column(modifier = Modifier.fillMaxSize()) {

        // The handle and the title share one centered box whose height comes from the padded
        // title; RoundedCornerShape(100) is a percentage, so the 4 by 40 handle becomes a pill.
        Box(Modifier.fillMaxWidth().padding(horizontal = 20.dp), Alignment.Center) {
            Box(
                Modifier
                    .height(4.dp)
                    .width(40.dp)
                    .clip(RoundedCornerShape(100))
                    .background(ThemeColors.textTertiary.copy(alpha = 0.1f))
            )
            Box(Modifier.padding(top = 8.dp).fillMaxWidth().align(Alignment.TopStart)) {
                Text(
                    stringResource(Res.string.confirm_dialog_title),
                    Modifier.align(Alignment.Center),
                    color = ThemeColors.textPrimary,
                    fontSize = with(UnitConverter) { 18.sp }
                )
            }
        }
        Spacer(Modifier.height(40.dp))
        Column(Modifier.padding(horizontal = Dimens.paddingMedium)) {

            // The format takes the action word plus the localized subject, so delete and replay
            // share one sentence pattern.
            Text(
                stringResource(
                    Res.string.confirm_dialog_message,
                    action,
                    stringResource(Res.string.confirm_dialog_subject)
                ), style = TextStyle(
                    fontSize = with(UnitConverter) { 16.sp },

                    )
            )
            Spacer(Modifier.fillMaxWidth().height(20.dp))
            Text(
                stringResource(Res.string.confirm_dialog_effects_title),
                style = TextStyle(
                    fontSize = with(UnitConverter) { 14.sp },

                    ), color = ThemeColors.textTertiary
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
            // Each row pairs a 16 by 24 column, which centers a 10dp numbered circle, with the
            // effect text; index 0 shows as 1.
            effects.forEachIndexed { index, text ->
                Row(Modifier.fillMaxWidth()) {

                    Column(
                        Modifier
                            .width(16.dp)
                            .height(24.dp), Arrangement.Center, Alignment.CenterHorizontally
                    ) {
                        Box(
                            Modifier.padding(top = 1.dp).size(10.dp).clip(CircleShape)
                                .background(ThemeColors.textTertiary.copy(alpha = 0.1f)),
                            Alignment.Center
                        ) {
                            // The 1dp top padding on the circle and the -1dp offset on the digit
                            // move the number to sit centered in the small badge.
                            Text(
                                (index + 1).toString(),
                                fontSize = with(UnitConverter) { 9.sp },
                                modifier = Modifier.offset(y = (-1).dp),
                                color = Color.White,
                                lineHeight = with(UnitConverter) { 12.sp },
                            )
                        }
                    }

                    Spacer(Modifier.width(8.dp))

                    Text(
                        text = stringResource(text),
                        color = ThemeColors.textTertiary,
                        fontSize = with(UnitConverter) { 14.sp })
                }
            }
            Spacer(Modifier.height(12.dp))
            // StepBased auto sizing steps the warning down from 14sp toward 12sp until it fits its
            // space; the color lambda reads the theme error color when drawn.
            BasicText(
                text = stringResource(Res.string.confirm_dialog_warning),
                color = { ThemeColors.colorError },
                autoSize = TextAutoSize.StepBased(maxFontSize = 14.sp, minFontSize = 12.sp))
        }
        // Takes 70% of the height still free after the text above, which pushes the button row
        // toward the bottom of the sheet.
        Spacer(Modifier.fillMaxWidth().fillMaxHeight(0.7f))
        // Both buttons use weight(1f), so they split the width left after the 10dp spacer equally.
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {

            // 取消按钮（填充剩余空间）
            Button(
                onClick = { },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.btnLike),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                shape = RoundedCornerShape(10.dp),
                interactionSource = MutableInteractionSource(),
                border = ThemeColors.border
            ) {
                // The cancel button uses the btnLike background with the theme border and
                // primary-colored text, unlike the filled confirm button.
                Text(stringResource(Res.string.cancel), color = ThemeColors.textPrimary)
            }

            // The confirm button after this gap calls onConfirmClick only while confirmEnabled is
            // true and draws its background at 0.6 alpha until then, at full alpha after.
            Spacer(Modifier.width(10.dp))

            // 确认按钮（填充剩余空间）
            Button(
                onClick = { if (confirmEnabled) onConfirmClick() },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ThemeColors.btnFollow.copy(if (confirmEnabled) 1.0f else .6f)
                ),
                shape = RoundedCornerShape(10.dp),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                interactionSource = MutableInteractionSource()
            ) {
                Text(stringResource(Res.string.confirm), color = Color.White)
            }
        }
    }
}
