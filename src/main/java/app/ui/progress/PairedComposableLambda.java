/*
 * Forwards a pair of no-argument callbacks to one of three composable screens, chosen by index,
 * when it is invoked with a composer. Each branch builds changed flags from the same constant and
 * passes the two callbacks in their stored order. The flags value given to the constructor does
 * not reach the call.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dialogs.ConfirmDialogKt;
import app.ui.dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedComposableLambda implements Function2 {
    /**
     * 0 selects ConstraintSheet, 1 selects showDecisionScreen, and any other value selects
     * ConfirmContent.
     */
    public final int index;
    public final Function0 first;
    public final Function0 second;

    public PairedComposableLambda(Function0 first, Function0 second, int flags, int i) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(49);
                // first and second keep the order they were given to the constructor, so swapping
                // them at construction swaps the roles the screen gives them.
                LayoutScreens.ConstraintSheet(this.first, this.second, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(49);
                ConfirmDialogKt.showDecisionScreen(this.first, this.second, composer, i2);
                return Unit.INSTANCE;
            default:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(49);
                ConfirmDialog.ConfirmContent(this.first, this.second, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
