/*
 * Builds, during composition, a Modifier that draws an animated tint over the content it wraps.
 * invoke takes the incoming Modifier and the current Composer. When enabled, it remembers one
 * Animatable progress value that starts at 0. It hands EffectsKt a remembered effect, built from
 * that progress and the click action and keyed on Unit, then adds a drawWithContent layer built
 * from the progress and the tint. When disabled, the incoming Modifier comes back unchanged. The
 * composer calls must run in the same order on every composition so that the remembered slots line
 * up.
 */
package app.draw

// Left out of the build: marker 1 of FadeModifier (the animated draw overlay). It takes a Moloco-package
// type (i1iL1ILlll1lL_2), app.ui.state.ClickEffectLambda is missing, and app.render.AnimatedDrawBlock is
// out of the build; nothing constructs this variant.
import app.render.AnimatedDrawBlock
import app.ui.state.ClickEffectLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.i1iL1ILlll1lL_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * marker picks the variant; only the secondary constructor is public, and it always passes 1.
 */
class FadeModifierUnbuiltCases private constructor(
    val marker: Int,
    val tint: Long,
    val enabled: Boolean,
    val clickAction: () -> Unit
) {
    constructor(
        enabled: Boolean,
        clickAction: i1iL1ILlll1lL_2,
        tint: Long
    ) : this(1, tint, enabled, clickAction)

    /**
     * param1 must be a Modifier and param2 the Composer of the running composition; param3 is not
     * read. The result is the incoming Modifier, extended only when enabled.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // Every marker value takes this single branch.
        when (marker) {
            else -> {
                val action = clickAction as i1iL1ILlll1lL_2
                var resultModifier = param1 as Modifier
                val composer = param2 as Composer
                // The outer group is closed by the first endReplaceGroup. Each branch opens its
                // own inner group, closed by the second, so the enabled branch's remembered slots
                // are kept apart from the disabled branch's.
                composer.startReplaceGroup(1441686927)

                if (!enabled) {
                    composer.startReplaceGroup(-377695359)
                } else {
                    composer.startReplaceGroup(-377595756)
                    var progressValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty marks a slot that was never written, so the Animatable is
                    // created once and the same instance is reused on later compositions.
                    if (progressValue === empty) {
                        progressValue = Animatable(0f)
                        composer.updateRememberedValue(progressValue)
                    }
                    val clickProgress = progressValue as Animatable<Float, AnimationVector1D>

                    // or does not short-circuit, so all three changed calls run and consume their
                    // slots every time; stopping early would shift the slots read after them.
                    val effectChanged = composer.changedInstance(clickProgress) or
                        composer.changed(800) or
                        composer.changed(action)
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
                        composer.changedInstance(clickProgress) or
                        composer.changed(tint)
                    var drawLambda = composer.rememberedValue()
                    if (drawChanged || drawLambda === empty) {
                        drawLambda = AnimatedDrawBlock(clickProgress, tint, 3)
                        composer.updateRememberedValue(drawLambda)
                    }

                    // The overlay goes after whatever the incoming chain already holds.
                    resultModifier = resultModifier.then(
                        Modifier.drawWithContent(drawLambda as (DrawScope) -> Unit)
                    )
                }

                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return resultModifier
            }
        }
    }
}
