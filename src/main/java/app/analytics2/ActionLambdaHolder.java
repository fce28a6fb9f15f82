/*
 * Holds three composable lambdas that are built once, when the class is first used, and wrap
 * DebugUiLambda 27, 28 and 29; callers read them through the static fields.
 */
package app.analytics2;

import app.ui.progress.DebugUiLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ActionLambdaHolder {
    public static final ComposableLambdaImpl actionLambda0;
    public static final ComposableLambdaImpl actionLambda1;
    public static final ComposableLambdaImpl actionLambda2;

    static {
        actionLambda0 = new ComposableLambdaImpl(150410672, false, new DebugUiLambda(27));
        actionLambda1 = new ComposableLambdaImpl(-77812633, false, new DebugUiLambda(28));
        actionLambda2 = new ComposableLambdaImpl(-635796696, false, new DebugUiLambda(29));
    }
}
