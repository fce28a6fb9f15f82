/*
 * Supplies eight behaviours, kinds 0 to 7, behind one (Any?) -> Any? type: copies of
 * PremiumUiState, HintsUiState and ColorUiState carrying the captured number, semantics tags for
 * bottom navigation items, and a prefetch step for a lazy list. Each kind casts its argument to
 * the type it expects, so a caller passing another type gets a ClassCastException. Any kind
 * outside 0 to 7 throws.
 */
package app.premium.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.iLIIL1IiL1i
import app.compose.HintsPrefs
import pelnoRia.ColorUiState
import hints.HintsUiState

/**
 * Function shared by several lambdas: [kind] selects which one runs and [value] is the Int it captured.
 */
class UiStateUpdater(val value: Int, val kind: Int) : (Any?) -> Any? {

    /**
     * The list state is not kept; this form always builds kind 6, the prefetch step.
     */
    constructor(state: LazyListState, value: Int) : this(value, 6)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o as PremiumUiState
                return state.copy(tipsNum = value)
            }

            1 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Kinds 1 and 2 behave the same: value 3 gives the tag bottom_nav_3.
                iLIIL1IiL1i("bottom_nav_$value", receiver)
                return Unit
            }

            2 -> {
                val receiver = o as SemanticsPropertyReceiver
                iLIIL1IiL1i("bottom_nav_$value", receiver)
                return Unit
            }

            3 -> {
                val state = o as HintsUiState
                // Kind 3 adds to the amount (amount 5 with value 10 gives 15), while kind 5
                // replaces hintCount outright.
                return state.copy(amount = state.amount + value)
            }

            4 -> {
                o as HintsUiState
                val count = HintsPrefs.currentCount()
                val noPending = HintsPrefs.pendingCount() == 0
                // The incoming state is only cast; the new state is built from the stored hint
                // counts, with the last flag true when nothing is pending.
                return HintsUiState(count, value, true, noPending)
            }

            5 -> {
                val state = o as HintsUiState
                return state.copy(hintCount = value)
            }

            6 -> {
                val scope = o as NestedPrefetchScope
                val snapshot = Snapshot.i1lLLiILI()
                val function = snapshot?.iilLiILi()
                Snapshot.iilLiILi(snapshot, Snapshot.i1iL1ILlll1lL(snapshot), function)
                // -1 means no count was set; fall back to two items
                val count = if (scope.i1iL1ILlll1lL() == -1) 2 else scope.i1iL1ILlll1lL()
                // Requests items value through value + count - 1, for example value 10 with the
                // default count gives items 10 and 11.
                for (i in 0 until count) {
                    scope.i1lLLiILI(value + i)
                }
                return Unit
            }

            7 -> {
                val state = o as ColorUiState
                return state.copy(selectedIndex = value)
            }

            else -> {
                o as Int
                // The message reports the captured value as the missing index.
                throw IndexOutOfBoundsException(
                    ("" + "Collection doesn't contain element at index " + value + '.')
                )
            }
        }
    }
}
