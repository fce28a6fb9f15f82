// Stand-in for the paint engine's frame renderer interface (layer.LayerRenderer), which no file
// holds: the members PendingListChange and CanvasLayerRenderer call, nothing more.
package layer

import app.items.ItemListState
import media.recorder.VideoRecorder

interface LayerRenderer {
    fun setListener(listener: VideoRecorder?)
    fun setFrames(coloredList: ArrayList<*>)
    fun setData(data: ItemListState)
    fun setSurface(width: Int, height: Int, value: Any?)
    fun start()
    fun draw()
    fun release()
}
