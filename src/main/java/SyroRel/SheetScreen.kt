/*
 * Draws the detail screen for a color detail, or a loading placeholder while the detail is null.
 * Once a detail exists, a ColorDetailViewModel is made from it, its UI state is collected, and a
 * DetailSheetController is built from an offset computed once from window and device measurements.
 * The screen keeps its own flags for the menu, dialogs, panels and page index. It hands them to
 * child composables that flip them, and the overflow menu sets the two confirm flags. Effects
 * start the view model's update loop and the controller's syncing, drag following, settling and
 * animation, and a DisposableEffect pairs attach with detach.
 */
package SyroRel

import adaptive.AdaptiveDimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import animated.text.TitleBar as BackNavigationBar
import animated.text.LoadingIndicator
import detailsheet.DetailSheetController
import app.device.DeviceConfig
import dialogs.ActionDialog
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.MenuContent as OverflowMenu
import gestures.rememberDragController
import app.home.guide.GuideOverlay
import app.home.guide.SwipeGuideState
import app.home.guide.detectGestures
import app.home.guide.watch
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.data.color.ColorDetail as ColorDetailDisplayState
import app.draw.clickableDefault
import modifiers.enterAnimation
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import app.sheet.AnimatedVisibilityPanel
import app.resources2.Res
import app.resources2.eighthKey
import app.resources2.fifthKey
import app.resources2.firstKey
import app.resources2.firstPanelText
import app.resources2.fourthKey
import app.resources2.ninthKey
import app.resources2.secondKey
import app.resources2.secondPanelText
import app.resources2.seventhKey
import app.resources2.sixthKey
import app.resources2.tenthKey
import app.resources2.thirdKey
import app.bidmachine.coroutines.ShareDialog
import sheet.SheetScaffoldState
import sheet.rememberSheetStates
import app.theme.ThemeColors
import app.theme.Dimens
import app.transition.SharedTransitionHost as SharedTransitionContainer
import app.support.util.SharedUtils

/**
 * Ten string resources, firstKey through tenthKey, in a fixed order, so a consumer indexing the
 * list gets them at positions 0 to 9.
 */
val stringResources: List<StringResource> = listOf(
    Res.string.firstKey,
    Res.string.secondKey,
    Res.string.thirdKey,
    Res.string.fourthKey,
    Res.string.fifthKey,
    Res.string.sixthKey,
    Res.string.seventhKey,
    Res.string.eighthKey,
    Res.string.ninthKey,
    Res.string.tenthKey
)

@OptIn(ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.animation.ExperimentalSharedTransitionApi::class)
@Composable
fun SheetScreen(
    detail: ColorDetailDisplayState?,
    isLandscape: Boolean,
    animated: Boolean
) {
    // The early return means no view model, state or effect below is created until a detail
    // arrives; the title bar gets an empty title and a back action that does nothing.
    if (detail == null) {
        Column(modifier = Modifier.fillMaxSize().background(ThemeColors.background)) {
            BackNavigationBar("") { }
            LoadingIndicator(Modifier.fillMaxSize().background(ThemeColors.surface))
        }
        return
    }

    // error() throws IllegalStateException, so this screen needs a ViewModelStoreOwner in the
    // composition.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModelStoreOwner2 = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    // The factory is built on every composition, but viewModel() only calls it when the owner has
    // no stored ColorDetailViewModel under the default key. A later, different detail therefore
    // reuses the existing instance.
    val factory = ColorDetailViewModelFactory(detail)

    val viewModel = viewModel<ColorDetailViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = factory,
        extras = viewModelStoreOwner2
    )

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state keeps its last value while the screen is stopped.
    val collectAsStateWithLifecycle = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val dragController = rememberDragController()
    val scope = rememberCoroutineScope()

    val showMenu = remember { mutableStateOf(false) }
    val showFirstConfirm = remember { mutableStateOf(false) }
    val showSecondConfirm = remember { mutableStateOf(false) }
    val showActionDialog = remember { mutableStateOf(false) }
    val showShareOptions = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    // Captured on first composition in epoch milliseconds; it survives recomposition but is taken
    // again if the screen leaves and re-enters composition.
    val openedAt = remember { Clock.System.now().toEpochMilliseconds() }

    val localDensity = LocalDensity.current
    val bottomPadding = WindowInsets.systemBars.asPaddingValues()
    // Initial sheet offset as a fraction of the screen: top inset, two spacings and half the content width.
    val windowInsetsController = remember {
        val topInset = bottomPadding.calculateTopPadding()
        val isTablet = DeviceConfig.LayoutFlags.isTablet
        // The status offset is the larger of the system top inset and a scaled minimum (38 on
        // tablets, 24 otherwise), converted to pixels.
        val tabletOffset = if (isTablet) AdaptiveDimens.scaled(38) else AdaptiveDimens.scaled(24)
        val statusOffset = SharedUtils.dpToPx(max(topInset, tabletOffset), localDensity)
        val mediumTopPadding = with(localDensity) { Dimens.spacingSmall.toPx() }
        val combinedTopPadding = mediumTopPadding + statusOffset
        val smallBottomPadding = with(localDensity) { Dimens.spacingSmall.toPx() }
        val totalPadding = smallBottomPadding + combinedTopPadding
        // Worked example: a 1080 px width with 48 px medium margins gives innerWidth (1080 − 96) /
        // 2 = 492. With 150 px of padding the sum is 642, and a divisor of 1920 yields about
        // 0.334. Because remember has no key, this value stays fixed even if insets or width
        // change later.
        val screenWidth = DeviceConfig.LayoutFlags.screenWidth - with(localDensity) { Dimens.marginMedium.toPx() } * 2f
        val innerWidth = screenWidth / 2f
        val totalPaddingCombined = innerWidth + totalPadding
        val divisor = DeviceConfig.LayoutFlags.divisor
        (totalPaddingCombined / divisor)
    }

    // A new controller is made only when animated changes, and the two effects keyed on it restart
    // with it.
    val sheetController = remember(animated) { DetailSheetController(windowInsetsController, animated) }

    // Whenever paddingEnabled flips, the padding animates over 3500 ms between sheetPadding and
    // zero.
    val animatedPadding = animateDpAsState(
        targetValue = if (sheetController.paddingEnabled.value) {
            Dimens.sheetPadding
        } else {
            0.dp
        },
        animationSpec = tween(3500),
        label = "padding"
    )

    val pageIndex = remember { mutableStateOf(0) }
    // A constant null key behaves like remember with no key, so one SwipeGuideState lasts for the
    // whole composition.
    val swipeGuideState = remember(null) { SwipeGuideState() }
    val firstPanelVisible = remember { mutableStateOf(false) }
    val secondPanelVisible = remember { mutableStateOf(false) }

    // Recomputed only when the collected UI state changes. Since remember has no key, the lambda
    // keeps the detail from the first composition.
    val currentItem = remember {
        derivedStateOf { collectAsStateWithLifecycle.value.itemFor(detail) }
    }
    val isReady = remember {
        derivedStateOf { collectAsStateWithLifecycle.value.isReady }
    }

    // These run once per entry into composition and cancel on leaving it; the two keyed on the
    // controller also restart with a new controller.
    LaunchedEffect(Unit) {
        viewModel.observeUpdates()
    }
    LaunchedEffect(sheetController) {
        sheetController.syncWith(viewModel, dragController, detail, currentItem)
    }
    LaunchedEffect(sheetController) {
        sheetController.followDrag(dragController, currentItem)
    }
    // Each change of targetValue cancels the running settle() and starts a new one.
    LaunchedEffect(sheetController.targetValue.value) {
        sheetController.settle()
    }
    // Always enabled, so system back goes to onBack with this detail instead of the default back
    // handling.
    BackHandler(true) {
        sheetController.onBack(detail)
    }
    // A new animState cancels any applyAnimation still running and applies the new state.
    LaunchedEffect(collectAsStateWithLifecycle.value.animState) {
        sheetController.applyAnimation(collectAsStateWithLifecycle.value.animState)
    }
    // Keyed on Unit, so attach runs once per entry into composition, and a later isLandscape
    // change does not attach again. detach gets the same captured detail.
    DisposableEffect(Unit) {
        viewModel.attach(detail, isLandscape)
        onDispose { viewModel.detach(detail) }
    }

    // The gesture detector is keyed on swipeGuideState and is only restarted if that object
    // changes. It gets the controller so gestures can act on the sheet.
    Box(
        modifier = Modifier.fillMaxSize()
            .pointerInput(swipeGuideState) { swipeGuideState.detectGestures(this, sheetController) }
            .background(ThemeColors.background)
    ) {
        SharedTransitionContainer {
            DetailContent(
                sheetController,
                showMenu,
                detail,
                viewModel,
                dragController,
                currentItem,
                animatedPadding,
                collectAsStateWithLifecycle,
                showActionDialog,
                pageIndex,
                openedAt,
                isReady,
                showShareOptions,
                showShareDialog,
                firstPanelVisible,
                secondPanelVisible
            )
        }

        // Rejecting Hidden keeps the sheet from being dismissed by a swipe; it starts partially
        // expanded.
        val sheetStates = rememberSheetStates(
            confirmValueChange = { it != SheetValue.Hidden },
            initialValue = SheetValue.PartiallyExpanded
        )
        val snackbarHostState = remember { SnackbarHostState() }
        // Rebuilt only when either the sheet states or the snackbar state object changes.
        val scaffoldState = remember(sheetStates, snackbarHostState) {
            SheetScaffoldState(sheetStates, snackbarHostState)
        }
        // Started once and cancelled when this Box leaves composition.
        LaunchedEffect(Unit) {
            swipeGuideState.watch(scaffoldState)
        }

        // Scrim alpha follows the sheet offset between its lowest and highest anchors, up to 0.5.
        val scrimAlpha = remember(scaffoldState.sheetState.draggableState.offset) {
            // Worked example: anchors at 0 and 800 with the offset at 400 give (400 − 0) / (800 −
            // 0) × 0.5 = 0.25. The value is recomputed only when the offset changes.
            val offset = scaffoldState.sheetState.draggableState.offset
            val anchors = scaffoldState.sheetState.draggableState.anchors
            val minAnchor = anchors.positions.values.minOrNull() ?: Float.NaN
            (offset - minAnchor) / (anchors.maxAnchor() - minAnchor) * 0.5f
        }

        Box(
            Modifier.fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha))
                .clickableDefault(scaffoldState.sheetState.currentValue == SheetValue.Expanded) {
                    scope.launch { scaffoldState.sheetState.partialExpand() }
                }
        )

        // The overlay enters with the 500 ms enterAnimation only when animated is true; otherwise
        // it appears at once.
        AnimatedVisibility(
            visible = sheetController.overlayVisible.value,
            enter = if (animated) enterAnimation(500) else EnterTransition.None
        ) {
            SheetOverlayContent(scaffoldState, pageIndex, detail)
        }

        // The guide's callback expands the sheet, launched in the screen's scope because expand
        // suspends.
        GuideOverlay(sheetController.guideVisible, swipeGuideState) {
            scope.launch { scaffoldState.sheetState.expand() }
        }
    }

    // These dialogs sit outside the Box and are emitted after it. The menu's first action raises
    // the first confirm flag and its second raises the second flag.
    OverflowMenu(
        showMenu,
        { showFirstConfirm.value = true },
        { showSecondConfirm.value = true }
    )
    // The first confirm passes false to onConfirm, and the second confirm below passes true.
    ConfirmDialog(showFirstConfirm, false) {
        viewModel.onConfirm(detail, false)
    }
    ConfirmDialog(showSecondConfirm, true) {
        viewModel.onConfirm(detail, true)
    }
    ActionDialog(showActionDialog) {
        viewModel.onAction(detail)
    }
    // The callback sets showShareOptions, which DetailContent also receives.
    ShareDialog(detail, { showShareOptions.value = true }, showShareDialog)

    // Visibility is read from the flag, and the callback writes the panel's requested visibility
    // back, so the panel and flag stay in step.
    AnimatedVisibilityPanel.Show(
        Modifier,
        firstPanelVisible.value,
        stringResource(Res.string.firstPanelText)
    ) { firstPanelVisible.value = it }
    AnimatedVisibilityPanel.Show(
        Modifier,
        secondPanelVisible.value,
        stringResource(Res.string.secondPanelText)
    ) { secondPanelVisible.value = it }
}
