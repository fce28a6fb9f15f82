package app.billing.plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import app.functions.AnimatedContentFunction

import app.device.LayoutFlags
import app.theme.AppThemeFonts
import app.ui.unit.UnitConverter

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

class LabelContent(
    val text: String,
    val selected: Boolean,
    val colorState: State<Color>,
    val labelResource: StringResource,
) : AnimatedContentFunction {
    /**
     * Lays out a full-size row holding a title box that takes the remaining width and a label box
     * of fixed width. Only the title size depends on selected; the label weight also changes with
     * it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable (BoxScope) -> Unit = {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Title box taking the remaining width
                Box(modifier = Modifier.fillMaxHeight().weight(1.0f), contentAlignment = Alignment.Center) {
                    val titleWeight = FontWeight.Medium
                    // Title sizes: selected gives 32.5 on large screens and 26 otherwise, unselected
                    // gives 27.5 and 22. Selected is always 5 or 4 larger than unselected on the same
                    // screen.
                    val titleSize = if (selected) {
                        if (LayoutFlags.isLargeScreen) {
                            UnitConverter.doubleToTextUnit(32.5)
                        } else {
                            UnitConverter.dpToTextUnit(26)
                        }
                    } else {
                        if (LayoutFlags.isLargeScreen) {
                            UnitConverter.doubleToTextUnit(27.5)
                        } else {
                            UnitConverter.dpToTextUnit(22)
                        }
                    }
                    // Title and label both read colorState.value, so one colour change restyles both
                    // texts.
                    Text(
                        text,
                        style = TextStyle(
                            color = colorState.value,
                            fontSize = titleSize,
                            fontWeight = titleWeight,
                            fontFamily = AppThemeFonts.titleFontFamily(),
                        ),
                    )
                }
                // Label box of fixed width after the title
                Box(
                    modifier = Modifier.fillMaxHeight().width(UnitConverter.toPixels(100)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A selected label takes the same weight as the title, so both lines match only
                    // while selected. Label size ignores selected: 20 on large screens and 16
                    // otherwise.
                    Text(
                        stringResource(labelResource),
                        maxLines = 1,
                        style = TextStyle(
                            color = colorState.value,
                            fontSize = if (LayoutFlags.isLargeScreen) UnitConverter.dpToTextUnit(20) else UnitConverter.dpToTextUnit(16),
                            fontWeight = if (!selected) FontWeight.Normal else FontWeight.Medium,
                            fontFamily = AppThemeFonts.labelFontFamily(),
                        ),
                    )
                }
            }
        }
        // The compiler wraps a composable lambda in a ComposableLambda, which also takes the composer and
        // the change flags (a cast to a function type would check the arity of its first interface).
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
