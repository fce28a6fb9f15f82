package animated.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The UI kit's icon boxes. Written from its caller: the daily card (`DailyDetailItem`) shows the
 * week's label on the indicator picture with `ProgressViews.LoadingIndicator(icon, modifier) { Text(..) }`.
 */
object ProgressViews {
    /** The picture [icon] filling [modifier]'s box, with [content] centred on it. */
    @Composable
    fun LoadingIndicator(icon: DrawableResource, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Image(painterResource(icon), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
            content()
        }
    }
}
