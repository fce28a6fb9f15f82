/*
 * Builds a picker dialog, anchored to the bottom, where the user picks one of four ItemStyle
 * swatches and confirms the choice. TypeDialogHost shows nothing unless showDialog is true. It
 * keeps a local copy of the choice and a visibility flag that drives AnimatedDialog.
 * TypePickerDialog lays out the close button, title, swatch row and confirm button, and
 * TypeSelectorRow marks the swatch equal to selectedType. A tap sends the style up through
 * onTypeSelected into the host's local state, which comes back down as selectedType, so the
 * caller's value stays the same until confirm hands it over.
 */
package app.ui.items

import app.theme.AppThemeFonts
import app.theme.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import animated.text.LabelButton
import app.device.LayoutFlags
import app.dialog.AnimatedDialog
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import app.draw.clickableDefaults
import app.draw.throttledClickable
import app.image.ShadowImage
import app.resources2.AppResources
import app.resources2.confirmText
import app.resources2.titleText
import app.resources2.typeIcon
import app.style.ItemStyle
import app.theme.ThemeColors
import app.ui.unit.UnitConverter.dpToTextUnit
import app.ui.unit.UnitConverter.toPixels
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.heightIn

/**
 * Holds no state of its own: the highlighted swatch depends only on selectedType, so a tap shows
 * nothing unless the caller passes the new value back in.
 */
@Composable
fun TypePickerDialog(
    selectedType: ItemStyle,
    onTypeSelected: (ItemStyle) -> Unit,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Stacks the close button and the content column in one area; the column is added later, so it
    // is drawn above the button where the two overlap.
    Box(
        modifier = Modifier
    ) {
        // Close control, a 40-unit white circle inset from the top-right corner; in the host,
        // onCloseClick only clears the visibility flag, which starts the exit animation instead of
        // removing the dialog at once.
        Box(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(Dimens.iconSizeMedium)
            .size(toPixels(40f))
            .background(
                color = ThemeColors.colorWhite,
                shape = CircleShape
            ).throttledClickable { onCloseClick() }
        ) {
            // The icon is the same size as its circle; a null contentDescription leaves it out for
            // accessibility services.
            androidx.compose.foundation.Image(
                painter = painterResource(AppResources.DrawableResources.typeIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(toPixels(40f))
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top gap is 96 on wide layouts and 56 otherwise, which leaves room under the close
            // button.
            Spacer(
                Modifier.height(
                    if (LayoutFlags.isWide)
                        toPixels(96) else
                        toPixels(56)
                )
            )

            Text(
                text = stringResource(AppResources.AppStrings.titleText),
                style = TextStyle(
                    fontFamily = AppThemeFonts.fontFamily(),
                    color = ThemeColors.colorGrayMedium,
                    fontSize = dpToTextUnit(24),
                    fontWeight = FontWeight.Bold,
                )
            )
            // Fixed 29-unit gap between the title and the swatches, whatever the layout.
            Spacer(Modifier.height(toPixels(29)))
            // Passes both arguments straight through, so the highlight follows whatever
            // selectedType the caller sends back.
            TypeSelectorRow(
                selectedType,
                onTypeSelected,
            )
            // Gap above the confirm button is 35 on wide layouts and 32 otherwise.
            Spacer(
                Modifier.height(
                    if (LayoutFlags.isWide)
                        toPixels(35) else
                        toPixels(32)
                )
            )
            // Gets the string resource itself rather than resolved text, unlike the title, and
            // uses font size 25 when wide and 20 otherwise on a fixed 215 by 45 button.
            LabelButton(
                text = AppResources.AppStrings.confirmText,

                onClick = { onConfirmClick() },

                modifier = Modifier.size(
                    width = toPixels(215),
                    height = toPixels(45)
                ),

                style = AppThemeFonts.defaultTextStyle().copy(
                    fontSize = dpToTextUnit(
                        if (LayoutFlags.isWide) 25 else 20
                    )
                )
            )
            // Bottom gap is 60 on wide layouts and 31 otherwise, so the content reaches further up
            // the sheet on wide screens.
            Spacer(
                Modifier.height(
                    if (LayoutFlags.isWide)
                        toPixels(60) else
                        toPixels(31)
                )
            )
        }
    }
}

/**
 * Owns the dialog's short-lived state and reports the chosen style only when confirm is pressed;
 * confirm does not hide the dialog here.
 */
@Composable
fun TypeDialogHost(
    selectedType: ItemStyle,
    showDialog: MutableState<Boolean>,
    onConfirmClick: (ItemStyle) -> Unit
) {
    // The early return comes before the remember calls, so closing drops their state; the next
    // opening starts again from selectedType with the flag false.
    if (!showDialog.value) return
    // Starts false so AnimatedDialog first composes hidden, giving the entrance animation a state
    // to start from.
    val isTypeSelectorVisible = remember { mutableStateOf(false) }
    // The remember has no key, so a new selectedType is ignored while the dialog is open. Example:
    // open on MOSAIC_BLUE and tap COLOR_GREY; the local state holds COLOR_GREY while the caller
    // still has MOSAIC_BLUE.
    val localSelectedType = remember { mutableStateOf(selectedType) }
    // Used as a maximum only, so shorter content makes the sheet shorter.
    val dialogTypeSelectorHeight = toPixels(480)
    // Only the top corners are rounded, which suits a sheet that rises from the bottom edge.
    val dialogBody = Modifier
        .heightIn(
            max = dialogTypeSelectorHeight
        ).fillMaxWidth()
        .background(
            color = ThemeColors.colorAmber,
            shape = RoundedCornerShape(
                topStart = Dimens.subtitleSize,
                topEnd = Dimens.subtitleSize
            )
        )
    // dialogBody is passed by position as the fourth argument, after the named ones.
    AnimatedDialog(
        visible = isTypeSelectorVisible.value,
        onDismiss = { showDialog.value = false },
        properties = AnimationConfig(
            reversed = false,
            useColorAnimation = false,
            direction = DialogPosition.BOTTOM,
        ),
        dialogBody,
    ) {
        // Opens with the entrance animation once the content is in, as the other dialog hosts do.
        LaunchedEffect(Unit) { isTypeSelectorVisible.value = true }
        // The swatch callback changes only the local state, and confirm reads that state when it
        // is tapped, so the caller gets the latest choice.
        TypePickerDialog(
            selectedType = localSelectedType.value,
            onTypeSelected = { localSelectedType.value = it },
            onCloseClick = { isTypeSelectorVisible.value = false },
            onConfirmClick = { onConfirmClick(localSelectedType.value) }
        )
    }
}

/**
 * Draws four fixed swatches in a row and borders the one equal to selectedType; any other value
 * leaves all four with a transparent border.
 */
@Composable
fun TypeSelectorRow(
    selectedType: ItemStyle,
    onTypeSelected: (ItemStyle) -> Unit,
) {
    // Row has no arrangement set, so the swatches start at the leading edge: 4 × 76 + 3 × 8 = 328
    // units wide.
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {

        // Order of the modifiers matters: the 76-unit circle gets a 4-unit border inside its edge,
        // then 8 units of padding shrink the content to 60. The clickable comes after the padding,
        // so it sits on that inner area.
        Box(
            modifier = Modifier
                .size(toPixels(76f))
                .clip(
                    shape = CircleShape
                ).border(
                    width = toPixels(4f),
                    color =
                        if (selectedType == ItemStyle.MOSAIC_BLUE)
                            ThemeColors.colorAccent else
                            Color.Transparent,
                    shape = CircleShape
                ).padding(toPixels(8f))
                .clickableDefaults { onTypeSelected(ItemStyle.MOSAIC_BLUE) }
        ) {
            // Fills the padded circle with the blue mosaic drawable, clipped round to match the
            // border.
            ShadowImage.draw(
                modifier = Modifier
                .fillMaxSize().
                clip(CircleShape),
                drawableName = "drawable/shadow_mosaic_blue",
                0
            )
        }

        // Each swatch is followed by a fixed 8-unit gap; the last one is not.
        Spacer(Modifier.width(toPixels(8f)))

        // Same layout as the first swatch, with MOSAIC_GREY as its value and a grey mosaic
        // drawable.
        Box(
            modifier = Modifier
                .size(toPixels(76f))
                .clip(
                    shape = CircleShape
                ).border(
                    width = toPixels(4f),
                    color =
                        if (selectedType == ItemStyle.MOSAIC_GREY)
                            ThemeColors.colorAccent else
                            Color.Transparent,
                    shape = CircleShape
                ).padding(toPixels(8f))
                .clickableDefaults { onTypeSelected(ItemStyle.MOSAIC_GREY) }
        ) {
            ShadowImage.draw(
                modifier = Modifier
                    .fillMaxSize().
                    clip(CircleShape),
                drawableName = "drawable/shadow_mosaic_grey",
                0
            )
        }

        Spacer(Modifier.width(toPixels(8f)))

        // This swatch shows a flat fill instead of an image.
        Box(
            modifier = Modifier
                .size(toPixels(76f))
                .clip(
                    shape = CircleShape
                ).border(
                    width = toPixels(4f),
                    color =
                        if (selectedType == ItemStyle.COLOR_BLUR)
                            ThemeColors.colorAccent else
                            Color.Transparent,
                    shape = CircleShape
                ).padding(toPixels(8f))
                .clickableDefaults { onTypeSelected(ItemStyle.COLOR_BLUR) }
        ) {
            // The background is rectangular, but the clip before it makes the fill appear round.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(
                        color = Color(0xFFCEE4F5),
                        shape = RectangleShape
                    )
            )
        }

        Spacer(Modifier.width(toPixels(8f)))

        Box(
            modifier = Modifier
                .size(toPixels(76f))
                .clip(
                    shape = CircleShape
                ).border(
                    width = toPixels(4f),
                    color =
                        if (selectedType == ItemStyle.COLOR_GREY)
                            ThemeColors.colorAccent else
                            Color.Transparent,
                    shape = CircleShape
                ).padding(toPixels(8f))
                .clickableDefaults { onTypeSelected(ItemStyle.COLOR_GREY) }
        ) {
            // Same flat, clipped fill as the swatch before it, in grey for COLOR_GREY.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(
                        color = Color(0xFFD0D0D0),
                        shape = RectangleShape
                    )
            )
        }
    }
}
