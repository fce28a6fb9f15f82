/*
 * Captures the arguments for one PlaceholderKt.GradientBar call and replays them as a Function2 of
 * composer and changed int. The runtime can then re-invoke the bar with the same spacing, enabled
 * flag, elevation and modifier.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedComposableLambda implements Function2 {
    public final float spacing;
    public final boolean enabled;
    public final float elevation;
    public final Modifier modifier;

    public SpacedComposableLambda(float f, boolean z, float f2, Modifier modifier, int i) {
        this.spacing = f;
        this.enabled = z;
        this.elevation = f2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed int is converted but not forwarded; GradientBar always receives
        // updateChangedFlags(1).
        PlaceholderKt.GradientBar(this.spacing, this.enabled, this.elevation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
