/*
 * A FlowCollector that routes each emitted value by caseIndex, using three untyped slots (target,
 * stateRef, extra) whose meaning depends on the case. Case 0 maps UiState events onto a
 * DelegatingGestureListener and a Boolean state, and opens the color detail on ShowDetail. Case 1
 * stores a MellaTiaState and raises one of two Boolean flags, depending on whether the shared
 * interstitial controller has shown an ad. Case 2 re-emits each value through emitUndispatched in
 * a captured context, and any other index turns DisplayRecent into stored state plus a launched
 * RecentDetailJob. Slots are cast on every emit, so a value of the wrong type throws there.
 */
package app.color.download

import androidx.compose.runtime.MutableState
import app.ads.InterstitialController
import app.ads.SceneAds
import app.gesture.zoom.DelegatingGestureListener
import app.data.color.ColorDetail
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
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cases of [PagerEventCollector] whose classes are not in the build (this file is left out; moved
 * unchanged): 0 the gesture collector, 1 the ad collector, 2 the undispatched forwarder (with its
 * constructor), and the recent-detail collector (4 and above).
 */
class PagerEventCollectorUnbuiltCases<T> : FlowCollector<T> {
    /**
     * Fixed at construction. It selects the branch emit takes for every value.
     */
    val caseIndex: Int
    /**
     * Each branch of emit casts these slots to its own types. In case 2, target is the emit
     * context, stateRef the captured thread-context value and extra the forwarding block.
     */
    val target: Any?
    val stateRef: Any?
    val extra: Any?

    constructor(downstream: FlowCollector<T>, emitContext: CoroutineContext) {
        // Builds the case-2 forwarder from a downstream collector and the context in which values
        // are to be emitted.
        caseIndex = 2
        target = emitContext
        // The thread-context value is captured once, from the context given here, and the same
        // value is passed to emitUndispatched on every emit.
        stateRef = captureThreadContext(emitContext)
        // forwards each value to the downstream collector
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it as T) }
        // Stored as suspend (Any?) -> Unit, the type case 2 casts extra back to when it forwards a
        // value.
        extra = emitBlock
    }

    /**
     * Each call handles one value. If the value or a slot is not the type the branch casts to, the
     * call throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        when (caseIndex) {
            // Case 0: target is the gesture listener, stateRef a Boolean state and extra the
            // ColorDetail to open.
            0 -> {
                val event = value as UiState
                val state = stateRef as MutableState<Boolean>
                val controller = target as DelegatingGestureListener
                // Ready and Loading both call prepare, and Error calls finish. Any UiState other
                // than the six listed matches no branch and changes nothing.
                when (event) {
                    is Ready -> controller.prepare()
                    is Loading -> controller.prepare()
                    is Error -> controller.finish()
                    // Reset and Hide are matched by equality, not by type.
                    Reset -> controller.reset()
                    Hide -> state.value = false
                    // The Boolean state is set to false before navigation, so it already reads
                    // false when the detail screen is opened.
                    ShowDetail -> {
                        state.value = false
                        // The detail opened is the one held in extra since construction, not one
                        // carried by the event.
                        MainNavigator.openColorDetail(MainNavigator.INSTANCE, extra as ColorDetail, 6)
                    }
                }
            }
            // Case 1: stateRef receives the event's mellaTiaState. Then exactly one Boolean state
            // becomes true: target if the interstitial controller reports adShown, extra
            // otherwise.
            1 -> {
                val event = value as MellaTiaStateProvider
                (stateRef as MutableState<Any?>).value = event.mellaTiaState
                // The controller is created on first use and kept in SceneAds, so later events
                // reuse the same instance and its adShown flag.
                if (SceneAds.interstitialController == null) {
                    SceneAds.interstitialController = InterstitialController()
                }
                // The controller is re-read from SceneAds and null-checked before adShown is read.
                // A null controller counts as not shown and sets extra.
                val controller = SceneAds.interstitialController
                if (controller != null && controller.adShown) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    (extra as MutableState<Boolean>).value = true
                }
            }
            // Case 2 passes the context, thread-context value and block saved by the constructor,
            // together with the value.
            2 -> {
                // emits in the captured context without dispatching
                emitUndispatched(target as CoroutineContext, value, stateRef, extra as suspend (Any?) -> Unit)
            }
            else -> {
                // Default branch: only DisplayRecent events have an effect. Any other MainUiEvent
                // is ignored.
                val event = value as MainUiEvent
                val state = extra as MutableState<Boolean>
                val state1 = stateRef as MutableState<Any?>
                if (event is DisplayRecent) {
                    // The detail is stored before the flag turns true, so anything that reacts to
                    // the flag finds the detail already set. RecentDetailJob then runs in target's
                    // scope with both states.
                    state1.value = event.detail
                    state.value = true
                    (target as CoroutineScope).launch(block = RecentDetailJob(state, state1, null, 1))
                }
            }
        }
    }
}
