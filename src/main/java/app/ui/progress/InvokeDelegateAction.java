/*
 * Wraps a Function0 so that calling invoke runs the wrapped action once and returns Unit.INSTANCE.
 * Both values of kind take identical branches, so kind has no effect on the outcome.
 */
package app.ui.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeDelegateAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
