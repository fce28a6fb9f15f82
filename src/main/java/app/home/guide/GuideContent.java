/*
 * Holds the arguments of one HighlightOverlay call so that the call can be replayed later as a
 * two-argument function. invoke casts its first argument to Composer and calls
 * LibraryHighlightKt.HighlightOverlay with the stored controller, library data, bounds and
 * selection callback, then returns Unit. Every field is final and set once in the constructor, so
 * each replay uses the same values.
 */
package app.home.guide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.melnelia.shared.data.model.LibraryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GuideContent implements Function2 {
    /**
     * Chooses the switch branch in invoke, but every value, whether 0 or any other, makes the same
     * HighlightOverlay call.
     */
    public final int mode;
    public final Rect bounds;
    public final HomeGuideController state;
    public final LibraryData libraryData;
    public final Function1 onSelect;

    public GuideContent(HomeGuideController state, LibraryData libraryData, Rect bounds, Function1 onSelect, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.libraryData = libraryData;
        this.bounds = bounds;
        this.onSelect = onSelect;
    }

    /**
     * The composer comes from the first argument, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                LibraryHighlightKt.HighlightOverlay(
                        this.state,
                        this.libraryData,
                        this.bounds,
                        this.onSelect,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                LibraryHighlightKt.HighlightOverlay(
                        this.state,
                        this.libraryData,
                        this.bounds,
                        this.onSelect,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
