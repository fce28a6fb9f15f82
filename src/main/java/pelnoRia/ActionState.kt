package pelnoRia

import app.ui.state.UiEvent

/** An action the coloring view model sends to the editor (fills, group changes). */
abstract class ActionState : UiEvent
