/*
 * Turns emitted category uids into a pager scroll: the collector finds the named category's
 * position in the UI state's category list and animates the pager to that page. Each constructor
 * fills the same four untyped fields and sets caseIndex, and emit dispatches on caseIndex; only
 * case 3, set by the PagerState constructor, does any work. That constructor puts the pager in
 * target, the UI state in extra and a boolean flag in stateRef, and scrollToCategory casts them
 * back to those types.
 */
package app.color.download

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.deeplink.DeeplinkManager
import app.ui.state2.MainUiState
import com.melnelia.shared.bean.CategoryBean
import kotlinx.coroutines.flow.FlowCollector

// One collector type for several flows; caseIndex picks which one this instance handles.
class PagerEventCollector<T> : FlowCollector<T> {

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

    override suspend fun emit(value: T) {
        // Case 3 (the library pager's category jump) is built; the others stand in PagerEventCollectorUnbuiltCases.
        when (caseIndex) {
            3 -> scrollToCategory(value as String?)
        }
    }

    /**
     * Acts only when the uid is non-null, the pager has more than one page, it is on page 0 and
     * the boolean in stateRef is false; otherwise nothing changes.
     */
    suspend fun scrollToCategory(categoryUid: String?) {
        val pagerState = target as PagerState
        if (categoryUid != null && pagerState.pageCount > 1 && pagerState.currentPage == 0
            && !((stateRef as MutableState<Boolean>).value)
        ) {
            val state = extra as State<MainUiState>
            val categories = state.value.categoryList
            val iterator = categories.iterator()
            var index = 0
            // Linear search: index ends at the first category whose uid matches, or -1 if none
            // does; for the list [a, b, c] and uid "b" it gives 1.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as CategoryBean).categoryUid == categoryUid) {
                    break
                }
                index++
            }
            // Skips matches past the last page, so a category at position 5 is ignored when the
            // pager has 4 pages.
            if (index != -1 && index <= pagerState.pageCount - 1) {
                pagerState.animateScrollToPage(index)
            }
            // Runs whenever the guard passed, so the pending deep link detail is cleared even if
            // no page matched.
            DeeplinkManager.lastDetail.set(null)
        }
    }
}
