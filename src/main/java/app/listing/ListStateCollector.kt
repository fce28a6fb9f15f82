package app.listing

import app.data.color.ChangeKind
import app.data.color.DetailState
import app.onboarding.ColorProgressContinuation
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel
import app.onboarding.PageLoadLambda2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each saved or deleted picture to a gallery list: kind 3 the in-progress list, kind 5 the
 * finished list. A deletion is case 0 of the list's update, any other change case 1.
 */
class ListStateCollector(
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<DetailState> {
    override suspend fun emit(value: DetailState) {
        val case = if (value.kind == ChangeKind.Delete) 0 else 1
        when (kind) {
            3 -> ColorProgressContinuation(owner as PageListViewModel, value.detail, case).invokeSuspend()
            else -> PageLoadLambda2(owner as ItemListViewModel, value.detail, case)()
        }
    }
}
