/*
 * Tracks the current session and, whenever it changes, creates an empty "aqs.<markerId>" file for
 * the new session through EglHelper.getFile. All reads and writes happen while holding the lock on
 * markerState.
 */
package app.session;

import app.egl.EglHelper;
import app.settings.SessionSettings;

import java.io.IOException;
import java.util.Objects;

public final class SessionMarker {
	public final SessionSettings settings;

	public final MarkerState markerState;

	public SessionMarker(SessionSettings settings, EglHelper eglHelper0) {
		this.settings = settings;
		this.markerState = new MarkerState(eglHelper0);
	}

	public final void updateSession(String string0) {
		MarkerState markerState0 = this.markerState;
		synchronized (markerState0) {
			if (!Objects.equals(markerState0.sessionId, string0)) {
				EglHelper eglHelper = markerState0.eglHelper;
				String string1 = markerState0.markerId;
				// The file is created only when both the new session id and markerId are non-null,
				// so switching to a null session only clears the id.
				if (string0 != null && string1 != null) {
					try {
						eglHelper.getFile(string0, "aqs." + string1).createNewFile();
					}
					catch (IOException f) {
						// the marker file is best-effort
					}
				}
				// Runs even when no file was created or creation failed, so a repeat call with the
				// same id does not retry.
				markerState0.sessionId = string0;
			}
		}
	}
}
