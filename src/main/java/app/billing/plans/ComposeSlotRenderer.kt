/*
 * Renders a button label for an animated-content slot: invoke builds a composable body, picks what
 * to draw from kind, and runs it with the composer and change flags passed in by the caller. The
 * four constructor slots are untyped and are cast to concrete types only inside the chosen branch,
 * so a wrong type fails with a ClassCastException during composition rather than at construction.
 * Only kind 0 draws anything; every other kind throws IllegalArgumentException on each call.
 */
package app.billing.plans

import app.premium.ui.ItemScope
import app.device.LayoutFlags as DeviceInfo
import app.resources2.Res
import app.resources2.button_subtitle_first
import app.resources2.button_subtitle_second
import app.resources2.button_subtitle_third
import app.resources2.button_title
import app.resources2.premium_badge
import app.functions.AnimatedContentFunction
import app.theme.AppThemeFonts
import app.theme.Dimens
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.round
import com.melnelia.shared.data.model.RelatedRecommendData
import kotlin.math.abs
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * kind selects the branch in invoke; for kind 0, first must be an ItemScope and second to fourth
 * must be Strings, one per subtitle variant.
 */
class ComposeSlotRenderer(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : AnimatedContentFunction {

    /**
     * p1 is passed through as the lambda's receiver, p2 must be a Composer and p3 an Int; other
     * types fail with ClassCastException before any content is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable (Any?) -> Unit = content@{ receiver ->
            when (kind) {
                // Draws a centered column with a title above a dimmer subtitle, filling the space
                // it is given.
                0 -> {
                    val buttonMode = first as ItemScope
                    val firstArg = second as String
                    val secondArg = third as String
                    // All three strings are cast even though only one is shown, so each slot must
                    // hold a String whatever the mode.
                    val thirdArg = fourth as String
                    Column(
                        modifier = Modifier.semantics {}.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Title size follows the device: 26 on a tablet and 21 otherwise,
                        // converted from dp to a text unit.
                        Text(
                            stringResource(Res.string.button_title),
                            style = AppThemeFonts.titleStyle()
                                .copy(fontSize = UnitConverter.dpToTextUnit(if (DeviceInfo.isTablet) 26 else 21)),
                        )
                        // The ItemScope ordinal picks both the string resource and the argument
                        // that fills it; for example, ordinal 1 formats button_subtitle_second
                        // with secondArg. An ordinal above 2 throws NoWhenBranchMatchedException.
                        val subtitle = when (buttonMode.ordinal) {
                            0 -> stringResource(Res.string.button_subtitle_first, firstArg)
                            1 -> stringResource(Res.string.button_subtitle_second, secondArg)
                            2 -> stringResource(Res.string.button_subtitle_third, thirdArg)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The subtitle uses the button text color at half opacity, sized 12 on
                        // tablets and 10 elsewhere.
                        Text(
                            subtitle,
                            style = TextStyle(
                                color = ThemeColors.buttonText.copy(alpha = 0.5f),
                                fontSize = if (DeviceInfo.isTablet) UnitConverter.dpToTextUnit(12) else UnitConverter.dpToTextUnit(10),
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppThemeFonts.fontFamily(),
                            ),
                        )
                    }
                }

                // Kinds 1 to 3 (context menu item, tip animations, related-recommend card) are
                // constructed nowhere in the build; they stand in ComposeSlotRendererUnbuiltCases.
                else -> throw IllegalArgumentException("ComposeSlotRenderer kind $kind is not built")
            }
        }
        // The compiler wraps a composable lambda in a ComposableLambda, which also takes the composer and
        // the change flags (a cast to a function type would check the arity of its first interface).
        (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        // Returns Unit whenever it returns normally; the drawing happens as a side effect of the
        // composable call above.
        return Unit
    }
}
