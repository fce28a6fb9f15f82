/*
 * Implements one two-argument function that picks a behaviour by the integer case code in
 * _lambda_arity and applies it to the captured value in _lambda0. Callers build it with that value
 * and a case code, then invoke it with two arguments. The argument types must match the case, and
 * any code without a branch throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.lazy.grid.GridItemSpan
import animated.text.AnimatedOverlay
import app.device.DeviceConfig
import com.melnelia.shared.data.model.DailyData
import animated.text.OverlayState
import io.ktor.util.StringValuesBuilder
import kotlin.jvm.internal.Ref

/** Runs one of several two-argument lambdas, chosen by [_lambda_arity]. */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    @JvmField val _lambda0: Any?,
    @JvmField val _lambda_arity: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is discarded; only the captured value and the case code are kept.
     */
    constructor(flags: Int, _lambda_arity: Int, _lambda0: Any?) : this(_lambda0, _lambda_arity)

    /**
     * Each branch casts _lambda0, p1 and p2 to the types its case needs, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (_lambda_arity) {
        1 -> run {
            (_lambda0 as StringValuesBuilder)
                .appendAll(p1 as String, p2 as List<String>)
            Unit
        }
        // Width is the high 32 bits of the packed IntSize; aligning a zero-width item there gives
        // x, e.g. a centre bias in width 100 gives 50.
        13 -> run { val align = _lambda0 as BiasAlignment.Horizontal; val s = p1 as IntSize; val l = p2 as LayoutDirection; IntOffset(align.align(0, (s.packedValue shr 32).toInt(), l), 0) }
        // Height is the low 32 bits; only y is set and the layout direction is unused.
        14 -> run { val align = _lambda0 as Alignment.Vertical; val s = p1 as IntSize; val l = p2 as LayoutDirection; IntOffset(0, align.align(0, (s.packedValue and 0xffffffffL).toInt())) }
        15 -> run { val a = _lambda0 as Alignment; val s = p1 as IntSize; val l = p2 as LayoutDirection; a.align(IntSize.Zero, s, l) }
        // Consumes the change so later handlers can see it is used, then stores the packed offset
        // in the shared LongRef for the caller.
        16 -> run {
            (p1 as PointerInputChange).consume()
            (_lambda0 as Ref.LongRef).element = (p2 as Offset).packedValue
            Unit
        }

        17 -> run {
            val s = _lambda0 as TextInclusionStrategy
            val r = p1 as RectF
            val l = p2 as RectF
            // Both RectF values become Compose Rects before the strategy decides, and the result
            // is a Boolean.
            s.isIncluded(r.toComposeRect(), l.toComposeRect())
        }

        25 -> run {
            AnimatedOverlay.showOverlay(_lambda0 as OverlayState, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        26 -> run {
            val dailyData = _lambda0 as List<DailyData>
            // The index comes from p2 and p1 is ignored; an index outside dailyData throws.
            val idx = p2 as Int
            if (dailyData[idx].isToday) GridItemSpan(if (DeviceConfig.isLarge) 3 else 2) // 今天占两个格子（或3个）
            else if (dailyData[idx].isMonth) GridItemSpan(if (DeviceConfig.isLarge) 3 else 2) // 月初占两个格子（或3个）
            else GridItemSpan(1) // 普通日期只占一个格子
        }

        else -> throw IllegalArgumentException("LambdaDispatcher case $_lambda_arity is not built")
    }
}
