/*
 * Holds three composable lambdas, built once when the class is first used, that wrap DebugUiLambda
 * 23, 24 and 25; PreviewThird in this package reads svgLambda2.
 */
package app.analytics2;

import app.ui.progress.DebugUiLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedSvgPainter {
    public static final ComposableLambdaImpl svgLambda0;
    public static final ComposableLambdaImpl svgLambda1;
    public static final ComposableLambdaImpl svgLambda2;

    static {
        svgLambda0 = new ComposableLambdaImpl(203307125, false, new DebugUiLambda(23));
        svgLambda1 = new ComposableLambdaImpl(903758572, false, new DebugUiLambda(24));
        svgLambda2 = new ComposableLambdaImpl(-764665941, false, new DebugUiLambda(25));
    }
}
