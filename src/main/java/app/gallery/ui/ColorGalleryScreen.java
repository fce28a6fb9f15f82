/*
 * Builds the color gallery screen inside one Compose restart group. It takes a SplashViewModel
 * from ViewModelRegistry and an ItemListViewModel from the current ViewModelStoreOwner, collects
 * the list view model's UI state, and wires a load-more controller to a lazy grid. Two
 * LaunchedEffects keyed by Unit start screen work, and the current items, column count,
 * controller, SplashViewModel and a full-screen Rect go to ColorDetailViewModel as the body of
 * LayoutHelper.ScreenLayout. Every object that must survive recomposition lives in the composer's
 * slot table through rememberedValue and updateRememberedValue, so those calls must happen in the
 * same order on every pass.
 */
package app.gallery.ui;

import kotlinx.coroutines.CoroutineScope;
import app.device.DeviceConfig;
import app.coroutines.ComposeCallableAdapter;
import app.dialog.DialogContentLambda;
import app.flow.IndexedInitializer;
import app.flow.SplashViewModel;
import app.loadstate.ListLoadState;
import app.launch.LaunchedScreenEffect;
import loadmore.ui.LoadMoreController;
import app.onboarding.ItemListViewModel;
import app.premium.ui.PremiumScreenEffect;
import app.ui.LayoutHelper;
import app.ui.PageState;
import app.ui.PageStates;
import SyroRel.LambdaDispatcher;
import app.utils.AdUtils;
import app.state.ViewModelRegistry;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Composable entry for the color gallery. It mirrors PaintGalleryScreen step for step but uses
 * ItemListViewModel, its own initializer numbers and grid variant 0.
 */
public abstract class ColorGalleryScreen {
    /**
     * i carries the caller's change bits. The function has no other parameters, so it reruns only
     * when forced or when state it reads changes.
     */
    public static final void ColorGalleryContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer.startRestartGroup(-720884765);
        // When i is zero and the composer may skip, the body is skipped and skipToGroupEnd keeps
        // the previous output; otherwise every step below runs.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Object object = composerImpl.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // rememberedValue returns the Composer.Companion empty marker for a slot not yet
            // written, so each comparison with companion means the value is built once and then
            // reused.
            if (object == companion) {
                object = new IndexedInitializer(17);
                composerImpl.updateRememberedValue(object);
            }
            Function0 function0 = (Function0) object;
            LinkedHashMap map = ViewModelRegistry.viewModels;
            // The initializer is remembered, so the same Function0 instance is handed to
            // ViewModelRegistry.getOrCreate on every recomposition.
            SplashViewModel vm = (SplashViewModel) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                    function0);
            Object object2 = composerImpl.rememberedValue();
            if (object2 == companion) {
                object2 = new LambdaDispatcher(13);
                composerImpl.updateRememberedValue(object2);
            }
            Function1 function1 = (Function1) object2;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // With no owner in scope, composition fails here with IllegalStateException before the
            // ItemListViewModel is requested.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ItemListViewModel.class);
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            builder.addInitializer(Reflection.getOrCreateKotlinClass(ItemListViewModel.class), function1);
            // Only ItemListViewModel is registered in this factory. The owner's default
            // extras are passed when available, else empty extras.
            final ItemListViewModel viewModel = (ItemListViewModel) ViewModelKt.viewModel(viewModelClass,
                    owner, null, builder.build(),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE, composerImpl, 0, 0);
            PageState pageState = PageStates.rememberPageState(composerImpl, 3);
            // Reading uiState.getValue() during composition subscribes this scope, so each new UI
            // state from the view model recomposes the screen with the new item list; collection
            // follows the current lifecycle.
            final State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // Example: a large screen gets a 3-column grid and any other screen gets 2; this is
            // recomputed on each pass.
            int columns = DeviceConfig.INSTANCE.isLargeScreen() ? 3 : 2;
            Object object3 = composerImpl.rememberedValue();
            if (object3 == companion) {
                // The scope is bound to this composition, so coroutines launched in it are
                // cancelled when the screen leaves composition.
                object3 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(object3);
            }
            CoroutineScope scope = (CoroutineScope) object3;
            LazyGridState lazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            // changedInstance compares by identity. If a different ItemListViewModel instance
            // arrives, the load-more function is rebuilt around it instead of keeping the old one.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object object4 = composerImpl.rememberedValue();
            if (viewModelChanged || object4 == companion) {
                object4 = new GalleryLoadMoreFunction(viewModel, 0);
                composerImpl.updateRememberedValue(object4);
            }
            // The controller receives the composition scope, the grid state and the remembered
            // load-more function, so paging follows the scroll position of this grid.
            LoadMoreController loadMoreController = AdUtils.rememberLoadMoreState(scope, lazyGridState, (Function1) object4, composerImpl, 6);
            List list = ((ListLoadState) uiState.getValue()).getItems();
            Object object5 = composerImpl.rememberedValue();
            if (object5 == companion) {
                // Screen width and height are read only on first composition; later passes reuse
                // this Rect.
                object5 = new Rect(0.0f, 0.0f, DeviceConfig.INSTANCE.getScreenWidth(), DeviceConfig.INSTANCE.getScreenHeight());
                composerImpl.updateRememberedValue(object5);
            }
            Rect rect = (Rect) object5;
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | makes all three changed() calls run on every pass, because
            // each one reads and records its own slot. With ||, a true first result would skip the
            // rest and misalign later slots.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(pageState) | composerImpl.changed(loadMoreController);
            Object object6 = composerImpl.rememberedValue();
            if (effectChanged || object6 == companion) {
                object6 = new PremiumScreenEffect(viewModel, pageState, loadMoreController, null, 27);
                composerImpl.updateRememberedValue(object6);
            }
            // Because the key is Unit, the effect starts once when the screen enters composition
            // and is not restarted when object6 is rebuilt.
            EffectsKt.LaunchedEffect(unit, (Function2) object6, composerImpl, 0);
            boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
            Object object7 = composerImpl.rememberedValue();
            if (viewModelChanged2 || object7 == companion) {
                object7 = new LaunchedScreenEffect(viewModel, null, 7);
                composerImpl.updateRememberedValue(object7);
            }
            // This effect has the same Unit key, so it also starts once; it runs in its own
            // coroutine alongside the first effect.
            EffectsKt.LaunchedEffect(unit, (Function2) object7, composerImpl, 0);
            boolean viewModelChanged3 = composerImpl.changedInstance(viewModel);
            Object object8 = composerImpl.rememberedValue();
            if (viewModelChanged3 || object8 == companion) {
                object8 = new ComposeCallableAdapter(viewModel, 3);
                composerImpl.updateRememberedValue(object8);
            }
            // composableLambda keeps one lambda object per key and swaps in the new
            // ColorDetailViewModel block on each pass. The body therefore sees the current list
            // and column count while ScreenLayout keeps the same instance.
            LayoutHelper.ScreenLayout(null, pageState, (Function0) object8, false, null, InitialState.colorGallerySlot, null, ComposableLambdaKt.composableLambda(composerImpl, 1932256602, true, new ColorDetailViewModel(columns, loadMoreController, list, vm, rect, 0)), composerImpl, 12779520, 89);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise Compose runs the block given to updateScope, which is built from i, to
        // recompose this function on its own.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DialogContentLambda(i, 11));
        }
    }
}
