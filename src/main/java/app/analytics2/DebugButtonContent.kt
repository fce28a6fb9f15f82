/*
 * Supplies the bodies of debug buttons as Compose content. One DebugButtonContent object is built
 * for each index. When Compose invokes it as a three-argument function, invoke takes the Composer
 * from the second argument and runs content in it through the Composer.call helper at the bottom.
 * content then switches on the fixed index: indexes 0 to 21 draw a single styled Text label, and
 * index 22 draws a titled row of three buttons. No state is kept beyond the index, so the same
 * object can be invoked on every recomposition; the scope argument and the incoming flags are
 * never read, and Composer.call always passes 0 as flags.
 */
package app.analytics2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import app.gesture.zoom.TaskThunk

// Composable content bodies, selected by index.
class DebugButtonContent(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /** As ComposableLambdaImpl calls it: the scope, the composer and its flags; the label is drawn in that composer. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = (p2 as Composer).call { content(p1) }

    /**
     * Draws the body picked by index, which is fixed at construction. The result is always Unit,
     * so callers get nothing from the return value.
     */
    @Composable
    fun content(p1: Any?): Any {
        // The index is checked only here, when the body is first composed, not at construction. An
        // out-of-range value such as 23 or -1 builds fine and then throws IllegalArgumentException
        // the first time the body is drawn.
        when (index) {
            // Indexes 0 to 3, 15 and 16 draw white 14 sp labels made of a plus sign and an amount;
            // index 0 shows "+ 0.005$". The backslash before the dollar sign keeps it a literal
            // character instead of starting a string template.
            0 -> {
                Text(
                    text = "+ 0.005\$",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            1 -> {
                Text(
                    text = "+ 10 Min",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            2 -> {
                Text(
                    text = "+ 1 Hour",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            3 -> {
                Text(
                    text = "+ 4 Hour",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            // Indexes 4 to 9 are written as unicode escapes followed by +1 or +10, and they use 12
            // sp instead of 14 sp, likely so the longer labels fit the button.
            4 -> {
                Text(
                    text = "\u5f00+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            5 -> {
                Text(
                    text = "\u5f00+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            6 -> {
                Text(
                    text = "\u5b8c+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            7 -> {
                Text(
                    text = "\u5b8c+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            8 -> {
                Text(
                    text = "\u6fc0+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            9 -> {
                Text(
                    text = "\u6fc0+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            // Index 10 shares its prefix with 11 but is drawn at 14 sp, while 11 is 12 sp;
            // likewise 12 is 12 sp while 13 and 14 are 14 sp. Size is therefore set per index, not
            // per label group, so keep each case's style in mind when editing one.
            10 -> {
                Text(
                    text = "\u63d2+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            11 -> {
                Text(
                    text = "\u63d2+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            12 -> {
                Text(
                    text = "\u4f7f\u7528+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
            13 -> {
                Text(
                    text = "\u4f7f\u7528+5",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            14 -> {
                Text(
                    text = "\u4f7f\u7528+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            // Indexes 15 and 16 continue the dollar-amount labels of index 0 in the same white 14
            // sp style.
            15 -> {
                Text(
                    text = "+ 0.01\$",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            16 -> {
                Text(
                    text = "+ 0.05\$",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            // Indexes 17, 18, 20 and 21 set no color, so Text falls back to the surrounding
            // content color, which inside a Material3 Button is the button's content color. Among
            // the 16 sp labels, only index 19 is forced to white.
            17 -> {
                Text(
                    text = "\u521b\u5efa\u901a\u77e5\u6d88\u606f",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
                )
            }
            18 -> {
                Text(
                    text = "\u6d4b\u8bd5FCM\u6d88\u606f",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
                )
            }
            19 -> {
                Text(
                    text = "+50",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                )
            }
            20 -> {
                Text(
                    text = "+500",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
                )
            }
            21 -> {
                Text(
                    text = "+5000",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
                )
            }
            // Index 22 is the only case that draws a layout instead of one Text.
            22 -> {
                this.debugToolsContent()
            }
            else -> throw IllegalArgumentException("DebugButtonContent $index is not built")
        }
        // Reached for every valid index, because the else branch throws before this point; the
        // explicit Unit satisfies the declared Any return type.
        return Unit
    }

    /**
     * Draws a tool section: a heading, a 5 dp gap, then a full-width row that spreads three
     * buttons apart with SpaceBetween. With that arrangement the first button sits at the start
     * edge, the last at the end edge, and the leftover width is split into equal gaps between
     * them.
     */
    @Composable
    private fun debugToolsContent() {
        // Children stack from the top and align to the start edge, so the heading lines up with
        // the left side of the row below it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is the only text here with a fixed dark grey color, 0xFF333333, and a
            // medium weight. It sets no textAlign, because the Column already places it at the
            // start.
            Text(
                text = "\u9053\u5177\u6d4b\u8bd5",
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier = Modifier.height(5.dp))
            // fillMaxWidth(1.0f) takes all the width the Column is given. Without it the row would
            // shrink to wrap its buttons, and SpaceBetween would have no spare room to spread
            // them.
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each onClick is wrapped in remember so the same TaskThunk instance
                // survives recomposition. The ids 25, 26 and 27 tell the three buttons apart and
                // must stay distinct.
                Button(
                    onClick = remember { TaskThunk(25) as () -> Unit },
                    content = ComposableLambdas.firstButtonContent
                )
                // Each TaskThunk must be a () -> Unit at runtime, or the cast throws
                // ClassCastException when the button is first composed. Because remember has no
                // keys, the handler built on first composition is kept for as long as this button
                // stays in the composition.
                Button(
                    onClick = remember { TaskThunk(26) as () -> Unit },
                    content = ComposableLambdas.secondButtonContent
                )
                // The button contents come from ComposableLambdas; this method only supplies the
                // click handlers and the layout around them.
                Button(
                    onClick = remember { TaskThunk(27) as () -> Unit },
                    content = ComposableLambdas.thirdButtonContent
                )
            }
        }
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
