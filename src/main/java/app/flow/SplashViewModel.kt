/*
 * Runs the launch screen's data loading and its user events, and publishes each step into a
 * MainUiState. On creation it shows cached init data at once and then fetches fresh data; without
 * a cache it only marks loading finished. A successful download saves the data, stores country
 * values, parses remote config and loads categories. A failure parses the config of any earlier
 * data and still loads categories. Both outcomes set LoadFinished and may open the one-time
 * library deeplink. Retries depend on loadStartTime and retryCount, and at most three retries run
 * in a row.
 */
package app.flow

import app.obrivex.ObriVex
import app.analytics.AnalyticsHelper
import app.cache.init.InitDataCache
import app.category.CategoryManager
import app.category.CoreConstants
import app.category.ForYouRepository
import app.colordetail.ColorGameStats
import app.animation.scroll.RemoteConfig
import app.country.CountryPrefs
import app.data.color.SourceType
import app.deeplink.DeeplinkManager
import app.env.InstallInfo
import app.prefs.LaunchPrefs
import app.profile.UserProfile
import app.storage.DataStores
import app.ui.state.LoadState
import app.ui.state.UiIntent
import app.ui.state.UiStateViewModel
import app.ui.state2.Dismiss
import app.ui.state2.LaunchEvent
import app.ui.state2.MainUiState
import app.ui.state2.QuestionClick
import app.ui.state2.Resume
import app.ui.state2.RetryIfStale
import app.ui.state2.ShowContinueDialog
import app.ui.state2.ShowContinueGalleryDialog
import app.ui.state2.ShowQuestionDialog
import app.ui.state2.ShowRelatedRecommendDialog
import app.ui.state2.ShowRelatedRecommendationDialog
import app.ui.state2.TapLogo
import app.audio.DateUtils
import time.TimeSource
import app.question.QuestionOperator
import app.question.QuestionStore
import com.melnelia.shared.bean.InitBean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import ui.animation.bounce.Analytics

class SplashViewModel : UiStateViewModel<MainUiState>() {

    /**
     * Set only when a download succeeds. While it stays 0, retryLoadIfStale treats the data as
     * stale, because now minus 0 is far above one hour.
     */
    private var loadStartTime = 0L
    /**
     * Set when Start is clicked and used as the base for computeLoadDelay. While it is 0, that
     * delay drops to its 500 ms floor.
     */
    private var startTime = 0L
    /**
     * Kept equal to LaunchPrefs.retryCount. retryLoad stops once it would go past 3.
     */
    private var retryCount = 0
    /**
     * Only rewritten on the first tap of a new day, so taps on the same day add to one running
     * count.
     */
    private var lastTapTime = 0L
    private var tapCount = 0
    private var initBean: InitBean? = null
    /**
     * The wait job started by the latest Start click. The next click cancels it from inside its
     * own new job.
     */
    private var splashJob: Job? = null
    /**
     * Becomes true only once a category uid is found, so reportCategoryShown can open the deeplink
     * at most once per view model.
     */
    private var categoryReported = false
    private var isClosed = false
    /**
     * One hour in milliseconds. It is the age after which loaded data counts as stale.
     */
    private val minimumDelay = TimeUnit.HOURS.toMillis(1)

    override fun createInitialState(): MainUiState {
        return MainUiState(
            LaunchEvent.Idle,
            emptyList<Any>(),
            emptyList<Any>(),
            false,
        )
    }

    init {
        // With cached data, the categories show at once. Setting Success before startLoading lets
        // its Loading guard pass, so a fresh download still starts.
        launchInViewModel {
            val initData = InitDataCache.loadInitData()
            if (initData != null) {
                loadState = LoadState.Success
                val categoryList =
                    CategoryManager.loadCategories(
                        initData.categoryList ?: emptyList(),
                        computeLoadDelay(),
                    )
                updateUiState {
                    copy(
                        state = LaunchEvent.LoadFinished,
                        categoryList = categoryList,
                    )
                }
                initBean = initData
                startLoading(false)
            } else {
                // Without a cache this only sets LoadFinished, because the null bean makes
                // fetchCategories return early.
                fetchCategories(initBean = null)
            }
        }
    }

    suspend fun fetchCategories(
        initBean: InitBean?,
    ) {
        // The daily cache loads on IO in the background and is not awaited, so the state can move
        // on before it finishes.
        launchInViewModel(Dispatchers.IO) { InitDataCache.loadDailyCache() }

        if (initBean == null) {
            updateUiState {
                copy(state = LaunchEvent.LoadFinished)
            }
            return
        }

        RemoteConfig.parseConfig(initBean.config)

        // The category load receives whatever part of the splash minimum time is left, as given by
        // computeLoadDelay.
        val delay = computeLoadDelay()

        val categoryList =
            CategoryManager.loadCategories(
                initBean.categoryList ?: emptyList(),
                delay,
            )

        updateUiState {
            copy(
                state = LaunchEvent.LoadFinished,
                categoryList = categoryList,
            )
        }

        reportCategoryShown()
    }

    internal suspend fun waitForLoadThenProceed() {
        val current = uiState.value
        // Does nothing once loading is over, so repeated Resume or Start events do not run the
        // flow twice.
        if (
            current.state == LaunchEvent.LoadFinished ||
            current.state == LaunchEvent.SplashFinished
        ) {
            return
        }

        // 分类已加载，直接走无初始化数据的流程
        if (current.categoryList.isNotEmpty()) {
            fetchCategories(initBean = null)
            return
        }

        val initBean = initBean

        if (initBean != null) {
            fetchCategories(initBean)
        } else {
            // Gives an in-flight download 500 ms to store initBean, then reads the field again
            // instead of the local copy taken before the wait.
            delay(500)
            fetchCategories(this.initBean)
        }
    }

    private suspend fun handleLoadSuccess(
        initBean: InitBean,
        isPreview: Boolean,
    ) {
        loadState = LoadState.Success
        val now = TimeSource.now().toEpochMilliseconds()
        loadStartTime = now
        LaunchPrefs.lastLoadTime = now
        this.initBean = initBean

        // Saved before anything else is applied, so the next launch can show this data from the
        // init block.
        InitDataCache.saveInitData(initBean)

        initBean.countries?.let { country ->
            val contentCountry = country.contentCountry
            val ipCountry = country.ipCountry
            val afCountry = country.afCountry
            if (!contentCountry.isNullOrBlank()) {
                InstallInfo.getSdkCore().contentCountry = contentCountry
            }
            if (!ipCountry.isNullOrBlank()) {
                CountryPrefs.ipCountry = ipCountry
                InstallInfo.getSdkCore().ipCountry = ipCountry
            }
            if (!afCountry.isNullOrBlank()) {
                CountryPrefs.afCountry = afCountry
                InstallInfo.getSdkCore().afCountry = afCountry
            }
            // A saved country is only filled when none exists. The af value wins over the ip
            // value, and each counts only if it equals the content country. For example, af "X",
            // ip "Y" and content "Y" store "Y" with source "ip".
            val savedCountry = CountryPrefs.savedCountry
            if (savedCountry.isNullOrBlank()) {
                if (!afCountry.isNullOrBlank() && afCountry == contentCountry) {
                    CountryPrefs.savedCountry = afCountry
                    CountryPrefs.currentCountry = afCountry
                    CountryPrefs.countrySource = "af"
                } else if (!ipCountry.isNullOrBlank() && ipCountry == contentCountry) {
                    CountryPrefs.savedCountry = ipCountry
                    CountryPrefs.currentCountry = ipCountry
                    CountryPrefs.countrySource = "ip"
                }
            }
            Analytics.setUserCountry(InstallInfo.getSdkCore())
        }

        RemoteConfig.parseConfig(initBean.config)

        val delay = computeLoadDelay()

        val categoryList =
            CategoryManager.loadCategories(
                initBean.categoryList ?: emptyList(),
                delay,
            )

        updateUiState {
            copy(
                state = LaunchEvent.LoadFinished,
                categoryList = categoryList,
            )
        }
        // Preview loads come from retries and the init block. They update the categories but leave
        // the deeplink to the normal Start flow.
        if (!isPreview) {
            reportCategoryShown()
        }
    }

    private suspend fun reportLoadFailure(cause: String) {
        loadState = LoadState.Failed
        // Parses the config of the last good bean, if any, so a failed refresh keeps the earlier
        // settings.
        RemoteConfig.parseConfig(initBean?.config)
        val initTagValue = CoreConstants.defaultValue
        val initTimestamp = initBean?.tag
        val internetAccess = AnalyticsHelper.getNetworkType()
        Analytics.logEvent(
            "app_init_loading_failure",
            mapOf(
                "cause" to cause,
                "internet_access" to internetAccess,
            ),
        )

        val delay = computeLoadDelay()

        // Falls back to an empty list when no earlier bean exists. The screen still reaches
        // LoadFinished, so the launch never stalls on a failure.
        val categoryList =
            CategoryManager.loadCategories(
                initBean?.categoryList ?: emptyList(),
                delay,
            )

        updateUiState {
            copy(
                state = LaunchEvent.LoadFinished,
                categoryList = categoryList,
            )
        }
        reportCategoryShown()
    }

    fun reportCategoryShown() {
        if (categoryReported) return

        // Skipped for users who have clicked anything, or when there is at most one category.
        if (UserProfile.current().clickCountAll > 0 || uiState.value.categoryList.size <= 1) {
            return
        }

        // Takes the forYouCategory uid when ForYouRepository is disabled and the newCategory uid
        // otherwise. A null uid returns before the flag is set, so a later call can try again.
        val forYouHasAds =
            if (!ForYouRepository.isEnabled()) {
                CategoryManager.forYouCategory?.categoryUid
            } else {
                CategoryManager.newCategory?.categoryUid
            }
        if (forYouHasAds == null) {
            return
        }

        categoryReported = true

        if (!DeeplinkManager.pendingDeeplink) {
            DeeplinkManager.openLibraryDeeplink(forYouHasAds, SourceType.Library)
        }
    }

    fun retryLoadIfStale() {
        // Idle means no load ever ran, and Loading means one is running. Only Success or Failed
        // can be refreshed.
        if (loadState == LoadState.Idle || loadState == LoadState.Loading) {
            return
        }
        val now = TimeSource.now().toEpochMilliseconds()
        // Either an hour has passed or the calendar day changed. For example, a load at 23:50
        // counts as stale at 00:05 even though only 15 minutes passed.
        val shouldRetry = (now - loadStartTime >= minimumDelay) || !DateUtils.isSameDay(
            loadStartTime,
            now,
        )
        if (!shouldRetry) {
            return
        }
        // Clears the retry budget first, so a stale refresh always gets a fresh attempt 1.
        retryCount = 0
        LaunchPrefs.retryCount = 0
        retryLoad()
    }

    fun startLoading(isPreview: Boolean) {
        // A second call during a download is dropped, so only one download runs at a time.
        if (loadState == LoadState.Loading) return
        loadState = LoadState.Loading

        launchInViewModel {
            val response = ObriVex.executeDownloadColorTask()
            if (response != null) {
                handleLoadSuccess(initBean = response, isPreview = isPreview)
            } else {
                reportLoadFailure(cause = "empty_response")
            }
        }
    }

    fun retryLoad() {
        // Attempts 1 to 3 run. A fourth call returns early until retryLoadIfStale resets the
        // count.
        val attempt = retryCount + 1
        if (attempt > 3) {
            return
        }
        retryCount = attempt
        LaunchPrefs.retryCount = attempt
        startLoading(true)
    }

    /**
     * With the 1500 ms default, a Start click 300 ms ago gives 1200. A click 2000 ms ago gives
     * -500, which is raised to 500. Debug mode uses 4000 ms as both the base and the upper bound.
     */
    fun computeLoadDelay(): Long {
        val duration = if (UserProfile.current().debugMode) 4000L else 1500L
        val remainingTime = duration - (TimeSource.now().toEpochMilliseconds() - startTime)
        return remainingTime.coerceIn(500, duration)
    }


    /** The splash's Start button. */
    fun onStartClicked() = onEvent(QuestionClick)

    /** The splash has faded out: the launch is over and home shows. */
    fun onSplashFinished() = updateUiState { copy(state = LaunchEvent.SplashFinished) }

    /** Applies a state change given as a function of the state. */
    @Suppress("UNCHECKED_CAST")
    fun dispatchIndexed(update: (Any?) -> Any?) = updateUiState { update(this) as MainUiState }

    /**
     * Unknown intents throw, so each new UiIntent needs its own branch here.
     */
    fun onEvent(intent: UiIntent) {
        when (intent) {
            Dismiss -> {
                updateUiState {
                    copy(state = LaunchEvent.Idle)
                }
            }

            QuestionClick -> {
                // Marks the start of the minimum splash time that computeLoadDelay counts down.
                startTime = TimeSource.now().toEpochMilliseconds()
                AnalyticsHelper.adFlagA = true
                AnalyticsHelper.adTimeQ = TimeSource.now().toEpochMilliseconds()
                updateUiState {
                    copy(state = LaunchEvent.Idle)
                }
                val previousJob = splashJob
                splashJob =
                    launchInViewModel {
                        // The old wait is cancelled inside the new coroutine, after the new job is
                        // already stored in splashJob.
                        previousJob?.cancel()
                        waitForLoadThenProceed()
                    }
                // The download starts after the wait job, which then finds the initBean field
                // filled or waits 500 ms for it.
                startLoading(false)
            }

            is RetryIfStale -> retryLoadIfStale()
            is ShowRelatedRecommendDialog -> {
                sendUiEvent(ShowRelatedRecommendationDialog(colorDetail = intent.colorDetail))
            }

            is ShowContinueGalleryDialog -> {
                sendUiEvent(ShowContinueDialog(colorDetail = intent.galleryData))
            }

            // A question dialog needs three taps on the same day and an enabled active question.
            // Every exit from this branch still calls retryLoadIfStale.
            TapLogo -> {
                // 不是同一天则重置点击计数
                if (!DateUtils.isToday(lastTapTime)) {
                    lastTapTime = TimeSource.now().toEpochMilliseconds()
                    tapCount = 0
                }
                tapCount++
                // 连续点击三次才尝试展示问卷
                if (tapCount < 3) {
                    retryLoadIfStale()
                    return
                }
                val question = QuestionStore.activeQuestion
                if (question == null || !QuestionStore.isEnabled) {
                    retryLoadIfStale()
                    return
                }
                // 检查条件是否满足
                var conditionsMet = true
                // All events must match, and the first mismatch stops the loop. Kind 0 reads
                // finished pictures, kind 1 reads session seconds, and any other kind reads played
                // pictures. For example, kind 0 with GREATER and code 5 matches when 7 pictures
                // are finished.
                val events = QuestionStore.events
                if (events.isNotEmpty()) {
                    for (event in events) {
                        val currentValue: Int = when (event.kind) {
                            0 -> {
                                ColorGameStats.finishedPicCount
                            }

                            1 -> {
                                UserProfile.current().sessionSeconds
                            }

                            else -> {
                                ColorGameStats.playPicCount
                            }
                        }
                        val compareValue: Int = event.code
                        val matched = when (event.equals) {
                            QuestionOperator.EQUAL -> currentValue == compareValue
                            QuestionOperator.GREATER -> currentValue > compareValue
                            QuestionOperator.LESS -> currentValue < compareValue
                        }
                        if (!matched) {
                            conditionsMet = false
                            break
                        }
                    }
                }
                if (!conditionsMet) {
                    retryLoadIfStale()
                    return
                }
                // The stored url lets each question show only once. A new active question with a
                // different url can still show.
                val url = DataStores.prefs.getString(key = "question_showed_url", null)
                if (url != null) {
                    if (url == QuestionStore.activeQuestion?.url) {
                        retryLoadIfStale(); return
                    }
                }
                DataStores.prefs.putString(key = "question_showed_url", question.url)
                launchInViewModel { sendUiEvent(ShowQuestionDialog(question = question)) }
                retryLoadIfStale()
            }

            Resume -> {
                if (isClosed) return
                // Resume only restarts the wait, so a load that was cut short reaches
                // LoadFinished.
                launchInViewModel { waitForLoadThenProceed() }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
