package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A list page by its [pageState], with [content] as a composable block: [LayoutHelper.ScreenLayout]
 * (indicator, content, default empty and error slots that call [onRetry]) takes it in compiled form.
 */
@Composable
fun StatePage(
    pageState: PageState,
    onRetry: () -> Unit,
    isRootSelected: Boolean,
    content: @Composable () -> Unit,
) {
    // The compiler wraps a composable lambda in a ComposableLambda, the form ScreenLayout invokes.
    val slot: @Composable BoxScope.() -> Unit = { content() }
    LayoutHelper.ScreenLayout(
        state = pageState,
        onAction = onRetry,
        scrollable = !isRootSelected,
        content = slot as ComposableLambda,
    )
}
