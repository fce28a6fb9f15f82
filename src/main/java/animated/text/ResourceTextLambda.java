/*
 * Re-runs one of two button composables from arguments captured at construction, when the
 * composition invokes it with a composer. kind picks the target, and the other fields are passed
 * through in the same order to either one.
 */
package animated.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResource;

/**
 * One restart callback shared by two buttons. kind 0 calls ButtonsKtKt.DefaultStyleButton and any
 * other kind calls ButtonsKtKt.LabelButton, both with the same captured arguments.
 */
public final class ResourceTextLambda implements Function2 {
    /**
     * Only 0 selects DefaultStyleButton; every other value, negative ones included, selects
     * LabelButton.
     */
    public final int kind;
    public final StringResource resource;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final int changedBits;
    public final int flags;

    /**
     * kind comes last in the constructor but is stored first. The remaining arguments follow the
     * order of the button parameters.
     */
    public ResourceTextLambda(StringResource resource, Function0 onClick, Modifier modifier, long color, boolean enabled, TextStyle textStyle, int changedBits, int flags, int kind) {
        this.kind = kind;
        this.resource = resource;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Bit 0 is ORed into the stored change bits before updateChangedFlags, so the call
                // counts as a forced re-run. flags goes through unchanged as the defaults bits.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                StringResource resource = this.resource;
                Function0 onClick = this.onClick;
                Modifier modifier = this.modifier;
                long color = this.color;
                boolean enabled = this.enabled;
                TextStyle textStyle = this.textStyle;
                ButtonsKtKt.DefaultStyleButton(resource, onClick, modifier, color, enabled, textStyle, composer, updatedChanged, this.flags);
                // Each branch returns Unit.INSTANCE, the result a Kotlin Function2 returning Unit
                // is expected to give.
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                // Argument handling matches case 0; only the called composable differs.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                StringResource resource = this.resource;
                Function0 onClick = this.onClick;
                Modifier modifier = this.modifier;
                long color = this.color;
                boolean enabled = this.enabled;
                TextStyle textStyle = this.textStyle;
                ButtonsKtKt.LabelButton(resource, onClick, modifier, color, enabled, textStyle, composer, updatedChanged, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
