/*
 * Keeps whether the first swipe guide should show, seeded from the data store key with true as the
 * default. The constructor reads that key, which forces the lazy store at once.
 */
package app.home.guide;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.core.SwitchSupplier;
import storage.DataStore2;

public final class SwipeGuideState {
    public final kotlin.Lazy store;
    public final MutableState swipeGuideShown;

    public SwipeGuideState() {
        this.store = kotlin.LazyKt.lazy(new SwitchSupplier(7));
        this.swipeGuideShown = SnapshotStateKt.mutableStateOf(((DataStore2) this.store.getValue()).getBoolean("related_recommend_first_swipe_guide", true), SnapshotStateKt.structuralEqualityPolicy());
    }
}
