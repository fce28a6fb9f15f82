package pelnoRia;

import app.ui.state.UiEvent;

/**
 * Common base for the event value types; declares nothing beyond UiEvent.
 */
public abstract class ColoringEvent implements UiEvent {
}
