/*
 * Builds one composable lambda at class load that wraps SettingsScreenContent(2), with the fixed
 * integer as its key and tracking turned off.
 */
package app.home.guide;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.settings.toggle.SettingsScreenContent;

public abstract class SwipeGuideLambdas {
    public static final ComposableLambdaImpl swipeGuideLambda;

    static {
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1812604650, false, new SettingsScreenContent(2));
        swipeGuideLambda = composableLambdaImpl;
    }
}
