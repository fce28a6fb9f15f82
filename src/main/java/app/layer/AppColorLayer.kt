package app.layer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.mellatia.MellaTiaRegistry
import app.mellatia.Scene
import app.resources2.Res
import app.resources2.star
import org.jetbrains.compose.resources.painterResource

/** The star of [scene]'s score drawn over the star-score backdrop, at the size that scene registered. */
@Composable
fun AppColorLayer(scene: Scene, modifier: Modifier) {
    val size = MellaTiaRegistry.getParam(scene).size
    val density = LocalDensity.current
    Image(
        painter = painterResource(Res.drawable.star),
        contentDescription = null,
        modifier = modifier.size(with(density) { size.width.toDp() }, with(density) { size.height.toDp() }),
    )
}
