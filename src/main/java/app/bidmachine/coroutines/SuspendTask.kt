package app.bidmachine.coroutines

import app.analytics.BoardMoves
import app.dailydata.DailyEventCollector
import app.dailydata.DailyListViewModel
import app.data.color.ColorDetail
import app.db.coroutine.ColorGalleryRepository
import app.listing.ListStateCollector
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel
import ui.animation.bounce.Analytics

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
            3 -> {
                val colorBean = captured as ColorDetail
                val propertyRefs = BoardMoves.libraryResolver
                val paintId = colorBean.paintId
                propertyRefs.addKey(paintId)
                // LinkedHashMap keeps insertion order, so the event parameters stay in the order
                // they are added below.
                val values = LinkedHashMap<String, Any?>()
                values.put("id", colorBean.paintId)
                values.put("reason", colorBean.source.type.label)
                values.put("location", colorBean.source.location)
                values.put("all_category_type", colorBean.colorBean.categoryNames)
                values.put("sorting_type", colorBean.source.category)
                val unlockType = colorBean.colorBean.unlockType
                // Only a present unlockType equal to 0 counts as "normal"; null or any other
                // value, such as 2, logs "ad_reward".
                val type = if (unlockType != null && unlockType.toInt() == 0) "normal" else "ad_reward"
                values.put("specific_type", type)
                Analytics.logEvent("color_show", values)
            }
            5 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as PageListViewModel, 3))
            7 -> ColorGalleryRepository.getGalleryState().collect(ListStateCollector(captured as ItemListViewModel, 5))
            else -> throw IllegalArgumentException("SuspendTask case $caseIndex is not built")
        }
    }
}
