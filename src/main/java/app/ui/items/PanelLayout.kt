package app.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.Dimens
import app.theme.ThemeColors

/** A group of settings rows: a white card with rounded corners, its rows in a column. */
object PanelLayout {
    @JvmStatic
    @Composable
    fun Panel(modifier: Modifier?, content: Function3<*, *, *, *>) {
        val shape = RoundedCornerShape(Dimens.cornerRadius)
        // The content is a composable lambda in compiled form: called with its scope, the composer and no changed flags.
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().clip(shape).background(ThemeColors.colorWhite, shape)) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
