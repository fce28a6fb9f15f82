/*
 * Wraps a Modifier and an action as a Composable restart lambda. When invoked with a Composer, it
 * re-calls one of three animated composables, chosen by kind, with a changed mask computed from a
 * fixed value.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.animation.AnimatedEffects;
import app.tips.ui.SheetContentHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeMenuItems implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 action;


    /**
     * The third int argument is not stored; only i2 selects the composable.
     */
    public ComposeMenuItems(Modifier modifier, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2;
        Composer composer1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int from the caller is read but unused. The flags come from fixed values passed
        // through updateChangedFlags: 1 for kind 0, and 49 for kinds 1 and 2.
        switch (this.kind) {
            case 0:
                i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingAnimations.AnimatedButton(this.modifier, this.action, composer1, i2);
                return Unit.INSTANCE;
            case 1:
                i2 = RecomposeScopeImplKt.updateChangedFlags(49);
                AnimatedEffects.showPulsingLogo(this.modifier, this.action, composer1, i2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 falls through to the tip panel.
            default:
                i2 = RecomposeScopeImplKt.updateChangedFlags(49);
                SheetContentHost.TipAnimations.DefaultAnimatedPanel(this.modifier, this.action, composer1, i2);
                return Unit.INSTANCE;
        }
    }
}
