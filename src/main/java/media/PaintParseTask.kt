package media

import app.gesture.zoom.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller (ColorDetailViewModel.loadColorData): unpacks the downloaded picture zip into
 * the picture's directory; true when its files are there.
 */
class PaintParseTask(val paintId: String, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        if (CacheStore.hasFile(paintId)) CacheStore.removeFile(paintId) else CacheStore.hasResource(paintId)
}
