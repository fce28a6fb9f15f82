package app.action;

import app.ui.state.UiIntent;

/**
 * Abstract base with no members; subclasses are UiIntents.
 */
public abstract class ActionBase implements UiIntent {
}
