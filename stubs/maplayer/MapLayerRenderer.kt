// Stand-in for the paint engine's renderer of capture lists (maplayer.MapLayerRenderer), which no
// file holds: it draws nothing (no list in the build is a CaptureTarget, so nothing picks it).
package maplayer

import app.items.ItemListState
import layer.LayerRenderer
import media.recorder.VideoRecorder

class MapLayerRenderer : LayerRenderer {
    override fun setListener(listener: VideoRecorder?) {}
    override fun setFrames(coloredList: ArrayList<*>) {}
    override fun setData(data: ItemListState) {}
    override fun setSurface(width: Int, height: Int, value: Any?) {}
    override fun start() {}
    override fun draw() {}
    override fun release() {}
}
