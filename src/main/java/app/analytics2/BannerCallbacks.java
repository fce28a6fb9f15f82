/*
 * Holds one composable lambda, built once when the class is first used, that wraps DebugUiLambda
 * 26 under a fixed key.
 */
package app.analytics2;

import app.ui.progress.DebugUiLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BannerCallbacks {
    public static final ComposableLambdaImpl bannerLambda;

    static {
        bannerLambda = new ComposableLambdaImpl(-421414865, false, new DebugUiLambda(26));
    }
}
