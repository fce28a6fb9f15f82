/*
 * Draws a drawable resource stretched to fill a Box, using FillBounds and ignoring its aspect
 * ratio, and layers caller-supplied content over it. Children are placed by the given alignment,
 * which defaults to top-start.
 */
package animated.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun ImageWithContent(
    img: DrawableResource,
    modifier: Modifier,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier, alignment) {
        Image(
            painterResource(img),
            null,
            Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Called after the image, so the content is drawn above it.
        content()
    }
}
