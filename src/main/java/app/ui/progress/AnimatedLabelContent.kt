/*
 * Shows a bold gray label that calls onClick when tapped, but only once the surrounding
 * AnimatedVisibility has reached its visible state. The font size comes from DeviceConfig, with
 * one value for tablets and another for other devices.
 */
package app.ui.progress

import app.ui.unit.UnitConverter
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.semantics
import app.device.DeviceConfig
import app.draw.clickableDefault
import app.resources2.AppResources
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.theme.Dimens
import org.jetbrains.compose.resources.stringResource

class AnimatedLabelContent(val onClick: () -> Unit) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        val name = stringResource(AppResources.StringResources.labelText)
        val style = TextStyle(
            ThemeColors.colorGrayLight,
            if (DeviceConfig.LayoutFlags.isTablet)
                UnitConverter.doubleToTextUnit(22.5) else UnitConverter.dpToTextUnit(18),
            FontWeight.Bold,
            fontFamily = AppThemeFonts.fontFamily()
        )
        // Clicks are enabled only when transition.currentState is Visible, so taps while the label
        // is still entering (currentState PreEnter) do nothing.
        Text(
            text = name,
            modifier = Modifier
                .semantics(false) {}
                .clickableDefault(
                    enabled = animatedVisibilityScope.transition.currentState == EnterExitState.Visible,
                    onClick = { onClick() }
                ), style = style
        )
    }
}
