/*
 * Builds the paint-detail screen and holds two helpers for back presses and color picks. When a
 * color detail is present, the screen gets a view model keyed by paint id and collects its UI
 * state and the session store's state. It keeps many remembered flags and layout rectangles, which
 * it passes to long-running effects and child composables so they can read and set shared values.
 * Layers stack in a full-size box: the canvas first, then the palette, tools, color strip and
 * dialogs, then the top bar, and the loading dialog last. Most overlays appear only while the UI
 * is neither hidden nor loading.
 */
@file:JvmName("PaintDetailScreenKt")
@file:JvmMultifileClass

package app.colordetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ads.SceneAds
import app.compose.HintsViewModel
import app.state.ViewModelRegistry
import app.data.color.ColorDetail
import app.device.LayoutFlags as DeviceInfo
import app.draw.defaultEnter
import app.draw.defaultExit
import app.draw.easedEnter
import app.events.EventBus
import app.functions.OverlayCondition
import app.paint.canvas.CanvasController
import app.paint.engine.PaintColor
import app.premium.ui.LifecycleHooks
import app.session.SessionStore
import app.settings.compose.OffsetProvider
import app.settings.toggle.PaletteStyle
import app.store.StoreRegistry
import app.tracking.PaintOrigin
import app.ui.common.LottieAsset
import app.ui.common.PaintPlaceholder
import app.ui.derived.UiStateCheck
import app.ui.palette.ColorPalette
import app.ui.palette.DefaultProvider
import app.ui.palette.rememberPaletteState
import app.ui.progress.HintController
import app.ui.progress.HintDialog
import app.ui.progress.PaintCanvas
import app.ui.progress.GuideOverlay as PaintToolbar
import app.ui.progress.PaintTopBar
import app.ui.progress.RewardDialog
import app.ui.progress.StateAction
import app.ui.progress.StateSetter
import app.ui.progress.TreasureBoxDialog
import app.ui.progress.syncHintOverlay
import app.ui.progress.trackPaintOpened
import app.ui.scale.ScreenScale
import app.ui.screens.ColorPageSuspendLambda
import app.ui.theme.AppColors
import app.theme.Dimens
import com.melnelia.shared.main.MainCommand
import app.paint.engine.key

/**
 * Handles a back press on the paint screen. It does nothing while the screen is locked or a paint
 * job is still running. Otherwise exactly one of three exits happens, in this order: close to
 * main, consume a dismissible state, or go through the quit ad.
 */
fun handleBack(
    viewModel: PaintDetailViewModel,
    returnToMain: State<Boolean>,
    locked: State<Boolean>,
    dismissible: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    colorDetail: ColorDetail
) {
    if (!locked.value) {
        val paintJob = viewModel.paintJob
        // A null job and a finished job both let the back press through. Only a job that reports
        // it is running blocks it.
        if (paintJob == null || !paintJob.isRunning()) {
            val paintId = colorDetail.paintId
            val source = colorDetail.source.key
            // The paint id and source key are recorded before any branch, so all three exits leave
            // PaintOrigin set to this paint.
            PaintOrigin.paintId = paintId
            PaintOrigin.source = source
            // When returnToMain is set, the bus command replaces the ad path entirely, and the
            // dismissible flag is left untouched.
            if (returnToMain.value) {
                EventBus.send(MainCommand.CLOSE_PAINT)
                return
            }
            // A dismissible state absorbs exactly one back press. The first press clears the flag
            // and returns, and a second press reaches the ad path.
            if (dismissible.value) {
                dismissible.value = false
                return
            }
            pending.value
            // Leaving goes through the "quit_paint" scene ad, and the view model action runs once
            // that finishes.
            SceneAds.showScene("quit_paint", callback = ViewModelAction(viewModel, 7))
            return
        }
    }
}

/**
 * Sets the selected color. For a non-null color it also highlights that color's number on the
 * canvas and stores its key. For example, a color with number 3 makes the controller highlight 3,
 * and when the controller is null only the two states change.
 */
fun selectColor(
    controller: CanvasController?,
    selectedColor: MutableState<PaintColor?>,
    color: PaintColor?,
    selectedColorKey: MutableState<String?>
) {
    selectedColor.value = color
    // A null color clears the selection but keeps the last stored key and any canvas highlight.
    if (color != null) {
        if (controller != null) {
            val number = color.number
            controller.highlight(number)
        }
        selectedColorKey.value = color.key
    }
}

/**
 * Paint detail screen.
 *
 * Entry point that loads paint details and renders the detail layout
 * for a selected color item.
 */
@Composable
fun PaintDetailScreen(colorDetail: ColorDetail?) {
    // The early return means a null detail runs none of the effects, view model setup or state
    // below, so those only start once a detail arrives.
    if (colorDetail == null) {
        PaintPlaceholder(
            Modifier.fillMaxSize().background(AppColors.placeholderBackground, RectangleShape)
        )
        return
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the screen enters composition, not on every
        // recomposition.
        ColorPageSuspendLambda(colorDetail, 1)(this)
    }

    val paintId = colorDetail.paintId
    val factory = viewModelFactory {
        addInitializer(PaintDetailViewModel::class, ViewModelCreator(0, colorDetail))
    }
    // Keying by paint id gives each paint its own view model instance. The factory, and with it
    // the captured colorDetail, is used only when that key has no instance yet.
    val viewModel: PaintDetailViewModel = viewModel(key = paintId, factory = factory)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    val sessionStore = StoreRegistry.get(SessionStore::class, remember { DefaultProvider(12) })
    val sessionState = sessionStore.state.collectAsStateWithLifecycle()
    val paletteState = rememberPaletteState()

    // Starts true, so the tools panel, color strip, replay row and dialogs stay hidden until
    // something clears this flag.
    val uiHidden = remember { mutableStateOf(true) }
    val isLoading = remember { derivedStateOf(UiStateCheck(uiState, 12)) }
    val recentColors = remember { SnapshotStateList<PaintColor>() }
    val selectedColor = remember { mutableStateOf<PaintColor?>(null) }
    val selectedColorKey = remember { mutableStateOf<String?>(null) }
    val scrollIndex = remember { mutableIntStateOf(0) }

    // Keyed on whether regions are empty, so the selection is restored when regions first arrive
    // and again whenever they empty or refill. It does not rerun on other UI state changes.
    LaunchedEffect(uiState.value.regions.isEmpty()) {
        restoreColorSelection(recentColors, selectedColor, scrollIndex, paletteState, uiState)
    }

    val isMenuOpen = remember { mutableStateOf(false) }
    val rewardDialogVisible = remember { mutableStateOf(false) }
    val isSharing = remember { mutableStateOf(false) }
    val isAdShowing = remember { mutableStateOf(false) }
    val isRewardPending = remember { mutableStateOf(false) }
    val hintDialogVisible = remember { mutableStateOf(false) }
    val hintDismissed = remember { mutableStateOf(false) }
    val showTools = remember { mutableStateOf(false) }
    val showEncourage = remember { mutableStateOf(false) }

    val density = LocalDensity.current
    val topBarHeightPx = with(density) { Dimens.topBarHeight.toPx() }

    // Remembered without keys, so one controller lives for the whole composition, and the effects
    // below all share it.
    val hintController = remember {
        HintController(StateSetter(hintDialogVisible, 10), StateSetter(hintDismissed, 11))
    }

    // rememberSaveable lets this flag outlive activity recreation, so the open-tracking effect
    // below can see it was already set. The cast is unchecked because the saver-based call returns
    // an untyped state.
    @Suppress("UNCHECKED_CAST")
    val hasTrackedOpen =
        rememberSaveable(init = remember { DefaultProvider(14) }) as MutableState<Boolean>

    // All five rectangles start as Rect.Zero and hold real values only after their composables
    // report a layout. Readers must allow for the zero value on the first frames.
    val paletteBounds = remember { mutableStateOf(Rect.Zero) }
    val canvasBounds = remember { mutableStateOf(Rect.Zero) }
    val toolBounds = remember { mutableStateOf(Rect.Zero) }
    val listBounds = remember { mutableStateOf(Rect.Zero) }
    val pictureBounds = remember { mutableStateOf(Rect.Zero) }

    // derivedStateOf recomputes only when one of the states read inside changes. Readers recompose
    // only when the resulting value actually flips.
    val overlayActive = remember {
        derivedStateOf(
            OverlayCondition(isMenuOpen, rewardDialogVisible, isAdShowing, uiHidden, isRewardPending, uiState, 1)
        )
    }

    rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Restarts each time the overlay flag flips, so the hint overlay is synced on both the true
    // and false transitions.
    LaunchedEffect(overlayActive.value) {
        syncHintOverlay(overlayActive, hintController)
    }

    // Keyed on Unit, so this runs for the screen's whole lifetime. It also captures topBarHeightPx
    // at launch, and a later density change is not seen by it.
    LaunchedEffect(Unit) {
        observePaintEvents(
            viewModel,
            recentColors,
            paletteState,
            selectedColor,
            scrollIndex,
            hintController,
            rewardDialogVisible,
            listState,
            selectedColorKey,
            pictureBounds,
            showEncourage,
            topBarHeightPx,
            uiState
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The hooks object is remembered against the same inputs the effect uses. A change to any of
    // them builds a new object, which disposes the old effect and starts a new one.
    DisposableEffect(
        lifecycleOwner,
        remember(sessionStore, colorDetail, lifecycleOwner, hintController, paletteState) {
            LifecycleHooks(
                lifecycleOwner,
                isAdShowing,
                sessionStore,
                colorDetail,
                isRewardPending,
                hintController,
                paletteState,
                2
            )
        }
    )

    LaunchedEffect(Unit) {
        trackPaintOpened(viewModel, hasTrackedOpen)
    }

    // PremiumCallback's last kind (out with HintPopupContent): while the screen shows, the hint popup's
    // callback hears the rewarded relay's scene events and the gift and turns them into gains, which the
    // root's gain-tips overlay shows and the hint button counts.
    val hintPopupVisible = remember { mutableStateOf(true) }
    // The same callback instance is added on start and removed on dispose. A new colorDetail
    // therefore swaps the listener instead of stacking a second one.
    DisposableEffect(colorDetail) {
        val hints = ViewModelRegistry.getOrCreate(HintsViewModel::class) { HintsViewModel() }
        val hintCallback = HintPopupCallback(hintPopupVisible, hints, colorDetail)
        SceneAds.getSceneController()?.listeners?.add(hintCallback)
        onDispose { SceneAds.sceneController?.listeners?.remove(hintCallback) }
    }

    // Always enabled, so while the screen is shown the system back never falls through to the
    // default handler. Every press goes to the remembered action.
    BackHandler(
        true,
        remember(viewModel, colorDetail) {
            BackPressAction(viewModel, uiHidden, isLoading, isSharing, isMenuOpen, colorDetail, 0)
        }
    )

    // Space kept free under the palette for the bottom bar.
    val bottomInset = remember {
        // Computed once without keys. For example, a phone gets half the bottom bar height plus
        // ScreenScale.dp(50f), and a tablet gets ScreenScale.dp(90f) in place of the 50. A change
        // to the tablet flag after the first composition is not picked up.
        Dimens.bottomBarHeight / 2 + ScreenScale.dp(if (DeviceInfo.isTablet) 90f else 50f)
    }

    // In a Box, later children draw over earlier ones. clipToBounds keeps sliding overlays from
    // drawing outside the screen area.
    Box(
        modifier = Modifier.fillMaxSize().clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so everything after it layers above. The picture's bounds flow into
        // pictureBounds, which the event observer reads.
        PaintCanvas(
            colorDetail,
            uiState.value.isCompleted,
            remember { StateSetter(pictureBounds, 12) }
        )

        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.canvasBackground, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The bottom padding stops the palette above the color strip. Its global position is
            // written to listBounds for the toolbar guide.
            ColorPalette(
                paletteState,
                uiState.value.palette,
                AppColors.canvasBackground,
                PaletteStyle.default(),
                false,
                viewModel.paletteCallbacks,
                null,
                Modifier
                    .padding(bottom = bottomInset)
                    .fillMaxSize()
                    .onGloballyPositioned(remember { StateSetter(listBounds, 8) })
            )

            // The tools panel, strip, replay row and dialogs all need the UI to be both not hidden
            // and not loading.
            AnimatedVisibility(
                visible = !uiHidden.value && !isLoading.value,
                enter = defaultEnter(300),
                exit = defaultExit()
            ) {
                PaintToolsPanel(
                    sessionState,
                    showTools,
                    hintController,
                    viewModel,
                    colorDetail,
                    paletteState,
                    toolBounds,
                    uiHidden,
                    isLoading,
                    isSharing,
                    isMenuOpen
                )
            }

            val stripVisible = !uiHidden.value && !isLoading.value
            val stripEnter = easedEnter(300, easing = FastOutSlowInEasing)
            // The strip enters with an eased 300 ms animation and leaves with a linear 300 ms
            // slide.
            val stripExit = slideOutVertically(TweenSpec(300, 0, LinearEasing), OffsetProvider(5))

            AnimatedVisibility(
                visible = stripVisible,
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(1f),
                enter = stripEnter,
                exit = stripExit
            ) {
                PaintColorStrip(
                    viewModel,
                    uiState,
                    canvasBounds,
                    density,
                    recentColors,
                    selectedColor,
                    selectedColorKey,
                    scrollIndex,
                    listState,
                    paletteState,
                    paletteBounds
                )
            }

            // The replay actions also need the view model to request them. They sit 150 scaled dp
            // above the bottom edge.
            if (!uiHidden.value && !isLoading.value && uiState.value.showReplayActions) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = ScreenScale.dp(150f)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Icon vectors are built once and cached.
                    val playArrow = remember { run {
                        // The vector is remembered inside this conditional row, so it is rebuilt
                        // each time the row re-enters composition.
                        val builder = ImageVector.Builder("PlayArrow", 24.dp, 24.dp, 24f, 24f)
                        val fill = SolidColor(Color.White)
                        val path = PathBuilder()
                        // The path traces a right-pointing triangle in the 24-unit viewport: from
                        // (8,5) down to (8,19), then to (19,12), and closed back to (8,5).
                        path.moveTo(8.0f, 5.0f)
                        path.verticalLineToRelative(14.0f)
                        path.lineToRelative(11.0f, -7.0f)
                        path.close()
                        builder.addPath(path.nodes, fill = fill)
                        val vector = builder.build()
                        vector
                    }}
                    // An unspecified tint applies no color filter, so each icon keeps its own
                    // fill, white for play and black for the check.
                    val tint = Color.Unspecified
                    val iconSize = 50f
                    Icon(
                        playArrow,
                        null,
                        Modifier
                            .size(ScreenScale.dp(iconSize))
                            .clickable(onClick = remember(viewModel) { ViewModelAction(viewModel, 0) }),
                        tint
                    )

                    Spacer(Modifier.width(ScreenScale.dp(30f)))

                    val done = remember { run {
                        val builder = ImageVector.Builder("Done", 24.dp, 24.dp, 24f, 24f)
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // The path traces a checkmark: (9,16.2) to (4.8,12), then to (3.4,13.4),
                        // down to (9,19), up to (21,7), back to (19.6,5.6), and closed at
                        // (9,16.2).
                        path.moveTo(9.0f, 16.2f)
                        path.lineTo(4.8f, 12.0f)
                        path.lineToRelative(-1.4f, 1.4f)
                        path.lineTo(9.0f, 19.0f)
                        path.lineTo(21.0f, 7.0f)
                        path.lineToRelative(-1.4f, -1.4f)
                        path.lineTo(9.0f, 16.2f)
                        path.close()
                        builder.addPath(path.nodes, fill = fill)
                        val vector = builder.build()
                        vector
                    }}
                    Icon(
                        done,
                        null,
                        Modifier
                            .size(ScreenScale.dp(iconSize))
                            .clickable(onClick = remember(viewModel) { ViewModelAction(viewModel, 1) }),
                        tint
                    )
                }
            }

            if (!uiHidden.value && !isLoading.value) {
                // The hint dialog's visibility comes from hintDialogVisible, which the hint
                // controller sets, but it only composes while the UI is shown.
                HintDialog(hintDialogVisible, remember { DefaultProvider(11) })

                // showEncourage is handed to the event observer above. The animation's finish
                // callback is bound to the same state.
                if (showEncourage.value) {
                    LottieAsset(
                        "files/lottie/encourage.lottie",
                        modifier = Modifier.padding(bottom = bottomInset).fillMaxSize(),
                        onFinished = remember { StateAction(showEncourage, 21) }
                    )
                }

                // The toolbar gets actions bound to the palette, list and canvas rectangles, so it
                // can place its guide over those measured areas.
                PaintToolbar(
                    uiState.value.toolbar,
                    remember { StateAction(paletteBounds, 22) },
                    remember { StateAction(listBounds, 23) },
                    remember { StateAction(canvasBounds, 24) },
                    remember(viewModel) { ViewModelAction(viewModel, 2) },
                    remember(viewModel) { ViewModelAction(viewModel, 3) }
                )

                RewardDialog(rewardDialogVisible, remember { DefaultProvider(13) })
            }
        }

        // Drawn after the inner box, so the top bar stays above the palette and its overlays. Its
        // hide action is bound to uiHidden.
        PaintTopBar(
            colorDetail,
            uiState.value.mode,
            remember(colorDetail) { ColorDetailCallback(colorDetail) },
            remember(viewModel) { ViewModelAction(viewModel, 4) },
            remember { StateAction(uiHidden, 25) },
            remember(viewModel) { ViewModelAction(viewModel, 6) }
        )

        // The loading dialog (its loading tips hold the banner) covers the screen until the picture
        // is ready; a failed load shows Retry and the close icon there.
        val loadingDialogShown = remember { mutableStateOf(true) }
        // The flag is remembered without keys and only onDismiss clears it. Once dismissed, the
        // dialog does not return for this composition, even if the load state changes again.
        if (loadingDialogShown.value) {
            TreasureBoxDialog(
                colorDetail,
                treasureBoxState(uiState.value.state),
                onBackClick = remember { LoadingDialogAction(viewModel, 0) },
                onRetryClick = remember(viewModel) { LoadingDialogAction(viewModel, 1) },
                onAnimatedFinished = {},
                onDismiss = { loadingDialogShown.value = false }
            )
        }
    }
}
