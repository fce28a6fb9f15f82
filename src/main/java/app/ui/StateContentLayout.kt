package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.AnimatedContentFunction
import app.resources2.AppResources
import app.theme.ThemeColors
import org.jetbrains.compose.resources.stringResource

/**
 * Written from its caller ([ContentLayout], the list page's layout in compiled form): the page by its
 * [state] in [modifier]: the indicator while loading, [content] once loaded, [emptyContent] for an
 * empty list, [errorContent] after a failed first load. The list screens hand their empty page in the
 * slot `ContentLayout` names `errorContent` (My gallery's `InitialState` slots), so it shows here for
 * an empty list; the other slot, always `ContentLayout`'s default, shows after a failure.
 */
@Suppress("UNUSED_PARAMETER")
fun StateContentLayout(
    modifier: Modifier, state: PageState, onAction: () -> Unit, indicatorContent: ComposableLambda,
    emptyContent: ComposableLambda, errorContent: ComposableLambda, content: ComposableLambda,
    composer: Composer, changed: Int,
) {
    val layout: @Composable () -> Unit = {
        val page = when (state.stateValue.value) {
            PageSnapshot.Loading -> indicatorContent
            PageSnapshot.Content -> content
            PageSnapshot.Empty -> emptyContent
            PageSnapshot.Error -> errorContent
        }
        Box(modifier) { page.invoke(this, currentComposer, 0) }
    }
    (layout as ComposableLambda).invoke(composer, 0)
}

/**
 * Written from its caller ([ContentLayout]'s default empty (kind 0) and error (kind 1) slots): a
 * message, "load failed" after a failure, else "retry", that calls [onAction] (load again) when
 * tapped; it scrolls when [scrollable].
 */
class StateSlotLambda(
    private val scrollable: Boolean,
    private val state: PageState,
    private val onAction: () -> Unit,
    private val kind: Int,
) : AnimatedContentFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val slot: @Composable BoxScope.() -> Unit = { StateMessage(state.stateValue.value, scrollable, onAction) }
        (slot as ComposableLambda).invoke(p1, p2 as Composer, 0)
        return Unit
    }
}

@Composable
private fun BoxScope.StateMessage(snapshot: PageSnapshot, scrollable: Boolean, onAction: () -> Unit) {
    val message = if (snapshot == PageSnapshot.Error) AppResources.loadFailed() else AppResources.retry
    val scroll = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
    Column(Modifier.align(Alignment.Center).then(scroll), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(message),
            Modifier.clickable(onClick = onAction).padding(16.dp),
            color = ThemeColors.secondaryText,
        )
    }
}
