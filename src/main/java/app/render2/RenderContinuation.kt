package app.render2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Written from its caller (CanvasLayerRenderer.requestRender): draws one frame once data and surface are known. */
class RenderContinuation(val renderer: CanvasLayerRenderer, val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CanvasLayerRenderer.drawFrame(renderer)
        renderer.draw()
    }
}
