package app.analytics2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Written from its callers (DebugButtonContent's tools panel, PreviewHost.PreviewFirst): the shared
 * composable bodies of the debug page's tools section, as DebugButtonContent draws them: the +50, +500
 * and +5000 labels (19 to 21) and the whole panel (22).
 */
object ComposableLambdas {
    @JvmField val firstButtonContent: @Composable RowScope.() -> Unit = { DebugButtonContent(19).content(this) }
    @JvmField val secondButtonContent: @Composable RowScope.() -> Unit = { DebugButtonContent(20).content(this) }
    @JvmField val thirdButtonContent: @Composable RowScope.() -> Unit = { DebugButtonContent(21).content(this) }
    @JvmField val fourthLambda: @Composable BoxScope.() -> Unit = { DebugButtonContent(22).content(this) }
}
