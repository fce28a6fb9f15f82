/*
 * Holds two shared ComposableLambdaImpl singletons, each built once at class load with a fixed
 * key, tracking turned off, and its own block object.
 */
package app.billing.ui;

import app.ui.progress.DebugUiLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import blocks.ComposableBlockFactory;

public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        firstLambda = new ComposableLambdaImpl(-1721024139, false, new DebugUiLambda(5));
        secondLambda = new ComposableLambdaImpl(-2052309120, false, new ComposableBlockFactory(23));
    }
}
