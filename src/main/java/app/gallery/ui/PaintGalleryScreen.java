/*
 * Composes the paint gallery in a single restart group. A SplashViewModel comes from
 * ViewModelRegistry. A PageListViewModel is obtained from the current ViewModelStoreOwner, and its
 * UI state is collected as Compose State whose items feed a lazy grid paged by a
 * LoadMoreController built from LoadMoreStateMapper. Remembered slots hold the initializers,
 * coroutine scope, load-more function, screen Rect and effect blocks, so the sequence of remember
 * calls is fixed and must not become conditional.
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
import app.onboarding.PageListViewModel;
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
 * Composable entry for the paint gallery. It builds its view models, paging and effects, then
 * hands a grid body to LayoutHelper.ScreenLayout. It follows the same steps as ColorGalleryScreen
 * but uses PageListViewModel and different variant numbers.
 */
public abstract class PaintGalleryScreen {
    /**
     * i is the change mask from the caller or from the restart block, and it is the only input
     * besides the composer.
     */
    public static final void PaintGalleryContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer.startRestartGroup(-330251229);
        // A zero mask lets the composer skip the body and reuse its last output through
        // skipToGroupEnd; otherwise the full setup below runs again.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Object object = composerImpl.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // The empty marker appears only for a slot never written, so the initializer is
            // created on first composition and then the same instance is reused.
            if (object == companion) {
                object = new IndexedInitializer(18);
                composerImpl.updateRememberedValue(object);
            }
            Function0 function0 = (Function0) object;
            LinkedHashMap map = ViewModelRegistry.viewModels;
            SplashViewModel vm = (SplashViewModel) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                    function0);
            // The view model initializer is remembered, so the factory built below receives the
            // same Function1 on each pass.
            Object object2 = composerImpl.rememberedValue();
            if (object2 == companion) {
                object2 = new LambdaDispatcher(15);
                composerImpl.updateRememberedValue(object2);
            }
            Function1 function1 = (Function1) object2;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // Composition stops with IllegalStateException when no ViewModelStoreOwner is
            // provided, after the SplashViewModel has already been fetched.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(PageListViewModel.class);
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            builder.addInitializer(Reflection.getOrCreateKotlinClass(PageListViewModel.class), function1);
            // The factory is built with only PageListViewModel, created by the remembered
            // initializer. Extras come from the owner's defaults when it provides them; otherwise
            // empty extras are used.
            final PageListViewModel viewModel = (PageListViewModel) ViewModelKt.viewModel(viewModelClass,
                    owner, null, builder.build(),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE, composerImpl, 0, 0);
            // The page state is remembered by PageStates and is read again below, both as a key
            // for the first effect and as input to ScreenLayout.
            PageState pageState = PageStates.rememberPageState(composerImpl, 3);
            // Reading this State in composition ties the screen to the view model's UI state flow,
            // and each new value recomposes it with fresh items. Collection runs only while the
            // lifecycle allows it.
            final State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // Example: isLargeScreen true gives 3 columns and false gives 2; this is evaluated on
            // every pass.
            int columns = DeviceConfig.INSTANCE.isLargeScreen() ? 3 : 2;
            Object object3 = composerImpl.rememberedValue();
            if (object3 == companion) {
                // The scope is created once and cancelled when this composition is disposed, which
                // ends any load-more work launched in it.
                object3 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(object3);
            }
            CoroutineScope scope = (CoroutineScope) object3;
            // rememberLazyGridState starts at item 0 with offset 0 and keeps the scroll position
            // across recompositions.
            LazyGridState lazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object object4 = composerImpl.rememberedValue();
            // The mapper is rebuilt only when the PageListViewModel instance changes by identity,
            // or on first composition.
            if (viewModelChanged || object4 == companion) {
                object4 = new LoadMoreStateMapper(viewModel, 0);
                composerImpl.updateRememberedValue(object4);
            }
            LoadMoreController loadMoreController = AdUtils.rememberLoadMoreState(scope, lazyGridState, (Function1) object4, composerImpl, 6);
            // The list is taken from the latest collected state on every pass, so the grid body
            // always gets the current items.
            List list = ((ListLoadState) uiState.getValue()).getItems();
            Object object5 = composerImpl.rememberedValue();
            if (object5 == companion) {
                // The Rect spans the screen as measured at first composition; it is not recomputed
                // on later passes.
                object5 = new Rect(0.0f, 0.0f, DeviceConfig.INSTANCE.getScreenWidth(), DeviceConfig.INSTANCE.getScreenHeight());
                composerImpl.updateRememberedValue(object5);
            }
            Rect rect = (Rect) object5;
            Unit unit = Unit.INSTANCE;
            // All three changed() checks must run each time because each consumes its own slot,
            // which is why they are joined with | rather than ||.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(pageState) | composerImpl.changed(loadMoreController);
            Object object6 = composerImpl.rememberedValue();
            if (effectChanged || object6 == companion) {
                object6 = new PremiumScreenEffect(viewModel, pageState, loadMoreController, null, 28);
                composerImpl.updateRememberedValue(object6);
            }
            // The Unit key means this effect is launched once on entry and keeps running even if a
            // new PremiumScreenEffect is remembered later.
            EffectsKt.LaunchedEffect(unit, (Function2) object6, composerImpl, 0);
            boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
            Object object7 = composerImpl.rememberedValue();
            if (viewModelChanged2 || object7 == companion) {
                object7 = new LaunchedScreenEffect(viewModel, null, 8);
                composerImpl.updateRememberedValue(object7);
            }
            // This effect is also keyed by Unit and starts once, in its own coroutine next to the
            // first effect.
            EffectsKt.LaunchedEffect(unit, (Function2) object7, composerImpl, 0);
            boolean viewModelChanged3 = composerImpl.changedInstance(viewModel);
            Object object8 = composerImpl.rememberedValue();
            if (viewModelChanged3 || object8 == companion) {
                // The adapter is cached per PageListViewModel instance and handed to ScreenLayout
                // as its Function0 argument.
                object8 = new ComposeCallableAdapter(viewModel, 4);
                composerImpl.updateRememberedValue(object8);
            }
            // The composable body keeps a stable key and is refreshed each pass with a new
            // ColorDetailViewModel holding the current columns, controller, items, SplashViewModel
            // and Rect.
            LayoutHelper.ScreenLayout(null, pageState, (Function0) object8, false, null, InitialState.paintGallerySlot, null, ComposableLambdaKt.composableLambda(composerImpl, -159585766, true, new ColorDetailViewModel(columns, loadMoreController, list, vm, rect, 1)), composerImpl, 12779520, 89);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Compose uses this block, built from i, when it needs to rerun only this function; it
            // is registered only if endRestartGroup returned a scope.
            recomposeScope.updateScope(new DialogContentLambda(i, 12));
        }
    }
}
