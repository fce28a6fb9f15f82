/*
 * Turns a list index into a key for one item by joining with + its paint id, its colour
 * attribute's last-modified value and the current isCache flag of the UI state. Kind 0 reads
 * LibraryData with LibraryUiState; any other kind reads DailyData with DailyUiState.
 */
package app.billing.ui;

import androidx.compose.runtime.MutableState;

import app.daily.state.DailyUiState;
import app.library.ui.LibraryUiState;

import com.melnelia.shared.data.model.DailyData;
import com.melnelia.shared.data.model.LibraryData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemKeyMapper implements Function1 {

    // 0: library items; otherwise daily items.
    public final int kind;

    public final List items;

    /**
     * Read on every call, so the key for the same item changes whenever the cache flag in the
     * current state changes.
     */
    public final MutableState selectedState;

    public ListItemKeyMapper(List list, MutableState mutableState, int i) {
        this.kind = i;
        this.items = list;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The index must be in range for items, or List.get throws
                // IndexOutOfBoundsException.
                int intValue = ((Number) obj).intValue();
                LibraryData libraryData = (LibraryData) this.items.get(intValue);
                return libraryData.getPaintId() + libraryData.getColorAttribute().getLastModified() + ((LibraryUiState) this.selectedState.getValue()).isCache();
            default:
                int intValue2 = ((Number) obj).intValue();
                DailyData dailyData = (DailyData) this.items.get(intValue2);
                return dailyData.getPaintId() + dailyData.getColorAttribute().getLastModified() + ((DailyUiState) this.selectedState.getValue()).isCache();
        }
    }
}
