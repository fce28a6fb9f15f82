/*
 * When visible, shows a full-screen translucent black layer that covers the app. The layer centers
 * a round-capped spinner above a loading label. While the layer is shown, an empty back handler
 * takes back presses, so back navigation does nothing. When it is hidden, nothing is composed, so
 * the handler is removed with it.
 */
package animated.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import app.draw.clickableDefaults
import app.resources2.AppResources
import app.resources2.loading
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoadingOverlay(visible: Boolean) {
    if (visible) {
        // The handler is enabled and its body is empty. Back presses are therefore consumed and
        // ignored for as long as the overlay is in composition.
        BackHandler(enabled = true) {
        }
        // fillMaxSize together with Alignment.Center places the column in the middle of the whole
        // screen.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Color(0xCC000000), RectangleShape)
                .clickableDefaults {
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The track color is transparent, so only the moving arc is visible. Its size and
                // stroke width come from UnitConverter.
                CircularProgressIndicator(
                    modifier = Modifier.size(UnitConverter.toPixels(52)),
                    color = ThemeColors.colorForeground,
                    strokeWidth = UnitConverter.toPixels(5),
                    trackColor = ThemeColors.colorTransparent,
                    strokeCap = StrokeCap.Round
                )

                // This spacer sets the gap between the spinner and the label.
                Spacer(modifier = Modifier.height(UnitConverter.toPixels(24)))

                // The label is looked up from the string resource on each composition, in the
                // foreground theme color.
                Text(
                    text = stringResource(AppResources.AppStrings.loading),
                    color = ThemeColors.colorForeground,
                    fontSize = UnitConverter.dpToTextUnit(20),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
