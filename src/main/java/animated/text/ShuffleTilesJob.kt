/*
 * Lays out the eight outer cells of a 3x3 grid over the measured size in random order and
 * publishes them to shuffledState. It then calls AnimatedLoader.addRevealRect once, and again each
 * time the tile from iLiLlLLIl1 reaches 0.6 progress, polling every 16 ms until cancelled.
 */
package animated.text

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.shuffleTiles(
    tiles: SnapshotStateList<AnimatedArea>,
    sizeState: State<IntSize>,
    shuffledState: MutableState<List<Rect>>,
    scope: CoroutineScope,
    stepCounter: MutableIntState,
) {
    // A zero size means nothing has been measured yet, so no cells are built.
    if (sizeState.value == IntSize.Zero) return
    // For a 300x240 size, each cell is 100x80, and the skipped centre cell spans x 100..200 and y
    // 80..160.
    val cellW = sizeState.value.width / 3f
    val cellH = sizeState.value.height / 3f
    // 3x3 grid cells, leaving out the centre one
    val all = buildList {
        for (r in 0..2) for (c in 0..2) {
            if (!(r == 1 && c == 1)) {
                add(Rect(c * cellW, r * cellH, c * cellW + cellW, r * cellH + cellH))
            }
        }
    }.shuffled()
    shuffledState.value = all
    AnimatedLoader.addRevealRect(tiles, scope, shuffledState, stepCounter)
    while (isActive) {
        tiles.iLiLlLLIl1()?.let { tile ->
            if (tile.progress.iilLiILi().toFloat() >= 0.6f) {
                AnimatedLoader.addRevealRect(tiles, scope, shuffledState, stepCounter)
            }
        }
        delay(16)
    }
}
