/*
 * Callback contract with a single method that is handed each AppEvent to act on.
 */
package app.ui.core;

import events.AppEvent;

public interface OnEventListener {
    public void onEvent(AppEvent event);
}
