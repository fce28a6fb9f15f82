/*
 * Shows a question payload as an animated confirmation dialog and lays out its card.
 * showQuestionDialog reads the payload state, forces the caller's showDialog flag off when there
 * is no payload, and otherwise hosts QuestionCard inside AnimatedDialog. Two flags work together:
 * the caller's showDialog decides whether the dialog is composed at all, while a local isVisible
 * flag drives the animation, so hiding always flips isVisible first. QuestionCard builds a
 * fixed-width stack whose sizes are chosen by DeviceConfig.LayoutFlags.isWide and passed through
 * UnitConverter.
 */
package app.ui.question

import app.ui.unit.UnitConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import app.device.DeviceConfig
import app.dialog.AnimatedDialog
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import app.resources2.Res
import app.resources2.cancel
import app.resources2.question
import app.theme.ThemeColors
import app.theme.Dimens
import animated.text.DefaultStyleButton
import animated.text.StyledButton

/**
 * Zeigt die Frage-Karte (QuestionCard) als animierten Dialog.
 *
 * Ist keine Frage vorhanden, wird der Dialog geschlossen.
 *
 * @param showDialog Sichtbarkeit des Dialogs
 * @param questionDataState Datenmodell (title, body, labels)
 * @param onConfirmClick Callback für Bestätigen
 */

@Composable
fun showQuestionDialog(
    showDialog: MutableState<Boolean>,
    questionDataState: State<app.compose.BindPayload?>,
    onConfirmClick: (app.compose.BindPayload) -> Unit
) {
    // Reading the state's value during composition makes a payload change recompose this dialog.
    val questionData = questionDataState.value

    // A null payload clears the caller's flag even if it was set to true, so the dialog cannot
    // open without data.
    if (questionData == null) {
        showDialog.value = false
        return
    }

    if (showDialog.value) {
        // The remembered flag lives only while this branch is composed, so after showDialog turns
        // false and back to true it starts again from false.
        val isVisible = remember { mutableStateOf(false) }
        // Turned on once the dialog is in composition, so the card fades in on each opening.
        LaunchedEffect(Unit) { isVisible.value = true }
        AnimatedDialog(
            visible = isVisible.value,
            onDismiss = remember {
                {
                    // Hiding comes first so the exit animation can run while the dialog is still
                    // composed; showDialog is cleared only after the 300 ms wait.
                    isVisible.value = false
                    // The launched coroutine is not tied to this composable, so it still clears
                    // showDialog if the dialog leaves composition during the wait.
                    kotlinx.coroutines.MainScope().launch {
                        delay(300)
                        showDialog.value = false
                    }
                }
            },
            properties = AnimationConfig(direction = DialogPosition.CenterFade),
            content = {
                QuestionCard(
                    questionData = questionData,
                    onPrimaryClick = {
                        isVisible.value = false
                        onConfirmClick(questionData)
                    },
                    onSecondaryClick = {
                        isVisible.value = false
                    }
                )
            }
        )
    } else {
        showDialog.value = false
    }
}

/**
 * Frage-Karte mit Bild, Titel, scrollbarem Text sowie Bestätigen/Abbrechen.
 */
@Composable
fun QuestionCard(
    questionData: app.compose.BindPayload,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // A plain Modifier serves as the base for the column and the body box, so neither inherits the
    // card width set on modifierx.
    val modifier = Modifier
    // The card width is 480 on wide layouts and 320 otherwise, in the units that
    // UnitConverter.toPixels converts.
    val pxValue = UnitConverter.toPixels(
        if (DeviceConfig.LayoutFlags.isWide) 480f else 320f
    )
    val modifierx = Modifier
        .width(pxValue)

    // Box stacks its children in order, so the image declared after the column is drawn on top of
    // it.
    Box(
        modifier = modifierx,
    ) {
        // The top padding (93 wide, 62 narrow) starts the amber background below the image's top
        // edge. The image (180 or 120 tall) therefore overlaps the card's upper part.
        Column(
            modifier = modifier
                .padding(
                    top = UnitConverter.toPixels(
                        if (DeviceConfig.LayoutFlags.isWide) 93f else 62f
                    )
                )
                .fillMaxWidth()
                .background(ThemeColors.colorAmber, RoundedCornerShape(
                    UnitConverter.toPixels(
                        f = 16f
                    )
                )),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's top padding clears the overlapping image. On narrow layouts the title
            // starts at 62 + 62 = 124, just below the image bottom at 120. On wide layouts it
            // starts at 93 + 109 = 202, below 180.
            Text(
                text = questionData.title,
                modifier = Modifier
                    .padding(
                        top = UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 109f else 62f
                        )
                    )
                    .padding(horizontal = UnitConverter.toPixels(28f))
                    .wrapContentHeight(),
                color = Color(0xff000000),
                fontSize = if (DeviceConfig.LayoutFlags.isWide) {
                    UnitConverter.dpToTextUnit(30)
                } else {
                    UnitConverter.dpToTextUnit(20)
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The fixed height of 133 with verticalScroll makes a long body scroll inside the card
            // instead of growing it. A short body leaves blank space instead.
            Box(
                modifier = modifier
                    .padding(top = UnitConverter.toPixels(11f))
                    .padding(
                        horizontal = UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 48f else 24f
                        )
                    )
                    .fillMaxWidth()
                    .height(UnitConverter.toPixels(133f))
                    .verticalScroll(rememberScrollState())
            ) {
                // The body is drawn in black at about half alpha, so it reads lighter than the
                // opaque black title.
                Text(
                    text = questionData.body,
                    color = Color(0x80000000),
                    fontSize = if (DeviceConfig.LayoutFlags.isWide) {
                        UnitConverter.dpToTextUnit(20)
                    } else {
                        UnitConverter.dpToTextUnit(16)
                    }
                )
            }
            // The confirm button's label comes from the payload's confirmLabel, and its click is
            // left to the caller's onPrimaryClick. Inside showQuestionDialog that callback hides
            // the card before calling onConfirmClick.
            StyledButton(
                onClick = onPrimaryClick,
                modifier = Modifier
                    .padding(
                        top = (if (DeviceConfig.LayoutFlags.isWide) UnitConverter.toPixels(24f)
                        else UnitConverter.toPixels(16f))
                    )
                    .padding(
                        horizontal = (if (DeviceConfig.LayoutFlags.isWide) UnitConverter.toPixels(45f)
                        else UnitConverter.toPixels(30f))
                    )
                    .fillMaxWidth()
                    .height(
                        UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 78f else 48f
                        )
                    )
            ) {
                Text(text = questionData.confirmLabel)
            }
            // Unlike the confirm label, the cancel text is a fixed string resource. Its bottom
            // padding (36 wide, 24 narrow) is the only space below the last button inside the
            // amber background.
            DefaultStyleButton(
                onClick = onSecondaryClick,
                text = Res.string.cancel,
                modifier = Modifier
                    .padding(
                        top = UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 18f else 12f
                        ),
                        bottom = UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 36f else 24f
                        )
                    )
                    .padding(
                        horizontal = UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 45f else 30f
                        )
                    )
                    .fillMaxWidth()
                    .height(
                        UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isWide) 78f else 48f
                        )
                    )
            )
        }
        // Aligned to TopCenter and declared last, the image sits over the column's top padding. A
        // null contentDescription marks it as decorative.
        Image(
            painter = painterResource(
                resource = Res.drawable.question
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(
                    width = UnitConverter.toPixels(
                        if (DeviceConfig.LayoutFlags.isWide) 180f else 120f
                    ),
                    height = UnitConverter.toPixels(
                        if (DeviceConfig.LayoutFlags.isWide) 180f else 120f
                    )
                ),
            contentScale = ContentScale.Fit
        )
    }
}
