package app.daily

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.calendar.ui.ImageIconBox

/** The daily tile's composable singleton: today's overlay, the "today" type icon ([ImageIconBox]). */
object DailyItemSingletons {
    val todayContent: @Composable AnimatedVisibilityScope.() -> Unit = { ImageIconBox.drawIcon() }
}
