package app.colordetail

import app.analytics.ColorSessionTracker
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import contract.LoadPaint
import contract.ShowSaving
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pelnoRia.GuideType
import kotlin.coroutines.Continuation

/*
 * Written from their caller (ColorDetailViewModel): the view model's coroutines, by kind.
 */

/**
 * 0: the screen opened: load the picture. 1: leaving after the exit save: the session ends and Home
 * shows. 2: the fill tips guide gives way after a while unless another guide took its place.
 * 3: the picture was completed: the finish flow runs.
 */
class ColorDetailTask(val viewModel: ColorDetailViewModel, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.handleIntent(LoadPaint)
            1 -> {
                viewModel.sendEffect(ShowSaving(false, true))
                viewModel.state = ExitState.None
                ColorSessionTracker.endColorSession()
                withContext(Dispatchers.Main) { MainNavigator.navigate(MainDest.Home, MainDest.Coloring) }
            }
            2 -> {
                delay(3000L)
                if (viewModel.uiState.value.guideType == GuideType.ColorFillingTips) viewModel.updateState(GuideStateUpdate(GuideType.None))
            }
            else -> {
                viewModel.finishPending = true
                viewModel.state = ExitState.FinishColor
                ColorDetailViewModel.checkFinish(viewModel)
            }
        }
    }
}

/**
 * The delayed save of a picture being coloured (a few seconds after a fill, once), or, for a picture
 * already complete when opened ([controller] given), the finish flow.
 */
class ProgressTask(val controller: app.model.ItemListState?, val viewModel: ColorDetailViewModel, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ColorDetailViewModel, completion: Continuation<*>?) : this(null, viewModel, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        if (controller != null) {
            viewModel.finishPending = true
            viewModel.state = ExitState.FinishColor
            ColorDetailViewModel.checkFinish(viewModel)
            return
        }
        delay(5000L)
        viewModel.delayedJob = null
        viewModel.handleIntent(contract.SaveProgress)
    }
}

/** The finish flow: after a short pause the completed screen shows the picture (runColoringDelay, on the main thread: it navigates). */
class FinishColorTask(val viewModel: ColorDetailViewModel, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { runColoringDelay(viewModel) }
}
