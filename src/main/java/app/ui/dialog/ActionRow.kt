/*
 * Draws a horizontal toolbar of three icon buttons: replay and delete grouped at the start, and
 * close pushed to the far end. Each icon is a 40-unit square marked with the button role and
 * forwards its tap to the matching callback.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.draw.clickableDefault
import app.resources2.DrawableResources
import app.ui.unit.UnitConverter
import org.jetbrains.compose.resources.painterResource

@Composable
fun ActionButtons(modifier: Modifier,onCloseClick: () -> Unit,onReplayClick: () -> Unit,onDeleteClick: () -> Unit) {
    // Shared edge length for all three icons, passed through UnitConverter.toPixels for each one.
    val size = 40f
    Row(
        modifier = modifier
    ) {
        // Tint is Unspecified so the drawable keeps its own colours. The remembered wrapper is
        // rebuilt only when onReplayClick changes identity.
        Icon(
            painter = painterResource(DrawableResources.replay),
            contentDescription = null,
            modifier = Modifier
                .semantics { role = Role.Button }
                .size(UnitConverter.toPixels(size))
                .clickableDefault(onClick = remember(onReplayClick) { { onReplayClick() } }),
            tint = Color.Unspecified
        )
        // The 8-unit start padding sets the gap between the replay and delete icons.
        Icon(
            painter = painterResource(DrawableResources.delete),
            contentDescription = null,
            modifier = Modifier
                .padding(start = UnitConverter.toPixels(8f))
                .semantics { role = Role.Button }
                .size(UnitConverter.toPixels(size))
                .clickableDefault(onClick = remember(onDeleteClick) { { onDeleteClick() } }),
            tint = Color.Unspecified
        )
        // The weight-1 spacer takes up all the row space left over, so the close icon sits flush
        // at the end.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(DrawableResources.close),
            contentDescription = null,
            modifier = Modifier
                .semantics { role = Role.Button }
                .size(UnitConverter.toPixels(size))
                .clickableDefault(onClick = remember(onCloseClick) { { onCloseClick() } }),
            tint = Color.Unspecified
        )
    }
}
