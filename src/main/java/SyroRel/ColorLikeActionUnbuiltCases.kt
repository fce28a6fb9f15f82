/*
 * Runs the home list's long-click guide once its anchor has been laid out. Whatever the index, it
 * takes the owner as a HomeGuideController, links four steps into a loop, starts the first step,
 * shows the guide and clears the guide's first-show flag in the preferences.
 */
package SyroRel

import guide.GuideStepAction
import app.home.guide.HomeGuideController
import app.home.guide.PermissionGate
import guidestep.ActionGuideStep
import guidestep.GuideStep
import guidestep.SimpleGuideStep

/** The home long-click guide case of [ColorLikeAction], which nothing in the app constructs. Kept out of the build. */
internal class ColorLikeActionUnbuiltCases(val owner: Any, val stateIndex: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        // Every index lands in the else branch, so stateIndex never changes what runs.
        when (stateIndex) {
            else -> {
                val guideState = owner as HomeGuideController
                // The guide goes on only while it is not yet allowed, the permission holds, and
                // the anchor has a positive width and height at offsets of at least zero. For
                // example, an anchor 0f wide leaves everything untouched.
                if (!guideState.allowShow && PermissionGate.isGranted()) if (guideState.anchorWidth > 0f && guideState.anchorHeight > 0f && guideState.offsetX >= 0f && guideState.offsetY >= 0f) {
                    // If this second permission check fails, no steps are built, yet the guide
                    // still turns visible and the flag is still cleared below.
                    if (PermissionGate.isGranted()) {
                        val firstStep = SimpleGuideStep(guideState, true, false, 0)
                        val secondStep: GuideStep = SimpleGuideStep(guideState, false, false, 1)
                        val enterAction = GuideStepAction(guideState, null, 0)
                        val exitAction = GuideStepAction(guideState, null, 1)
                        val actionStep: GuideStep = ActionGuideStep(guideState, enterAction, exitAction)
                        val lastStep: GuideStep = SimpleGuideStep(guideState, false, true, 2)
                        // 引导步骤首尾相连：first -> action -> second -> last -> first
                        firstStep.next = actionStep
                        actionStep.next = secondStep
                        secondStep.next = lastStep
                        lastStep.next = firstStep
                        guideState.currentStep = firstStep
                        firstStep.start()
                    }
                    guideState.isVisible.value = true
                    guideState.prefs.value.setFlag("home_list_long_click_guide_first_show", false)
                }
            }
        }
    }
}
