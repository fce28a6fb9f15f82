/*
 * A Composable restart lambda that captures the inputs of a color group dialog. These are three
 * list item models, a state, two callbacks and a modifier, and the lambda re-calls
 * ColorGroupDialog with them and the Composer it is given.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import items.ListItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressCollector implements Function2 {
    /**
     * Order matters: the first, second and third models are passed by position as
     * ColorGroupDialog's first three arguments.
     */
    public final ListItemModel firstParam;
    public final ListItemModel secondParam;
    public final ListItemModel thirdParam;
    public final State state;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Modifier modifier;

    /**
     * The final int is not stored; the mask is fixed in invoke instead.
     */
    public ProgressCollector(ListItemModel listItemModel, ListItemModel listItemModel2, ListItemModel listItemModel3, State state, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.firstParam = listItemModel;
        this.secondParam = listItemModel2;
        this.thirdParam = listItemModel3;
        this.state = state;
        this.onAction = function0;
        this.onValueChange = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed flags 585 are run through updateChangedFlags instead of the incoming int,
        // which is read and ignored; the captured values are passed in their stored order.
        int i = RecomposeScopeImplKt.updateChangedFlags(585);
        ColorPickerComposables.ColorGroupDialog(this.firstParam, this.secondParam, this.thirdParam, this.state, this.onAction, this.onValueChange, this.modifier, composer1, i);
        return Unit.INSTANCE;
    }
}
