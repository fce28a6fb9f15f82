/*
 * Renders a section whose content box is given two values: an int state that starts at 0 and is
 * remembered across recompositions, and the MutableState that FlowExtKt.i1lLLiILI returns for
 * StateFlows.counterFlow. Both go into ContentLambda with the number 3, and that lambda becomes
 * the box's content. When the group is skipped, neither value is read.
 */
package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import app.flows.StateFlows;
import app.ui.screens2.ContentLambda;

public abstract class CounterScreen {
    public static final void CounterSection(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1521543522);
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                // The int state is created only when the slot holds the Empty marker, so it keeps
                // its value over recomposition.
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableIntState mutableIntState = (MutableIntState) remembered;
            StateFlows.INSTANCE.getClass();
            MutableState counterState = FlowExtKt.i1lLLiILI(StateFlows.counterFlow, composerImpl, 0);
            MenuComponents.ContentBox(null, ComposableLambdaKt.IIILLlIi1IilI(-217637073, composerImpl, new ContentLambda(3, counterState, mutableIntState)), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is an i1iL1ILlll1lL_2 built from the flags and the number 12;
            // FlowStateScreen uses 11 and FlowStatesHost uses 15.
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 12);
        }
    }
}
