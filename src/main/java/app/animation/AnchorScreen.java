package app.animation;

import app.actions.StateAction;
import app.callbacks.ViewModelAction;
import app.continuation.PositionCallback;
import app.data.color.StartupProvider;
import app.disposal.DisposeCallback;
import app.factories.ViewModelFactory;
import app.handlers.ResultHandler;
import app.launch.LaunchBlock;
import app.layout.LayoutConstants;
import app.placement.Anchor;
import app.placement.AnchorState;
import app.recompose.RecomposeBlock;
import app.units.Dimensions;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class AnchorScreen {
    public static final void Content(Composer composer, int i) {
        ComposerImpl impl = composer.I1iIIilLII1ii(-608862998);
        if (impl.Il1iIlL1L(i & 1, i != 0)) {
            // Each slot value is reused unless it equals the empty marker, so the factory and the
            // three states are created only on first composition.
            Object o = impl.IiIIL11IIlL1l();
            Composer$Companion$Empty$1 empty = Composer.Companion.i1lLLiILI;
            if (o == empty) {
                o = new ViewModelFactory(25);
                impl.Il1LL1lLLIl(o);
            }
            Function0 factory = (Function0) o;
            LinkedHashMap registry = StartupProvider.registry;
            // The view model comes from the shared registry through the factory above, so the same
            // instance can be returned on later compositions.
            ColorDetailViewModel viewModel = (ColorDetailViewModel) StartupProvider.obtain(Reflection.getOrCreateKotlinClass(ColorDetailViewModel.class),
                    factory);
            Object o1 = impl.IiIIL11IIlL1l();
            if (o1 == empty) {
                o1 = SnapshotStateKt.ILill1111LIIi(Boolean.FALSE);
                impl.Il1LL1lLLIl(o1);
            }
            State state = (MutableState) o1;
            Object o2 = impl.IiIIL11IIlL1l();
            if (o2 == empty) {
                o2 = SnapshotStateKt.ILill1111LIIi(Boolean.FALSE);
                impl.Il1LL1lLLIl(o2);
            }
            MutableState state1 = (MutableState) o2;
            Object o3 = impl.IiIIL11IIlL1l();
            if (o3 == empty) {
                // The anchor state starts at the ScreenCenter and LibScore anchors, with 0 as the
                // third argument.
                o3 = SnapshotStateKt.ILill1111LIIi(new AnchorState(Anchor.ScreenCenter,
                        Anchor.LibScore, 0));
                impl.Il1LL1lLLIl(o3);
            }
            MutableState state2 = (MutableState) o3;
            Unit unit = Unit.INSTANCE;
            // The launch block is also rebuilt when the view model instance changes, not only when
            // the slot is empty.
            boolean z = impl.I1ilLlllLLLL(viewModel);
            Object o4 = impl.IiIIL11IIlL1l();
            if (z || o4 == empty) {
                o4 = new LaunchBlock(viewModel, state2, state1, state, null, 4);
                impl.Il1LL1lLLIl(o4);
            }
            // The key is Unit, which never changes, so no key change restarts this block.
            EffectsKt.iilLiILi(impl, unit, (Function2) o4);
            Object o5 = impl.IiIIL11IIlL1l();
            if (o5 == empty) {
                o5 = new DisposeCallback(12, state1, state);
                impl.Il1LL1lLLIl(o5);
            }
            // Built once and given state1 and state, the same states the launch block receives.
            EffectsKt.IIILLlIi1IilI(unit, (Function1) o5, impl);
            // Full-size box that holds a fixed-size anchor spacer
            FillElement element = SizeKt.IIILLlIi1IilI;
            MeasurePolicy policy = BoxKt.IlLL11iiiIlLL(Alignment.Companion.i1lLLiILI, false);
            int hashCode = Long.hashCode(impl.iiill11iILl);
            PersistentCompositionLocalMap map = impl.iiill11iILl();
            Modifier modifier = ComposedModifierKt.IIILLlIi1IilI(impl, element);
            ComposeUiNode.iLIIIIilI1ilI.getClass();
            Function0 constructor = ComposeUiNode.Companion.i1iL1ILlll1lL;
            impl.iILLIILii();
            // A new node is constructed only while inserting; otherwise the existing node is
            // reused and updated below.
            if (impl.IlLliiiI) {
                impl.IIL11iiiI1(constructor);
            } else {
                impl.iLlll1lIIL();
            }
            Updater.IlLL11iiiIlLL(impl, policy, ComposeUiNode.Companion.ILill1111LIIi);
            Updater.IlLL11iiiIlLL(impl, map, ComposeUiNode.Companion.II1IlLi1iL);
            Updater.i1lLLiILI(impl, hashCode, ComposeUiNode.Companion.iLIIL1IiL1i);
            Updater.IIILLlIi1IilI(impl, ComposeUiNode.Companion.IIiLLLI1IIi11);
            Updater.IlLL11iiiIlLL(impl, modifier, ComposeUiNode.Companion.IlLL11iiiIlLL);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BiasAlignment alignment = Alignment.Companion.iilLiILi;
            Modifier modifier1 = boxScope.i1lLLiILI(Modifier.Companion.IiLlLiL, alignment);
            int baseValue = LayoutConstants.baseValue;
            // The spacer is fixed at 120 dp and aligned inside the full-size box; its placement is
            // reported through PositionCallback.
            Modifier modifier2 = SizeKt.IliiL1LliI1i(modifier1, Dimensions.toDp(120));
            Object o6 = impl.IiIIL11IIlL1l();
            if (o6 == empty) {
                o6 = new PositionCallback(7);
                impl.Il1LL1lLLIl(o6);
            }
            SpacerKt.i1lLLiILI(impl, OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, (Function1) o6));
            // Ends the box node opened above; the children must be emitted before this call.
            impl.IiIiiiIlLIiLl(true);
            // Read on every composition; the state must hold a non-null Boolean or the unboxing
            // throws.
            boolean booleanValue = (Boolean) state.getValue();
            Object o7 = impl.IiIIL11IIlL1l();
            if (o7 == empty) {
                o7 = new StateAction(state2, 11);
                impl.Il1LL1lLLIl(o7);
            }
            Function0 function1 = (Function0) o7;
            boolean z1 = impl.I1ilLlllLLLL(viewModel);
            Object o8 = impl.IiIIL11IIlL1l();
            if (z1 || o8 == empty) {
                o8 = new ViewModelAction(viewModel, 25);
                impl.Il1LL1lLLIl(o8);
            }
            Function0 function2 = (Function0) o8;
            // Like the launch block, this handler is rebuilt when the view model changes.
            boolean z2 = impl.I1ilLlllLLLL(viewModel);
            Object o9 = impl.IiIIL11IIlL1l();
            if (z2 || o9 == empty) {
                o9 = new ResultHandler(viewModel, state, state2, 3);
                impl.Il1LL1lLLIl(o9);
            }
            // 48 is the changed-flags value passed through to Layer.Content.
            Layer.Content(booleanValue, function1, function2, (Function1) o9, impl, 48);
        } else {
            impl.Ill1L1lILi1();
        }
        // A recompose block with the same flags i is attached only when a recompose scope exists.
        RecomposeScopeImpl impl1 = impl.Ii1L1li1IILi1();
        if (impl1 != null) {
            impl1.IlLL11iiiIlLL = new RecomposeBlock(i, 18);
        }
    }
}
