/*
 * Composes a screen that obtains a ColorDetailViewModel from ViewModelRegistry and keeps two
 * boolean flags and a MellaTiaState in remembered snapshot state. It hands that state to a
 * launched effect and a disposable effect. It then lays out a full-size box whose only child is a
 * centered 120 by 120 spacer that reports its global position. Finally it calls showStarScore with
 * the first flag and three callbacks built over the view model and state. Each remembered object
 * is created once per slot and reused on recomposition, except the callbacks that capture the view
 * model, which are rebuilt when its instance changes.
 */
package app.animation;

import app.actions.StateAction;
import app.callbacks.ViewModelAction;
import app.continuation.PositionCallback;
import app.state.ViewModelRegistry;
import app.disposal.DisposeCallback;
import app.factories.ViewModelFactory;
import app.handlers.ResultHandler;
import app.launch.LaunchBlock;
import app.mellatia.Scene;
import app.mellatia.MellaTiaState;
import app.recompose.RecomposeBlock;
import app.ui.unit.UnitConverter;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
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
        // The restart group opened here must be closed by endRestartGroup, which both branches
        // below reach.
        Composer impl = composer.startRestartGroup(-608862998);
        // The body is skipped when the composer reports nothing to redo for these flags, and the
        // else branch jumps to the group end instead.
        if (impl.shouldExecute(i != 0, i & 1)) {
            Object o = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered slots are read in a fixed order, and the empty sentinel marks the first
            // composition, so each object is built once; reordering these reads would hand values
            // to the wrong slot.
            if (o == empty) {
                o = new ViewModelFactory(25);
                impl.updateRememberedValue(o);
            }
            Function0 factory = (Function0) o;
            LinkedHashMap registry = ViewModelRegistry.viewModels;
            ColorDetailViewModel viewModel = (ColorDetailViewModel) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(ColorDetailViewModel.class),
                    factory);
            Object o1 = impl.rememberedValue();
            if (o1 == empty) {
                // This first flag starts false; it is read below as the visibility argument of
                // showStarScore and is shared with both effects and the result handler.
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(o1);
            }
            State state = (MutableState) o1;
            Object o2 = impl.rememberedValue();
            if (o2 == empty) {
                o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(o2);
            }
            MutableState state1 = (MutableState) o2;
            Object o3 = impl.rememberedValue();
            if (o3 == empty) {
                // The scene state starts at ScreenCenter and LibScore with 0; the launched effect
                // and the StateAction callback both receive it.
                o3 = SnapshotStateKt.mutableStateOf(new MellaTiaState(Scene.ScreenCenter,
                        Scene.LibScore, 0), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(o3);
            }
            MutableState state2 = (MutableState) o3;
            Unit unit = Unit.INSTANCE;
            // changedInstance rebuilds the stored effect block when a different view model
            // instance arrives, so the block refers to the current one.
            boolean z = impl.changedInstance(viewModel);
            Object o4 = impl.rememberedValue();
            if (z || o4 == empty) {
                o4 = new LaunchBlock(viewModel, state2, state1, state, null, 4);
                impl.updateRememberedValue(o4);
            }
            // Keyed on Unit, the effect is launched once when this group enters composition and is
            // cancelled when it leaves.
            EffectsKt.LaunchedEffect(unit, (Function2) o4, impl, 0);
            Object o5 = impl.rememberedValue();
            if (o5 == empty) {
                o5 = new DisposeCallback(12, state1, state);
                impl.updateRememberedValue(o5);
            }
            // Also keyed on Unit, the dispose callback is registered once; it receives the second
            // flag and the first flag.
            EffectsKt.DisposableEffect(unit, (Function1) o5, impl, 0);
            // Full-size box that holds a fixed-size anchor spacer
            Modifier element = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, the locals map and the materialized modifier are all computed before
            // the node exists and are applied to it below.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, element);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            // A fresh node is created only on first insertion; on recomposition the existing node
            // is reused and only changed values are reapplied.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            { if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), policy)) { impl.updateRememberedValue(policy); impl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); } };
            { if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), map)) { impl.updateRememberedValue(map); impl.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); } };
            { if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hashCode))) { impl.updateRememberedValue(Integer.valueOf(hashCode)); impl.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); } };
            { if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), modifier)) { impl.updateRememberedValue(modifier); impl.apply(modifier, ComposeUiNode.Companion.getSetModifier()); } };
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier modifier1 = BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
            // The spacer is centered in the box and sized 120 by 120 after UnitConverter.toPixels.
            Modifier modifier2 = UnitConverter.size(modifier1, UnitConverter.toPixels(120), UnitConverter.toPixels(120));
            Object o6 = impl.rememberedValue();
            if (o6 == empty) {
                o6 = new PositionCallback(7);
                impl.updateRememberedValue(o6);
            }
            SpacerKt.Spacer(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, (Function1) o6), impl, 0);
            // This closes the box node opened by startReusableNode; the spacer must be emitted
            // between the two calls to become its child.
            impl.endNode();
            // Reading the flag here subscribes this group to it, so changing the first flag
            // recomposes the showStarScore call.
            boolean booleanValue = (Boolean) state.getValue();
            Object o7 = impl.rememberedValue();
            if (o7 == empty) {
                o7 = new StateAction(state2, 11);
                impl.updateRememberedValue(o7);
            }
            Function0 function1 = (Function0) o7;
            // The view-model action and the result handler are rebuilt for a new view model
            // instance, while the StateAction over the scene state is built only once.
            boolean z1 = impl.changedInstance(viewModel);
            Object o8 = impl.rememberedValue();
            if (z1 || o8 == empty) {
                o8 = new ViewModelAction(viewModel, 25);
                impl.updateRememberedValue(o8);
            }
            Function0 function2 = (Function0) o8;
            boolean z2 = impl.changedInstance(viewModel);
            Object o9 = impl.rememberedValue();
            if (z2 || o9 == empty) {
                o9 = new ResultHandler(viewModel, state, state2, 3);
                impl.updateRememberedValue(o9);
            }
            AnimatedEffectsKt.showStarScore(booleanValue, function1, function2, (Function1) o9, impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group read state; the registered RecomposeBlock receives the
        // same flags for a later restart.
        RecomposeScopeImpl impl1 = ((RecomposeScopeImpl) impl.endRestartGroup());
        if (impl1 != null) {
            impl1.updateScope(new RecomposeBlock(i, 18));
        }
    }
}
