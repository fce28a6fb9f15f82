package app.draw

import app.compose.AnimatedContentFunction
import app.render.AnimatedDrawBlock
import app.ui.progress.AnimatedGraphicsLayerLambda
import app.ui.state.ClickEffectLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.i1iL1ILlll1lL_2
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
     * Builds the press-feedback variant (marker 0).
     */
    constructor(
        tint: Long,
        clickAction: () -> Unit,
        enabled: Boolean
    ) : this(0, tint, enabled, clickAction)

    /**
     * Builds the draw-overlay variant (marker 1). invoke casts clickAction back to
     * i1iL1ILlll1lL_2, so only this constructor may supply that type.
     */
    constructor(
        enabled: Boolean,
        clickAction: i1iL1ILlll1lL_2,
        tint: Long
    ) : this(1, tint, enabled, clickAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // Any marker other than 0 takes the overlay branch.
        when (marker) {
            0 -> {
                val base = param1 as Modifier
                val composer = param2 as Composer
                composer.IliiL1LliI1i(-538775391)

                var sourceValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The value is created only while the slot still holds Composer.Empty, so the same
                // interaction source is kept across recompositions.
                if (sourceValue === empty) {
                    sourceValue = MutableInteractionSource()
                    composer.updateRememberedValue(sourceValue)
                }
                val interactionSource = sourceValue as MutableInteractionSource

                var alphaValue = composer.rememberedValue()
                if (alphaValue === empty) {
                    // Starts at 1f, so content is fully opaque until a press animates it.
                    alphaValue = Animatable(1f)
                    composer.updateRememberedValue(alphaValue)
                }
                val pressedAlpha = alphaValue as Animatable<Float, AnimationVector1D>

                val effectChanged = composer.I1ilLlllLLLL(pressedAlpha)
                var effect = composer.rememberedValue()
                // The effect is rebuilt when pressedAlpha differs from the one recorded, or on the
                // first pass.
                if (effectChanged || effect === empty) {
                    effect = PressFeedbackLambda(interactionSource, pressedAlpha, null, 1)
                    composer.updateRememberedValue(effect)
                }
                EffectsKt.iilLiILi(
                    composer,
                    interactionSource,
                    effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
                )

                val layerChanged = composer.I1ilLlllLLLL(pressedAlpha)
                var animatedAlpha = composer.rememberedValue()
                if (layerChanged || animatedAlpha === empty) {
                    animatedAlpha = AnimatedGraphicsLayerLambda(pressedAlpha, 3)
                    composer.updateRememberedValue(animatedAlpha)
                }

                // The same interactionSource goes to clickable and to the effect, so the effect
                // sees this element's presses. The graphics layer is applied to base before
                // clickable wraps it.
                val result = ClickableModifiers.clickable(
                    base.graphicsLayer(animatedAlpha as GraphicsLayerScope.() -> Unit),
                    tint,
                    enabled,
                    interactionSource,
                    null,
                    clickAction
                )
                composer.IlLL1ILilL()
                return result
            }

            else -> {
                val action = clickAction as i1iL1ILlll1lL_2
                var resultModifier = param1 as Modifier
                val composer = param2 as Composer
                composer.IliiL1LliI1i(1441686927)

                // When disabled, no animatable, effect or draw block is created, and the incoming
                // modifier is returned unchanged.
                if (!enabled) {
                    composer.IliiL1LliI1i(-377695359)
                } else {
                    composer.IliiL1LliI1i(-377595756)
                    var progressValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (progressValue === empty) {
                        // Progress starts at 0f.
                        progressValue = Animatable(0f)
                        composer.updateRememberedValue(progressValue)
                    }
                    val clickProgress = progressValue as Animatable<Float, AnimationVector1D>

                    // Uses `or` rather than `||`, so every check runs on each pass whatever the
                    // earlier results, and the number of checks never varies.
                    val effectChanged = composer.I1ilLlllLLLL(clickProgress) or
                        composer.changed(800) or
                        composer.I11iLlLIiIi1l(action)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = ClickEffectLambda(clickProgress, action, null, 27)
                        composer.updateRememberedValue(effect)
                    }
                    EffectsKt.iilLiILi(
                        composer,
                        Unit,
                        effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
                    )

                    val drawChanged = composer.changed(0.2f) or
                        composer.I1ilLlllLLLL(clickProgress) or
                        composer.changed(tint)
                    var drawLambda = composer.rememberedValue()
                    if (drawChanged || drawLambda === empty) {
                        drawLambda = AnimatedDrawBlock(clickProgress, tint, 3)
                        composer.updateRememberedValue(drawLambda)
                    }

                    // The overlay is appended after the incoming modifier, so it draws within
                    // whatever that chain already applies.
                    resultModifier = resultModifier.then(
                        DrawModifierKt.IlLL11iiiIlLL(Modifier, drawLambda as (DrawScope) -> Unit)
                    )
                }

                composer.IlLL1ILilL()
                composer.IlLL1ILilL()
                return resultModifier
            }
        }
    }
}
