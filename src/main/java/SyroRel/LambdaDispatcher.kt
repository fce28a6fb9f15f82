package SyroRel

import app.action.AnimationCommand
import app.action.CompleteUiState
import app.action.LoadStatus
import app.analytics.ColorSessionTracker
import app.colordetail.ColorGameStats
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel
import com.melnelia.shared.data.model.MyGalleryData
import com.melnelia.shared.main.MainNavigator

/**
 * 按 selector 选择执行的单参数回调集合
 */
class LambdaDispatcher(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each selector expects one argument type, and a mismatched argument throws ClassCastException
     * at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The selector is fixed at construction, so one instance always runs the same branch.
        // Selectors 11, 14, 16 to 28 and any other value (tags, gallery navigation, transition and
        // animation-vector helpers that nothing in the app constructs) stand in
        // LambdaDispatcherUnbuiltCases, out of the build.
        return when (selector) {
            // State branches return a new CompleteUiState through copy, changing only the named
            // field and leaving the argument as it was.
            0 -> (arg as CompleteUiState).copy(state = LoadStatus.Error)
            1 -> (arg as CompleteUiState).copy(state = LoadStatus.Error)
            2 -> (arg as CompleteUiState).copy(likeState = true)
            3 -> (arg as CompleteUiState).copy(state = LoadStatus.Error)
            4 -> (arg as CompleteUiState).copy(state = LoadStatus.Loading)
            5 -> (arg as CompleteUiState).copy(state = LoadStatus.Error)
            6 -> (arg as CompleteUiState).copy(likeState = false)
            7 -> (arg as CompleteUiState).copy(state = LoadStatus.Error)
            8 -> (arg as CompleteUiState).copy(state = LoadStatus.RenderSuccess)
            9 -> (arg as CompleteUiState).copy(buttonState = AnimationCommand.Play)
            10 -> (arg as CompleteUiState).copy(buttonState = AnimationCommand.Stop)
            12 -> {
                val detail = arg as MyGalleryData
                // Both tracking calls run before navigation, so the detail is recorded even if
                // MainNavigator.openColorDetail throws.
                ColorSessionTracker.logGalleryPress(detail)
                ColorGameStats.recordPicPress(detail)
                MainNavigator.openColorDetail(detail)
                Unit
            }
            13 -> ItemListViewModel()
            15 -> PageListViewModel()
            else -> throw IllegalArgumentException("LambdaDispatcher selector $selector is not built")
        }
    }
}
