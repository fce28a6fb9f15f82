/*
 * Holds the arguments of one of two composable calls, the plan period picker or an icon menu, so
 * that Compose can re-invoke it with a composer and a changed value. A constructor fixes the case
 * tag, and invoke casts the generic slots back to the types that case stored.
 */
package app.billing.plans;

import app.premium.ui.ItemScope;

import app.colordetail.ComposeIconMenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int $switch_field;
    /**
     * In case 0 this is the flags value, which invoke ORs with 1 and passes through
     * updateChangedFlags. In case 1 it is passed as IconMenu's first argument and is not used as
     * flags.
     */
    public final int $i;
    public final boolean first;
    public final Function0 second;
    public final Function1 third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Despite its name, this holds the third String in case 0 and holds a Modifier only in case 1.
     */
    public final Object modifier;

    public DialogContentLambda(ItemScope factoryWrapper, String str, String str2, String str3, boolean flag, Function1 function1, Function0 function0, int i) {
        this.$switch_field = 0;
        this.fourth = factoryWrapper;
        this.fifth = str;
        this.sixth = str2;
        this.modifier = str3;
        this.first = flag;
        this.third = function1;
        this.second = function0;
        this.$i = i;
    }

    /**
     * Case 1: the three extra Function0 values go to fourth, fifth and sixth, next to the
     * Function0 in second and the Function1 in third.
     */
    public DialogContentLambda(int i, boolean first, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, int modifier2) {
        this.$switch_field = 1;
        this.$i = i;
        this.first = first;
        this.second = function0;
        this.third = function1;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = function04;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$switch_field) {
            case 0:
                ItemScope factoryWrapper = (ItemScope) this.fourth;
                String str = (String) this.fifth;
                String str2 = (String) this.sixth;
                String str3 = (String) this.modifier;
                // For example, a captured $i of 0 becomes 1 before updateChangedFlags.
                PlanPickerKt.PeriodPicker(factoryWrapper, str, str2, str3, this.first, this.third, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$i | 1));
                return Unit.INSTANCE;
            // Reached by tag 1, the only other tag a constructor sets.
            default:
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Function0 function03 = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.modifier;
                // Fixed changed-flags value for this call
                ComposeIconMenu.IconMenu(this.$i, this.first, this.second, this.third, function0, function02, function03, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
