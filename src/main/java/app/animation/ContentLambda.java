/*
 * Compose content function that forwards its captured enabled flag, two callbacks and content
 * lambda to showStarScore, together with the composer it receives as its first argument. Both
 * switch branches make the same call, so kind does not change what is rendered. Unit is always
 * returned.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 content;

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // The changed flags come from a fixed constant on every call, and the second argument is
        // never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        switch (kind) {
            case 0:
                AnimatedEffectsKt.showStarScore(enabled, onDismiss, onConfirm, content, composer, flags);
                break;
            default:
                AnimatedEffectsKt.showStarScore(enabled, onDismiss, onConfirm, content, composer, flags);
        }
        return Unit.INSTANCE;
    }

    /**
     * k is accepted but not stored; only kind is kept.
     */
    public ContentLambda(boolean enabled, Function0 onDismiss, Function0 onConfirm, Function1 content, int k, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
    }
}
