package app.analytics2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.II1IlLi1iL
import androidx.compose.foundation.layout.ILIlLiLl1I
import androidx.compose.foundation.layout.IliiL1LliI1i
import androidx.compose.foundation.layout.IiiiiI1li
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.iLlll1lIIL
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposableTaskThunk
import app.debug.DebugClickAction
import app.init.DeviceConfig
import app.preview.WhenPreviewModifier
import app.resources2.Res
import app.resources2.btn_label_adjust_coin
import app.resources2.ic_www
import app.resources2.press_button_text
import app.resources2.title_icon
import app.resources2.zeigt_preview_image
import app.semantics.SemanticsAction
import app.state.StatePageContent
import app.theme.ThemeColors
import app.theme.buttonLabelTextStyle
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Composable content bodies, selected by index.
class DebugButtonContent(private val index: Int) : ComposableTaskThunk {

    /**
     * Draws the body picked by index, which is fixed at construction. p1 is read only by indices
     * 23 and 25, and the result is always Unit, so callers get nothing from the return value.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            // Indices 0, 15 and 16 form one family of labels (+0.005, +0.01, +0.05). Indices 1 to
            // 3 form a time family (10 min, 1 hour, 4 hours).
            0 -> {
                Text(
                    text = "+ 0.005\$",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            1 -> {
                Text(
                    text = "+ 10 Min",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            2 -> {
                Text(
                    text = "+ 1 Hour",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            3 -> {
                Text(
                    text = "+ 4 Hour",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            // Indices 4 to 9, 11 and 12 use 12.sp, while 10, 13 and 14 use 14.sp even though their
            // labels follow the same pattern. Keep this in mind when matching sizes across the
            // grid.
            4 -> {
                Text(
                    text = "\u5f00+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            5 -> {
                Text(
                    text = "\u5f00+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            6 -> {
                Text(
                    text = "\u5b8c+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            7 -> {
                Text(
                    text = "\u5b8c+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            8 -> {
                Text(
                    text = "\u6fc0+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            9 -> {
                Text(
                    text = "\u6fc0+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            10 -> {
                Text(
                    text = "\u63d2+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            11 -> {
                Text(
                    text = "\u63d2+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            12 -> {
                Text(
                    text = "\u4f7f\u7528+1",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            13 -> {
                Text(
                    text = "\u4f7f\u7528+5",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            14 -> {
                Text(
                    text = "\u4f7f\u7528+10",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            15 -> {
                Text(
                    text = "+ 0.01\$",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            16 -> {
                Text(
                    text = "+ 0.05\$",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 14.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            // Indices 17, 18, 20 and 21 set no color in their TextStyle. Their text color
            // therefore comes from the surrounding content color, not the white used by the other
            // labels.
            17 -> {
                Text(
                    text = "\u521b\u5efa\u901a\u77e5\u6d88\u606f",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            18 -> {
                Text(
                    text = "\u6d4b\u8bd5FCM\u6d88\u606f",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            19 -> {
                Text(
                    text = "+50",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 16.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            20 -> {
                Text(
                    text = "+500",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            21 -> {
                Text(
                    text = "+5000",
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.i1i1I11iii1)
                )
            }
            // Index 22 does not draw a single label. It draws the whole tools panel, whose buttons
            // draw their own bodies from ComposableLambdas.
            22 -> {
                this.debugToolsContent()
            }
            23 -> {
                // Precondition: for this index p1 must be the BoxScope of the enclosing Box. Any
                // other value throws ClassCastException here, because align only exists inside a
                // BoxScope.
                with(p1 as BoxScope) {
                    val modifier = Modifier.align(Alignment.IlLL11iiiIlLL)
                    Text(
                        text = "\u67e5\u770b\u5e7f\u544a\u7248\u672c",
                        modifier = modifier,
                        style = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Il1iIlL1L
                        )
                    )

                    // The icon is aligned separately from the text in the same Box, so the two can
                    // overlap if the Box is too narrow.
                    val painter = painterResource(Res.drawable.title_icon)
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.II1IlLi1iL),
                        tint = Color.iLIIIIilI1ilI
                    )
                }
            }
            24 -> {
                val painter = painterResource(Res.drawable.zeigt_preview_image)
                // remember keeps a single SemanticsAction instance across recompositions, so the
                // semantics modifier is not rebuilt on every pass.
                val modifier = Modifier.semantics(mergeDescendants = false, properties = remember { SemanticsAction(11) })
                // The size depends on DeviceConfig.compactLayout. Compact gives 68 by 30,
                // otherwise 54 by 24, both in the units Dimens.toPixels takes. Changing one pair
                // without the other makes the image differ between layouts.
                val modifier1 = modifier.IiiiiI1li(
                    Dimens.toPixels(if (DeviceConfig.compactLayout) 68f else 54f),
                    Dimens.toPixels(if (DeviceConfig.compactLayout) 30f else 24f)
                )
                // Preview background, applied through a composed modifier
                val background = Modifier.background(Color.iilLiILi, RectangleShape)
                // The background is passed through WhenPreviewModifier inside composed rather than
                // chained directly onto modifier1, so whether it applies is decided by that
                // factory.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier1.composed(factory = WhenPreviewModifier(background, 1)),
                    contentScale = ContentScale.ILill1111LIIi
                )
            }
            25 -> {
                // Same BoxScope precondition as index 23. A wrong p1 fails at this cast before any
                // text is drawn.
                with(p1 as BoxScope) {
                    val text = stringResource(Res.string.press_button_text)
                    val style = buttonLabelTextStyle()
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.iilLiILi),
                        style = style
                    )
                }
            }
            // Indices 26 and 27 use literal English text rather than string resources, so these
            // labels are not localized.
            26 -> {
                Text(text = "cancel")
            }
            27 -> {
                Text(text = "confirm")
            }
            28 -> {
                StatePageContent()
            }
            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.IlLL11iiiIlLL,
                    verticalAlignment = Alignment.IIiLLLI1IIi11
                ) {
                    // The icon is fixed at 24 units through Dimens.toPixels, with a 4-unit spacer
                    // before the label.
                    val painter = painterResource(Res.drawable.ic_www)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.IliiL1LliI1i(Dimens.toPixels(24f)),
                        contentScale = ContentScale.ILill1111LIIi
                    )
                    Spacer(modifier = Modifier.ILIlLiLl1I(Dimens.toPixels(4f)))
                    val text = stringResource(Res.string.btn_label_adjust_coin)
                    Text(
                        text = text,
                        color = ThemeColors.buttonText,
                        fontSize = Dimens.dpToTextUnit(18),
                        fontWeight = FontWeight.il1I1IlL11
                    )
                }
            }
        }
        // Unit is returned explicitly because the thunk interface requires Any and every branch
        // only emits UI.
        return Unit
    }

    /**
     * Lays out a header, a 5.dp gap, then one full-width row of three buttons. The row takes the
     * whole width because of the 1.0f fraction passed to its modifier.
     */
    @Composable
    private fun debugToolsContent() {
        Column(
            verticalArrangement = Arrangement.IIILLlIi1IilI,
            horizontalAlignment = Alignment.Ill1L1lILi1
        ) {
            Text(
                text = "\u9053\u5177\u6d4b\u8bd5",
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Il1iIlL1L
                )
            )
            Spacer(modifier = Modifier.iLlll1lIIL(5.dp))
            Row(
                modifier = Modifier.II1IlLi1iL(1.0f),
                horizontalArrangement = Arrangement.iilLiILi,
                verticalAlignment = Alignment.iLIIL1IiL1i
            ) {
                // Each onClick is wrapped in remember so the same DebugClickAction instance
                // survives recomposition. The ids 25, 26 and 27 tell the three buttons apart and
                // must stay distinct.
                Button(
                    onClick = remember { DebugClickAction(25) },
                    content = ComposableLambdas.firstButtonContent
                )
                Button(
                    onClick = remember { DebugClickAction(26) },
                    content = ComposableLambdas.secondButtonContent
                )
                Button(
                    onClick = remember { DebugClickAction(27) },
                    content = ComposableLambdas.thirdButtonContent
                )
            }
        }
    }
}
