/*
 * Inverts a Boolean MutableState and then sets I1iIIilLII1ii on the held ConstraintSetForInlineDsl
 * to true. Both kind branches do the same, so each call flips the state once and leaves the flag
 * set.
 */
package app.ui.progress;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final ConstraintSetForInlineDsl dsl;

    public ToggleStateAction(MutableState mutableState, ConstraintSetForInlineDsl constraintSetForInlineDsl, int i) {
        this.kind = i;
        this.state = mutableState;
        this.dsl = constraintSetForInlineDsl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state must hold a non-null Boolean, or the cast or unboxing throws. In that
                // case the flag below is never set, because the exception comes first.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                this.dsl.I1iIIilLII1ii = true;
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                this.dsl.I1iIIilLII1ii = true;
                return Unit.INSTANCE;
        }
    }
}
