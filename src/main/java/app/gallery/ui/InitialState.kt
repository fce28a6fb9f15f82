package app.gallery.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The empty slots of My gallery's two list pages: the finished list's and the in-progress list's. */
object InitialState {
    @JvmField
    val colorGallerySlot: ComposableLambda = emptySlot(false)

    @JvmField
    val paintGallerySlot: ComposableLambda = emptySlot(true)

    // A composable lambda made outside composition is a ComposableLambda (its compiled form).
    private fun emptySlot(isDark: Boolean): ComposableLambda {
        val slot: @Composable BoxScope.() -> Unit = { EmptyState(isDark) }
        return slot as ComposableLambda
    }
}
