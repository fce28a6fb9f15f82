/*
 * Adapts one function value to several one-argument callbacks chosen by caseIndex. Cases 0 and 1
 * cast the argument to a SemanticsPropertyReceiver and set its semantics; cases 2 to 6 ignore the
 * argument and run action; any other index treats the argument as RelatedRecommendData, records
 * and tracks it, navigates, then runs action.
 */
package app.bidmachine.coroutines

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.analytics.ColorSessionTracker
import app.colordetail.ColorGameStats
import app.ui.progress.IndexedAction
import com.melnelia.shared.data.model.RelatedRecommendData
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex

/**
 * Several one-argument callbacks sharing one class; [caseIndex] selects which one runs.
 */
class SemanticsLambda(
    val caseIndex: Int,
    val action: Function0<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (caseIndex) {
        0 -> {
            val receiver = o as SemanticsPropertyReceiver
            // action must return a Boolean here, or the cast throws; true gives the share title,
            // false the save title.
            receiver.contentDescription = if (action.invoke() as Boolean) "share_dialog_title" else "save_dialog_title"
            Unit
        }
        1 -> {
            val receiver = o as SemanticsPropertyReceiver
            receiver.traversalIndex = 1.0f
            receiver.contentDescription = "getString(Strings.CloseSheet)"
            // The accessibility click is bound to an IndexedAction built from index 5 and action.
            receiver.onClick(action = IndexedAction(5, action))
            Unit
        }
        2 -> {
            action.invoke()
            Unit
        }
        // Cases 3 to 6 return whatever action returns, while every other case returns Unit.
        3 -> action.invoke()
        4 -> action.invoke()
        5 -> action.invoke()
        6 -> action.invoke()
        else -> {
            val data = o as RelatedRecommendData
            ColorGameStats.recordRecommend(data)
            ColorSessionTracker.trackRecommend(data)
            // Stats and tracking run before navigating to the Completed destination, and action
            // runs only after the navigation call.
            MainNavigator.instance.navigateTo(data, MainDest.Completed, navOptions = null)
            action.invoke()
            Unit
        }
    }
}
