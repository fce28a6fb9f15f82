package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** Written from its caller (PaintDetailScreen): the empty page shown while there is no picture to colour. */
@Composable
fun PaintPlaceholder(modifier: Modifier) = Box(modifier)

/**
 * Written from its caller (PaintDetailScreen): plays a Lottie file of the app's files once, then calls
 * [onFinished]. No Lottie player is in the build (the registry serves none): this stand-in shows nothing
 * for the animation's length (1.5 s) and then finishes.
 */
@Composable
fun LottieAsset(path: String, modifier: Modifier, onFinished: () -> Unit) {
    Box(modifier)
    LaunchedEffect(path) {
        delay(1500L)
        onFinished()
    }
}
