/*
 * Handles a skip click on the picture transition: the first click, while isPressed is false, sets
 * the AdSlot flags, calls iILLIILii on dataFlow, runs a FileLock2 built from onStopReplay and sets
 * isLoaded last.
 */
package SyroRel

import ui.animation.bounce.Analytics
import app.gesture.zoom.DelegatingGestureListener
import app.data.color.ColorDetail
import time.TimeSource
import transition.AdSlot

class PictureTransitionSkipAction(
    val screenState: AdSlot,
    val colorDetail: ColorDetail,
    val transitionStartTime: Long,
    val onStopReplay: DelegatingGestureListener,
) : () -> Unit {
    override fun invoke() {
        val delayMillis = FileLock2(onStopReplay, 2)
        if (!screenState.isPressed.value) {
            screenState.isPressed.value = true
            screenState.dataFlow.iILLIILii(null, true)
            screenState.isCollapsed.value = false
            screenState.isOpen.value = true
            delayMillis.invoke()
            screenState.isLoaded.value = true
        }
        val paintResultId = colorDetail.paintId
        // Logged on every click, repeats included; with transitionStartTime 1000 and now 3500 the
        // duration is 2500 milliseconds.
        val transitionDuration = TimeSource.now().toEpochMilliseconds() - transitionStartTime
        Analytics.logEvent(
            "picture_transition_skip_click",
            mapOf("id" to paintResultId, "duration" to transitionDuration)
        )
    }
}
