/*
 * Builds a screen around a HintsViewModel taken from ViewModelRegistry: ObserveScreen collects its
 * UI state with lifecycle awareness and keeps a boolean lock state and a nullable error state
 * across recompositions. ShowEffect launches a coroutine once that holds the view model and both
 * states. The lock value, the remembered lambdas and the collected state are then handed to
 * SheetContentHost.GainTipsOverlay.
 */
package app.compose;

import app.ui.progress.UiStateAction;

import kotlinx.coroutines.CoroutineScope;

import app.ui.dispatch.LambdaDispatcher;

import app.flow.IndexedInitializer;

import app.obrivex.SwitchLambda;

import app.animation.scroll.AnimationSuspendLambda;

import app.feedback.ContentLambda;

import app.bidmachine.coroutines.DerivedStateLambda;

import app.tips.ui.SheetContentHost;


import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.state.ViewModelRegistry;

/**
 * 屏幕相关的 Compose 可组合项集合。
 */
public abstract class ScreenComposables {

    /**
     * 监听并展示屏幕用户可见数据
     */
    public static final void ObserveScreen(Composer composer, int changed) {
        // The group key must stay constant, because Compose uses it to match this group between
        // recompositions.
        Composer impl = composer.startRestartGroup(719392991);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Each rememberedValue/updateRememberedValue pair is one remember slot read in a fixed
            // order, so the slots must keep this order or later reads would get another slot's
            // value.
            Object $key = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if ($key == empty) {
                // The scope belongs to this composition and is cancelled when it leaves, so it is
                // created once and reused.
                $key = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue($key);
            }
            CoroutineScope scope = (CoroutineScope) $key;
            Object $key1 = impl.rememberedValue();
            if ($key1 == empty) {
                $key1 = new IndexedInitializer(8);
                impl.updateRememberedValue($key1);
            }
            Function0 factory = (Function0) $key1;
            LinkedHashMap instances = ViewModelRegistry.viewModels;
            HintsViewModel viewModel = (HintsViewModel) ViewModelRegistry
                    .getOrCreate(
                            Reflection.getOrCreateKotlinClass(HintsViewModel.class),
                            factory
                    );
            // The default mask 7 (binary 111) makes the lifecycle owner, minimum active state and
            // context use their defaults rather than the nulls passed.
            State screenState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, impl, 0, 7);
            Object $key2 = impl.rememberedValue();
            if ($key2 == empty) {
                // Structural equality means writing the value it already holds does not trigger
                // recomposition.
                $key2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue($key2);
            }
            MutableState lock = (MutableState) $key2;
            Object $key3 = impl.rememberedValue();
            if ($key3 == empty) {
                $key3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue($key3);
            }
            MutableState error = (MutableState) $key3;
            // 0x1B0 puts 3 (static) in the 3-bit slots of lock and error, so ShowEffect compares
            // only viewModel.
            ShowEffect(viewModel, lock, error, impl, 0x1B0);
            // 监听互动展示状态
            boolean show = (Boolean) lock.getValue();
            Object $key4 = impl.rememberedValue();
            if ($key4 == empty) {
                // Created once because it captures only the error state, whose identity never
                // changes.
                $key4 = new UiStateAction(error, 13);
                impl.updateRememberedValue($key4);
            }
            Function0 function0 = (Function0) $key4;
            boolean stateChanged = impl.changed(screenState);
            Object $key5 = impl.rememberedValue();
            if (stateChanged || $key5 == empty) {
                $key5 = new DerivedStateLambda(
                        screenState,
                        6
                );
                impl.updateRememberedValue($key5);
            }
            Function0 function02 = (Function0) $key5;
            boolean viewModelChanged = impl.changedInstance(viewModel);
            Object $key6 = impl.rememberedValue();
            if (viewModelChanged || $key6 == empty) {
                $key6 = new IndexedInitializer(
                        viewModel,
                        7
                );
                impl.updateRememberedValue($key6);
            }
            Function1 function1 = (Function1) $key6;
            // The non-short-circuit | makes both changedInstance calls run; each one consumes a
            // change-tracking slot, so skipping one would misalign later checks.
            boolean eitherChanged = impl.changedInstance(scope) | impl.changedInstance(viewModel);
            Object $key7 = impl.rememberedValue();
            if (eitherChanged || $key7 == empty) {
                $key7 = new SwitchLambda(
                        18,
                        scope,
                        viewModel
                );
                impl.updateRememberedValue($key7);
            }
            // 开始呈现互动
            SheetContentHost.GainTipsOverlay(show, function0, function02, function1, (Function1) $key7, impl, 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope $this$updateScope = impl.endRestartGroup();
        // A null scope means nothing in the body can trigger a restart, so no restart block is
        // registered.
        if ($this$updateScope == null) return;
        $this$updateScope.updateScope((Function2) new LambdaDispatcher(changed, 8));
    }

    /**
     * 以 Unit 为键启动副作用，副作用持有 ViewModel 与两个状态
     */
    public static final void ShowEffect(HintsViewModel viewModel, MutableState lock, MutableState error, Composer composer,
                                    int changed) {
        Composer impl = composer.startRestartGroup(-884674511);
        // The viewModel slot gets 4 when its instance differs and 2 when it is the same; ORing in
        // changed keeps the caller's static flags for lock and error.
        int deirty = (impl.changedInstance(viewModel) ? 4 : 0x2) | changed;
        // Example: changed 0x1B0 with viewModel unchanged gives dirty 0x1B2, and 0x1B2 & 0x93
        // equals 0x92, so the body may be skipped.
        if (impl.shouldExecute((deirty & 0x93) != 0x92, deirty & 1)) {
            // With Unit as the only key, the effect starts once on entering composition and is
            // never restarted by key changes.
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = impl.changedInstance(viewModel);
            Object $key2 = impl.rememberedValue();
            // A new viewModel rebuilds the suspend lambda, but because the key stays Unit an
            // already running effect keeps its first lambda.
            if (viewModelChanged || $key2 == Composer.Companion.getEmpty()) {
                AnimationSuspendLambda animationSuspendLambda = new AnimationSuspendLambda(
                        viewModel,
                        error,
                        lock, null, 25
                );
                impl.updateRememberedValue(animationSuspendLambda);
                $key2 = animationSuspendLambda;
            }
            EffectsKt.LaunchedEffect(unit, (Function2) $key2, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope $this$updateScope = impl.endRestartGroup();
        if ($this$updateScope == null) return;
        $this$updateScope.updateScope(new ContentLambda(changed,
                4,
                lock,
                viewModel,
                error));
    }
}
