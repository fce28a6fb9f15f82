package app.animation.scroll

import androidx.compose.runtime.MutableState
import app.compose.HintsViewModel
import app.hints.GainData
import app.hints.GainEvent
import app.ui.state.UiStateViewModel
import effect.UiEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cases of the merged [AnimationSuspendLambda] that the build constructs, in source form: 25,
 * ScreenComposables.ShowEffect's effect, and 6, the share dialog's. AnimationSuspendLambda.kt (compiled form) holds all the
 * cases and stays out of the build (its base classes and most of its cases need classes that no
 * file holds); when it builds, case 25 joins it from here and this file goes.
 */
class AnimationSuspendLambda(
    val target: Any?,
    val primary: Any?,
    val secondary: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                // The view model's gain events drive the gain-tips overlay: a gain is shown, and
                // the end of one (no data) closes it.
                val gain = primary as MutableState<GainData?>
                val show = secondary as MutableState<Boolean>
                (target as HintsViewModel).effects.collect { event ->
                    if (event is GainEvent) {
                        gain.value = event.data
                        show.value = event.data != null
                    }
                }
            }
            6 -> {
                // The share dialog (ShareDialogKt): it shows, then follows the share view model's
                // effects; a save or share that went well (effect 30) runs share, a cancel (26)
                // closes it.
                val share = primary as () -> Unit
                val visible = secondary as MutableState<Boolean>
                visible.value = true
                (target as UiStateViewModel<*>).effects.collect { effect ->
                    when ((effect as? UiEffect)?.code) {
                        30 -> share()
                        26 -> visible.value = false
                    }
                }
            }
            else -> throw IllegalArgumentException("AnimationSuspendLambda case $kind is not built")
        }
    }
}
