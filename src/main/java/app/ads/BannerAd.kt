package app.ads

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.functions.LongArgFunction

/**
 * The MAX banner in a composable: the view LongArgFunction builds (branch 1) holds the banner, on
 * [backgroundColor].
 */
@Composable
fun BannerAd(modifier: Modifier, backgroundColor: Color) {
    AndroidView(
        factory = { context -> LongArgFunction(backgroundColor.value.toLong()).invoke(context) as View },
        modifier = modifier,
    )
}
