/*
 * Holds five shared AnchorDragState instances and an extension that peels nested
 * CancellationException layers to reach the underlying cause.
 */
package app.coroutine4

import shape.corner.AnchorDragState
import java.util.concurrent.CancellationException

val sentinelOne = AnchorDragState()

val sentinelTwo = AnchorDragState()

val sentinelThree = AnchorDragState()

val sentinelFour = AnchorDragState()

val sentinelFive = AnchorDragState()

fun Throwable.unwrapCancellation(): Throwable {
    var handOff: Throwable? = this
    while (handOff is CancellationException) {
        // A cause pointing to itself would loop forever, so the original throwable is returned
        // instead.
        if (handOff == handOff.cause) return this
        handOff = handOff.cause
    }
    return handOff ?: this
}
