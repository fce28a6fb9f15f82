package app.bidmachine.coroutines

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.analytics.ColorSessionTracker
import app.colordetail.ColorGameStats
import app.ui.progress.IndexedAction
import com.melnelia.shared.data.model.RelatedRecommendData
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator

/**
 * Several one-argument callbacks sharing one class; [caseIndex] selects which one runs.
 */
class SemanticsLambda(
    val caseIndex: Int,
    val action: Function0<Any?>,
) : Function1<Any?, Any?> {

    /**
     * Cases 0 and 1 need o to be a SemanticsPropertyReceiver and the else branch a
     * RelatedRecommendData, or the cast throws; cases 2 to 6 ignore o.
     */
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        0 -> {
            val receiver = o as SemanticsPropertyReceiver
            // action must return a Boolean here: true picks the share title and false the save
            // title.
            SemanticsPropertiesKt.iLIIL1IiL1i(
                if (action.invoke() as Boolean) "share_dialog_title" else "save_dialog_title",
                receiver,
            )
            Unit
        }
        1 -> {
            val receiver = o as SemanticsPropertyReceiver
            SemanticsPropertiesKt.IiLlLiL(receiver, 1.0f)
            SemanticsPropertiesKt.iLIIL1IiL1i("getString(Strings.CloseSheet)", receiver)
            SemanticsPropertiesKt.II1IlLi1iL(receiver, IndexedAction(5, action))
            Unit
        }
        2 -> {
            action.invoke()
            Unit
        }
        3 -> action.invoke()
        4 -> action.invoke()
        5 -> action.invoke()
        6 -> action.invoke()
        else -> {
            val data = o as RelatedRecommendData
            ColorGameStats.recordRecommend(data)
            ColorSessionTracker.trackRecommend(data)
            MainNavigator.instance.navigateTo(data, MainDest.Completed, navOptions = null)
            // action runs only after stats, tracking and navigation have been handled.
            action.invoke()
            Unit
        }
    }
}
