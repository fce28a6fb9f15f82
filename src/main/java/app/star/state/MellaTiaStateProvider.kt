package app.star.state

import app.mellatia.MellaTiaState
import app.ui.state.UiEvent

/**
 * Adds nothing to UiEvent beyond exposing the MellaTiaState property.
 */
class MellaTiaStateProvider(
    val mellaTiaState: MellaTiaState
) : UiEvent
