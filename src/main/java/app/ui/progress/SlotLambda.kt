/*
 * Bundles three composable lambdas that all route to the same content callback. The first is
 * content for AnimatedVisibility that delegates to OverlayContent. The second is a Modifier
 * factory that shrinks an element while pressed and attaches a debounced click. The third is a
 * BoxScope layout: a title and description at the top, an image in the centre, and a PrimaryButton
 * at the bottom. In that layout, offsets and sizes switch between two sets of values on
 * LayoutFlags.enabled. The callback is fixed at construction, so every entry point triggers the
 * same action.
 */
package app.ui.progress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import buttons.PrimaryButton
import app.device.LayoutFlags
import labels.ButtonLabels
import modifiers.debouncedClickable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources2.Res
import app.resources2.progress_description
import app.resources2.progress_image
import app.resources2.progress_title
import scaling.toPixels
import theme.bodyTextStyle
import theme.titleTextStyle

/**
 * content serves as the button's onClick, the debounced click target and the argument to
 * OverlayContent, so one instance ties all three lambdas to one action.
 */
class SlotLambda (
    val content: () -> Unit
) {
    // Content for AnimatedVisibility
    val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        OverlayContent(null, content)
    }

    // Factory for Modifier.composed: scales on press and handles debounced clicks
    val modifierFactory: @Composable Modifier.() -> Modifier = {
        val interactionSource = remember { MutableInteractionSource() }
        val scale = remember { Animatable(1f) }
        LaunchedEffect(interactionSource) {
            // The collector runs for as long as the effect stays in composition. A press animates
            // the scale to 0.95, and either release or cancel returns it to 1. Handling Cancel
            // matters because otherwise an aborted gesture would leave the element shrunk.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> scale.animateTo(0.95f)
                    is PressInteraction.Release, is PressInteraction.Cancel -> scale.animateTo(1f)
                }
            }
        }
        graphicsLayer {
            // The scale is read inside the graphicsLayer block, so animation frames update only
            // the layer's transform and do not recompose the caller.
            scaleX = scale.value
            // The same interactionSource goes to debouncedClickable, so the collector above reacts
            // to whatever press interactions that source carries.
            scaleY = scale.value
        }.debouncedClickable(500L, true, interactionSource, null, content)
    }

    // Content for BackgroundBox
    val backgroundContent: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(Res.string.progress_title),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = (if (LayoutFlags.enabled) 60f else 40f).toPixels()),
            style = titleTextStyle()
        )
        Text(
            stringResource(Res.string.progress_description),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    start = 25f.toPixels(),
                    top = if (LayoutFlags.enabled) 106.5f.toPixels() else 71.toPixels(),
                    end = 25f.toPixels()
                ),
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )
        Image(
            painterResource(Res.drawable.progress_image),
            contentDescription = null,
            modifier = Modifier
                .padding(top = (if (LayoutFlags.enabled) 6 else 4).toPixels())
                .align(Alignment.Center)
                .size((if (LayoutFlags.enabled) 180 else 120).toPixels())
        )
        PrimaryButton(
            onClick = content,
            modifier = Modifier
                .semantics {}
                .align(Alignment.BottomCenter)
                .padding(bottom = (if (LayoutFlags.enabled) 69 else 42).toPixels())
                .size(
                    (if (LayoutFlags.enabled) 300 else 215).toPixels(),
                    (if (LayoutFlags.enabled) 60f else 45f).toPixels()
                ),
            content = ButtonLabels.primary
        )
    }
}
