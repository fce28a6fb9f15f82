package app.dialogs

import app.device.LayoutFlags

import app.dialog.AnimationConfig
import app.dialog.Dialog as DialogOverlay
import app.dialog.DialogPosition
import app.resources2.AppResources
import app.resources2.decision_background
import app.resources2.decision_first_option
import app.resources2.decision_message
import app.resources2.decision_second_option
import app.resources2.decision_title
import app.theme.ThemeColors
import app.theme.AppThemeFonts.defaultTextStyle as appTextStyle
import app.ui.unit.UnitConverter.toPixels as scaledDp
import app.ui.unit.UnitConverter.dpToTextUnit as scaledSp

import animated.text.DefaultStyleButton as TokensFilledTextFrameButton
import animated.text.LabelButton as TokensRoundedButton

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the decision screen inside a [DialogOverlay] while [showDialog] is true.
 *
 * @param showDialog State controlling the dialog's visibility. When true, the dialog is shown.
 *                  When false, the dialog is hidden and [showDialog.value] is reset to false.
 * @param onConfirmClick Callback executed when the user clicks the confirmation button.
 */
@Composable
fun showConfirmDialog(showDialog: MutableState<Boolean>, onConfirmClick: () -> Unit) {
	if (showDialog.value) {
		// Starts false on each opening, because this state leaves composition whenever showDialog
		// is false. The effect below shows it, and either button sets it false to animate out.
		val animationTrigger = remember { mutableStateOf(false) }
		LaunchedEffect(Unit) { animationTrigger.value = true }

		// Neither button clears showDialog. The dialog closes only through onDismiss, which also
		// resets animationTrigger.
		DialogOverlay(
			Modifier,
			animationTrigger.value,
			AnimationConfig(direction = DialogPosition.CenterFade),
			onDismiss = { showDialog.value = false; animationTrigger.value = false },
			content = {
				showDecisionScreen(
					onFirstClick = {
						animationTrigger.value = false
						onConfirmClick()
					},
					onSecondOptionClick = { animationTrigger.value = false }
				)
			})
	} else {
		showDialog.value = false
	}
}

/**
 * Renders a fixed-size panel with a background image, a title, a message and two option buttons.
 * Sizes switch between two variants depending on [LayoutFlags.isLargeScreen].
 *
 * @param onFirstClick Callback for the upper button.
 * @param onSecondOptionClick Callback for the lower button.
 */
@Composable
fun showDecisionScreen(onFirstClick: () -> Unit, onSecondOptionClick: () -> Unit) {
	// Panel is 450×525 on large screens and 300×340 otherwise, before scaledDp is applied.
	Box(
		modifier = Modifier.size(
			scaledDp(if (LayoutFlags.isLargeScreen) 450f else 300f),
			scaledDp(if (LayoutFlags.isLargeScreen) 525f else 340f)
		)
	) {
		// Crop fills the whole panel and may clip the image edges. It has no description because
		// it is decorative.
		Image(
			painter = painterResource(AppResources.AppDrawables.decision_background),
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
			contentScale = ContentScale.Crop
		)
		// The text starts 194 (large) or 120 from the top. The Box stacks this column with the
		// button column, so long text is not pushed away from the buttons.
		Column(
			modifier = Modifier.fillMaxWidth().padding(top = scaledDp(if (LayoutFlags.isLargeScreen) 194f else 120f)),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Text(
				text = stringResource(AppResources.AppStrings.decision_title),
				color = ThemeColors.titleText,
				fontSize = if (LayoutFlags.isLargeScreen) scaledSp(30) else scaledSp(20),
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center
			)

			Spacer(modifier = Modifier.height(scaledDp(if (LayoutFlags.isLargeScreen) 6f else 4f)))

			Text(
				text = stringResource(AppResources.AppStrings.decision_message),
				color = ThemeColors.textMuted,
				fontSize = scaledSp(if (LayoutFlags.isLargeScreen) 24 else 16),
				textAlign = TextAlign.Center
			)
		}

		// The button stack is 60+15+60 = 135 tall (large) or 48+12+48 = 108, and sits 61 or 37
		// above the bottom.
		Column(
			modifier = Modifier.align(Alignment.BottomCenter).padding(
				bottom = scaledDp(if (LayoutFlags.isLargeScreen) 61f else 37f)
			),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			TokensRoundedButton(
				AppResources.AppStrings.decision_first_option,
				onClick = onFirstClick,
				modifier = Modifier.size(
					scaledDp(if (LayoutFlags.isLargeScreen) 300f else 240f),
					scaledDp(if (LayoutFlags.isLargeScreen) 60f else 48f)
				),
				style = appTextStyle().copy(
					fontSize = if (LayoutFlags.isLargeScreen) scaledSp(25) else scaledSp(20)
				)
			)

			Spacer(
				modifier = Modifier.height(
					scaledDp(if (LayoutFlags.isLargeScreen) 15f else 12f)
				)
			)

			// Its sizes match the first button so both options line up.
			TokensFilledTextFrameButton(
				AppResources.AppStrings.decision_second_option,
				onClick = onSecondOptionClick,
				modifier = Modifier.size(
					scaledDp(if (LayoutFlags.isLargeScreen) 300f else 240f),
					scaledDp(if (LayoutFlags.isLargeScreen) 60f else 48f)
				),
				style = appTextStyle().copy(
					color = ThemeColors.textMuted,
					fontSize = if (LayoutFlags.isLargeScreen) scaledSp(25) else scaledSp(20)
				)
			)
		}
	}
}
