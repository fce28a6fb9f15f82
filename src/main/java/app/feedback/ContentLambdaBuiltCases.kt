@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.compose.HintsViewModel
import app.compose.ScreenComposables

/**
 * The case of the merged [ContentLambda] that the build constructs: 4 as ScreenComposables builds
 * it, ShowEffect's restart block. ContentLambda.kt holds the other cases and stays out of the build
 * (they need classes that no file holds); its own case 4 (GuideOverlay's restart) is constructed by
 * nothing, so a join keeps this body under another number there.
 */
class ContentLambda(
    unused: Int,
    val variant: Int,
    val state: MutableState<*>,
    val second: Any?,
    val third: Any?,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            4 -> ScreenComposables.ShowEffect(
                second as HintsViewModel,
                state as MutableState<Any?>,
                third as MutableState<Any?>,
                p1,
                updateChangedFlags(433),
            )
            else -> throw IllegalArgumentException("ContentLambda case $variant is not built")
        }
    }
}
