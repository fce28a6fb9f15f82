package app.guide

import app.home.guide.BooleanEmitLoop
import app.home.guide.HomeGuideController
import app.ui.state.GuideLaunchBlock
import CoroutineScopes.CoroutineLauncher

class LongClickGuide(
    guideState: HomeGuideController,
    val longClickStartCallback:BooleanEmitLoop,
    val longClickEndCallback: BooleanEmitLoop
):GuideTarget(guideState, false, false){


    override fun resetState() {
        // Clears pressed first, then launches a GuideLaunchBlock for this target on the
        // controller's coroutine scope.
        super.resetState()
        CoroutineLauncher.launch(guideState.coroutineScope, null, null, GuideLaunchBlock(this, null, 8), 3)
    }
}
