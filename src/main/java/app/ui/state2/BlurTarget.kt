package app.ui.state2

import app.ui.state.UiEvent

/** Base of the launch screen's one-off events (dialogs shown over a blurred screen). */
abstract class BlurTarget : UiEvent
