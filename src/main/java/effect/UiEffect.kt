package effect

import app.ui.state.UiEvent

/**
 * A one-off event of the share dialog's view model: 26 saving cancelled, 27 video save, 28 image
 * share and 29 video share started, 30 a save or share succeeded.
 */
data class UiEffect(val code: Int) : UiEvent
