/*
 * Builds four composable lambdas when the class is first used and keeps them in static final
 * fields; each is made with false as its second argument.
 */
package app.analytics2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Continues two numbering runs: BannerCallbacks takes 7 and 8, and DebugButtonContent takes 17 and
 * 18 after ComposableLambdaHolder's 0 to 16.
 */
public abstract class ComposableLambdaCache {
    public static final ComposableLambdaImpl cachedLambda0;
    public static final ComposableLambdaImpl cachedLambda1;
    public static final ComposableLambdaImpl cachedLambda2;
    public static final ComposableLambdaImpl cachedLambda3;

    static {
        // This BannerCallbacks is the fully qualified class taking a number, not the holder of
        // static fields in this package.
        cachedLambda0 = new ComposableLambdaImpl(1847219070, false, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.BannerCallbacks(7));
        cachedLambda1 = new ComposableLambdaImpl(1704425333, false, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.BannerCallbacks(8));
        cachedLambda2 = new ComposableLambdaImpl(-1568019400, false, new DebugButtonContent(17));
        cachedLambda3 = new ComposableLambdaImpl(326031983, false, new DebugButtonContent(18));
    }
}
