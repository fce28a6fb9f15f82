/*
 * Captures the arguments of one HighlightScrim call so that it can be run again as a two-argument
 * function. invoke casts its first argument to Composer. It passes modifier, bounds, controller,
 * library data, token and selection callback to LibraryHighlightKt.HighlightScrim, followed by the
 * composer, the recomputed flags and a trailing 0, then returns Unit. All fields are final and
 * assigned once, so repeated calls reuse identical inputs.
 */
package app.home.guide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import com.melnelia.shared.data.model.LibraryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LibraryItemContent implements Function2 {
    /**
     * Picks the switch branch in invoke; case 0 and the default branch make the same call.
     */
    public final int mode;
    public final Rect bounds;
    public final HomeGuideController state;
    public final LibraryData libraryData;
    public final Modifier modifier;
    /**
     * Passed through to HighlightScrim unchanged.
     */
    public final long token;
    /**
     * These are the caller's flags; invoke ORs in the lowest bit before updateChangedFlags, so 6
     * becomes 7 while 7 stays 7.
     */
    public final int changedFlags;
    public final Function1 onSelect;

    public LibraryItemContent(Modifier modifier, Rect bounds, HomeGuideController state, LibraryData libraryData, long token, Function1 onSelect, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.bounds = bounds;
        this.state = state;
        this.libraryData = libraryData;
        this.token = token;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                LibraryHighlightKt.HighlightScrim(
                        this.modifier,
                        this.bounds,
                        this.state,
                        this.libraryData,
                        this.token,
                        this.onSelect,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        0
                );
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                LibraryHighlightKt.HighlightScrim(
                        this.modifier,
                        this.bounds,
                        this.state,
                        this.libraryData,
                        this.token,
                        this.onSelect,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        0
                );
                return Unit.INSTANCE;
        }
    }
}
