/*
 * Recomposition entry for SurfaceComposables.ShapedSurface. It keeps every argument of one call,
 * from the dismiss callback and sheet state through the float and long values to the handle, slot
 * and content lambdas. It hands them back in the same order, together with the Composer it
 * receives.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import shape.corner.AnchorDragState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapedSurfaceComposable implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final BottomSheetState sheetState;
    public final float width;
    public final Shape shape;
    /**
     * The three longs and two floats are kept in constructor order and forwarded in that order;
     * swapping a pair of the same type would still compile but would pass the wrong value.
     */
    public final long firstColor;
    public final long secondColor;
    public final float elevation;
    public final long thirdColor;
    public final ComposableLambdaImpl handle;
    public final Function2 slotContent;
    public final AnchorDragState dragState;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ShapedSurfaceComposable(Function0 function0, Modifier modifier, BottomSheetState bottomSheetState, float f, Shape shape, long j, long j2, float f2, long j3, ComposableLambdaImpl composableLambdaImpl, Function2 function2, AnchorDragState anchorDragState, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.onDismiss = function0;
        this.modifier = modifier;
        this.sheetState = bottomSheetState;
        this.width = f;
        this.shape = shape;
        this.firstColor = j;
        this.secondColor = j2;
        this.elevation = f2;
        this.thirdColor = j3;
        this.handle = composableLambdaImpl;
        this.slotContent = function2;
        this.dragState = anchorDragState;
        this.content = composableLambdaImpl2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the Composer comes from the caller. The stored mask has its lowest bit set and goes
        // through updateChangedFlags, so ShapedSurface runs rather than skipping when the captured
        // arguments equal the previous ones.
        SurfaceComposables.ShapedSurface(this.onDismiss, this.modifier, this.sheetState, this.width, this.shape, this.firstColor, this.secondColor, this.elevation, this.thirdColor, this.handle, this.slotContent, this.dragState, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
