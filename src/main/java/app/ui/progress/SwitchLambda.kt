/*
 * Packs five unrelated callbacks into one Function1 class, with selector choosing the branch. Each
 * branch casts nested and extra to the types it needs, and branches 1 to 4 also cast their
 * argument. Depending on the branch, amount serves as a size, an anchor height, a time scale, a
 * scroll target or a translation. Branch 0 returns an IntOffset and the others return Unit.
 */
package app.ui.progress

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.render.ComposeIconMenu
import app.ui.progress.DrawerStateHolder
import app.support.density.DensityUtils
import app.support.draw.DrawContextUtils
import app.support.util.MathUtils
import kotlin.jvm.internal.Ref

class SwitchLambda(val amount: Float, val nested: Any, val extra: Any, val selector: Int) : Function1<Any?, Any?> {

    /**
     * Same fields as the primary constructor, with the first two arguments swapped.
     */
    constructor(nested: Any, amount: Float, extra: Any, selector: Int) : this(amount, nested, extra, selector)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Any?): Any? = when (selector) {
        0 -> {
            val finger = nested as Rect
            val windowInfo = extra as Density
            val diff = amount
            val density = windowInfo
            // The Rect call returns two float bit patterns in one Long, x in the upper 32 bits and
            // y in the lower. Each is truncated to an int, then half of amount in pixels (rounded,
            // then integer-halved) is subtracted. For example, 24 dp at density 2 is 48 px, so the
            // point (100.7, 50.2) gives (76, 26).
            val quadraticSizeInt10 =
                (Float.fromBits((finger.IIILLlIi1IilI() shr 32).toInt()).toInt() -
                    MathUtils.roundToInt(DensityUtils.toPixels(diff, density)) / 2)
            val quadraticSize = with(density) { Dp(diff).toPx() }
            val size = MathUtils.roundToInt(quadraticSize) / 2;
            IntOffset(quadraticSizeInt10, Float.fromBits((finger.IIILLlIi1IilI() and 0xffffffffL).toInt()).toInt() - size)
        }

        1 -> {
            val height = nested as IntSize
            val render = extra as DrawerStateHolder
            val animSpeed: Float = amount
            val mapScope = delta as ComposeIconMenu
            // Hidden sits at amount. With amount 1000 and content height 800, the anchors are
            // Hidden 1000, PartiallyExpanded 500 and Expanded 200. A content height of 300 skips
            // PartiallyExpanded and gives Expanded 700.
            mapScope.addAnchor(SheetValue.Hidden, amount)
            if (height.height > animSpeed / 2 && !render.skipPartiallyExpanded) {
                mapScope.addAnchor(SheetValue.PartiallyExpanded, animSpeed / 2.0f)
            }
            // A zero content height adds no Expanded anchor. Otherwise the offset is clamped at 0,
            // so content taller than amount expands to offset 0.
            if (height.height != 0) mapScope.addAnchor(
                SheetValue.Expanded, 0f.coerceAtLeast(animSpeed - height.height)
            )
            Unit
        }

        2 -> {
            val state = nested as UpdatableAnimationState
            val function = extra as Function1<Float, Any?>
            val frameTime = delta as Long
            // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame stores its
            // own time and measures zero elapsed time.
            if (state.i1iL1ILlll1lL == Long.MIN_VALUE) {
                state.i1iL1ILlll1lL = frameTime
            }
            val current = state.iilLiILi
            val currentVector = AnimationVector1D(current)
            val zero = UpdatableAnimationState.II1IlLi1iL
            // a zero scale plays the whole animation in one frame
            val playTime = if (amount == 0f) {
                state.i1lLLiILI.i1iL1ILlll1lL(AnimationVector1D(current), zero, state.IIILLlIi1IilI)
            } else {
                // amount divides the elapsed frame time, so a scale of 2 turns 16,000,000 elapsed
                // into a play time of 8,000,000.
                MathUtils.roundToLong((frameTime - state.i1iL1ILlll1lL) / amount)
            }
            val newValue = (state.i1lLLiILI.iilLiILi(playTime, currentVector, zero, state.IIILLlIi1IilI) as AnimationVector1D).i1lLLiILI
            // This is replaced only after newValue has been computed, because both calls must see
            // the previous IIILLlIi1IilI.
            state.IIILLlIi1IilI = state.i1lLLiILI.IlLL11iiiIlLL(playTime, currentVector, zero, state.IIILLlIi1IilI) as AnimationVector1D
            state.i1iL1ILlll1lL = frameTime
            // The change is taken before iilLiILi is overwritten, so the callback receives the old
            // value minus the new one.
            val change = state.iilLiILi - newValue
            state.iilLiILi = newValue
            function(change)
            Unit
        }

        3 -> {
            val previousAmount = nested as Ref.FloatRef
            val function = extra as LazyLayoutScrollScope
            val v2 = delta as AnimationScope<Float, AnimationVector1D>
            // clamp the animated value so it never passes the target
            val currentCalculated = if (amount > 0f) {
                ((v2.iilLiILi as SnapshotMutableStateImpl<*>).value as Number).toFloat().coerceAtMost(amount)
            } else if (amount < 0) {
                ((v2.iilLiILi as SnapshotMutableStateImpl<*>).value as Number).toFloat().coerceAtLeast(amount)
            } else
                0f
            // previousAmount holds the total requested so far, so only the increment since the
            // last frame is passed to scrollBy.
            val delta = (currentCalculated - previousAmount.element);
            val consumed = (function.scrollBy(delta));
            // i1lLLiILI() is called when scrollBy consumed less than requested or the value was
            // clamped. With target 100, previous 90 and animated value 105, delta is 10, and even
            // a full consume triggers it because 100 differs from 105.
            if (delta != consumed || currentCalculated != ((v2.iilLiILi as SnapshotMutableStateImpl<*>).value as Number).toFloat()) {
                v2.i1lLLiILI()
            }
            // This adds the requested delta, not the consumed amount.
            previousAmount.element += delta;
            Unit
        }

        else -> {
            val image: ImageBitmap = nested as ImageBitmap
            val colorFilter: BlendModeColorFilter = extra as BlendModeColorFilter
            val contentDrawScope: ContentDrawScope = delta as ContentDrawScope
            with(contentDrawScope) {
                this.i1llil111()
                val context = this.II1Li11l1()
                val previousSize = context.i1lLLiILI()
                context.iilLiILi().IiLlLiL()
                try {
                    // shift by the amount, then turn the image by 45 degrees
                    val transform = context.IIILLlIi1IilI()
                    transform.IlLL11iiiIlLL(amount, 0f)
                    transform.iLlll1lIIL(45f, 0L)
                    this.drawImage(image, colorFilter = colorFilter)
                } finally {
                    DrawContextUtils.restore(context, previousSize)
                }
            }
            Unit
        }
    }
}
