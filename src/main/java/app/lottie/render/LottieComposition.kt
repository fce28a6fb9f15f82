/*
 * Serializable root of a Lottie animation: frame range, rate, size, layers and other optional
 * lists decoded from JSON, plus slot values unwrapped at construction into a SharedStateHolder.
 * Drawing passes one DrawState to each layer in turn.
 */
package app.lottie.render

import app.animation.scroll.SharedStateHolder
import app.expression.TypeTag
import app.model.font.FontCollection
import app.ui.core.OnEventListener
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Only the first five parameters lack defaults, so input without startFrame, endFrame, frameRate,
 * width or height fails to decode; the others may be absent.
 */
@Serializable
internal class LottieComposition(
    val startFrame: Float,
    val endFrame: Float,
    val frameRate: Float,
    val width: Float,
    val height: Float,
    val version: String? = null,
    val layers: List<TypeTag> = emptyList(),
    val assets: List<Any> = emptyList(),
    val fonts: FontCollection? = null,
    val chars: List<Any> = emptyList(),
    val markers: List<Any> = emptyList(),
    val slots: Map<String, JsonElement>? = null
) : OnEventListener {
    // Each slot holds its value under "p"
    @Transient
    val slotProvider: SharedStateHolder = SharedStateHolder(
        slots?.mapValues { slot ->
            slot.value.jsonObject["p"] ?: error("Invalid slottable property: ${slot.value}")
        }.orEmpty()
    )

    /**
     * Layers draw in list order with the one shared DrawState; an empty list draws nothing.
     */
    override fun draw(state: DrawState) {
        for (layer in layers)
            layer.draw(state)
    }
}
