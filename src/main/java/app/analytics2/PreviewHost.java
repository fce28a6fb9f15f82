/*
 * PreviewFirst reads ComposableLambdas.fourthLambda, PreviewSecond reads
 * BannerCallbacks.bannerLambda and PreviewThird reads CachedSvgPainter.svgLambda2, each passing 48
 * and 1 as the trailing ContentBox arguments. Each method has its own group key and registers a
 * restart block that calls the same method again.
 */
package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * Each preview wraps one shared static lambda in MenuComponents.ContentBox (a fourth, which no
 * preview reads, stands in PreviewHostUnbuilt).
 */
public abstract class PreviewHost {
    /**
     * Group key 1652406654 identifies this preview's restart group; the three previews use
     * different keys, so their groups stay apart.
     */
    public static final void PreviewFirst(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1652406654);
        // When shouldExecute returns false, the body is not run and skipToGroupEnd keeps the group
        // as it was.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            MenuComponents.ContentBox(null, ComposableLambdas.fourthLambda, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original flags and reruns PreviewFirst with the low
            // bit set.
            scope.updateScope((c, changed) -> { PreviewFirst(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void PreviewSecond(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(2029305630);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            // bannerLambda is the field of BannerCallbacks in this package, not the app.ui.screens
            // class of the same name.
            MenuComponents.ContentBox(null, (kotlin.jvm.functions.Function3) BannerCallbacks.bannerLambda, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, changed) -> { PreviewSecond(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void PreviewThird(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1293200294);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            // This preview reads svgLambda2, the lambda that wraps DebugUiLambda 25.
            MenuComponents.ContentBox(null, (kotlin.jvm.functions.Function3) CachedSvgPainter.svgLambda2, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, changed) -> { PreviewThird(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
