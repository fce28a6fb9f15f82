/*
 * Passes one AdRequest's callbacks to its RequestController and drops stale ones. Load and event
 * callbacks act only while this instance is the controller's current callback. Failure acts only
 * while it is the pending callback. Start is always passed on to the controller's listener.
 */
package com.tappx.ads;

public final class ControllerRequestCallback implements AdRequest.Callback {
    public final RequestController controller;
    public final AdRequest request;

    public ControllerRequestCallback(RequestController controller, AdRequest request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onStarted() {
        int i = this.request.getId();
        // There is no identity check here, so every start is reported, even for a request that has
        // since been replaced.
        RequestController.listenerOf(this.controller).onRequestStarted(i);
    }

    @Override
    public final void onLoaded(AdRequest loadedRequest) {
        RequestController controller = this.controller;
        // Only the callback the controller currently tracks may complete the load.
        if (this == RequestController.currentCallbackOf(controller)) {
            // On a load, the controller is finished, the pending work is stopped, and its state is
            // cleared and reset. Only then are this callback and request stored as the last ones,
            // and only after that is the listener told.
            controller.finish();
            RequestController.stopPending(controller);
            RequestController.clearState(controller);
            controller.reset();
            RequestController.setLastCallback(controller, this);
            AdRequest request = this.request;
            RequestController.setLastRequest(controller, request);
            int i = request.getId();
            RequestController.listenerOf(controller).onRequestLoaded(i, request);
        }
    }

    @Override
    public final void onEvent(RequestEvent event) {
        RequestController controller = this.controller;
        // Events from a callback that is no longer current are ignored.
        if (this == RequestController.currentCallbackOf(controller)) {
            controller.onRequestEvent();
        }
    }

    @Override
    public final void onFailed() {
        RequestController controller = this.controller;
        // Failure is matched against the pending callback, not the current one. A request that has
        // not yet become current can still report failure.
        if (this == RequestController.pendingCallbackOf(controller)) {
            int i = this.request.getId();
            RequestController.listenerOf(controller).onRequestFailed(i);
        }
    }
}
