/*
 * Packs a Modifier and a boolean into a Function2 that Compose calls with a Composer and changed
 * flags, choosing one of two composables by mode.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda: mode 0 shows the loading icon, any other mode the progress percent.
public final class ModifierComposableLambda implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final int mode;

    /**
     * pictureMode becomes mode; any value other than 0 selects ProgressPercent.
     */
    public ModifierComposableLambda(Modifier modifier, boolean visible, int contextParam, int pictureMode) {
        this.mode = pictureMode;
        this.modifier = modifier;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer s = (Composer) composer;
        ((Integer) changedFlags).getClass();

        switch (this.mode) {
            case 0: {
                int param = 1;
                // Both branches pass flags computed from a constant instead of the caller's flags,
                // which are only cast to Integer, so a non-Integer argument throws
                // ClassCastException.
                int updatedCursor = RecomposeScopeImplKt.updateChangedFlags(param);

                LoadingIndicatorKt.LoadingIcon(updatedCursor, s, this.modifier, this.visible);
                return Unit.INSTANCE;
            }
            default: {
                int param = 55;
                int updatedCursor = RecomposeScopeImplKt.updateChangedFlags(param);

                ProgressPercentScreen.ProgressPercent(updatedCursor, s, this.modifier, this.visible);
                return Unit.INSTANCE;
            }
        }
    }
}
