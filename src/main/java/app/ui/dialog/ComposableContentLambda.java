/*
 * Composable content lambda that renders one of two dialogs, both given the same state and two
 * callbacks. Mode 0 shows Composables.ActionDialog, and any other mode shows
 * SettingsComposables.ConfirmDialog. Compose calls invoke with a Composer and a changed-flags
 * integer.
 */
package app.ui.dialog;

import app.settings.compose.SettingsComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int mode;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final MutableState state;

    /**
     * The fourth int argument is not stored, and only the last one selects the mode.
     */
    public ComposableContentLambda(MutableState mutableState, Function0 function0, Function0 function02, int i, int i2) {
        this.mode = i2;
        this.state = mutableState;
        this.onAction = function0;
        this.onCancel = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The dialog receives flags derived from the constant 439 rather than from the
                // caller's integer.
                Composables.ActionDialog(this.state, this.onAction, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            default:
                SettingsComposables.ConfirmDialog(this.state, this.onAction, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
        }
    }
}
