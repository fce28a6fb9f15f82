/*
 * Wraps a composable call as a Function2 taking a Composer and an Integer, the shape Compose uses
 * for restartable content. The kind field is fixed by whichever constructor runs and chooses
 * between drawing a StarRow from StarRatingComponents and drawing a Canvas; invoke returns Unit in
 * both cases.
 */
package app.feedback;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    /**
     * 0 when built by the first constructor (star row), 1 when built by the second (canvas).
     */
    public final int kind;
    public final int index;
    public final Function1 onAction;
    public final Modifier modifier;

    public ComposeAction(int index, Function1 onAction, Modifier modifier, int i) {
        this.kind = 0;
        this.index = index;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // getClass only forces a NullPointerException on a null Integer; its value is
                // discarded.
                integer.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StarRatingComponents.StarRow(this.index, this.onAction, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                integer.intValue();
                // In kind 1, index holds the caller's changed mask, and bit 0 is set before it
                // goes through updateChangedFlags.
                CanvasKt.Canvas(this.modifier, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Here i goes into index, which invoke later reads as the changed mask for Canvas.
     */
    public ComposeAction(Modifier modifier, Function1 onAction, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.onAction = onAction;
        this.index = i;
    }
}
