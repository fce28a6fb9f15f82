/*
 * Returns a reading of the host's bottom-sheet drag state on demand: mode 0 gives the current
 * offset, and any other mode gives the position state's value cast to SheetValue. Both go through
 * getBottomSheetState on each call, so they read the sheet state as it is at that moment.
 */
package app.render;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class SheetValueSupplier implements Function0 {
    public final int mode;
    public final SheetHostState host;

    public SheetValueSupplier(SheetHostState sheetHostState, int i) {
        this.mode = i;
        this.host = sheetHostState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.host.getBottomSheetState().draggableState.currentOffset();
            default:
                return (SheetValue) ((State) this.host.getBottomSheetState().draggableState.positionState).getValue();
        }
    }
}
