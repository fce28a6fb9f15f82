/*
 * Completion handler that runs the stored callback only while the bottom sheet is not hidden, then
 * returns Unit. The argument is taken as a Throwable, and each mode value follows the same check.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelGuardHandler implements Function1 {
    public final int mode;
    public final BottomSheetState sheetState;
    public final Function0 callback;

    public CancelGuardHandler(BottomSheetState bottomSheetState, Function0 function0, int i) {
        this.mode = i;
        this.sheetState = bottomSheetState;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Throwable cause = (Throwable) obj;
        switch (i) {
            case 0:
                // isHidden is read when the handler fires, not when it was built, so a sheet
                // hidden in between skips the callback.
                if (!this.sheetState.isHidden()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.sheetState.isHidden()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
