/*
 * Renders one row of a lazy list with item-placement animation. invoke gets the item scope, row
 * index, composer and a changed-flags int. It looks up the row model by index and passes it to
 * ColorPickerComposables.ColorGroupDialog, together with the current selected and focused models,
 * the visibility state and both callbacks.
 */
package app.ui.progress;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedLazyItemContent implements ComposeFunctions.AnimatedItemScope {
    /**
     * Indexed by the second invoke argument; an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Read with getValue during every executed call, so the row composes against the latest
     * selected, and likewise focused, model.
     */
    public final State selectedItem;
    public final State focusedItem;
    public final State visibleState;
    public final Function0 onEmpty;
    public final Function1 onItemClick;

    public AnimatedLazyItemContent(List list, State state, State state2, State state3, Function0 function0, Function1 function1) {
        this.items = list;
        this.selectedItem = state;
        this.focusedItem = state2;
        this.visibleState = state3;
        this.onEmpty = function0;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the bits under mask 6 clear, the composer is asked whether the item
        // scope changed and 4 or 2 is recorded. Bits under 48 are filled the same way for the
        // index, with 32 or 16.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // When the composer reports it may skip, skipToGroupEnd keeps the earlier output and
        // neither the list nor the State fields are read.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            ListItems.ListItemModel listItemModel = (ListItems.ListItemModel) this.items.get(intValue);
            composer.startReplaceGroup(-1302874120);
            ListItems.ListItemModel listItemModel2 = (ListItems.ListItemModel) this.selectedItem.getValue();
            ListItems.ListItemModel listItemModel3 = (ListItems.ListItemModel) this.focusedItem.getValue();
            // Two springs with damping ratio 1 and stiffness 400, plus an offset spring with an
            // IntOffset visibility threshold, go to the scope's i1lLLiILI, whose result is handed
            // to ColorGroupDialog.
            SpringSpec springSpec = AnimationSpecKt.spring(1f, 400.0f, null);
            long threshold = VisibilityThresholdsKt.i1lLLiILI();
            SpringSpec offsetSpec = AnimationSpecKt.spring(0.0f, 400.0f, new IntOffset(threshold), 1);
            SpringSpec trailingSpringSpec = AnimationSpecKt.spring(1f, 400.0f, null);
            LazyItemScope lazyItemScope2 = lazyItemScope;
            ListItems.ListItemModel listItemModel4 = listItemModel;
            ColorPickerComposables.ColorGroupDialog(listItemModel4, listItemModel2, listItemModel3, this.visibleState, this.onEmpty, this.onItemClick, lazyItemScope2.i1lLLiILI(springSpec, offsetSpec, trailingSpringSpec), composer, 584);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
