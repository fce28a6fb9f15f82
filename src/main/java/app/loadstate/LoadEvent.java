/*
 * Abstract UiEvent base with no members, which LoadInitSuccessEvent and LoadMoreSuccessEvent
 * extend.
 */
package app.loadstate;

import app.ui.state.UiEvent;

public abstract class LoadEvent implements UiEvent {
}
