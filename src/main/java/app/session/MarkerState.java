/*
 * Per-marker state that SessionMarker locks on: the current session id, a marker id, and the
 * EglHelper used to locate marker files. Both ids start null.
 */
package app.session;

import app.callbacks.IndexedCallback;
import app.egl.EglHelper;
import app.pool.ObjectPool;

public final class MarkerState {
	public static final IndexedCallback CALLBACK;

	public static final ObjectPool POOL;

	public String sessionId;

	public String markerId;

	public final EglHelper eglHelper;

	static {
		CALLBACK = new IndexedCallback(1);
		POOL = new ObjectPool(15);
	}

	public MarkerState(EglHelper eglHelper0) {
		this.sessionId = null;
		this.markerId = null;
		this.eglHelper = eglHelper0;
	}
}
