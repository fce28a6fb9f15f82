/*
 * Calls BasicBarKt.runLoop again with the same modifier, the three content lambdas, the callback,
 * the sheet state and the two long values captured at construction, using the Composer it is
 * given. Only the Composer comes from the caller; the recomposition mask is rebuilt from the
 * captured one.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl firstContent;
    public final ComposableLambdaImpl secondContent;
    public final ComposableLambdaImpl thirdContent;
    public final Function0 callback;
    public final BottomSheetState sheetState;
    /**
     * Two long values passed through to runLoop unchanged; this class never unpacks or inspects
     * them.
     */
    public final long firstPackedValue;
    public final long secondPackedValue;
    public final int changed;

    public ContentComposableLambda(Modifier modifier, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, ComposableLambdaImpl thirdContent, Function0 function0, BottomSheetState bottomSheetState, long j, long j2, int i) {
        this.modifier = modifier;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.callback = function0;
        this.sheetState = bottomSheetState;
        this.firstPackedValue = j;
        this.secondPackedValue = j2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The captured mask gets its lowest bit set before updateChangedFlags, so runLoop treats
        // the call as forced instead of skipping it when the arguments compare equal.
        BasicBarKt.runLoop(this.modifier, this.firstContent, this.secondContent, this.thirdContent, this.callback, this.sheetState, this.firstPackedValue, this.secondPackedValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
