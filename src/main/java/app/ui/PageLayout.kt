package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.AppResources
import app.theme.ThemeColors
import org.jetbrains.compose.resources.stringResource

/**
 * A list page by its [PageState]: the indicator while loading, [content] once loaded, the empty
 * slot for an empty list and the error slot after a failed first load. The default empty and error
 * slots show a message and call [onAction] when tapped (load again). The page's slots come in
 * compiled form (`BoxScope.() -> Unit`), as the list screens build them.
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
        val page = when (state.stateValue.value) {
            PageSnapshot.Loading -> indicatorContent
            PageSnapshot.Content -> content
            PageSnapshot.Empty -> emptyContent
            PageSnapshot.Error -> errorContent
        }
        Box((modifier ?: Modifier).fillMaxSize()) {
            if (page != null) {
                page.invoke(this, currentComposer, 0)
            } else {
                DefaultSlot(state.stateValue.value, scrollable, onAction)
            }
        }
    }

    @Composable
    private fun BoxScope.DefaultSlot(snapshot: PageSnapshot, scrollable: Boolean, onAction: () -> Unit) {
        if (snapshot == PageSnapshot.Loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = ThemeColors.progressColor)
            return
        }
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
}
