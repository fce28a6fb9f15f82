/*
 * Holds two ComposableLambdaImpl constants, each wrapping SettingsScreenContent with a different
 * argument; the settings screen uses lambdaTwo as its fourth panel.
 */
package app.settings.toggle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WinterComposables {

	public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(-1151998776,
			false, new SettingsScreenContent(0));
	public static final ComposableLambdaImpl lambdaTwo = new ComposableLambdaImpl(412284772,
			false, new SettingsScreenContent(1));
}
