/*
 * Routes deep-link and push requests into app navigation. openDeeplink reuses or fetches a
 * ColorBean and stores it as currentBean; when warning is set, it then queues MainDest.Coloring on
 * finishChannel. openLibraryDeeplink queues Home, the Library tab and the paint id on separate
 * channels. DeeplinkEffect, while composed with a NavController, collects these channels and state
 * flows and hands destinations to NavDestinationCollector, which reads currentBean through
 * loadCurrentBean and then clears it. Each channel holds one element and drops the oldest, so only
 * the latest unconsumed request of each kind survives.
 */
package app.deeplink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.navigation.NavController
import app.color.data.RequestSuccess
import app.color.data.ColorRepository
import launcher.CoroutineLauncher
import kotlinx.coroutines.launch
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.env.EnvActions
import app.env.EnvConfig
import app.db.coroutine.ColorGalleryRepository
import app.prefs.LongPreference
import app.prefs.IntPreference
import app.settings.toggle.WinterSettings
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.home.HomeTab
import com.melnelia.shared.main.MainDest
import com.google.firebase.messaging.IliiL1LliI1i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

object DeeplinkManager {

    /**
     * The store is resolved on the first read of value, which the preference delegates below do
     * while the object initializes.
     */
    private val deeplinkProperties = lazy { WinterSettings.getSettingsStore() }

    /**
     * Epoch milliseconds of the last debug-build Deeplink library request; 0 until one is
     * recorded.
     */
    private var deeplinkCategoryTime by LongPreference(deeplinkProperties.value, "deeplink_category_time", 0L)

    /**
     * Paint id of the last debug-build Deeplink library request, null by default.
     */
    private var deeplinkCategoryUid by IliiL1LliI1i(deeplinkProperties.value, "deeplink_category_uid", null)

    /**
     * Persisted day count, 3 when the key has never been written.
     */
    var deeplinkCategoryDay by IntPreference(deeplinkProperties.value, "deeplink_category_day", 3)

    /**
     * Beans fetched by openDeeplink, keyed by paintId, so a repeated link to the same id skips the
     * network fetch; nothing here removes entries.
     */
    private val colorBeanCache = mutableStateMapOf<String, ColorBean>()
    private val loadMutex = Mutex()

    /**
     * The bean the next Coloring or Completed destination opens; NavDestinationCollector sets it
     * back to null after each destination it handles.
     */
    var currentBean: ColorBean? = null

    /**
     * Set by openLibraryDeeplink; nothing here resets it.
     */
    var pendingDeeplink = false

    /** Written from its caller (PagerEventCollector.scrollToCategory clears it once a category link was tried). */
    val lastDetail = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    /**
     * With capacity 1 and DROP_OLDEST, trySend never fails for a full buffer. If two tabs are sent
     * before collection, only the second is delivered.
     */
    val pressChannel = Channel<HomeTab>(1, BufferOverflow.DROP_OLDEST)
    val finishChannel = Channel<MainDest?>(1, BufferOverflow.DROP_OLDEST)
    val feedChannel = Channel<String>(1, BufferOverflow.DROP_OLDEST)
    val stateChannel = Channel<MainDest>(1, BufferOverflow.DROP_OLDEST)
    private val listChannel = Channel<MainDest>(1, BufferOverflow.DROP_OLDEST)

    /**
     * Copied into ColorSourceData by loadCurrentBean when a coloring screen is opened.
     */
    var sourceType: SourceType = SourceType.Message

    /** Written from its caller (PromptActionHandler kind 2): the running MainActivity, as the app's context holder keeps it. */
    val activity: android.app.Activity? get() = io.bidmachine.AppContextHolder.activity

    /**
     * receiveAsFlow hands each element to only one collector, so these flows should be collected
     * once, as DeeplinkEffect does.
     */
    val pressFlow = pressChannel.receiveAsFlow().flowOn(Dispatchers.Main)
    val finishFlow = finishChannel.receiveAsFlow().flowOn(Dispatchers.Main)
    val feedFlow = feedChannel.receiveAsFlow().flowOn(Dispatchers.Main)
    val stateFlow = stateChannel.receiveAsFlow().flowOn(Dispatchers.Main)
    private val listFlow = listChannel.receiveAsFlow().flowOn(Dispatchers.Main)

    val envActions = EnvActions(8)

    /** A screen a deep link or push asks for; DeeplinkEffect opens it and clears the value. */
    val destinationState = MutableStateFlow<MainDest?>(null)

    /** A home tab a deep link or push asks for; UrlOpener switches to it and clears the value. */
    val homeTabState = MutableStateFlow<HomeTab?>(null)

    /** A web page a push asks for; UrlOpener opens it and clears the value. */
    val pendingUrl = MutableStateFlow<String?>(null)

    /**
     * The Unit keys keep these collectors running across recompositions. Until this is composed,
     * each channel keeps only its latest item waiting.
     */
    @Composable
    fun DeeplinkEffect(navController: NavController) {
        // Requested tabs, from the channel and from the state, go to the home navigator.
        LaunchedEffect(Unit) {
            pressFlow.collect { homeTabState.value = it }
        }
        LaunchedEffect(Unit) {
            homeTabState.collect(UrlOpener.HOME_STATE_SAVER)
        }
        LaunchedEffect(Unit) {
            pendingUrl.collect(UrlOpener.URL_OPENER)
        }
        // Requested screens join the destinations handed to navigation below.
        LaunchedEffect(Unit) {
            // Clearing after forwarding lets the same destination be requested again, because
            // MutableStateFlow ignores a value equal to its current one.
            destinationState.collect { dest ->
                if (dest != null) {
                    finishChannel.trySend(dest)
                    destinationState.value = null
                }
            }
        }

        // 把目标页面交给导航处理
        LaunchedEffect(Unit) {
            // The NavController is captured when the effect first runs; a different controller
            // passed later is not picked up, since the key is Unit.
            finishFlow.collect(NavDestinationCollector(navController))
        }

    }

    @JvmStatic
    fun openDeeplink(paintId: String?, warning: Boolean, sourceType: SourceType) {
        if (paintId == null) return
        // Runs in CoroutineLauncher.scope, so the caller returns before the bean is loaded or any
        // navigation is queued.
        CoroutineLauncher.scope.launch {
            if (colorBeanCache.containsKey(paintId)) {
                loadMutex.withLock {
                    currentBean = colorBeanCache[paintId]
                }
            } else {
                // If the fetch fails, currentBean keeps its previous value and nothing navigates.
                when (val result = ColorRepository.fetchColor(paintId)) {
                    is RequestSuccess<*> -> {
                        val bean = result.data as ColorBean
                        loadMutex.withLock {
                            colorBeanCache[bean.paintId] = bean
                            currentBean = bean
                        }
                    }

                    else -> {
                        // A failed fetch leaves the cache unchanged and skips the warning check
                        // below.
                        return@launch
                    }
                }
            }
            // Without warning, the bean is still stored, and a later Coloring or Completed
            // destination would open it.
            if (warning) {
                // Qualified because the parameter of the same name shadows the property.
                DeeplinkManager.sourceType = sourceType
                finishChannel.trySend(MainDest.Coloring)
            }
        }
    }

    @JvmStatic
    fun openLibraryDeeplink(paintId: String?, sourceType: SourceType) {
        if (paintId != null) {
            // Home, then the Library tab, then the paint id go on three independent channels, each
            // consumed by its own collector.
            pendingDeeplink = true
            finishChannel.trySend(MainDest.Home)
            pressChannel.trySend(HomeTab.Library)
            feedChannel.trySend(paintId)
            // Only debug builds record the uid and timestamp, and only for links whose source is
            // Deeplink.
            if (EnvConfig.current().isDebug && sourceType == SourceType.Deeplink) {
                deeplinkCategoryUid = paintId
                deeplinkCategoryTime = Clock.System.now().toEpochMilliseconds()
            }
        }
    }

    /**
     * Returns null when no bean is pending. Otherwise it suspends on ColorGalleryRepository for
     * the bean's attribute and tags the data with the current sourceType.
     */
    suspend fun loadCurrentBean() = currentBean?.let { bean ->
        LibraryData(
            paintId = bean.paintId,
            colorBean = bean,
            colorAttribute = ColorGalleryRepository.getOrCreateAttribute(
                paintId = bean.paintId
            ),
            source = ColorSourceData(type = sourceType)
        )
    }

}
