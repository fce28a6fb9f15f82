/*
 * Renders a section whose box content receives three MutableStates, one for each status flow in
 * StateFlows, through the BannerCallbacks class from app.ui.screens with the number 5. Nothing is
 * remembered here, and the restart block uses the number 15.
 */
package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import app.flows.StateFlows;
import app.ui.screens.BannerCallbacks;

public abstract class FlowStatesHost {
    public static final void FlowStatesSection(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(469710718);
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            StateFlows.INSTANCE.getClass();
            // The three states are taken in a fixed order and passed to BannerCallbacks in that
            // same order; reordering these lines or the arguments swaps which status each part of
            // the content reads.
            MutableState firstState = FlowExtKt.i1lLLiILI(StateFlows.firstStatusFlow, composerImpl, 0);
            MutableState secondState = FlowExtKt.i1lLLiILI(StateFlows.secondStatusFlow, composerImpl, 0);
            MutableState thirdState = FlowExtKt.i1lLLiILI(StateFlows.thirdStatusFlow, composerImpl, 0);
            MenuComponents.ContentBox(null, ComposableLambdaKt.IIILLlIi1IilI(-1981009777, composerImpl, new BannerCallbacks(firstState, secondState, thirdState, 5)), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 15);
        }
    }
}
