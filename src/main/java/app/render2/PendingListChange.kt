/*
 * Holds a pending source state, recorder and surface value, then builds a layer renderer from
 * them: CaptureTarget sources get a MapLayerRenderer and all other sources a CanvasLayerRenderer.
 * applyPendingChange wires the listener, then the surface, then the data. reset releases that
 * renderer and clears the pending surface and recorder.
 */
package app.render2

import layer.LayerRenderer
import capture.CaptureTarget
import model.ItemListState
import maplayer.MapLayerRenderer
import media.recorder.VideoRecorder

class PendingListChange {
    internal var sourceList: ItemListState? = null
    internal var pendingSource: VideoRecorder? = null
    internal var pendingValue: Any? = null
    internal var builderMap: LayerRenderer? = null
    internal var pendingSize: Int = 0
    internal var pendingIndex: Int = 0

    internal fun applyPendingChange() {
        var sourceList = sourceList
        // Both a source and a surface value are required; otherwise builderMap is left unchanged.
        if (sourceList != null && pendingValue != null) {
            val builder = if (sourceList is CaptureTarget) {
                MapLayerRenderer()
            } else {
                CanvasLayerRenderer()
            }
            builderMap = builder
            builder.setListener(this.pendingSource)
            builderMap?.setSurface(
                this.pendingIndex,
                this.pendingSize,
                this.pendingValue
            )

            // Data goes in last, so CanvasLayerRenderer's render request in setData already sees
            // the surface sizes.
            builderMap?.setData(this.sourceList!!)
        }
    }

    internal fun reset() {
        builderMap?.release()
        builderMap = null
        pendingValue = null
        pendingSource = null
    }
}
