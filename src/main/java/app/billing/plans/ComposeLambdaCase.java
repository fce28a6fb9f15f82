/*
 * Packs the arguments of one of six composable calls into a single Function2 so that Compose can
 * run that call again with a composer and a changed value. Each constructor stores a case tag in
 * $switch_field and spreads its arguments over the slots first to fifth, flag and
 * $caseValueMapping. invoke reads the tag and casts the slots back in the order its branch
 * expects. The fields are final, so one instance can be invoked repeatedly with the same captured
 * arguments.
 */
package app.billing.plans;

import app.premium.ui.ItemScope;

import state.ContextState;

import Iiil1liiIIlL.Il1iIlL1L_2;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e;

import ComposeFunctions.AnimatedContentFunction;

import ComposeFunctions.ComposeHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResource;

public final class ComposeLambdaCase implements Function2 {
    /**
     * Case tag set by the constructors: 0, 1, 5, 2, 3 and 4 in declaration order. invoke sends any
     * value other than 0 to 4 to its default branch, and only the BoxScope constructor's tag 5
     * reaches it.
     */
    public final int $switch_field;
    /**
     * Flags value captured at construction. Cases 0 to 4 set its bit 0 before use, while case 5
     * passes it on unchanged.
     */
    public final int $caseValueMapping;
    /**
     * Slots first to fifth hold different types in each case. Each constructor's assignment must
     * match the casts in its invoke branch, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as Function because the cases store a Function0, Function1, Function2 or
     * ComposableLambdaImpl here.
     */
    public final Function fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * Case 0: the Modifier goes to fifth and the Function1 to fourth, the reverse of their
     * parameter order.
     */
    public ComposeLambdaCase(boolean flag, ItemScope factoryWrapper, String str, StringResource stringResource, Modifier modifier, Function1 function1, int i) {
        this.$switch_field = 0;
        this.flag = flag;
        this.first = factoryWrapper;
        this.second = str;
        this.third = stringResource;
        this.fifth = modifier;
        this.fourth = function1;
        this.$caseValueMapping = i;
    }

    /**
     * Case 1: the String sits in second and the colors in first, matching the argument order that
     * invoke rebuilds.
     */
    public ComposeLambdaCase(String str, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier, AnimatedContentFunction animatedContentFunction, Function0 function0, int i) {
        this.$switch_field = 1;
        this.second = str;
        this.flag = flag;
        this.first = contextMenuColors;
        this.fifth = modifier;
        this.third = animatedContentFunction;
        this.fourth = function0;
        this.$caseValueMapping = i;
    }

    public ComposeLambdaCase(BoxScope boxScope, ContextState contextState, Function0 function0, Function1 function1, ComposeHolder composeHolder, boolean flag, int i) {
        this.$switch_field = 5;
        this.first = boxScope;
        this.second = contextState;
        this.third = function0;
        this.fourth = function1;
        this.fifth = composeHolder;
        this.flag = flag;
        this.$caseValueMapping = i;
    }

    /**
     * Case 2: the Function0 is stored in first and the Function2 in fourth.
     */
    public ComposeLambdaCase(Modifier modifier, Function0 function0, boolean flag, Shape shape, IconButtonColors iconButtonColors, Function2 function2, int i) {
        this.$switch_field = 2;
        this.fifth = modifier;
        this.first = function0;
        this.flag = flag;
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = function2;
        this.$caseValueMapping = i;
    }

    public ComposeLambdaCase(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, boolean flag, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.$switch_field = 3;
        this.first = popupPositionProvider;
        this.second = composableLambdaImpl;
        this.third = tooltipState;
        this.fifth = modifier;
        this.flag = flag;
        this.fourth = composableLambdaImpl2;
        this.$caseValueMapping = i;
    }

    /**
     * Case 4: like case 3 it keeps the PopupPositionProvider in first, but it puts TooltipState in
     * second rather than third.
     */
    public ComposeLambdaCase(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, Il1iIlL1L_2 scope, boolean flag, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$switch_field = 4;
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.third = scope;
        this.flag = flag;
        this.fifth = mutableState;
        this.fourth = composableLambdaImpl;
        this.$caseValueMapping = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Sets bit 0 of the captured flags, so 6 becomes 7 and 7 stays 7. This runs for every tag,
        // including the default branch, which does not use the result.
        int caseValueMapping = $caseValueMapping | 1;
        int i;
        switch ($switch_field) {
            case 0:
                // Each of cases 0 to 4 passes the adjusted value through updateChangedFlags and
                // then hands it, after the composer, as the last argument of the call.
                i = RecomposeScopeImplKt.updateChangedFlags(caseValueMapping);
                PlanPickerKt.PeriodOption(flag, (ItemScope) this.first, (String) this.second, (StringResource) this.third, (Modifier) this.fifth, (Function1) this.fourth, (Composer) composer, i);
                return Unit.INSTANCE;
            case 1:
                i = RecomposeScopeImplKt.updateChangedFlags(caseValueMapping);
                ContextMenuUiKt.IIILLlIi1IilI((String) this.second, flag, (ContextMenuColors) this.first, (Modifier) this.fifth, (AnimatedContentFunction) this.third, (Function0) this.fourth, (Composer) composer, i);
                return Unit.INSTANCE;
            case 2:
                i = RecomposeScopeImplKt.updateChangedFlags(caseValueMapping);
                IconButtonKt.i1iL1ILlll1lL((Modifier) this.fifth, (Function0) this.first, flag, (Shape) this.second, (IconButtonColors) this.third, (Function2) this.fourth, (Composer) composer, i);
                return Unit.INSTANCE;
            case 3:
                i = RecomposeScopeImplKt.updateChangedFlags(caseValueMapping);
                TooltipKt.i1iL1ILlll1lL((PopupPositionProvider) this.first, (ComposableLambdaImpl) this.second, (TooltipState) this.third, (Modifier) this.fifth, flag, (ComposableLambdaImpl) this.fourth, (Composer) composer, i);
                return Unit.INSTANCE;
            case 4:
                i = RecomposeScopeImplKt.updateChangedFlags(caseValueMapping);
                BasicTooltipKt.i1iL1ILlll1lL((PopupPositionProvider) this.first, (TooltipState) this.second, (Il1iIlL1L_2) this.third, flag, (MutableState) this.fifth, (ComposableLambdaImpl) this.fourth, (Composer) composer, i);
                return Unit.INSTANCE;
            default:
                // Case 5 passes the unmodified $caseValueMapping and casts changed to Integer, so
                // a changed value that is not an Integer throws ClassCastException here. It
                // returns whatever that call returns rather than Unit.INSTANCE.
                return e.a((BoxScope) this.first, (ContextState) this.second, (Function0) this.third, (Function1) this.fourth, (ComposeHolder) this.fifth, flag, $caseValueMapping, (Composer) composer, (Integer) changed);
        }
    }
}
