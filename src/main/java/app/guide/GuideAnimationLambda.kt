/*
 * Runs one ripple guide animation by building a reset action from the start offsets and an update
 * action toward the target offsets and alphas, then handing both to
 * AnimationHelpers.animateProgress.
 */
package app.guide

import animated.text.ColorDetailDisplay.AnimationHelpers

class GuideAnimationLambda(
    private val guide: GuideTarget,
    private val startOffsetX: Float,
    private val startOffsetY: Float,
    private val targetOffsetX: Float,
    private val targetOffsetY: Float,
    private val startAlpha: Float,
    private val targetAlpha: Float,
    private val caseId: Int
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless guide is a RippleAnimation.
        val rippleGuide = guide as RippleAnimation
        val resetFn = RippleResetAction(rippleGuide, startOffsetX, startOffsetY, caseId)
        val updateFn = RippleOffsetUpdate(rippleGuide, targetOffsetX, targetOffsetY, startAlpha, targetAlpha, caseId)
        AnimationHelpers.animateProgress(resetFn, updateFn)
    }
}
