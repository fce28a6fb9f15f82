/*
 * Wraps a sheet render call as a two-argument composable function taking a Composer and changed
 * flags, so it can be handed to Compose either as a restart callback or as slot content. Both
 * kinds forward the same stored styling values and the content and footer lambdas to
 * LoopState.render. They differ only in where the sheet state comes from and how changed flags are
 * handled.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    // 0: restarts rendering for a SheetState, 1: renders the state of a SheetHostState
    public final int kind;
    /**
     * A SheetState when kind is 0 and a SheetHostState when kind is 1; invoke casts it according
     * to kind.
     */
    public final Object target;
    public final float elevation;
    public final float shadowElevation;
    public final boolean clip;
    public final Shape shape;
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final float padding;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl footer;

    public SurfaceContentLambda(SheetHostState sheetHost, float elevation, float shadowElevation, boolean clip, Shape shape, long backgroundColor, long borderColor, float borderWidth, float padding, ComposableLambdaImpl content, ComposableLambdaImpl footer) {
        this.kind = 1;
        this.target = sheetHost;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.clip = clip;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                SheetState sheetState = (SheetState) target;
                Composer composer = (Composer) obj;
                // The second argument is not read here; the flags passed on are built from the
                // value 1 rather than from the caller's flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoopState.render(sheetState, this.elevation, this.shadowElevation, this.clip, this.shape, this.backgroundColor, this.borderColor, this.borderWidth, this.padding, this.content, this.footer, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                SheetHostState sheetHost = (SheetHostState) target;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide skipping. With changed 2, (2 & 3) == 2 and
                // bit 0 is clear, so the composer may skip to the group end. With changed 3 or 0,
                // the first argument is true and the sheet renders.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Renders the host's bottom sheet state, passing changed flags 0.
                    LoopState.render(sheetHost.getBottomSheetState(), this.elevation, this.shadowElevation, this.clip, this.shape, this.backgroundColor, this.borderColor, this.borderWidth, this.padding, this.content, this.footer, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public SurfaceContentLambda(SheetState sheetState, float elevation, float shadowElevation, boolean clip, Shape shape, long backgroundColor, long borderColor, float borderWidth, float padding, ComposableLambdaImpl content, ComposableLambdaImpl footer, int changed) {
        this.kind = 0;
        this.target = sheetState;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.clip = clip;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.content = content;
        this.footer = footer;
    }
}
