/*
 * Mirrors lifecycle pause and resume into a Compose boolean: resume sets it true, pause sets it
 * false, and other events leave it unchanged.
 */
package app.library.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PauseResumeObserver(
    val visibleState: MutableState<Boolean>
): DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        visibleState.value = false
    }

    override fun onResume(owner: LifecycleOwner) {
        visibleState.value = true
    }
}
