package app.premium.ui

import app.billing.ui.LoadStateCollector
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel
import app.ui.PageState
import kotlinx.coroutines.CoroutineScope
import loadmore.ui.LoadMoreController
import kotlin.coroutines.Continuation

/**
 * A list page's effect while it is shown: its view model's load events set the page state and
 * the load-more footer ([LoadStateCollector]). Kind 27 is My gallery's finished list (load
 * results), 28 its in-progress list (load events). [continuation] is the compiled form's unused slot.
 */
class PremiumScreenEffect(
    private val owner: Any,
    private val pageState: PageState,
    private val loadMore: LoadMoreController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> (owner as ItemListViewModel).effects.collect(LoadStateCollector(pageState, loadMore, 2))
            else -> (owner as PageListViewModel).effects.collect(LoadStateCollector(pageState, loadMore, 1))
        }
    }
}
