package app.hints

import app.mellatia.Scene
import app.reward.GainType
import app.ui.state.UiEvent
import app.ui.state.UiState

/**
 * What HintsViewModel shows: [count] is the number the hint badge shows (during a gain's
 * animation it still lags behind the stored total), [total] the stored total at start.
 */
data class HintsUiState(
    val count: Int,
    val total: Int,
    val isShowDialog: Boolean,
    val canConsume: Boolean,
) : UiState

/** An intent that HintsViewModel.handleIntent takes. */
sealed interface HintsIntent

/**
 * One gain of hints: [amount] is fixed when the gain happens (a type's count may change later),
 * and the gain-tips overlay flies it from [from] to the hint badge at [to].
 */
data class GainData(
    val type: GainType,
    val amount: Int = type.count,
    val from: Scene = Scene.ScreenCenter,
    val to: Scene = Scene.HintCount,
)

class GainIntent(val gainData: GainData) : HintsIntent

class ConsumeIntent(val amount: Int) : HintsIntent

/** Sets the count the badge shows. */
class ValueWrapper(val value: Int) : HintsIntent

/** A gain to show in the gain-tips overlay; null data ends the overlay's current gain. */
class GainEvent(val data: GainData?) : UiEvent

class ConsumeEvent(val amount: Int) : UiEvent
