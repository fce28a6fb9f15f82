package app.background

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Written from its caller (the rating dialog's `RatingHeader`): a panel of [modifier]'s size with
 * [background] filling it and [content] drawn over it.
 */
@Composable
fun BackgroundWithTitle(background: DrawableResource, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) {
        Image(painterResource(background), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        content()
    }
}
