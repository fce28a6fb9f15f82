/*
 * At class load, builds one static, untracked ComposableLambdaImpl with a fixed key, whose body is
 * DebugUiLambda in mode 22.
 */
package app.ui.dialog;

import app.ui.progress.DebugUiLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl content;

    static {
        DebugUiLambda debugUiLambda = new DebugUiLambda(22);
        content = new ComposableLambdaImpl(1038596621, false, debugUiLambda);
    }
}
