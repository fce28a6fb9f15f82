/*
 * Packs three unrelated callbacks into one Function1 whose six untyped fields are read differently
 * depending on caseId. Case 0 receives a LazyListScope and registers one item per element of a
 * SnapshotStateList. Case 1 forwards six strings and a BidRequest to a.a. Every other caseId
 * treats the argument as an event name that toggles page and thank-you states. Each branch casts
 * its fields, so fields placed in the wrong slots fail with ClassCastException only when invoke
 * runs.
 */
package app.ui.progress

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dispatch.BidRequest
import ui.animation.bounce.Analytics
import app.session.Session
import app.session.SessionHolder
import app.ui.common.ValueLambda
import com.moloco.sdk.acm.http.a
import java.util.HashMap

class GroupItemLambda(
    val arg0: Any?, val arg1: Any?,
    val arg2: Any?, val arg3: Any?,
    val arg4: Any?, val arg5: Any?,
    val caseId: Int
) : Function1<Any, Any> {
    /**
     * Secondary constructor for the event-name case: it reorders its arguments so submitThankShown
     * lands in arg3 and onClickAd in arg4, matching the casts in the else branch, and fixes caseId
     * at 2.
     */
    constructor(
        clickAdId: String,
        onClickAd: () -> Unit,
        pageShown: MutableState<Boolean>,
        questionAvailable: MutableState<*>,
        submitThankShown: MutableState<Boolean>,
        showSubmitted: MutableState<*>
    ) : this(clickAdId, pageShown, questionAvailable, submitThankShown, onClickAd, showSubmitted, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any): Any {
        return when (caseId) {
            0 -> {
                val list = arg0 as SnapshotStateList<*>
                val state = arg1 as State<*>
                val state1 = arg2 as State<*>
                val state2 = arg3 as State<*>
                val function = arg4 as Function0<*>
                val function1 = arg5 as Function1<*, *>
                val scope = p0 as LazyListScope
                val keySelector = ValueLambda(14)
                // The count is read once here, so the list size at the moment this builder runs
                // decides how many items are registered; keys (ItemKeyLambda over ValueLambda(14))
                // and content types (ItemTypeLambda) read the same list.
                val size = list.size
                val key = ItemKeyLambda(0, keySelector, list)
                val contentType = ItemTypeLambda(list, 0)
                val content = GroupItemContent(list, state, state1, state2, function, function1)
                scope.items(size, key, contentType, ComposableLambdaImpl(802480018, true, content))
                Unit
            }
            // Returns whatever a.a returns, while the other branches return Unit.
            1 -> a.a(
                arg0 as String, arg1 as String, arg2 as String,
                arg3 as String, arg4 as String, arg5 as String,
                p0 as BidRequest
            )
            else -> {
                val clickAdId = arg0 as String
                val onClickAd = arg4 as () -> Unit
                val pageShown = arg1 as MutableState<Boolean>
                val questionAvailable: State<*> = arg2 as MutableState<*>
                val submitThankShown = arg3 as MutableState<Boolean>
                val showSubmitted: State<*> = arg5 as MutableState<*>
                val rawEventName = p0 as String
                // Matching is case-insensitive. A matching event logs question_page_show only
                // while pageShown is false, and then sets it, with action "success" when
                // questionAvailable holds false and "failed" otherwise.
                if (clickAdId.equals(rawEventName, ignoreCase = true)) {
                    if (!pageShown.value) {
                        pageShown.value = true
                        val session: Session = SessionHolder.current
                        val booleanValue = questionAvailable.value as Boolean
                        val map = HashMap<String, String>()
                        map["action"] = if (!booleanValue) "success" else "failed"
                        Analytics.logEvent("question_page_show", map)
                    }
                } else if ((rawEventName.contains("formResponse", ignoreCase = true) || rawEventName.contains("submit", ignoreCase = true))
                    && !submitThankShown.value && !(showSubmitted.value as Boolean)
                ) {
                    // Reached for event names containing formResponse or submit in any case, only
                    // while submitThankShown and showSubmitted are both false; setting the flag
                    // first stops later submit events from calling onClickAd again while it stays
                    // true.
                    submitThankShown.value = true
                    onClickAd()
                }
                Unit
            }
        }
    }
}
