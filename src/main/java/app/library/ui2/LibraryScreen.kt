package app.library.ui2

import androidx.compose.foundation.layout.Box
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
import app.config.PreviewConfig
import app.flow.SplashViewModel
import app.home.guide.HomeGuide
import app.home.guide.HomeGuideController
import app.home.guide.HomeGuideOverlay
import app.library.background.LibraryBackground
import app.library.host.LibraryHost
import app.library.host.LibraryHostState
import app.library.popup.PreviewPopup
import app.library.preview.PreviewRequest
import app.library.topbar.LibraryTopBar
import app.store.ViewModelCache
import app.ui.metrics.ScreenMetrics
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
        // Saved across recreation, so the one-time jump to the selected column is not repeated
        // after it has happened.
        val pageRestored = rememberSaveable { mutableStateOf(false) }

        // Jump to the selected column once, unless the pager has already been moved
        LaunchedEffect(pageRestored.value, pagerState.currentPage) {
            if (!pageRestored.value) {
                val target = uiState.value.selectedIndex
                // Guards against a selected index at or beyond the current column count, such as
                // zero pages while loading.
                if (target in 0 until pagerState.pageCount) {
                    pagerState.scrollToPage(target)
                }
                pageRestored.value = true
            }
        }
        // A settled page other than 0 means the pager is already off the start, so the initial
        // jump is skipped.
        LaunchedEffect(pagerState.settledPage) {
            if (pagerState.settledPage != 0) {
                pageRestored.value = true
            }
        }
        // Cleared on leaving composition, so the next entry jumps again.
        DisposableEffect(Unit) {
            onDispose {
                pageRestored.value = false
            }
        }
        // The guide runs only while the screen is active and pauses otherwise.
        LaunchedEffect(activeState.value) {
            if (activeState.value) guide?.resume() else guide?.pause()
        }
    }

    @Composable
    fun Content() {
        LaunchedEffect(Unit) {
            LibraryPreloader.preload()
        }
        val viewModel = ViewModelCache.getOrCreate(SplashViewModel::class) { SplashViewModel() }
        val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // Only selectedIndex survives recreation, and the host state is rebuilt from it.
        val hostState = rememberSaveable(
            saver = listSaver<LibraryHostState, Int>(
                save = { listOf(it.selectedIndex) },
                restore = { LibraryHostState(it[0]) }
            )
        ) { LibraryHostState() }
        val configuration = LocalViewConfiguration.current
        // Pager-specific configuration, the original one is restored for the pages
        val pagerConfiguration = remember { ScaledTouchSlopConfiguration(configuration) }
        // The page count reads the current column list, so the pager follows its size.
        val pagerState = rememberPagerState { uiState.value.columns.size }
        val showPreview = remember { mutableStateOf(false) }
        val previewRequest = remember { mutableStateOf<PreviewRequest?>(null) }
        val guideEnabled = remember { mutableStateOf(HomeGuide.isEnabled()) }
        // Nothing here writes guideEnabled, so this branch and the remember calls inside it keep
        // the same position across recompositions.
        val guide: HomeGuideController? = if (guideEnabled.value) {
            val guideScope = rememberCoroutineScope()
            remember { HomeGuideController(guideScope) }
        } else {
            null
        }
        val isResumed = remember { mutableStateOf(false) }
        val isVisible = remember { mutableStateOf(false) }
        val contentReady = remember { derivedStateOf { !uiState.value.isLoading } }
        // Active means resumed, in composition, and not loading.
        val screenActive = remember {
            derivedStateOf { isResumed.value && isVisible.value && contentReady.value }
        }
        val previewBounds = remember { Rect(0f, 0f, ScreenMetrics.width, ScreenMetrics.height) }

        PagerSideEffects(viewModel, pagerState, uiState, screenActive, guide)

        val lifecycleOwner = LocalLifecycleOwner.current
        // Adding the observer to an already resumed lifecycle delivers onResume at once, so
        // isResumed is correct from the start.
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
                        // The Initial pass reaches the guide before child content, and the event
                        // is not consumed, so the pages still receive it.
                        awaitPointerEvent(PointerEventPass.Initial)
                        guide?.onUserTouch()
                    }
                }
            }
        } else {
            fillModifier
        }

        val columns = uiState.value.columns
        if (columns.isNotEmpty() && contentReady.value) {
            // Runs once for each distinct column list after loading ends.
            LaunchedEffect(columns) {
                viewModel.onColumnsLoaded()
            }
        }

        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) {
            // Collected in the composition scope, so it lasts until Content leaves composition.
            viewModel.previewEvents.onEach { request ->
                previewRequest.value = request
                showPreview.value = true
            }.launchIn(scope)
        }

        Box(modifier = rootModifier) {
            LibraryBackground(hostState)
            LibraryTopBar(null, hostState)
            LibraryHost(fillModifier, hostState, {}) {
                CompositionLocalProvider(LocalViewConfiguration provides pagerConfiguration) {
                    HorizontalPager(state = pagerState) { page ->
                        CompositionLocalProvider(LocalViewConfiguration provides configuration) {
                            // page is always below pageCount, which equals columns.size.
                            LibraryColumnPage(columns[page], uiState, guide)
                        }
                    }
                }
            }
            PreviewPopup(
                Modifier.align(Alignment.Center),
                showPreview.value && PreviewConfig.isEnabled(),
                previewRequest.value,
                previewBounds,
            ) { showPreview.value = it }
        }

        // Placed after the Box, so the overlay draws above all content.
        if (guide != null && guide.showing.value) {
            HomeGuideOverlay(
                guide,
                guide.targetData.value,
                Rect(guide.x, guide.y, guide.width + guide.x, guide.height + guide.y),
            ) { data -> viewModel.openLibrary(data) }
        }
    }
}
