package app.action;

import app.ui.state.UiEvent;

/**
 * Abstract base with no members; subclasses are the completed screen's UiEvents.
 */
public abstract class ActionBase implements UiEvent {
}
