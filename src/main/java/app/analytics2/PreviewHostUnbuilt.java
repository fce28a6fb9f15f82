package app.analytics2;

// Left out of the build: a static lambda no preview reads; it is case 6 of a merged class no file holds.

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewHostUnbuilt {
    public static final ComposableLambdaImpl previewLambda;

    static {
        previewLambda = new ComposableLambdaImpl(-403845342, false, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(6));
    }
}
