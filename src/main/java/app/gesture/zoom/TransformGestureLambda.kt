/*
 * Turns raw pointer events into tap, long-press, one-finger drag and two-finger pinch/pan
 * callbacks on a DelegatingGestureListener. Each touch sequence starts at a down and launches a
 * long-press timer coroutine. It then loops over events until release, consumption by another
 * handler, or loss of the first pointer. The timer and the event loop share the mutable flags
 * case2, lock and invalidate. The timer fires only if none of them has been set by then. After the
 * sequence ends, the flags decide whether resetState or onTransformEnd is reported.
 */
package app.gesture.zoom

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

suspend fun AwaitPointerEventScope.transformGestures(
    zoomState: DelegatingGestureListener,
    coroutineScope: CoroutineScope,
    touchSlop: Float,
    longPressTimeout: Long
) {
    val panSlop = touchSlop

    // The flag is re-read before each touch sequence, so the function returns once gestures are
    // disabled.
    while (zoomState.enableGestureState.value) {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (!zoomState.enableGestureState.value) {
            // Consumes one more event; the loop condition, now false, then ends the function.
            awaitPointerEvent(PointerEventPass.Main)
            continue
        }
        // Last position the gesture was applied from
        var pan = down.position
        // Dragged past the touch slop or panned with two fingers
        var case2 = false
        // Pinch zoom happened
        var lock = false
        // Still a possible tap
        var invalidate = true
        var longPressed = false

        // Runs concurrently with the event loop on the given scope, so it sees flag changes made
        // before the timeout.
        val transformJob = coroutineScope.launch {
            delay(longPressTimeout)
            if (!case2 && !lock && invalidate) {
                longPressed = true
                zoomState.onLongPress(pan)
            }
        }
        val id = down.id
        var prevSpread = 0f

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            // Ends the sequence when another handler consumed a change or the first finger's id is
            // no longer reported.
            if (changes.any { it.isConsumed }) break
            if (changes.none { it.id == id }) break

            if (changes.any { it.changedToUp() }) {
                val stillPressed = changes.filter { it.pressed }
                if (stillPressed.size == 1) {
                    // Back to one finger: continue panning from it
                    pan = stillPressed.first().position
                    lock = false
                    // A zero spread makes a later second finger set a new baseline instead of
                    // zooming against an old spread.
                    prevSpread = 0f
                    continue
                }
                if (stillPressed.isEmpty()) break
            }
            if (changes.all { it.changedToUp() }) break

            val pointerInputChanges = changes.filter {
                it.pressed
            }
            if (pointerInputChanges.size == 2) {
                // Any two-finger contact rules out a tap or long press for this sequence.
                invalidate = false
                val first = pointerInputChanges[0]
                val second = pointerInputChanges[1]
                val sumX = first.position.x + second.position.x
                val sumY = first.position.y + second.position.y
                val centroid = Offset(sumX / 2f, sumY / 2f)

                val distanceX = first.position.x - second.position.x
                val distanceY = first.position.y - second.position.y

                // Squared distance between the two fingers
                val spread = distanceY * distanceY + distanceX * distanceX

                val spreadDiff = abs(spread - prevSpread)

                val touchSlopDiff = centroid - pan
                // Any centroid movement counts as a pan; there is no slop for two fingers.
                val touchSlopDiffOutside = touchSlopDiff.x != 0f || touchSlopDiff.y != 0f
                // The threshold compares squared distances, so 25 means 5 pixels when starting
                // from zero.
                val spreadDiffOutside = spreadDiff > 25f

                // The first two-finger event only records the baseline spread and centroid.
                if (prevSpread == 0f) {
                    pan = centroid
                    transformJob.cancel()
                    prevSpread = spread
                } else if (spreadDiffOutside || touchSlopDiffOutside) {
                    var zoomChange = 1f
                    if (spreadDiffOutside) {
                        // The square root of the ratio of squared spreads is the ratio of finger
                        // distances. For example, a distance of 100 becomes 150: sqrt(22500 /
                        // 10000) = 1.5.
                        zoomChange = sqrt(spread / max(1f, prevSpread))
                        lock = true
                    }
                    if (touchSlopDiffOutside) {
                        case2 = true
                    }

                    zoomState.transformBy(
                        centroid,
                        if (touchSlopDiffOutside) touchSlopDiff else Offset.Zero,
                        zoomChange
                    )
                    // The baseline moves only when a zoom is applied, so small spread drift builds
                    // up until it passes the threshold.
                    if (spreadDiffOutside) prevSpread = spread
                    pan = centroid
                    transformJob.cancel()
                }
                first.consume()
                second.consume()
            } else if (pointerInputChanges.size == 1) {
                val centroidSize = pointerInputChanges.first()
                val panChange = centroidSize.position - pan

                if (!case2) {
                    val touchSlop = panChange.x * panChange.x + panChange.y * panChange.y
                    // Compares squared lengths to avoid a square root. With a slop of 8 the limit
                    // is 64, and a move of (6, 6) gives 72, which starts the drag.
                    if (touchSlop > panSlop * panSlop) {
                        case2 = true
                        invalidate = false
                        transformJob.cancel()
                    }
                }
                if (case2) {
                    zoomState.panBy(panChange)
                    // The next panChange is then the movement since the last applied position.
                    pan = centroidSize.position
                }
                centroidSize.consume()
            }
        }

        transformJob.cancel()
        // Reached for a plain tap only: no long press, drag or pinch occurred.
        if (!longPressed && !case2 && !lock && invalidate) {
            zoomState.resetState(pan)
        }
        if (case2 || lock) {
            zoomState.onTransformEnd()
        }
    }
}
