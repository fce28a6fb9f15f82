package app.bidmachine.coroutines

import Iiil1liiIIlL.II1Li11l1_2
import app.analytics.BoardMoves
import app.billing.ui.DialogContentLambda
import app.data.color.ColorDetail
import app.dailydata.DailyEventCollector
import app.dailydata.DailyListViewModel
import app.db.coroutine.ColorGalleryRepository
import app.dialog.DialogEvent
import app.feed.FeedViewModel
import app.listing.ListStateCollector
import app.observe.FeedStateCollector
import app.onboarding.ItemListViewModel
import app.library.ui2.ListStateHolder
import app.onboarding.PageListViewModel
import app.paint.PaintEvent
import kotlinx.coroutines.delay
import ui.animation.bounce.Analytics

/**
 * The cases of [SuspendTask] that need classes not yet in the build (this file is left out).
 * Several suspending tasks sharing one class; [caseIndex] selects which one runs
 * on the [captured] object.
 */
class SuspendTaskUnbuiltCases(
    val caseIndex: Int,
    val captured: Any?,
) : suspend () -> Unit {

    /**
     * captured must be the type the chosen branch casts it to, or a ClassCastException is thrown;
     * any caseIndex outside 0 to 7 falls to the else branch.
     */
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // delay is cancellable, so cancelling during the one-second wait means
                // startColorSync is never called.
                delay(1000L)
                (captured as PaintViewModel).startColorSync(PaintEvent)
            }
            1 -> {
                // The same applies to the two-second wait before showDialog.
                delay(2000L)
                (captured as DialogContentLambda).showDialog(DialogEvent)
            }
            // The gallery state is collected forever; these branches never return.
            2 -> ColorGalleryRepository.getGalleryState().collect(DailyEventCollector(captured as DailyListViewModel, 1))
            4 -> ColorGalleryRepository.getGalleryState().collect(FeedStateCollector(captured as FeedViewModel, 1))
            5 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as PageListViewModel, 3))
            6 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as ListStateHolder, 4))
            7 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as ItemListViewModel, 5))
            else -> (captured as II1Li11l1_2).iIlLIlII()
        }
    }
}
