/*
 * Folds several flow operators into one FlowCollector, picked by the integer kind. Each emit casts
 * the two untyped arguments to whatever that kind needs. Kind 0 pairs each WinterTracker state
 * with a boolean check and posts a resource message through MessagePoster, or sets a MutableState
 * flag when a dialog is requested. Kinds 1 and 2 hand values to a downstream collector and end
 * collection by throwing AbortFlowException. Any other kind runs a side action before forwarding.
 * The file-level Suppress allows the unchecked casts and the use of the internal
 * AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bidmachine.coroutines

import androidx.compose.runtime.MutableState
import app.resources2.Res
import app.resources2.active_message
import app.resources2.change_inactive
import app.resources2.completed_inactive
import app.resources2.failed_inactive
import app.resources2.pending_inactive
import app.resources2.status_active
import app.resources2.status_inactive
import app.share.MessagePoster
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import share.save.WinterTracker

/**
 * Collector whose behaviour depends on [kind]:
 * 0 reacts to [WinterTracker] states, 1 forwards values while a predicate holds,
 * 2 runs a transform until it returns false, anything else runs an action before forwarding.
 */
class CacheEditor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : FlowCollector<Any?> {
    /**
     * The casts happen on each call, so a kind paired with the wrong argument types fails with
     * ClassCastException at the first emitted value, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as WinterTracker
                val check = this.firstArg as () -> Boolean
                when (state) {
                    WinterTracker.StatusShown, WinterTracker.StatusRefreshed -> {
                        if (check()) {
                            MessagePoster.showResourceMessage(Res.string.status_active)
                        } else {
                            MessagePoster.showResourceMessage(Res.string.status_inactive)
                        }
                    }
                    WinterTracker.Changed -> {
                        if (check()) {
                            MessagePoster.showResourceMessage(Res.string.active_message)
                        } else {
                            MessagePoster.showResourceMessage(Res.string.change_inactive)
                        }
                    }
                    // Pending and Failed post nothing when the check passes, while the other
                    // message states post an active message.
                    WinterTracker.Pending -> {
                        if (!check()) {
                            MessagePoster.showResourceMessage(Res.string.pending_inactive)
                        }
                    }
                    WinterTracker.Completed -> {
                        if (check()) {
                            MessagePoster.showResourceMessage(Res.string.active_message)
                        } else {
                            MessagePoster.showResourceMessage(Res.string.completed_inactive)
                        }
                    }
                    WinterTracker.Failed -> {
                        if (!check()) {
                            MessagePoster.showResourceMessage(Res.string.failed_inactive)
                        }
                    }
                    // This is the only branch that reads secondArg, and it only ever sets the flag
                    // to true.
                    WinterTracker.DialogRequested -> {
                        (this.secondArg as MutableState<Boolean>).value = true
                    }
                }
            }
            1 -> {
                // Forward the value downstream only while the predicate accepts it
                if ((this.firstArg as suspend (Any?) -> Boolean)(value)) {
                    this.secondArg as FlowCollector<Any?>
                    this.secondArg.emit(value)
                } else {
                    // The exception carries this collector as its owner, which kotlinx.coroutines
                    // uses to tell this abort apart from one thrown elsewhere; the rejected value
                    // is not emitted.
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                // Stop collecting once the transform returns false
                this.firstArg as suspend FlowCollector<Any?>.(Any?) -> Boolean
                // The transform runs with the downstream collector as receiver, so it can emit
                // zero or more values itself before deciding whether collection continues.
                if (!this.firstArg.invoke(this.secondArg as FlowCollector<Any?>, value)) {
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // Run the action, then pass the value on unchanged
                this.firstArg as FlowCollector<Any?>
                this.secondArg as suspend (Any?) -> Unit
                // The action finishes before forwarding; if it throws, the value is never emitted
                // downstream.
                this.secondArg.invoke(value)
                this.firstArg.emit(value)
            }
        }
    }

    /**
     * The argument order matches kind 2, where firstArg is the transform and secondArg is the
     * collector.
     */
    constructor(
        transform: suspend FlowCollector<Any?>.(Any?) -> Boolean,
        collector: FlowCollector<Any?>
    ) : this(
        2,
        transform,
        collector
    )
}
