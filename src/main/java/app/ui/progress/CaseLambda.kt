/*
 * Packs several unrelated one-argument callbacks into one Function1 class: case picks the branch,
 * captured holds the object that branch acts on, and p is the call's argument. Each branch casts
 * captured, and where used p, to the type it expects, so a mismatched pairing throws
 * ClassCastException when invoked.
 */
package app.ui.progress

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import app.coroutines.CancellableResult
import app.coroutines.ContinuationCanceller
import app.coroutines.DisposableHandle
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import okhttp3.Call

// Dispatches to one of several small callbacks selected by the case index.
class CaseLambda(val captured: Any, val `case`: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? {
        when (`case`) {
            // Reads the list element at index p, then returns null; an index outside the list
            // throws.
            0 -> {
                (captured as List<*>)[(p as Number).toInt()]
                return null
            }

            1 -> {
                (captured as Call).cancel()
                return Unit
            }

            2 -> {
                (captured as DisposableHandle).dispose()
                return Unit
            }

            3 -> {
                val th = p as Throwable?
                if (th != null) {
                    // A null throwable does nothing; a CancellationException is passed on as is,
                    // and any other throwable is wrapped in a new one that keeps only its message.
                    val cancellationException = th as? CancellationException
                        ?: CancellationException(th.message)
                    (captured as ContinuationCanceller).cancel(cancellationException)
                }
                return Unit
            }

            4 -> {
                val coordinates = p as LayoutCoordinates
                val mutableValue = captured as MutableState<Int>
                val height = coordinates.size.height
                val p2 = coordinates.parentLayoutCoordinates
                // The offset is the node's top-left in its parent's space, or zero with no parent;
                // e.g. y 40.4 and height 100 store 140, the bottom edge in parent pixels.
                val offset = if (p2 != null) p2.localPositionOf(coordinates, Offset.Zero) else Offset.Zero
                mutableValue.value = offset.y.roundToInt() + height
                return Unit
            }

            else -> {
                // Any case outside 0 to 4, including negative ones, lands here and resumes the
                // result with Unit.
                val cancellableResult = captured as CancellableResult<Unit>
                cancellableResult.resumeWith(Result.success(Unit))
                return Unit
            }
        }
    }
}
