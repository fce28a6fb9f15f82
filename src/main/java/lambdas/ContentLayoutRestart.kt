package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.ContentLayout
import app.ui.PageState

/**
 * Written from its caller (`app.ui.ContentLayout`): the restart block of the list page's layout,
 * composing it again with the slots it resolved and the same changed and defaults bits.
 */
class ContentLayoutRestart(
    private val modifier: Modifier,
    private val state: PageState,
    private val onAction: () -> Unit,
    private val scrollable: Boolean,
    private val indicatorContent: ComposableLambda,
    private val errorContent: ComposableLambda,
    private val emptyContent: ComposableLambda,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentLayout(
            modifier, state, onAction, scrollable, indicatorContent, errorContent, emptyContent, content,
            composer, changed or 1, defaults,
        )
    }
}
