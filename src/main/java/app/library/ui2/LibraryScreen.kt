/*
 * Builds the library home screen: a header, a category tab bar and a horizontal pager with one
 * page per category from the view model's UI state, plus an optional guide overlay. The screen
 * counts as active only while the lifecycle is resumed, the content is in composition and loading
 * has finished. PagerSideEffects pauses or resumes the guide on that state. It also tracks whether
 * the pager has settled on a page other than 0, a flag it hands to the collector of category
 * links.
 */
package app.library.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flow.SplashViewModel
import app.color.download.PagerEventCollector
import app.deeplink.DeeplinkManager
import app.animation.scroll.RemoteConfig
import app.billing.ui.CategoryTabBar
import app.billing.ui.EmptyStateView
import app.loading.ProgressState
import app.theme.Dimens
import androidx.compose.foundation.layout.height
import app.billing.ui.renderCategoryPage
import app.home.guide.HomeGuideController
import app.home.guide.HighlightOverlay as HomeGuideOverlay
import app.billing.ui.DetailClickAdapter
import storage.DataStore2
import com.melnelia.shared.data.model.LibraryData
import app.state.ViewModelRegistry as ViewModelCache
import com.melnelia.shared.bean.CategoryBean
import app.ui.state2.MainUiState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object LibraryScreen {

    @Composable
    fun PagerSideEffects(
        viewModel: SplashViewModel,
        pagerState: PagerState,
        uiState: State<MainUiState>,
        activeState: State<Boolean>,
        guide: HomeGuideController?,
    ) {
        // Saved across recreation; it becomes true the first time the pager settles on a page
        // other than 0 and goes back to false when these effects leave composition.
        val pageRestored = rememberSaveable { mutableStateOf(false) }

        LaunchedEffect(pagerState.settledPage) {
            // Page 0 never sets the flag, so a pager that stays on the first page leaves it false.
            if (pagerState.settledPage != 0) {
                pageRestored.value = true
            }
        }
        // A category link (DeeplinkManager.feedFlow) turns the pager to its category once the categories are in.
        if (pagerState.pageCount > 1) LaunchedEffect(Unit) { DeeplinkManager.feedFlow.collect(PagerEventCollector(pagerState, uiState, pageRestored)) }
        DisposableEffect(Unit) {
            onDispose {
                pageRestored.value = false
            }
        }
        // Re-runs on every change of the active flag; with no guide both branches do nothing.
        LaunchedEffect(activeState.value) {
            if (activeState.value) guide?.resume() else guide?.pause()
        }
    }

    @Composable
    fun Content() {
        val viewModel = ViewModelCache.getOrCreate(SplashViewModel::class) { SplashViewModel() }
        val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
        val configuration = LocalViewConfiguration.current
        // Pager-specific configuration, the original one is restored for the pages
        val pagerConfiguration = remember { PagerConfig(configuration) }
        // The page count is read from the current state, so the pager has 0 pages until the
        // category list arrives and grows with it.
        val pagerState = rememberPagerState { uiState.value.categoryList.size }
        // The remote flag is read once on first composition and this state is never written here.
        // The branch below therefore keeps the same remember calls across recompositions.
        val guideEnabled = remember { mutableStateOf(RemoteConfig.guideEnabled) }
        val guide: HomeGuideController? = if (guideEnabled.value) {
            val guideScope = rememberCoroutineScope()
            remember { HomeGuideController(guideScope) }
        } else {
            null
        }
        val isResumed = remember { mutableStateOf(false) }
        val isVisible = remember { mutableStateOf(false) }
        val contentReady = remember { derivedStateOf { !uiState.value.showLoading } }
        // For example, if the screen is resumed and visible but still loading, this stays false
        // and the guide stays paused.
        val screenActive = remember {
            derivedStateOf { isResumed.value && isVisible.value && contentReady.value }
        }

        PagerSideEffects(viewModel, pagerState, uiState, screenActive, guide)

        val lifecycleOwner = LocalLifecycleOwner.current
        // A lifecycle that is already resumed replays onResume to a newly added observer, so
        // isResumed turns true at once. A new lifecycle owner swaps the observer.
        DisposableEffect(lifecycleOwner) {
            val observer = PauseResumeObserver(isResumed)
            lifecycleOwner.lifecycle.addObserver(observer)
            isVisible.value = true
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                isVisible.value = false
            }
        }

        val fillModifier = Modifier.fillMaxSize()
        val rootModifier = if (guideEnabled.value) {
            // Every touch is reported to the guide before the content sees it
            fillModifier.pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        awaitPointerEvent(PointerEventPass.Initial)
                        guide?.onUserTouch()
                    }
                }
            }
        } else {
            fillModifier
        }

        val columns = uiState.value.categoryList as List<CategoryBean>
        // Reported once per distinct category list after loading ends; a new list reports again.
        if (columns.isNotEmpty() && contentReady.value) {
            LaunchedEffect(columns) {
                viewModel.reportCategoryShown()
            }
        }

        Box(modifier = rootModifier) {
            Column(fillModifier) {
                // The home header: the logo and the library's star score, where the awarded stars land.
                EmptyStateView(Modifier.height(Dimens.topBarHeight), remember { ProgressState() })
                CategoryTabBar(pagerState) { columns }
                CompositionLocalProvider(LocalViewConfiguration provides pagerConfiguration) {
                    HorizontalPager(state = pagerState) { page ->
                        CompositionLocalProvider(LocalViewConfiguration provides configuration) {
                            // The index stays in range because the pager's page count comes from
                            // the same list.
                            renderCategoryPage(pagerState, page, columns[page], guide)
                        }
                    }
                }
            }
        }

        // The overlay and the flag write exist only while the controller reports that it is
        // showing.
        if (guide != null && guide.isShowing.value) {
            // Shown once: the stored first-show flag the controller checks goes off.
            LaunchedEffect(Unit) { (guide.guideDatamanager.value as DataStore2).putBoolean("home_list_long_click_guide_first_show", false) }
            HomeGuideOverlay(
                guide,
                // The guide's copy of the picture is a shared element apart from the tile's (a key of its own).
                guide.targetData.value?.run { LibraryData(paintId, colorBean, colorAttribute, source.copy(category = "guide")) },
                Rect(guide.offsetX, guide.offsetY, guide.width + guide.offsetX, guide.height + guide.offsetY),
            ) { data -> guide.dismiss(); DetailClickAdapter(viewModel, 0)(data) }
        }
    }
}
