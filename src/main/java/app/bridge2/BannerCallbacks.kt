package app.bridge2

import app.action.CompleteUiState
import app.action.LoadStatus
import app.colorrules.ColorEligibility
import SyroRel.ColorDetailViewModel
import app.items.ItemListState

/** Runs one of several small callbacks, chosen by [kind], against [target]. */
class BannerCallbacks(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each kind casts target and arg to its own types, so pairing a kind with the wrong objects
     * throws ClassCastException. The completed screen's reducers (8 and 9) are built; the other
     * kinds stand in BannerCallbacksUnbuiltCases, out of the build.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            8 -> {
                val viewModel = target as ColorDetailViewModel
                val state = arg as CompleteUiState
                val color = viewModel.colorDetail
                val eligible = ColorEligibility.isEligible(color)
                val remaining = ColorEligibility.remainingCount()
                // Only the listed fields change, and the status is reset to Idle. Eligibility and
                // the remaining count are read at call time.
                state.copy(
                    state = LoadStatus.Idle,
                    waterMark = eligible,
                    piecesNum = color.colorAttribute.colorTotal,
                    completedNum = remaining,
                    likeState = color.colorAttribute.isLiked()
                )
            }
            9 -> {
                val detail = target as ItemListState
                val state = arg as CompleteUiState
                state.copy(
                    state = LoadStatus.LoadSuccess,
                    colorData = detail,
                    piecesNum = detail.item.paints().size
                )
            }
            else -> throw IllegalArgumentException("BannerCallbacks kind $kind is not built")
        }
    }
}
