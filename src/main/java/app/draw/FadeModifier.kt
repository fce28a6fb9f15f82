/*
 * Builds a press-feedback Modifier inside composition. It remembers an interaction source and an
 * Animatable alpha, hands both to an effect, and reads the alpha in a graphicsLayer. The same
 * interaction source also goes to clickableDefaults together with tint, enabled and clickAction.
 * Only marker 0 produces a modifier; any other marker throws.
 */
package app.draw

import app.functions.AnimatedContentFunction
import app.ui.progress.AnimatedGraphicsLayerLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// marker selects the modifier built in invoke: 0 for press feedback, 1 for the animated draw overlay
class FadeModifier private constructor(
    val marker: Int,
    val tint: Long,
    val enabled: Boolean,
    val clickAction: () -> Unit
) : AnimatedContentFunction {

    /**
     * Always sets marker 0, so instances built here take the press-feedback branch; note the
     * argument order (clickAction before enabled) differs from the primary constructor.
     */
    constructor(
        tint: Long,
        clickAction: () -> Unit,
        enabled: Boolean
    ) : this(0, tint, enabled, clickAction)

    /**
     * Follows a three-argument composable-lambda shape: param1 is the incoming Modifier, param2
     * the Composer, and param3 is not read in marker 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        when (marker) {
            0 -> {
                val base = param1 as Modifier
                val composer = param2 as Composer
                // Every return path from here must pass endReplaceGroup at the end. Remembered
                // slots are read positionally inside the group, so reordering the rememberedValue
                // calls would hand back objects of the wrong type on recomposition.
                composer.startReplaceGroup(-538775391)

                // On first composition the slot holds Composer.Empty, so the object is created and
                // stored; later compositions get the stored instance back.
                var sourceValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (sourceValue === empty) {
                    sourceValue = MutableInteractionSource()
                    composer.updateRememberedValue(sourceValue)
                }
                val interactionSource = sourceValue as MutableInteractionSource

                var alphaValue = composer.rememberedValue()
                if (alphaValue === empty) {
                    // The alpha starts at 1f, fully opaque, until the effect animates it.
                    alphaValue = Animatable(1f)
                    composer.updateRememberedValue(alphaValue)
                }
                val pressedAlpha = alphaValue as Animatable<Float, AnimationVector1D>

                // The effect is rebuilt only when the animatable differs from the instance
                // recorded last time or no effect is stored yet. Because pressedAlpha is itself
                // remembered, this normally happens once.
                val effectChanged = composer.changedInstance(pressedAlpha)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = PressFeedbackLambda(interactionSource, pressedAlpha, 1)
                    composer.updateRememberedValue(effect)
                }
                // The effect receives the remembered interaction source and the lambda that
                // captured both the source and the animatable.
                ComposerEffects.launchedEffect(
                    composer,
                    interactionSource,
                    effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
                )

                // The same rule as the effect applies: the layer lambda is rebuilt only when the
                // animatable instance changes or the slot is empty.
                val layerChanged = composer.changedInstance(pressedAlpha)
                var animatedAlpha = composer.rememberedValue()
                if (layerChanged || animatedAlpha === empty) {
                    animatedAlpha = AnimatedGraphicsLayerLambda(pressedAlpha, 3)
                    composer.updateRememberedValue(animatedAlpha)
                }

                // The layer is applied before clickableDefaults in the chain. The clickable
                // receives the same interactionSource the effect was given, so both work on one
                // source.
                val result = base.graphicsLayer(animatedAlpha as GraphicsLayerScope.() -> Unit).clickableDefaults(
                    tint,
                    enabled,
                    interactionSource,
                    null,
                    clickAction
                )
                composer.endReplaceGroup()
                return result
            }

            // marker 1 (the draw overlay) is left out with its constructor: FadeModifierUnbuiltCases
            else -> throw IllegalStateException("marker $marker")
        }
    }
}
