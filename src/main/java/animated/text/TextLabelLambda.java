package animated.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls TextComponentsKt.RenderText again with the captured text, modifier,
 * two booleans, three styles and the text alignment.
 */
public final class TextLabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final TextStyle style;
    public final TextStyle contentStyle;
    public final TextStyle labelStyle;
    public final int changedBits;
    public final TextAlign textAlign;
    public final int flags;
    public final int extraFlags;

    public TextLabelLambda(String text, Modifier modifier, boolean checked, boolean enabled, TextStyle style, TextStyle contentStyle, TextStyle labelStyle, int changedBits, TextAlign textAlign, int flags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.style = style;
        this.contentStyle = contentStyle;
        this.labelStyle = labelStyle;
        this.changedBits = changedBits;
        this.textAlign = textAlign;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Here flags, not changedBits, gets bit 0 set and passes through updateChangedFlags into
        // the slot after the composer. changedBits is handed over as-is in the maxLines slot,
        // textAlign in the slot before the composer, and extraFlags goes last.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        TextStyle style = this.style;
        TextStyle contentStyle = this.contentStyle;
        TextStyle labelStyle = this.labelStyle;
        TextComponentsKt.RenderText(text, modifier, checked, enabled, style, contentStyle, labelStyle, this.changedBits, this.textAlign, composer, updatedChanged, this.extraFlags);
        return Unit.INSTANCE;
    }
}
