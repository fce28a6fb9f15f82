package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.animation.ColorDetailViewModel
import app.mellatia.MellaTiaState
import app.mellatia.Scene

/**
 * The star score ended (case 3): the overlay closes and the anchor goes back to no stars. The celebration calls
 * this from composition too (when a scene has no size), so only the first call while shown acts.
 */
class ResultHandler(
    private val viewModel: ColorDetailViewModel,
    private val shown: State<Boolean>,
    private val anchor: MutableState<MellaTiaState>,
    val id: Int,
) : (MellaTiaState) -> Unit {
    override fun invoke(state: MellaTiaState) {
        if (shown.value) {
            (shown as MutableState<Boolean>).value = false
            anchor.value = MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 0)
        }
    }
}
