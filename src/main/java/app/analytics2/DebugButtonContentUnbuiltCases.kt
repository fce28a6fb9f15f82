/*
 * Draws one of several small debug-page bodies, chosen by the index fixed when the instance is
 * built, so each instance always draws the same body. Some cases lay out a title or a label inside
 * the caller's BoxScope, one draws a sized preview image, two show plain cancel and confirm texts,
 * one shows the state page, and every index not matched falls through to the adjust-coin row. The
 * only shared inputs are the caller's scope argument and the layout switches read from
 * DeviceConfig and Dimens; nothing is stored between calls.
 */
package app.analytics2

// Left out of the build: the bodies of DebugButtonContent that the debug page does not draw (the
// ad-version title, the preview image, the press-button text, the
// state page, the adjust-coin row); they need classes no file holds (WhenPreviewModifier, SemanticsAction,
// StatePageContent, buttonLabelTextStyle).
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

/**
 * The index never changes after construction, so drawing a different case needs a new instance; p1
 * is read only by the cases that lay out inside a box.
 */
class DebugButtonContentUnbuiltCases(private val index: Int) {
    @Composable
    fun invoke(p1: Any?): Any {
        when (index) {
            23 -> {
                // Cases 23 and 25 cast p1 to BoxScope so their children can be aligned inside the
                // caller's box; any other argument fails here with ClassCastException.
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

                    // The icon is aligned separately from the title, so both share the one box,
                    // each at its own alignment.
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
                // remember keeps the same SemanticsAction(11) across recompositions instead of
                // building a new properties object each time.
                val modifier = Modifier.semantics(mergeDescendants = false, properties = remember { SemanticsAction(11) })
                // Both dimensions switch on DeviceConfig.compactLayout and pass through
                // Dimens.toPixels: 68 by 30 in the compact layout, 54 by 24 otherwise.
                val modifier1 = modifier.IiiiiI1li(
                    Dimens.toPixels(if (DeviceConfig.compactLayout) 68f else 54f),
                    Dimens.toPixels(if (DeviceConfig.compactLayout) 30f else 24f)
                )
                // Preview background, applied through a composed modifier
                val background = Modifier.background(Color.iilLiILi, RectangleShape)
                // composed defers building the WhenPreviewModifier until the modifier is applied
                // inside composition, so the background is only added through that factory.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier1.composed(factory = WhenPreviewModifier(background, 1)),
                    contentScale = ContentScale.ILill1111LIIi
                )
            }
            25 -> {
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
            // Cases 26 and 27 draw fixed English labels and ignore p1.
            26 -> {
                Text(text = "cancel")
            }
            27 -> {
                Text(text = "confirm")
            }
            // Case 28 hands the whole body to StatePageContent and ignores p1.
            28 -> {
                StatePageContent()
            }
            else -> {
                // The row fills the available width and holds the icon, a spacer and the label.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.IlLL11iiiIlLL,
                    verticalAlignment = Alignment.IIiLLLI1IIi11
                ) {
                    val painter = painterResource(Res.drawable.ic_www)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.IliiL1LliI1i(Dimens.toPixels(24f)),
                        contentScale = ContentScale.ILill1111LIIi
                    )
                    // The spacer sets a 4 gap between the 24 icon and the label, both converted by
                    // Dimens.toPixels.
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
        // Every case returns Unit, so callers that read the result of invoke get nothing beyond
        // what was drawn.
        return Unit
    }
}
