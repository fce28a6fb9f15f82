/*
 * Drives the coloring detail screen. handleIntent turns user intents into loading, color
 * selection, hint spending, saving and exit; it changes ColorUiState through updateState and sends
 * one-off effects through sendEffect. Loading runs through loadColorData (download, then parse and
 * load on Dispatchers.IO) and ends in onPaintLoaded, which reports timing events, resets the
 * shared AnalyticsHelper counters and publishes the palette. Fill progress comes into
 * onProgressChanged, which fires milestone effects, keeps one delayed task alive while the picture
 * is unfinished, and saves and reports once it is complete. Every guide change goes through
 * showHint.
 */
package app.colordetail

import adcore.AdManagerHolder
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator
import app.billing.model.BillingStore
import app.gesture.zoom.CacheStore
import app.color.download.ColorFillingCallback
import app.analytics.ColorSessionTracker
import app.animation.scroll.RemoteConfig
import contract.ChangeGuide
import contract.CheckGuide
import contract.ColorFilled
import contract.ColorSelected
import pelnoRia.ColorUiState
import contract.ColorZoom
import contract.DetailStatus
import contract.ExitPage
import contract.FillFeedback
import contract.ForwardEvent
import contract.ForwardedEffect
import pelnoRia.GuideType
import contract.HalfProgress
import contract.HintColor
import contract.LoadPaint
import contract.LoadZip
import contract.NoHintsLeft
import contract.PaintReady
import contract.PaletteRefreshed
import contract.ProgressThreshold
import contract.SaveProgress
import contract.SelectColor
import contract.ShowSaving
import contract.ShowStrengthenAd
import contract.UseHint
import app.color.data.ColorRepository
import app.color.data.DownloadFailure
import flags.ColorTestFlags
import hints.ConsumeHints
import intent.ColorIntent
import app.render.AsyncLoader
import media.PaintParseTask
import media.SoundEffects
import media.SoundType
import app.data.color.ColorDetail
import app.ui.state.LoadState
import app.ui.state.UiStateViewModel
import app.ui.state.SoundRegionSuspend
import com.melnelia.shared.main.MainDest
import paint.PaintData
import paint.PaletteColor
import paintstate.PaintStateUpdate
import parsing.PaintLoadTask
import app.settings.toggle.WinterSettings
import progress.ProgressStateUpdate
import reducers.LoadStateUpdate
import app.db.coroutine.ColorGalleryRepository
import app.settings.toggle.WinterSettings as ColorSettings
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsHelper
import clock.TimeSource
import urls.UrlResolver
import app.audio.DateUtils
import app.audio.VibrationHelper
import zip.ZipLoadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import android.media.SoundPool
import com.melnelia.shared.main.MainNavigator
import app.audio.elapsedSince
import app.gesture.zoom.localPath
import app.gesture.zoom.saveProgress
import hints.colorScaleProgress

/**
 * Holds one ColorDetail for the screen's lifetime. The mutable fields below are session state
 * shared by handleIntent, the progress callbacks and the launched tasks.
 */
class ColorDetailViewModel(
    val colorDetail: ColorDetail
) : UiStateViewModel<ColorUiState>() {

    /**
     * Loaded paint data. It stays null until loading sets it, and every method that dereferences
     * it returns early while it is null. Its selectedColor, fillRecords, progress() and
     * isFinished() drive selection, saving and completion.
     */
    var paletteController: PaintData? = null
    var selectedIndex = 0
    var paletteSelected = false
    /**
     * Set when a hint is spent on the current color and cleared on each new selection. A second
     * UseHint on the same color therefore shows RepeatHint instead of spending another hint.
     */
    var hintConsumed = false
    /**
     * Milestones already reached. Only 50 is ever added, so HalfProgress is sent only the first
     * time progress is 50 or more.
     */
    val progressMarks = arrayListOf<Int>()
    /**
     * Running count of palette picks. It is restored per paint in onPaintLoaded and
     * pre-incremented before each pick is logged.
     */
    var paletteIndex = 0
    var colorCount = 0
    var startTime = 0L
    /**
     * The pending task launched from onProgressChanged while the picture is unfinished. At most
     * one is kept at a time. Save, exit and completion cancel it and null it so it does not run
     * after them.
     */
    var delayedJob: Job? = null
    /**
     * Read together with state by checkFinish. A finish task launches only when this is true and
     * state is FinishColor.
     */
    var finishPending = false
    var state: ExitState = ExitState.None
    val colorFillingCallback = ColorFillingCallback(this, 2)

    init {
        launchInViewModel { (SoundRegionSuspend(1, null, 1) as suspend () -> Unit)() }
        launchInViewModel(block = ColorDetailTask(this, null, 0))
    }

    /**
     * Starts with an Idle status, no selected color, an empty palette and no guide. The debug flag
     * is read once here, so later changes to it do not reach this state.
     */
    override fun createInitialState() = ColorUiState(
        DetailStatus.Idle,
        null,
        false,
        null,
        emptyList(),
        0,
        false,
        false,
        debug.DebugLog.debugEnabled.value,
        false,
        GuideType.None,
        false
    )

    /**
     * Single entry point for screen intents. Each branch either returns early, updates state or
     * sends effects. Several branches depend on the current guideType, so the order of showHint
     * calls relative to state reads matters.
     */
    fun handleIntent(intent: ColorIntent) {
        when (intent) {
            LoadPaint -> {
                // The Loading guard turns repeated LoadPaint or LoadZip intents into no-ops while
                // a load runs. The failure branches set Failed, which lets a later intent start
                // again.
                if (loadState == LoadState.Loading) return
                loadState = LoadState.Loading
                // Opens the shared load timing session. onPaintLoaded later reads loadStart for
                // the total duration and then resets it to 0.
                AnalyticsHelper.currentPaint = colorDetail
                AnalyticsHelper.loading = true
                AnalyticsHelper.loadStart = TimeSource.Provider.get().currentTimeMillis()
                val paintId = colorDetail.colorBean.paintId
                // A blank id fails at once with update 29 and a failure report, and nothing is
                // launched.
                if (paintId.isBlank()) {
                    updateState(LoadStateUpdate(29))
                    AnalyticsHelper.reportPictureFailure(colorDetail, "id empty")
                    loadState = LoadState.Failed
                } else {
                    launchInViewModel { AsyncLoader(3, this@ColorDetailViewModel, paintId).invokeSuspend() }
                }
            }

            LoadZip -> {
                if (loadState == LoadState.Loading) return
                loadState = LoadState.Loading
                AnalyticsHelper.currentPaint = colorDetail
                AnalyticsHelper.loading = true
                AnalyticsHelper.loadStart = TimeSource.Provider.get().currentTimeMillis()
                val paintId = colorDetail.colorBean.paintId
                val zip = colorDetail.colorBean.downloadUrl
                // Both the zip url and the id must be non-blank. A null url counts as blank
                // through isNullOrBlank.
                if (zip.isNullOrBlank() || paintId.isBlank()) {
                    updateState(DetailStateUpdate(0))
                    AnalyticsHelper.reportPictureFailure(colorDetail, "zip url empty")
                    loadState = LoadState.Failed
                } else {
                    updateState(DetailStateUpdate(1))
                    launchInViewModel(block = ZipLoadTask(this, paintId, zip, null, 3))
                }
            }

            CheckGuide -> {
                // The guide is offered only to users with no finished pictures and only when
                // remote config enables it. If a color is already selected it skips straight to
                // the fill tips.
                if (PaintStats.finishedCount() == 0 && RemoteConfig.guideEnabled) {
                    if (uiState.value.selectedGroupItem != null) {
                        showHint(GuideType.ColorFillingTips)
                    } else {
                        showHint(GuideType.FirstSelectColor)
                    }
                }
            }

            is SelectColor -> {
                val newColor = intent.color
                // Reselecting the same id is ignored. Because the ids are compared with safe
                // calls, going from selected id 5 to null proceeds, while null to null does
                // nothing.
                if (uiState.value.selectedGroupItem?.id != newColor?.id) {
                    // The controller only ever receives non-null colors. The UI state and the
                    // ColorSelected effect also carry null.
                    if (newColor != null) paletteController?.selectedColor = newColor
                    updateState(ColorStateUpdate(newColor, 1))
                    sendEffect(ColorSelected(newColor))
                    // Pre-incremented, so the first pick after a fresh count logs 1.
                    AnalyticsEvents.logPalettePick(colorDetail, ++paletteIndex, "palette")
                    paletteSelected = true
                    hintConsumed = false
                    sendEffect(ColorZoom(false))
                    // FirstSelectColor moves on to ColorFillingTips, and the fill-related prompts
                    // are dismissed. Other guides, such as PressZoom or ColorScale, stay as they
                    // are.
                    if (uiState.value.guideType == GuideType.FirstSelectColor) {
                        showHint(GuideType.ColorFillingTips)
                    } else if (uiState.value.guideType == GuideType.ColorFillingTips || uiState.value.guideType == GuideType.ColorFilling || uiState.value.guideType == GuideType.RepeatHint || uiState.value.guideType == GuideType.HintArea || uiState.value.guideType == GuideType.NotSelectColor) {
                        showHint(GuideType.None)
                    }
                }
            }

            ColorFilled -> {
                // A fill moves ColorFillingTips on to ColorFilling and dismisses PressZoom. The
                // status update and the fill feedback happen on every fill.
                if (uiState.value.guideType == GuideType.ColorFillingTips) {
                    showHint(GuideType.ColorFilling)
                } else if (uiState.value.guideType == GuideType.PressZoom) {
                    showHint(GuideType.None)
                }
                updateState(DetailStateUpdate(2))
                sendEffect(FillFeedback())
            }

            SaveProgress -> {
                val controller = paletteController
                // Saves only when paint is loaded and hasChanges is set. onProgressChanged sets
                // that flag and onPaintLoaded clears it.
                if (controller == null || !ColorTestFlags.hasChanges) return
                // The pending delayed task is cancelled first so it does not run after this
                // explicit save.
                delayedJob?.cancel(null)
                delayedJob = null
                sendEffect(ShowSaving(true, false))
                // Fill records are stored under the entity uid, and then the progress value is
                // written to the gallery entry.
                CacheStore.saveProgress(controller.entity.uid, controller.fillRecords)
                ColorGalleryRepository.updateColorProgress(controller.progress(), colorDetail)
            }

            ExitPage -> {
                // Exit is ignored until the paint has loaded.
                val controller = paletteController ?: return
                delayedJob?.cancel(null)
                delayedJob = null
                // With unsaved changes, exit saves and hands off to ColorDetailTask with selector
                // 1, with state set to TryExit. Without changes it leaves at once.
                if (ColorTestFlags.hasChanges) {
                    state = ExitState.TryExit
                    sendEffect(ShowSaving(true, true))
                    CacheStore.saveProgress(controller.entity.uid, controller.fillRecords)
                    ColorGalleryRepository.updateColorProgress(controller.progress(), colorDetail)
                    launchInViewModel(block = ColorDetailTask(this, null, 1))
                } else {
                    // Failures while detaching the banner are swallowed so that navigation still
                    // happens.
                    try {
                        AdManagerHolder.manager?.detachBannerView()
                    } catch (e: Exception) {
                    }
                    ColorSessionTracker.endColorSession()
                    MainNavigator.navigate(MainDest.Home, MainDest.Coloring)
                }
            }

            UseHint -> {
                val controller = paletteController
                // On a finished picture the hint intent does nothing.
                if (controller != null && controller.isFinished()) {
                } else if (uiState.value.selectedGroupItem != null) {
                    if (hintConsumed) {
                        showHint(GuideType.RepeatHint)
                        sendEffect(HintColor)
                    } else if (ConsumeHints.availableHints() > 0) {
                        hintConsumed = true
                        // Premium users go through useHint. Others spend paid hints first, then
                        // free ones. For example, paid 2 and free 3 becomes paid 1 and free 3,
                        // while paid 0 and free 3 becomes free 2, which is also written to
                        // preferences under color_free_hints.
                        if (BillingStore.hasPremiumAccess()) {
                            ConsumeHints.useHint()
                        } else {
                            val paid = ConsumeHints.paidHints
                            if (paid > 0) {
                                ConsumeHints.paidHints = paid - 1
                                ConsumeHints.notifyHintsChanged()
                            } else {
                                val free = ConsumeHints.freeHints
                                if (free > 0) {
                                    val remaining = free - 1
                                    ConsumeHints.freeHintCount = remaining
                                    ConsumeHints.prefs().putInt("color_free_hints", remaining)
                                    ConsumeHints.notifyHintsChanged()
                                }
                            }
                        }
                        // Counted once per hint granted in this branch, whichever pool it came
                        // from.
                        ColorSessionTracker.usedTipCount++
                        sendEffect(HintColor)
                        // During the ColorScale guide a hint zooms in and returns to the fill
                        // tips. Otherwise it points the user at the hint area.
                        if (uiState.value.guideType == GuideType.ColorScale) {
                            sendEffect(ColorZoom(true))
                            showHint(GuideType.ColorFillingTips)
                        } else {
                            showHint(GuideType.HintArea)
                        }
                    } else {
                        // availableHints is 0 or less, so nothing is spent and the UI is told.
                        sendEffect(NoHintsLeft)
                    }
                } else if (uiState.value.guideType != GuideType.FirstSelectColor && uiState.value.guideType != GuideType.NotSelectColor) {
                    showHint(GuideType.NotSelectColor)
                }
            }

            ForwardEvent -> {
                sendEffect(ForwardedEffect)
            }

            is ChangeGuide -> showHint(intent.guideType)
        }
    }

    /**
     * Downloads, parses and loads one paint. Each failure has its own LoadStateUpdate code (26
     * download, 28 parse, 27 load), sends a failure report and sets Failed. Success calls
     * onPaintLoaded.
     */
    suspend fun loadColorData(
        paintId: String,
        url: String,
    ) {
        // The file goes to the cache path for paintId, fetched from the url as UrlResolver
        // resolves it.
        val paintUrl = UrlResolver.toDownloadUrl(url)
        val localPath = CacheStore.localPath(paintId)
        AnalyticsHelper.downloading = true
        AnalyticsHelper.downloadStart = TimeSource.Provider.get().currentTimeMillis()
        val downloadResult = ColorRepository.downloadToFile(paintUrl, localPath)
        if (downloadResult is DownloadFailure) {
            updateState(LoadStateUpdate(26))
            AnalyticsHelper.reportPictureFailure(colorDetail, "download error:${downloadResult.error}")
            loadState = LoadState.Failed
        } else {
            // Time since adTimeP is added to downloadPaused, with negatives clamped to 0. For
            // example, adTimeP 1000, now 1600 and paused 200 gives 800.
            if (AnalyticsHelper.adFlagH) {
                val start = AnalyticsHelper.adTimeP
                if (start != 0L) {
                    val fTime = AnalyticsHelper.downloadPaused
                    val v =
                        TimeSource.Provider.get().currentTimeMillis() - AnalyticsHelper.adTimeP
                    AnalyticsHelper.downloadPaused = fTime + if (v < 0) 0L else v
                }
            }
            AnalyticsHelper.downloading = false
            AnalyticsHelper.downloadEnd = TimeSource.Provider.get().currentTimeMillis()
            // Parsing must succeed before loading is tried. Both steps run off the main thread on
            // Dispatchers.IO.
            val parsed: Boolean = withContext(Dispatchers.IO, PaintParseTask(paintId, null, 4))
            if (!parsed) {
                updateState(LoadStateUpdate(28))
                AnalyticsHelper.reportPictureFailure(colorDetail, "parse data error")
                loadState = LoadState.Failed
                return
            }
            // PaintLoadTask receives this view model along with the id. Its true result leads to
            // onPaintLoaded.
            val loaded: Boolean = withContext(Dispatchers.IO, PaintLoadTask(paintId, this, null, 14))
            if (loaded) {
                onPaintLoaded()
            } else {
                updateState(LoadStateUpdate(27))
                AnalyticsHelper.reportPictureFailure(colorDetail, "parse data error")
                loadState = LoadState.Failed
            }
        }
    }

    /**
     * Runs after a successful load. It logs the enter event, reports and resets the shared timing
     * session, then publishes the palette and the preselected color.
     */
    fun onPaintLoaded() {
        val controller = paletteController ?: return
        // Freshly loaded paint starts with no unsaved changes, so SaveProgress and ExitPage skip
        // saving until a fill happens.
        ColorTestFlags.hasChanges = false
        PaintStats.recordOpen()
        val detail = colorDetail
        val enterParams = LinkedHashMap<String, Any?>()
        enterParams["id"] = detail.paintId
        enterParams["numeric_value"] = PaintStats.openCount
        enterParams["content_information"] = detail.source.category
        enterParams["geographic_location"] = detail.source.location
        enterParams["all_categories_sort"] = detail.colorBean.categoryNames
        enterParams["sorting_operation"] = detail.source.type.name
        // The stored onlineDate is scaled by 1000 before elapsedSince. The completion event uses
        // the same scaling.
        enterParams["online_duration"] = DateUtils.elapsedSince(detail.colorBean.onlineDate * 1000)
        Analytics.logEvent("picture_loading_enter", enterParams)

        // Close the load timing session, report it and reset its counters
        if (AnalyticsHelper.adFlagH && AnalyticsHelper.adTimeP != 0L) {
            val paused = AnalyticsHelper.loadPaused
            val elapsed = TimeSource.Provider.get().currentTimeMillis() - AnalyticsHelper.adTimeP
            AnalyticsHelper.loadPaused = paused + (if (elapsed < 0L) 0L else elapsed)
        }
        AnalyticsHelper.loading = false
        AnalyticsHelper.loadEnd = TimeSource.Provider.get().currentTimeMillis()
        // Only sent when downloadStart was set, as loadColorData does. Otherwise only
        // gallery_image_load is logged.
        if (AnalyticsHelper.downloadStart != 0L) {
            val firstLoadParams = LinkedHashMap<String, Any?>()
            // Each phase duration is end minus start minus paused time. For example, a download
            // from 1000 to 4000 with 500 paused gives 2500. The total duration is passed with a
            // different second argument from the per-phase ones.
            val loadingTime = AnalyticsHelper.downloadEnd - AnalyticsHelper.downloadStart -
                AnalyticsHelper.downloadPaused
            val limit = com.google.android.play.core.appupdate.IIILLlIi1IilI_2.II1LlI1i(10)
            firstLoadParams["loading_duration"] =
                com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(2, loadingTime, limit, 0L)
            firstLoadParams["decompression_duration"] =
                com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                    2,
                    AnalyticsHelper.decompressEnd - AnalyticsHelper.decompressStart - AnalyticsHelper.decompressPaused,
                    limit,
                    0L
                )
            firstLoadParams["analysis_duration"] =
                com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                    2,
                    AnalyticsHelper.analysisEnd - AnalyticsHelper.analysisStart - AnalyticsHelper.analysisPaused,
                    limit,
                    0L
                )
            firstLoadParams["ad_duration"] =
                com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                    2,
                    AnalyticsHelper.adEnd - AnalyticsHelper.adStart,
                    limit,
                    0L
                )
            firstLoadParams["total_duration"] =
                com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                    2,
                    AnalyticsHelper.loadEnd - AnalyticsHelper.loadStart - AnalyticsHelper.loadPaused,
                    com.google.android.play.core.appupdate.IIILLlIi1IilI_2.II1LlI1i(30),
                    0L
                )
            Analytics.logEvent("picture_first_start_load", firstLoadParams)
        }
        val galleryParams = LinkedHashMap<String, Any?>()
        val trackedDetail = AnalyticsHelper.currentPaint
        galleryParams["id"] = trackedDetail?.paintId
        galleryParams["ad_duration"] =
            com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                3,
                AnalyticsHelper.adEnd - AnalyticsHelper.adStart,
                0L,
                0L
            )
        galleryParams["total_duration"] =
            com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                3,
                AnalyticsHelper.loadEnd - AnalyticsHelper.loadStart - AnalyticsHelper.loadPaused,
                0L,
                0L
            )
        Analytics.logEvent("gallery_image_load", galleryParams)
        // Every shared counter goes back to zero so the next picture's timing starts clean. This
        // must come after both events, because they read these values.
        AnalyticsHelper.loadStart = 0L
        AnalyticsHelper.loading = false
        AnalyticsHelper.loadPaused = 0L
        AnalyticsHelper.downloadStart = 0L
        AnalyticsHelper.downloadEnd = 0L
        AnalyticsHelper.downloading = false
        AnalyticsHelper.downloadPaused = 0L
        AnalyticsHelper.decompressStart = 0L
        AnalyticsHelper.decompressEnd = 0L
        AnalyticsHelper.decompressing = false
        AnalyticsHelper.decompressPaused = 0L
        AnalyticsHelper.analysisStart = 0L
        AnalyticsHelper.analysisEnd = 0L
        AnalyticsHelper.analyzing = false
        AnalyticsHelper.analysisPaused = 0L
        AnalyticsHelper.loadEnd = 0L
        AnalyticsHelper.showingAd = false
        AnalyticsHelper.adStart = 0L
        AnalyticsHelper.adEnd = 0L

        controller.progress()
        colorCount = controller.fillRecords.size
        // The pick count is restored per paint from the key prefix plus the paint id, defaulting
        // to 0.
        paletteIndex = app.prefs.DataStore2().getInt("picture_palette_choose" + detail.paintId, 0)
        // The setting counts as enabled only when it is exactly true. Then nextColor is
        // preselected; otherwise selectedColor stays null and the controller's selection is
        // unchanged.
        val selected = if (ColorSettings.getAutoColorEnabled() == true) paletteController else null
        val selectedColor = selected?.nextColor()
        if (selectedColor != null) {
            controller.selectedColor = selectedColor
        }
        // The palette sent to the UI holds only colors below 100 progress, in their original
        // order.
        val lightGroup = arrayListOf<PaletteColor>()
        val darkGroup = arrayListOf<PaletteColor>()
        for (color in controller.colors) {
            if (color.progress >= 100) {
                lightGroup.add(color)
                continue
            }
            darkGroup.add(color)
        }
        val reorderResult = arrayListOf<PaletteColor>()
        reorderResult.addAll(darkGroup)
        updateState(PaintStateUpdate(9, this, controller, selectedColor, reorderResult))
        sendEffect(PaintReady)
        // A colorTotal of 0 means the colors were never counted. It is filled from the entity's
        // color count and saved once.
        if (detail.colorAttribute.colorTotal == 0) {
            val colorAttribute = detail.colorAttribute
            val size = controller.entity.allColors().size
            colorAttribute.colorTotal = size
            ColorGalleryRepository.saveColorAttribute(colorAttribute)
        }
        val current = paletteController
        // A picture already finished, either by its stored flag or by its data, launches
        // ProgressTask right away.
        if (current != null && (detail.colorAttribute.finished || current.isFinished())) {
            launchInViewModel(block = ProgressTask(current, this, null))
            return
        }
    }

    /**
     * Called as fills change progress. When isFinish is true, the scale guide and the strengthen
     * ad are not triggered.
     */
    fun onProgressChanged(isFinish: Boolean) {
        val controller = paletteController ?: return
        val progress = controller.progress()
        val detail = colorDetail
        detail.colorAttribute.updateProgress(progress)
        updateState(ProgressStateUpdate(progress, 7))
        // For example, a step to 50 sends HalfProgress, and a later step to 60 finds 50 already
        // marked and sends nothing.
        val addFlag = if (progress >= 50) {
            val added = !progressMarks.contains(50)
            progressMarks.add(50)
            added
        } else {
            false
        }
        if (addFlag) {
            sendEffect(HalfProgress)
        }
        // The scale guide fires once: its pending flag is cleared when progress reaches the remote
        // config threshold.
        if (!isFinish && ConsumeHints.scaleGuidePending && progress >= RemoteConfig.colorScaleProgress) {
            ConsumeHints.scaleGuidePending = false
            updateState(DetailStateUpdate(3))
            sendEffect(ProgressThreshold)
        }
        // Requires progress to equal the stored threshold exactly, so a jump past it (say 29 to 31
        // with threshold 30) never shows the ad. The shown flag is saved, so the ad appears at
        // most once per picture.
        if (!isFinish && RemoteConfig.strengthenAdEnabled && !detail.colorAttribute.strengthenAdShowed && progress == detail.colorAttribute.strengthenAdProgress) {
            sendEffect(ShowStrengthenAd)
            val colorAttribute = detail.colorAttribute
            colorAttribute.strengthenAdShowed = true
            ColorGalleryRepository.saveColorAttribute(colorAttribute)
        }
        // While unfinished, this marks changes and starts a delayed task unless one is pending,
        // then returns. The completion reporting below runs only for a finished picture.
        if (!controller.isFinished()) {
            ColorTestFlags.hasChanges = true
            if (delayedJob == null) {
                delayedJob = launchInViewModel(block = ProgressTask(this, null))
            }
            return
        }
        PaintStats.recordCompletion(detail.colorAttribute.original)
        val lifeParams = LinkedHashMap<String, Any?>()
        lifeParams["id"] = detail.paintId
        // Lifetime completion events exist only for counts 1 to 4. Higher counts log nothing here.
        when (PaintStats.lifeCompletionCount()) {
            1 -> Analytics.logEvent("picture_life_completion_1", lifeParams, BlurAnimator.AppLifecycle)
            2 -> Analytics.logEvent("picture_life_completion_2", lifeParams, BlurAnimator.AppLifecycle)
            3 -> Analytics.logEvent("picture_life_completion_3", lifeParams, BlurAnimator.AppLifecycle)
            4 -> Analytics.logEvent("picture_life_completion_4", lifeParams, BlurAnimator.AppLifecycle)
        }
        val successParams = LinkedHashMap<String, Any?>()
        successParams["id"] = detail.paintId
        successParams["numeric_value"] = PaintStats.completionValue()
        successParams["content_information"] = detail.source.category
        successParams["geographic_location"] = detail.source.location
        successParams["all_categories_sort"] = detail.colorBean.categoryNames
        successParams["sorting_operation"] = detail.source.type.name
        successParams["online_duration"] = DateUtils.elapsedSince(detail.colorBean.onlineDate * 1000)
        Analytics.logEvent("picture_completion_success", successParams)
        // Clamped so that a clock earlier than the session start adds nothing.
        var elapsed = TimeSource.Provider.get().currentTimeMillis() - ColorSessionTracker.startTime
        if (elapsed < 0L) {
            elapsed = 0L
        }
        val sessionDetail = ColorSessionTracker.currentDetail
        // Needs a current session detail. Its duration is the stored total plus this session's
        // elapsed time.
        if (sessionDetail != null) {
            val completionParams = LinkedHashMap<String, Any?>()
            completionParams["id"] = sessionDetail.paintId
            completionParams["total_duration"] =
                com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iiIliILiIL(
                    1,
                    sessionDetail.colorAttribute.totalDuration + elapsed,
                    0L,
                    com.google.android.play.core.appupdate.IIILLlIi1IilI_2.I1iIIilLII1ii(1)
                )
            completionParams["img_number"] = PaintStats.imageCount()
            Analytics.logEvent("picture_completion", completionParams)
        }
        // Cancels the delayed task, saves the final fills and progress, and marks the picture as
        // played before ColorDetailTask runs with selector 3.
        delayedJob?.cancel(null)
        delayedJob = null
        CacheStore.saveProgress(controller.entity.uid, controller.fillRecords)
        ColorGalleryRepository.updateColorProgress(controller.progress(), detail)
        val colorAttribute = detail.colorAttribute
        colorAttribute.hadPlay = true
        ColorGalleryRepository.saveColorAttribute(colorAttribute)
        launchInViewModel(block = ColorDetailTask(this, null, 3))
    }

    /**
     * Rebuilds the palette and needs both loaded paint and a selected palette item, otherwise it
     * does nothing. The auto-picked color reaches the controller only when non-null. The effect
     * carries the earlier selection and the new color, which may be null. A click sound or
     * vibration follows.
     */
    fun refreshPalettes() {
        val controller = paletteController ?: return
        val selectedPalette = uiState.value.selectedGroupItem ?: return
        val selected = if (ColorSettings.getAutoColorEnabled() == true) paletteController else null
        val selectedColor =
            selected?.nextColor()?.let {
                paletteController?.selectedColor = it
                it
            }
        val lightGroup = arrayListOf<PaletteColor>()
        val darkGroup = arrayListOf<PaletteColor>()
        controller.colors.forEach {
            if (it.progress >= 100) {
                lightGroup.add(it)
            } else {
                darkGroup.add(it)
            }
        }
        val reorderResult = arrayListOf<PaletteColor>()
        reorderResult.addAll(darkGroup)
        updateState(
            PaintStateUpdate(6, this, controller, selectedColor, reorderResult)
        )
        sendEffect(PaletteRefreshed(selectedPalette, selectedColor))
        playClickSound()
    }

    /**
     * Every guide change, including ChangeGuide, passes through here. Only ColorFillingTips also
     * highlights the hint color and launches ColorDetailTask with selector 2 before the state
     * changes.
     */
    fun showHint(guideType: GuideType) {
        if (guideType == GuideType.ColorFillingTips) {
            sendEffect(HintColor)
            launchInViewModel(block = ColorDetailTask(this, null, 2))
        }
        updateState(GuideStateUpdate(guideType))
    }

    companion object {
        @JvmStatic
        fun checkFinish(viewModel: ColorDetailViewModel) {
            if (viewModel.finishPending && viewModel.state == ExitState.FinishColor) {
                viewModel.finishPending = false
                viewModel.state = ExitState.None
                viewModel.launchInViewModel(block = FinishColorTask(viewModel, null))
            }
        }

        @JvmStatic
        fun playClickSound() {
            if (ColorSettings.getSoundEnabled() == true) {
                val type = SoundType.Region
                if (ColorSettings.getSoundEnabled() == true) {
                    try {
                        val player = SoundEffects.player
                        if (player != null) {
                            val soundName = type.name
                            val localPath = type.localPath
                            val soundId = player.loadSound(soundName, localPath)
                            if (soundId != 0) {
                                (player.soundPool as SoundPool).play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
            if (ColorSettings.getVibrationEnabled() == true) {
                VibrationHelper.vibrate(40L)
            }
        }
    }
}
