/*
 * A Composable restart lambda with two kinds that share fields whose meaning depends on kind. Kind
 * 0 re-calls TreasureBoxContent with a color detail, a load state, an animation holder, content
 * and two actions. Kind 1 re-calls a Scaffold function with an int, content, slot lambdas and
 * window insets. The constructor fixes the kind, and invoke casts each Object field back to the
 * type that kind stored.
 */
package app.ui.progress;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import animated.text.ColorDetailDisplay;
import app.data.color.ColorDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0 this is the caller's changed mask, ORed with 1 in invoke; for kind 1 it is the
     * first argument of the Scaffold call, not a mask.
     */
    public final int changed;
    public final Function2 content;
    /**
     * The Object slots are reused. contentSlot is the ColorDetail or a ComposableLambdaImpl;
     * topBarSlot is the load state or a Function2; bottomBarSlot is the animation holder or a
     * Function2; insets is a Function0 or WindowInsets; trailing is a Function0 or Function2.
     * Casting one with the other kind's type throws ClassCastException.
     */
    public final Object contentSlot;
    public final Object topBarSlot;
    public final Object bottomBarSlot;
    public final Object insets;
    public final Object trailing;


    public ScaffoldLambda(ColorDetail colorDetail, pelnoRia.LoadState loadState, ColorDetailDisplay.AnimationStateHolder animationStateHolder, Function2 content2, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.contentSlot = colorDetail;
        this.topBarSlot = loadState;
        this.bottomBarSlot = animationStateHolder;
        this.content = content2;
        this.insets = function0;
        this.trailing = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2;
        switch (i) {
            case 0:
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TreasureBoxDialogKt.TreasureBoxContent((ColorDetail) this.contentSlot, (pelnoRia.LoadState) this.topBarSlot, (ColorDetailDisplay.AnimationStateHolder) this.bottomBarSlot, this.content, (Function0) this.insets, (Function0) this.trailing, p1, i2);
                return Unit.INSTANCE;
            default:
                i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 1 computes its mask from 1, not from its stored int; a stored 5, for
                // example, is passed as the first argument while the mask still comes from
                // updateChangedFlags(1).
                ScaffoldKt.i1iL1ILlll1lL(this.changed, this.content, (ComposableLambdaImpl) this.contentSlot, (Function2) this.topBarSlot, (Function2) this.bottomBarSlot, (WindowInsets) this.insets, (Function2) this.trailing, p1, i2);
                return Unit.INSTANCE;
        }
    }


    /**
     * The last int is not kept.
     */
    public ScaffoldLambda(int i, Function2 content2, ComposableLambdaImpl composableLambdaImpl, Function2 function2, Function2 function22, WindowInsets windowInsets, Function2 function23, int i2) {
        this.kind = 1;
        this.changed = i;
        this.content = content2;
        this.contentSlot = composableLambdaImpl;
        this.topBarSlot = function2;
        this.bottomBarSlot = function22;
        this.insets = windowInsets;
        this.trailing = function23;
    }
}
