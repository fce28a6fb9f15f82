// Stand-in for the paint engine's blur cache (blur.BlurJob), which no file holds: CanvasLayerRenderer
// only creates it once in its scope; it keeps nothing.
package blur

import kotlinx.coroutines.CoroutineScope

class BlurJob(val scope: CoroutineScope)
