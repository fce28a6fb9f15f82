package app.ui.progress

import app.bidmachine.coroutines.PaintViewModel
import app.data.color.ColorDetail
import kotlinx.coroutines.CoroutineScope
import share.save.SetPaint

/**
 * Written from its callers: one suspend block, chosen by [kind], on the captured values. Kind 3 (the
 * share dialog's first effect) gives the share view model its paint.
 */
class SuspendLambdaDispatcher(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        3 -> (first as PaintViewModel).handleIntent(SetPaint(second as ColorDetail))
        else -> throw IllegalArgumentException("SuspendLambdaDispatcher case $kind is not built")
    }
}
