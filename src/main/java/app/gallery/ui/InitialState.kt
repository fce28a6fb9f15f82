package app.gallery.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The empty slots of My gallery's two list pages: the finished list's and the in-progress list's. */
object InitialState {
    @JvmField
    val colorGallerySlot: ComposableLambda = composableLambdaInstance(-1790435120, true, emptySlot(false))

    @JvmField
    val paintGallerySlot: ComposableLambda = composableLambdaInstance(-1790435119, true, emptySlot(true))

    private fun emptySlot(isDark: Boolean): @Composable BoxScope.() -> Unit = { EmptyState(isDark) }
}
