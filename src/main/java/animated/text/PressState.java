/*
 * Captures the arguments of one StyledButton call so that the composition can run it again later
 * with the same values.
 */
package animated.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls ButtonsKtKt.StyledButton again with the arguments captured at
 * construction. Only the composer passed to invoke is used, and the second argument is ignored.
 */
public final class PressState implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final float elevation;
    public final ComposableLambdaImpl body;
    public final int changedBits;
    public final int flags;

    public PressState(Function0 content, Modifier modifier, long color, boolean enabled, float elevation, ComposableLambdaImpl body, int changedBits, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.elevation = elevation;
        this.body = body;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into the stored change bits before updateChangedFlags, which marks the
        // call as a forced re-run. In the composables of AnimatedImageDrawer, that bit lets a pass
        // with valid defaults keep the passed values instead of recomputing defaults.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        long color = this.color;
        boolean enabled = this.enabled;
        float elevation = this.elevation;
        ComposableLambdaImpl body = this.body;
        Function0 content = this.content;
        // flags is passed on unchanged as the callee's defaults bits.
        ButtonsKtKt.StyledButton(content, modifier, color, enabled, elevation, body, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
