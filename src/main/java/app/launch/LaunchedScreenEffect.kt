package app.launch

import app.loadstate.ColorInitListFetch
import app.loadstate.ColorInitListLoad
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A list page's first load when it is shown: kind 7 My gallery's finished list, 8 its in-progress
 * list. [continuation] is the compiled form's unused slot.
 */
class LaunchedScreenEffect(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> (owner as ItemListViewModel).handleIntent(ColorInitListFetch.INSTANCE)
            else -> (owner as PageListViewModel).handleIntent(ColorInitListLoad.INSTANCE)
        }
    }
}
