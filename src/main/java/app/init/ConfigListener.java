/*
 * Adds to BaseListener one callback that receives an InterstitialCallbacks argument.
 */
package app.init;

import app.model.InterstitialCallbacks;

public interface ConfigListener extends BaseListener {
    void onConfigChanged(InterstitialCallbacks interstitialCallbacks);
}
