/*
 * Draws a thin progress bar made of stacked boxes: an accent track, a gradient fill covering a
 * fraction of the track's width, and optionally a placeholder icon positioned through a custom
 * layout keyed on markerX. Most sizes switch between two dp values on LayoutFlags.largeScreen and
 * are passed through toPixels before use.
 */
package app.ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import app.device.LayoutFlags
import app.resources2.AppResources
import app.resources2.placeholder
import app.theme.colorAccent
import app.theme.gradientQuaternary
import app.ui.unit.toPixels

/**
 * Stacks a placeholder image above a small green dot, centered horizontally and aligned to the
 * top.
 */
@Composable
fun PlaceholderIcon(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = painterResource(AppResources.placeholder)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(
                width = LayoutFlags.largeScreen.let { if (it) 81.dp else 62.dp }.toPixels(),
                height = LayoutFlags.largeScreen.let { if (it) 60.dp else 48.dp }.toPixels()
            )
        )
        // The clip comes before the background in the chain, so the rectangular fill is cut to a
        // circle.
        Spacer(modifier = Modifier.size(LayoutFlags.largeScreen.let { if (it) 8.dp else 5.dp }.toPixels()).clip(CircleShape).background(Color(0xFF7BCC8B), RectangleShape))
    }
}

@Composable
fun GradientBar(width: Float, showMarker: Boolean, markerX: Float, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().height(3.dp)) {
        Box(modifier = Modifier.fillMaxWidth().height(LayoutFlags.largeScreen.let { if (it) 8.dp else 5.dp }.toPixels()).background(colorAccent, RectangleShape).align(Alignment.Center)) {
            // The width argument is a fraction of the track, so 0.25 fills a quarter of it. Only
            // the end corners are rounded, which keeps the fill square where it meets the start of
            // the track.
            Box(modifier = Modifier.fillMaxWidth(width).fillMaxHeight().background(gradientQuaternary, RoundedCornerShape(topEnd = 3.dp.toPixels(), bottomEnd = 3.dp.toPixels())))
        }
        if (showMarker) {
            val density = LocalDensity.current
            // The layout object is remembered with markerX and density as keys, so it is rebuilt
            // only when the marker position or the screen density changes.
            Box(
                modifier = Modifier.fillMaxWidth().height(3.dp).layout(remember(markerX, density) { OffsetLayoutMeasure(markerX, density) })
            ) {
                // An empty semantics block with mergeDescendants set to false gives the icon its
                // own semantics node without adding any properties.
                PlaceholderIcon(modifier = Modifier.semantics(mergeDescendants = false) { })
            }
        }
    }
}
