package app.bidmachine.coroutines

import app.dailydata.DailyEventCollector
import app.dailydata.DailyListViewModel
import app.db.coroutine.ColorGalleryRepository
import app.listing.ListStateCollector
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel

/**
 * Several suspending tasks sharing one class; [caseIndex] selects which one runs
 * on the [captured] object. The cases that need classes not yet in the build stand in
 * SuspendTaskUnbuiltCases.kt (left out of the build).
 */
class SuspendTask(
    val caseIndex: Int,
    val captured: Any?,
) : suspend () -> Unit {

    /**
     * captured must be the type the chosen branch casts it to, or a ClassCastException is thrown.
     */
    override suspend fun invoke() {
        when (caseIndex) {
            // The gallery state is collected forever; these branches never return.
            2 -> ColorGalleryRepository.getGalleryState().collect(DailyEventCollector(captured as DailyListViewModel, 1))
            5 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as PageListViewModel, 3))
            7 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as ItemListViewModel, 5))
            else -> throw IllegalArgumentException("SuspendTask case $caseIndex is not built")
        }
    }
}
