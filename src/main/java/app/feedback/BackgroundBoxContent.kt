/*
 * Draws the feedback header inside a Box: a top-centred image and title, and a full-width StarRow
 * pinned to the bottom that receives kind and onClick unchanged. Offsets and sizes pass through
 * Dimens.scaled, and most take a larger base when DeviceConfig.isLargeScreen is true.
 */
package app.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.device.DeviceConfig
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources2.DrawableResources
import app.resources2.StringResources
import app.theme.AppThemeFonts

class BackgroundBoxContent(private val kind: Int, private val onClick: (Int) -> Unit) {

    @Composable
    fun invoke(scope: BoxScope) {
        // On large screens the image sits 151 scaled units from the top at size 175; otherwise it
        // sits 86 from the top at size 140.
        Image(
            painterResource(DrawableResources.headerImage.value),
            null,
            with(scope) { Modifier.align(Alignment.TopCenter) }
                .padding(top = Dimens.scaled(if (DeviceConfig.isLargeScreen) 151f else 86f))
                .size(Dimens.scaled(if (DeviceConfig.isLargeScreen) 175f else 140f))
        )
        val title = stringResource(StringResources.headerTitle.value)
        val style = AppThemeFonts.titleStyle()
        val topPadding = Dimens.scaled(if (DeviceConfig.isLargeScreen) 57f else 38f)
        // The base 40 is shared by the title's side padding and, on small screens, the star row's
        // bottom gap; each use scales it on its own.
        val sidePadding = 40f
        Text(
            title,
            with(scope) { Modifier.align(Alignment.TopCenter) }
                .semantics(mergeDescendants = false, properties = remember { { } })
                .padding(start = Dimens.scaled(sidePadding), top = topPadding, end = Dimens.scaled(sidePadding)),
            textAlign = TextAlign.Center,
            style = style
        )
        StarRow(
            kind,
            onClick,
            with(scope) {
                // The bottom gap is scaled 78 on large screens and 40 otherwise, lifting the row
                // above the Box's bottom edge.
                Modifier.padding(
                    bottom = if (DeviceConfig.isLargeScreen) Dimens.scaled(78f) else Dimens.scaled(sidePadding)
                ).align(Alignment.BottomCenter)
            }.fillMaxWidth(1.0f)
        )
    }
}
