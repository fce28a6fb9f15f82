/*
 * Adapts a call to ColorPickerComposables.ColorItem into a Function2 of composer and changed
 * flags. All the arguments are captured at construction, so the same item can be composed again
 * later. The incoming changed value is ignored and fixed flags are passed on instead.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import listitems.ListItemModel;

public final class ContentLambda implements Function2 {

    public final Modifier modifier;
    public final ListItemModel item;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onChange;
    public final State state;

    public ContentLambda(ListItemModel item,
            boolean selected,
            Modifier modifier,
            boolean enabled,
            State state,
            Function1 onChange,
            int flags) {
        this.item = item;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // Fixed flags, derived from 9 by the runtime helper, are used in place of the caller's
        // changed value, so every invocation reports the same change state to ColorItem.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        ColorPickerComposables.ColorItem(this.item, this.selected, this.modifier, this.enabled, this.state, this.onChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
