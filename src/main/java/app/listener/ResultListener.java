/*
 * Callback that receives a FeedController; onResult does nothing unless an implementer overrides
 * it.
 */
package app.listener;

import app.feed.FeedController;

public interface ResultListener {
    default public void onResult(FeedController feedController) {
    }
}
