/*
 * Builds the next RenderStateHolder for setUiState. Variant 0 ignores the incoming state and
 * builds a fresh holder from colorDetail. Any other variant copies the given state and marks it
 * loaded with the view model's data.
 */
package app.color.download

import app.colordetail.ColorGameStats
import app.ui.state.LoadState
import app.ui.state.RenderStateHolder
import kotlin.math.ceil

/**
 * DetailViewModel 中传给 setUiState 的 lambda，按 [variant] 生成新的界面状态。
 */
internal class UiStateLambda(
    private val viewModel: DetailViewModel,
    private val variant: Int,
) : Function1<RenderStateHolder, RenderStateHolder> {

    override fun invoke(state: RenderStateHolder): RenderStateHolder = when (variant) {
        // Here colorDetail must be non-null. playMinutes rounds totalDuration, divided by 1000 and
        // then 60, up to a whole number: 90000 gives 1.5, which becomes 2.
        ID_LAMBDA_LINE_197_314 -> RenderStateHolder(
            showPlayStamp = ColorGameStats.shouldShowWaterMark(viewModel.colorDetail!!),
            playMinutes = ceil(
                viewModel.colorDetail!!.colorAttribute.totalDuration / 1000.0f / 60,
            ).toInt(),
        )
        else -> state.copy(loadState = LoadState.LoadSuccess, loadedData = viewModel.loadedData)
    }

    private companion object {
        const val ID_LAMBDA_LINE_197_314 = 0
    }
}
