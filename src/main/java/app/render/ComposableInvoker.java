/*
 * Function2 of a Composer and an int that calls one of several composables again with arguments it
 * captured earlier. Each constructor fills four untyped slots, a changed mask and a mode, and
 * invoke switches on the mode to cast the slots back and make the call. Mode 4 replays a stored
 * composable lambda itself, mode 3 calls BasicTooltipKt.i1lLLiILI, and mode 1 calls IconWithLabel.
 * Modes 0, 2 and the default can only be reached through the constructor that takes the mode
 * explicitly. Every branch returns Unit except the default, which returns whatever a.a returns.
 */
package app.render;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import app.billing.plans.ProductListKt;
import app.premium.ui.ExitClickLambda;
import shape.corner.AnchorDragState;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

public final class ComposableInvoker implements Function2 {
    /**
     * Picks the branch in invoke and so also decides how first to fourth are cast: a slot's
     * meaning changes with the mode.
     */
    public final int mode;
    /**
     * Untyped argument slots that the constructors fill in differing orders. The tooltip
     * constructor puts its first lambda in fourth, and the icon constructor puts the callback in
     * first, so each case must cast slots in the matching order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed mask from the original call; most branches set its lowest bit and pass it through
     * updateChangedFlags before forwarding.
     */
    public final int changed;

    public ComposableInvoker(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, int i) {
        this.mode = 4;
        this.fourth = composableLambdaImpl;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Mode 3 stores the provider in first, the first lambda in fourth, the state in second and the
     * second lambda in third, which is the order case 3 reads them back.
     */
    public ComposableInvoker(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.mode = 3;
        this.first = popupPositionProvider;
        this.fourth = composableLambdaImpl;
        this.second = tooltipState;
        this.third = composableLambdaImpl2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) this.first;
                AnchorDragState anchorDragState = (AnchorDragState) this.second;
                Animatable animatable = (Animatable) this.third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fourth;
                // Only the Composer argument feeds the call; the mask handed on comes from the
                // stored changed value.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit marks the call as forced, so the composable runs its body
                // again rather than skipping on equal arguments; a captured mask of 6 goes on as
                // 7.
                SurfaceComposables.AnimatedAnchor(function0, anchorDragState, animatable, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                DrawableResource drawableResource = (DrawableResource) this.second;
                StringResource stringResource = (StringResource) this.third;
                Function0 function02 = (Function0) this.first;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ValneLix.InteractionButtonsKt.IconWithLabel(drawableResource, stringResource, function02, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                ExitClickLambda exitClickLambda = (ExitClickLambda) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductListKt.ProductItem(str, exitClickLambda, modifier2, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.fourth;
                TooltipState tooltipState = (TooltipState) this.second;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.third;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                BasicTooltipKt.i1lLLiILI(popupPositionProvider, composableLambdaImpl2, tooltipState, composableLambdaImpl3, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 4:
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the lowest bit is set after updateChangedFlags rather than before it. The
                // stored lambda receives the three held arguments in slot order.
                composableLambdaImpl4.invoke(this.first, this.second, this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(i2) | 1);
                return Unit.INSTANCE;
            default:
                Function1 function12 = (Function1) this.first;
                Modifier modifier3 = (Modifier) this.second;
                String str2 = (String) this.third;
                Function1 function13 = (Function1) this.fourth;
                Composer composer6 = (Composer) obj;
                // Unlike the other branches, the raw stored mask and the incoming int are both
                // handed to a.a, and its result is returned as is.
                int flags = ((Number) obj2).intValue();
                return a.a(function12, modifier3, str2, function13, i2, composer6, flags);
        }
    }

    /**
     * The caller supplies the mode here, which makes this the only path to modes 0, 2 and the
     * default; the holder is stored in fourth.
     */
    public ComposableInvoker(Object obj, Object obj2, Object obj3, ExceptionFactory.ContextMenuHolder contextMenuHolder, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = contextMenuHolder;
        this.changed = i;
    }

    /**
     * Mode 1 puts the callback in first and the two resources in second and third, mirroring how
     * case 1 casts them.
     */
    public ComposableInvoker(DrawableResource drawableResource, StringResource stringResource, Function0 function0, Modifier modifier, int i) {
        this.mode = 1;
        this.second = drawableResource;
        this.third = stringResource;
        this.first = function0;
        this.fourth = modifier;
        this.changed = i;
    }
}
