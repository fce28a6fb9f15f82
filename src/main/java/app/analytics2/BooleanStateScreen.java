/*
 * Renders a section whose content box is given a boolean state that starts false and is remembered
 * across recompositions. The state is created once for its slot and passed with the number 10 into
 * ScreenContentLambda, and that lambda becomes the box's content. After each pass the method
 * registers itself to be run again on restart.
 */
package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.color.download.ScreenContentLambda;

public abstract class BooleanStateScreen {
    public static final void BooleanStateSection(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(475971044);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Only a pass that finds the empty marker creates the state, and later passes
                // reuse the stored one, so a value written into it survives recomposition.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MenuComponents.ContentBox(null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1024346443, true, new ScreenContentLambda((MutableState) remembered, 10), composerImpl, 54), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block reruns this method with the captured flags and the low bit set.
            scope.updateScope((c, changed) -> { BooleanStateSection(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
