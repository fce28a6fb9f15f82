package app.analytics2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Continues two numbering runs: i1iL1ILlll1lL_2 takes 7 and 8, and DebugButtonContent takes 17 and
 * 18 after ComposableLambdaHolder's 0 to 16.
 */
public abstract class ComposableLambdaCache {
    public static final ComposableLambdaImpl cachedLambda0;
    public static final ComposableLambdaImpl cachedLambda1;
    public static final ComposableLambdaImpl cachedLambda2;
    public static final ComposableLambdaImpl cachedLambda3;

    static {
        cachedLambda0 = new ComposableLambdaImpl(1847219070, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(7), false);
        cachedLambda1 = new ComposableLambdaImpl(1704425333, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(8), false);
        cachedLambda2 = new ComposableLambdaImpl(-1568019400, new DebugButtonContent(17), false);
        cachedLambda3 = new ComposableLambdaImpl(326031983, new DebugButtonContent(18), false);
    }
}
