package app.color.download

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.InterstitialController
import app.ads.SceneAds
import app.gesture.zoom.DelegatingGestureListener
import app.data.color.ColorDetail
import app.deeplink.DeeplinkManager
import app.flow.context.emitUndispatched
import app.flow.thread.captureThreadContext
import app.star.state.MellaTiaStateProvider
import app.ui.recent.RecentDetailJob
import app.ui.state.Error
import app.ui.state.Hide
import app.ui.state.Loading
import app.ui.state.Ready
import app.ui.state.Reset
import app.ui.state.ShowDetail
import app.ui.state.UiState
import app.ui.state2.DisplayRecent
import app.ui.state2.MainUiEvent
import app.ui.state2.MainUiState
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// One collector type for several flows; caseIndex picks which one this instance handles.
class PagerEventCollector<T> : FlowCollector<T> {

    /**
     * 0 and anything above 3 come only from the general constructor; 1, 2 and 3 are fixed by the
     * dedicated ones. What target, stateRef and extra hold depends on the case.
     */
    val caseIndex: Int
    val target: Any?
    val stateRef: Any?
    val extra: Any?

    constructor(caseIndex: Int, stateRef: MutableState<*>, target: Any?, extra: Any?) {
        this.caseIndex = caseIndex
        this.target = target
        this.stateRef = stateRef
        this.extra = extra
    }

    constructor(pagerState: PagerState, state: State<*>, state1: MutableState<*>) {
        caseIndex = 3
        target = pagerState
        extra = state
        stateRef = state1
    }

    constructor(state: MutableState<*>, target: MutableState<*>, state1: MutableState<*>) {
        caseIndex = 1
        stateRef = state
        this.target = target
        extra = state1
    }

    constructor(downstream: FlowCollector<T>, emitContext: CoroutineContext) {
        caseIndex = 2
        target = emitContext
        // Captured once here so that each emit restores the same thread context around the
        // downstream call.
        stateRef = captureThreadContext(emitContext)
        // forwards each value to the downstream collector
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it as T) }
        extra = emitBlock
    }

    override suspend fun emit(value: T) {
        when (caseIndex) {
            0 -> {
                val event = value as UiState
                val state = stateRef as MutableState<Boolean>
                val controller = target as DelegatingGestureListener
                when (event) {
                    is Ready -> controller.prepare()
                    is Loading -> controller.prepare()
                    is Error -> controller.finish()
                    Reset -> controller.reset()
                    // Hide only clears the flag. ShowDetail also clears it before navigating, so
                    // the flag is already false when the detail opens.
                    Hide -> state.value = false
                    ShowDetail -> {
                        state.value = false
                        MainNavigator.openColorDetail(MainNavigator.INSTANCE, extra as ColorDetail, 6)
                    }
                }
            }
            1 -> {
                val event = value as MellaTiaStateProvider
                (stateRef as MutableState<Any?>).value = event.mellaTiaState
                // The shared controller is created on first use, so this case never sees a null
                // holder after this point.
                if (SceneAds.interstitialController == null) {
                    SceneAds.interstitialController = InterstitialController()
                }
                val controller = SceneAds.interstitialController
                // Each event sets exactly one of the two flags, target or extra, to true. Neither
                // flag is reset here.
                if (controller != null && controller.adShown) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    (extra as MutableState<Boolean>).value = true
                }
            }
            2 -> {
                // emits in the captured context without dispatching
                emitUndispatched(target as CoroutineContext, value, stateRef, extra as suspend (Any?) -> Unit)
            }
            // A null uid means no scroll is attempted and the pending deeplink detail is left as
            // it is.
            3 -> scrollToCategory(value as String?)
            else -> {
                val event = value as MainUiEvent
                val state = extra as MutableState<Boolean>
                val state1 = stateRef as MutableState<Any?>
                // Other MainUiEvent types are ignored here.
                if (event is DisplayRecent) {
                    state1.value = event.detail
                    state.value = true
                    (target as CoroutineScope).launch(block = RecentDetailJob(state, state1, null, 1))
                }
            }
        }
    }

    suspend fun scrollToCategory(categoryUid: String?) {
        val pagerState = target as PagerState
        // The scroll only happens from the first page of a pager with more than one page, and
        // while the stateRef flag is false.
        if (categoryUid != null && pagerState.pageCount > 1 && pagerState.currentPage == 0
            && !((stateRef as MutableState<Boolean>).value)
        ) {
            val state = extra as State<MainUiState>
            val categories = state.value.categoryList
            val iterator = categories.iterator()
            // Linear search for the first matching uid. For categories [a, b, c] and uid "b" the
            // index is 1; with no match it is -1.
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as CategoryBean).getCategoryUid() == categoryUid) {
                    break
                }
                index++
            }
            // A category beyond the last page is skipped rather than scrolled to. For example,
            // index 5 with 3 pages does nothing.
            if (index != -1 && index <= pagerState.pageCount - 1) {
                pagerState.animateScrollToPage(index)
            }
            // Cleared whenever the guard passes, even if nothing matched, so a deeplink target
            // gets only one attempt.
            DeeplinkManager.lastDetail.set(null)
        }
    }
}
