/*
 * Draws a subscription plan picker: a card of feature rows with an optional badge row, then three
 * selectable billing periods (weekly, monthly, yearly), then a continue button. No selection state
 * is held here; PeriodPicker gets the current choice as `checked`, works out each option's
 * highlight from it, and reports taps through `onItemClick`. The highlight therefore moves only
 * after the caller recomposes with a new `checked`. Every size goes through
 * `UnitConverter.toPixels` and most switch between a tablet and a phone value on
 * `DeviceConfig.LayoutFlags.isTablet`.
 */
package app.billing.plans

import app.theme.AppThemeFonts
import app.ui.unit.UnitConverter
import app.device.DeviceConfig
import app.draw.clickableDefaults
import app.premium.ui.ItemScope
import app.resources2.AppResources
import app.theme.ThemeColors
import animated.text.ImageWithContent
import animated.text.StyledButton
import app.theme.Dimens
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Target color of an unselected PeriodOption; the animated color in PeriodOption moves between
 * this and `secondaryColor`.
 */
val primaryColor = Color(0xFF8A8A8A)
/**
 * Target color of a selected PeriodOption.
 */
val secondaryColor = Color(0xFF7D3C00)

/**
 * Fixed-width card, 406 units on tablet and 324 on phone before conversion. It lists three
 * icon-and-text feature rows and adds a fourth badge row only when `showBadge` is true.
 */
@Composable
fun PlanDetailsCard(modifier: Modifier = Modifier, showBadge: Boolean) {
    // Only vertical padding is set, so each row's horizontal inset comes from the icon's start
    // padding and rows stay aligned to the card's left edge.
    Column(
        modifier = Modifier
            .width(
                UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 406f else 324f)
            )
            .background(
                Color(0xFFB6EDC6),
                RoundedCornerShape(UnitConverter.toPixels(10f))
            )
            .padding(
                vertical = UnitConverter.toPixels(16f)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description makes accessibility services skip the icon, so the text
            // beside it carries the row's meaning.
            Image(
                painter = painterResource(AppResources.DrawableResources.planIcon1),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = Dimens.cornerRadius,
                        end = Dimens.textSizeMedium
                    )
                    .size(Dimens.heightMedium)
            )
            Text(
                text = stringResource(AppResources.StringResources.planLabel1),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = ThemeColors.colorGreen,
                    fontSize = Dimens.durationShort,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppThemeFonts.fontFamily
                )
            )
        }
        // 8-unit gap between feature rows. The badge row gets the same gap through its own top
        // padding.
        Spacer(modifier = Modifier.height(UnitConverter.toPixels(8f)))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(AppResources.DrawableResources.planIcon2),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = Dimens.cornerRadius,
                        end = Dimens.textSizeMedium
                    )
                    .size(Dimens.heightMedium)
            )
            Text(
                text = stringResource(AppResources.StringResources.planLabel2),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = ThemeColors.colorGreen,
                    fontSize = Dimens.durationShort,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppThemeFonts.fontFamily
                )
            )
        }
        Spacer(modifier = Modifier.height(UnitConverter.toPixels(8f)))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(AppResources.DrawableResources.planIcon3),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = Dimens.cornerRadius,
                        end = Dimens.textSizeMedium
                    )
                    .size(Dimens.heightMedium)
            )
            Text(
                text = stringResource(AppResources.StringResources.planLabel3),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = ThemeColors.colorGreen,
                    fontSize = Dimens.durationShort,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppThemeFonts.fontFamily
                )
            )
        }
        // With `showBadge` false the card ends after the third row and is shorter by one row plus
        // its 8-unit gap.
        if (showBadge) {
            Row(
                modifier = Modifier.padding(
                    top = UnitConverter.toPixels(8f)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(AppResources.DrawableResources.badgeIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = Dimens.cornerRadius,
                            end = Dimens.textSizeMedium
                        )
                        .size(Dimens.heightMedium)
                )
                Text(
                    text = stringResource(AppResources.StringResources.badgeLabel),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeColors.colorGreen,
                        fontSize = Dimens.durationShort,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppThemeFonts.fontFamily
                    )
                )
            }
        }
    }
}


/**
 * Stateless period chooser. Each option is selected when `checked` equals its ItemScope, so at
 * most one of the three is highlighted, and none is if `checked` matches none. Tapping an option
 * only calls `onItemClick` with that option's scope.
 */
@Composable
fun PeriodPicker(
    checked: ItemScope,
    weeklyMoney: String,
    monthlyMoney: String,
    yearlyMoney: String,
    showBadge: Boolean,
    onItemClick: (ItemScope) -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlanDetailsCard(showBadge = showBadge)
        Spacer(modifier = Modifier.height(UnitConverter.toPixels(15f)))
        // The box height is fixed and uses SpaceBetween, so leftover space is split between the
        // three option rows. On phone, 200 minus three rows of 60 leaves 20, which gives 10
        // between each pair. On tablet, 250 minus three rows of 75 leaves 25, which gives 12.5
        // each. The width matches PeriodOption's own width.
        Column(
            modifier = Modifier.size(
                width = if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(406.25f)
                else UnitConverter.toPixels(324f),
                height = UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 250f else 200f)
            ),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            PeriodOption(
                selected = checked == ItemScope.Weekly,
                period = ItemScope.Weekly,
                text = weeklyMoney,
                label = AppResources.StringResources.weeklyLabel,
                onClick = onItemClick
            )
            PeriodOption(
                selected = checked == ItemScope.Monthly,
                period = ItemScope.Monthly,
                text = monthlyMoney,
                label = AppResources.StringResources.monthlyLabel,
                onClick = onItemClick
            )
            PeriodOption(
                selected = checked == ItemScope.Yearly,
                period = ItemScope.Yearly,
                text = yearlyMoney,
                label = AppResources.StringResources.yearlyLabel,
                onClick = onItemClick
            )
        }
        // The gap above the button is 20 units on tablet and 15 on phone.
        Spacer(
            modifier = Modifier.height(
                if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(20f)
                else UnitConverter.toPixels(15f)
            )
        )
        // The button is 350×65 on tablet and 280×55 on phone. Its click passes no selection, so
        // the caller must use its own stored `checked` when continuing.
        StyledButton(
            onClick = { onContinueClick() },
            modifier = Modifier
                .size(
                    width = UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 350f else 280f),
                    height = UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 65f else 55f)
                ),
            elevation = UnitConverter.toPixels(3f),
        ) {
            // The button's content comes from ComposeSlotRenderer, built from the current
            // selection and all three prices. It is invoked directly in this button's content
            // scope with the current composer.
            ComposeSlotRenderer(0, checked, weeklyMoney, monthlyMoney, yearlyMoney).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * One tappable billing-period row. Its icon and text color depend only on `selected`, and a tap
 * reports `period` and nothing else.
 */
@Composable
fun PeriodOption(
    selected: Boolean, period: ItemScope, text: String, label: StringResource,
    modifier: Modifier = Modifier,
    onClick: (ItemScope) -> Unit
) {
    // This animates toward the selected or unselected color each time `selected` flips. The State
    // object itself is passed on, so its value is read inside LabelContent.
    val color = animateColorAsState(
        targetValue = if (selected) secondaryColor else primaryColor,
        label = ""
    )
    // The icon swaps at once, while the text color animates to its new value.
    val resource = if (selected) {
        AppResources.DrawableResources.selectedIcon
    } else {
        AppResources.DrawableResources.unselectedIcon
    }
    // The row is 406.25×75 units on tablet and 324×60 on phone. The whole row area is the click
    // target, and a tap calls `onClick` with this row's `period`.
    ImageWithContent(
        img = resource, modifier = Modifier.size(
            width = UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 406.25f else 324f),
            height = UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 75f else 60f)
        ).clickableDefaults { onClick(period) },
    ) {
        // The row's content comes from LabelContent, built from the price text, the selection
        // flag, the animated color state and the period label. It is invoked in ImageWithContent's
        // content scope with the current composer.
        LabelContent(
            text = text,
            selected = selected,
            colorState = color,
            labelResource = label
        ).invoke(this, currentComposer, 0)
    }
}
