/*
 * Waits for a view's size before a draw pass. On each pre-draw it asks SdkUtils for the owner's
 * ViewSize, and once one is available it unregisters itself and resumes the continuation with that
 * size.
 */
package layout.dimension;

import CoroutineScopes.CancellableResult;
import ExceptionFactory.Dispatcher2;
import ExceptionFactory.Dispatchers;

import android.view.ViewTreeObserver;

import app.events.types.SdkUtils;

public final class PreDrawResumer implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ViewSizeKey owner;
    public final ViewTreeObserver observer;
    public final CancellableResult continuation;

    public PreDrawResumer(ViewSizeKey owner, ViewTreeObserver observer, CancellableResult continuation) {
        this.owner = owner;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeKey owner = this.owner;
        ViewSize viewSize = SdkUtils.getViewSpec(owner);
        if (viewSize != null) {
            ViewTreeObserver observer = this.observer;
            // A ViewTreeObserver that is no longer alive cannot be used, so removal falls back to
            // the view's current observer.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                owner.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            // Guards against a later pre-draw resuming the same continuation a second time.
            if (!resumed) {
                resumed = true;
                Dispatcher2 dispatcher = Dispatchers.Main;
                continuation.resumeWith(viewSize);
            }
        }
        return true;
    }
}
