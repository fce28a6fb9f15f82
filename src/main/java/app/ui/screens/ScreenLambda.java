/*
 * Restart lambda for ColorPageBanner.ShowColorPageBanner. It keeps the banner's modifier, enabled
 * flag, color detail, bounds and callback, and replays them with a fixed changed mask when invoked
 * with a Composer. Both kind branches make the same call, so kind does not change the result.
 */
package app.ui.screens;

import app.data.color.ColorDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final ColorDetail detail;
    public final Rect bounds;
    public final Function1 callback;

    /**
     * Kind comes from i2; the other arguments are stored as given.
     */
    public ScreenLambda(Modifier modifier, boolean enabled, ColorDetail detail, Rect bounds, Function1 callback, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.detail = detail;
        this.bounds = bounds;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The same constant mask is used whatever the caller passed, so the incoming flags
                // have no effect on the banner's change tracking.
                int changed = RecomposeScopeImplKt.updateChangedFlags(27649);
                ColorPageBanner.ShowColorPageBanner(this.modifier, this.enabled, this.detail, this.bounds, this.callback, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(27649);
                ColorPageBanner.ShowColorPageBanner(this.modifier, this.enabled, this.detail, this.bounds, this.callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
