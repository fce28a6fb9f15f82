package animated.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Written from its callers (the loading dialog's layout and its state effect): [selector] turns
 * true when the picture is ready and the dialog plays its opening; [finishAction] then closes it.
 */
open class AnimationStateHolder {
    val activeState: MutableState<Boolean> = mutableStateOf(false)
    val selector: State<Boolean> get() = activeState
    var finishAction: (() -> Unit)? = null
}
