/*
 * Defines Compose buttons that give a tappable face a look of physical depth.
 * AnimatedGradientButton tracks presses itself and animates its gradient face down onto a solid
 * backing. StyledButton and DepthButton draw their depth through the boxShadow and depthBackground
 * modifiers instead. Each button sends taps through clickableDefaults with the caller's duration
 * and enabled values, and centers its content in a Box. LabelButton and DefaultStyleButton wrap
 * StyledButton and DepthButton with a StyledText label, which turns a string resource into text.
 */
package animated.text

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import app.device.LayoutFlags
import app.draw.clickableDefault
import app.draw.clickableDefaults
import app.draw.depthBackground
import app.draw.boxShadow
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.theme.Dimens
import app.ui.unit.UnitConverter
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Gradient button whose face sinks onto its backing while pressed
 */
@Composable
fun AnimatedGradientButton(
    onClick: () -> Unit,
    modifier: Modifier,
    duration: Long = 500L,
    enabled: Boolean = true,
    backgroundColor: Color = ThemeColors.colorMint,
    brush: Brush = ThemeColors.gradientSecondary,
    content: @Composable BoxScope.() -> Unit
){
    val density = LocalDensity.current
    // Height of the face above its backing. The same Dp value pads the backing's top and the
    // face's bottom, so at rest a strip of backing color this tall shows beneath the face.
    val elevation = UnitConverter.toPixels(3f)
    var isPressed by remember {
        mutableStateOf(false)
    }
    // Animates the face's vertical shift between 0 and elevation in pixels. For example, 3 dp at a
    // density of 2 moves the face down 6 px over 80 ms when pressed, and back to 0 on release.
    val pressOffset by animateFloatAsState(
        targetValue = when (isPressed) {
            true -> with(density) { elevation.toPx() }
            false -> 0f
        },
        // controls the press animation speed
        animationSpec = tween(80)
    )

    Box(
        modifier = modifier
            .clickableDefaults(duration, enabled) {
                onClick()
            }
            .pointerInput(Unit) {
                // tracks the pressed state without consuming the click
                awaitEachGesture {
                    // requireUnconsumed = false lets this loop see the down even after the click
                    // handler has consumed it, so both the press visuals and the click happen.
                    awaitFirstDown(requireUnconsumed = false)
                    isPressed = true
                    // Returns on release or on cancellation, such as the pointer leaving the
                    // bounds, so isPressed is cleared in either case.
                    waitForUpOrCancellation()
                    isPressed = false
                }
            },
        contentAlignment = Alignment.Center
    ) {
        //OUTER BOX
        Spacer(
            modifier = Modifier
                .padding(top = elevation)
                .fillMaxSize()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(50)
                )
        )
        // graphicsLayer moves only the drawing, without re-measuring. When translationY equals
        // elevation, the face's drawn area lines up exactly with the backing and covers the strip.
        Box(
            modifier = Modifier.graphicsLayer {
                translationY = pressOffset
            }
        ) {
            // INNER BOX
            Box(
                modifier = Modifier
                    .padding(bottom = elevation)
                    .fillMaxSize()
                    .background(
                        brush = brush,
                        shape = RoundedCornerShape(50)
                    ),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}

/**
 * Pill-shaped gradient button with a solid offset shadow
 */
@Composable
fun StyledButton(
    onClick: () -> Unit,
    modifier: Modifier,
    duration: Long = 500L,
    enabled: Boolean = true,
    elevation: Dp = Dimens.paddingMedium,
    content: @Composable BoxScope.() -> Unit
) {

    val shape = CircleShape
    // The enabled flag picks both the shadow color and the face gradient, so a disabled button is
    // drawn in the muted colors.
    val shadowColor: Color = when(enabled){
        true -> ThemeColors.colorMint
        false -> ThemeColors.colorMuted
    }
    val colors: Brush = when(enabled){
        true -> ThemeColors.gradientSecondary
        false -> ThemeColors.gradientTertiary
    }
    // The shadow has zero blur and is offset only downward, by elevation, in shadowColor. The
    // gradient face is then drawn with the same CircleShape on the filled size.
    Box(
        modifier = modifier.clickableDefaults(duration, enabled) { onClick() }
            .fillMaxSize()
            .boxShadow(
                blurRadius = UnitConverter.toPixels(0f),
                offset = DpOffset(UnitConverter.toPixels(0f), elevation),
                color = shadowColor,
                shape = shape
            )
            .background(brush = colors, shape = shape),

        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Simple depth button
 */
@Composable
fun DepthButton(
    onClick: () -> Unit,
    modifier: Modifier,
    duration: Long,
    enabled: Boolean,
    content: @Composable BoxScope.() -> Unit
){

    // Button
    Box(
        modifier = modifier
            .clickableDefaults(duration, enabled) {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // The face colors here are fixed. Unlike in StyledButton, enabled only reaches
        // clickableDefaults and does not change the gradient or the depth color.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .depthBackground(
                    brush = ThemeColors.gradientTertiary,
                    depthColor = ThemeColors.colorMuted
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }

    }

}

/**
 * Styled button showing a text label
 */
@Composable
fun LabelButton(
    text: StringResource,
    onClick: () -> Unit,
    modifier: Modifier,
    duration: Long = 500L,
    enabled: Boolean = true,
    style: TextStyle = AppThemeFonts.labelStyle(),
){

    // Keeps StyledButton's default elevation and passes the click, duration and enabled values
    // through unchanged.
    StyledButton(
        onClick = onClick,
        modifier = modifier,
        duration = duration,
        enabled = enabled,
    ) {
        // Label
        StyledText(
            text = text,
            style = style
        )
    }

}

/**
 * Resolves the string resource during composition and renders it with the given style. Both
 * labeled buttons in this file use it.
 */
@Composable
fun StyledText(
    text: StringResource,
    style: TextStyle
){
    Text(
        text = stringResource(text),
        style = style,
    )
}

/**
 * Depth button showing a text label
 */
@Composable
fun DefaultStyleButton(
    text: StringResource,
    onClick: () -> Unit,
    modifier: Modifier,
    duration: Long = 500L,
    enabled: Boolean = true,
    style: TextStyle = TextStyle(
        color = ThemeColors.colorTeal,
        fontSize = UnitConverter.dpToTextUnit(if (LayoutFlags.isLargeScreen) 30 else 21),
        fontWeight = FontWeight.W800,
        fontFamily = AppThemeFonts.fontFamily(),
    ),
){
    // When no style is passed, the default is evaluated at each call. It uses a size of 30 when
    // LayoutFlags.isLargeScreen is true and 21 otherwise, converted with
    // UnitConverter.dpToTextUnit.
    DepthButton(
        onClick = onClick,
        modifier = modifier,
        duration = duration,
        enabled = enabled,
    ) {
        StyledText(
            text = text,
            style = style
        )
    }
}
