/*
 * Shows a fixed empty-state view: an image above a centered hint text, placed a set distance below
 * the top of the space it is given. It takes no parameters and holds no state.
 */
package app.sheet

import app.ui.unit.UnitConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources2.AppDrawables
import app.resources2.StringResources
import app.theme.ThemeColors
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun EmptyPlaceholder() {
    // The box fills its parent, and this top padding of 170 converted units sets the content's
    // height on screen instead of vertical centering.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = UnitConverter.toPixels(170))
    ) {
        // The column wraps its content and is pinned to the top center, so only the box padding
        // decides how far down it sits.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopCenter)
        ) {
            // A null content description marks the image as decorative for accessibility services,
            // leaving the hint text to carry the meaning.
            Image(
                painter = painterResource(AppDrawables.emptyImage),
                contentDescription = null,
                modifier = Modifier
                    .size(UnitConverter.toPixels(160))
                    .align(Alignment.CenterHorizontally)
            )
            // Adds a gap of 8 converted units between the image and the hint.
            Spacer(modifier = Modifier.height(UnitConverter.toPixels(8)))
            // Center alignment keeps every wrapped line of the hint centered under the image, not
            // just the text block.
            Text(
                text = stringResource(StringResources.emptyHint),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ThemeColors.colorCyan,
                fontSize = UnitConverter.dpToTextUnit(16),
                textAlign = TextAlign.Center
            )
        }
    }
}
