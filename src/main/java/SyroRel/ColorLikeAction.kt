package SyroRel

import guide.GuideStepAction
import app.home.guide.HomeGuideController
import app.home.guide.PermissionGate
import guidestep.ActionGuideStep
import guidestep.GuideStep
import guidestep.SimpleGuideStep
import app.db.coroutine.ColorGalleryRepository
import time.TimeSource

/** 按 stateIndex 分发：0、1 更新点赞状态，其他显示首页长按引导 */
class ColorLikeAction(val owner: Any, val stateIndex: Int) : suspend () -> Unit {
    /**
     * Owner's type depends on stateIndex: 0 and 1 need a ColorDetailViewModel and any other value
     * needs a HomeGuideController. A mismatch throws ClassCastException.
     */
    override suspend fun invoke() {
        when (stateIndex) {
            0 -> {
                val ViewModel = owner as ColorDetailViewModel
                val ColorDetail = ViewModel.colorDetail
                // firstLikeTime is set only while it is not yet positive, so later likes keep the
                // first time. On a first like the attribute is saved twice.
                if (ColorDetail.colorAttribute.firstLikeTime <= 0) {
                    ColorDetail.colorAttribute.firstLikeTime = TimeSource.now().toEpochMilliseconds()
                    ColorGalleryRepository.saveColorAttribute(ColorDetail.colorAttribute)
                }
                // State 0 writes likeState 1 and sends update 2. State 1 writes likeState 2 and
                // sends update 6.
                ColorDetail.colorAttribute.likeState = 1
                ColorGalleryRepository.saveColorAttribute(ColorDetail.colorAttribute)
                ViewModel.updateColorTotal(ColorDetailUpdate(2))
            }
            1 -> {
                val ViewModel = owner as ColorDetailViewModel
                val ColorDetail = ViewModel.colorDetail
                ColorDetail.colorAttribute.likeState = 2
                ColorGalleryRepository.saveColorAttribute(ColorDetail.colorAttribute)
                ViewModel.updateColorTotal(ColorDetailUpdate(6))
            }
            else -> {
                val guideState = owner as HomeGuideController
                // The guide is built only when allowShow is false, permission is granted, the
                // anchor has a positive size and its offsets are non-negative.
                if (!guideState.allowShow && PermissionGate.isGranted()) if (guideState.anchorWidth > 0f && guideState.anchorHeight > 0f && guideState.offsetX >= 0f && guideState.offsetY >= 0f) {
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
                    // This runs whenever the outer checks pass, even if the inner permission check
                    // fails and no step starts.
                    guideState.isVisible.value = true
                    guideState.prefs.value.setFlag("home_list_long_click_guide_first_show", false)
                }
            }
        }
    }
}
