/*
 * Passes state changes from a ContentController on to the ContentSession's AdContent listener.
 * Changes are dropped while no listener is set.
 */
package com.tappx.ads;

public final class ListenerBridge implements ContentController.StateListener {
    public final ContentSession host;

    public ListenerBridge(ContentSession host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(boolean z) {
        AdContent.Listener listener = ContentSession.listenerOf(this.host);
        if (listener != null) {
            listener.onStateChanged(z);
        }
    }
}
