package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each preview wraps one shared static lambda in MenuComponents.ContentBox.
 */
public abstract class PreviewHost {
    public static final ComposableLambdaImpl previewLambda;

    static {
        previewLambda = new ComposableLambdaImpl(-403845342, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(6), false);
    }

    public static final void PreviewFirst(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(1652406654);
        // When Il1iIlL1L returns false, the body is not run and skipToGroupEnd keeps the group as
        // it was.
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            MenuComponents.ContentBox(null, ComposableLambdas.fourthLambda, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, so the restart block is attached only when a scope
        // exists. The block captures the same i as this call.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Each function here passes its own second number: 16 here, 10 in PreviewSecond and 9
            // in PreviewThird.
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 16);
        }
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

    public static final void PreviewThird(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1293200294);
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            MenuComponents.ContentBox(null, CachedSvgPainter.svgLambda2, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 9);
        }
    }
}
