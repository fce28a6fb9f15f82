/*
 * A zero-argument callback that sets a Boolean MutableState to true when invoked. Both kind
 * branches do the same, so repeated calls leave the flag true.
 */
package app.ui.progress;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final MutableState flagState;

    /**
     * Any int is accepted as kind, and values other than 0 take the default branch.
     */
    public SetFlagAction(MutableState mutableState, int i) {
        this.kind = i;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
