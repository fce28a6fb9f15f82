package app.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** The extra content BackButton draws inside its bar's box after the back icon; the bar adds none. */
object BackButtonContent {
    val content: @Composable BoxScope.() -> Unit = {}
}
