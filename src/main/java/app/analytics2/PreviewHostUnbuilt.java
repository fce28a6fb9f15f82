package app.analytics2;

// Left out of the build: the debug page's version preview; its body is DebugUiLambda 26 (app/ui/progress,
// out) and the static lambda is case 6 of a merged class no file holds.

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewHostUnbuilt {
    public static final ComposableLambdaImpl previewLambda;

    static {
        previewLambda = new ComposableLambdaImpl(-403845342, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(6), false);
    }

    public static final void PreviewSecond(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(2029305630);
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            MenuComponents.ContentBox(null, BannerCallbacks.bannerLambda, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 10);
        }
    }
}
