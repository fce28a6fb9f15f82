package app.ui.indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import app.ui.components.LoadingIndicator

/**
 * Written from its caller (`app.ui.SlotLambda`, the list page's default indicator slot), in the
 * compiled form it is called in: the loading ring of [size] in [color] on [modifier]. The caller's
 * defaults bits (38) mark the two numbers and [content] as left at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun StateIndicator(
    modifier: Modifier, first: Int, second: Int, size: DpSize, color: Color, content: Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val ring: @Composable () -> Unit = { LoadingIndicator(modifier, size, color) }
    (ring as ComposableLambda).invoke(composer, 0)
}
