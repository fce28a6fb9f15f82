package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/** Written from its caller (PaintDetailScreen): the empty page shown while there is no picture to colour. */
@Composable
fun PaintPlaceholder(modifier: Modifier) = Box(modifier)

/**
 * Written from its caller (PaintDetailScreen): plays a Lottie file of the app's files (a dotLottie zip under
 * composeResources/com.melnelia.shared.resources/, read from the assets) once with Airbnb's lottie-compose, then
 * calls [onFinished]; a file that can't be loaded finishes at once.
 */
@Composable
fun LottieAsset(path: String, modifier: Modifier, onFinished: () -> Unit) {
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset("composeResources/com.melnelia.shared.resources/$path"))
    val progress = animateLottieCompositionAsState(composition.value, iterations = 1)
    LottieAnimation(composition.value, { progress.progress }, modifier.testTag(path))
    // the animation's own composition is set when it starts: until then it counts as at its end
    val done = composition.isFailure || (progress.composition != null && progress.isAtEnd)
    LaunchedEffect(done) {
        if (done) onFinished()
    }
}
