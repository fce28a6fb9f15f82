/*
 * Abstract UiEvent base with no members, which LoadInitSuccess and LoadMoreSuccess extend.
 */
package app.loadstate;

import app.ui.state.UiEvent;

public abstract class LoadResult implements UiEvent {
}
