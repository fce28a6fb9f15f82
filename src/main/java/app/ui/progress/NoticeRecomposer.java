/*
 * A Composable restart lambda that holds a Modifier and an int. When invoked with a Composer, it
 * re-calls one of three composables chosen by kind, and where the int goes depends on that kind.
 */
package app.ui.progress;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoticeRecomposer implements Function2 {
    public final int kind;
    public final int changed;
    public final Modifier modifier;

    /**
     * Always kind 0, whatever the arguments. The value i becomes changed and is passed as
     * NoticeCard's first argument, while i2 is not kept.
     */
    public NoticeRecomposer(int i, Modifier modifier, int i2) {
        this.kind = 0;
        this.changed = i;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedInstance;
        Composer composer1 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = this.changed;
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingOverlay.NoticeCard(i, changedInstance, composer1, this.modifier);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = this.modifier;
                int i2 = this.changed;
                // Only kind 1 folds the stored int into the mask, so changed 6 gives
                // updateChangedFlags(7). Kinds 0 and 2 use 1 and pass the stored int as a plain
                // argument.
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BoxKt.Box(modifier, composer1, changedInstance);
                return Unit.INSTANCE;
            default:
                int i3 = this.changed;
                Modifier interactionSource = this.modifier;
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from NoticeCard: the mask comes first, then the
                // stored int, the Composer and the Modifier.
                AndroidCursorHandle_androidKt.i1iL1ILlll1lL(changedInstance, i3, composer1, interactionSource);
                return Unit.INSTANCE;
        }
    }


    /**
     * Kind 1: the int is the changed mask for Box.
     */
    public NoticeRecomposer(Modifier modifier, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Kind 2: the int becomes the second argument of the cursor-handle call and i2 is not kept;
     * the extra parameter is what separates this overload from the kind 1 one.
     */
    public NoticeRecomposer(Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.changed = i;
    }
}
