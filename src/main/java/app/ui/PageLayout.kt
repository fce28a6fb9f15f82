package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * A list page by its [PageState], under the name the list screens call (`LayoutHelper.ScreenLayout`):
 * the first commit's [ContentLayout] (`LayoutHelper.kt`), with the loading indicator, [content] once
 * loaded, [emptyContent] (or a default message) for an empty list and a default message after a
 * failed first load; the default slots call [onAction] when tapped (load again). ContentLayout always
 * uses its own indicator and failure slots, so [indicatorContent] and [errorContent] are not shown.
 */
object LayoutHelper {
    @JvmStatic
    @Composable
    fun ScreenLayout(
        modifier: Modifier? = Modifier,
        state: PageState,
        onAction: () -> Unit,
        scrollable: Boolean = false,
        indicatorContent: ComposableLambda? = null,
        emptyContent: ComposableLambda? = null,
        errorContent: ComposableLambda? = null,
        content: ComposableLambda,
    ) {
        // Bit 5 of the defaults makes ContentLayout build the default empty slot.
        ContentLayout(
            modifier ?: Modifier, state, onAction, scrollable, indicatorContent ?: content,
            emptyContent ?: content, errorContent ?: content, content,
            currentComposer, 0, if (emptyContent == null) 0x20 else 0,
        )
    }
}
