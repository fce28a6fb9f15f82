/*
 * Holds the arguments of one image content call and replays them through
 * AdCallbackHolder.imageContent whenever Compose calls it again with a Composer.
 */
package app.image

import app.continuation.AdCallbackHolder
import app.model.ImageModel
import app.request.PressState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * Re-invokes the image content with the captured arguments on recomposition.
 */
class ImageComposableLambda(
    val source: PressState,
    val item: ImageModel,
    val modifier: Modifier,
    val onClick: (Any) -> Unit,
    val contentScale: ContentScale,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored: the captured changed flags are replayed with their
     * lowest bit set, and the default flags are passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val flags = changedFlags or 1
        val defaults = defaultFlags
        AdCallbackHolder.imageContent(source, item, modifier, onClick, contentScale, composer, flags, defaults)
    }
}
