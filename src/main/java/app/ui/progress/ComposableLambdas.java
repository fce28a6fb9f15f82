/*
 * Holds two shared composable lambdas that are built once in the static initializer, each wrapping
 * a DebugUiLambda with a different index.
 */
package app.ui.progress;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        DebugUiLambda firstLambda = new DebugUiLambda(0);
        // The integer is the composable key; false marks the lambda as not tracked.
        firstComposable = new ComposableLambdaImpl(-1078820939, false, firstLambda);
        DebugUiLambda secondLambda = new DebugUiLambda(1);
        secondComposable = new ComposableLambdaImpl(-1391930350, false, secondLambda);
    }
}
