/*
 * Wraps a Function0 and uses a number fixed at construction to choose what invoking it does:
 * numbers 0 to 3 run the action and return Unit, while any other number returns whatever
 * Handshake.i1lLLiILI gives for the action.
 */
package app.analytics2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class InvokeDispatcher implements Function0 {
    public final int $switch_field;
    public final Function0 action;

    public InvokeDispatcher(int i, Function0 function0) {
        this.$switch_field = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            // For example, a switch field of 7 lands here and the action is not run directly.
            default:
                return Handshake.i1lLLiILI(this.action);
        }
    }
}
