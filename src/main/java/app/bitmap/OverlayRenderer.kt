/*
 * Animates the coloring of path groups on a Compose draw scope. onColorTouched records a
 * timestamped entry per group id in the atomic colorState map, holding a reveal value and a touch
 * point. drawOverlay draws each entry in coloredItems clipped to a circle that grows with elapsed
 * time. In colored mode the group's combined path clips the overlay image; otherwise each segment
 * is filled with its own color. While any entry is still animating it asks for another refresh;
 * once all have finished it reports the groups to the wrapped callback, drops their cached paths
 * and notifies the change listener.
 */
package app.bitmap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.obrivex.WrappedAdapter
import app.coloring.ColorMode
import app.gesture.zoom.CacheStore
import app.listener.ColorAnimListener
import app.paths.ColoredEntry
import app.paths.PathLayer
import app.paths.ViewBox
import com.melnelia.color.model.ColoredInfo
import kotlin.math.abs
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

class OverlayRenderer(coroutineScope: CoroutineScope, callback: BillingClient2) :
    WrappedAdapter(callback) {
    val scope = coroutineScope
    /**
     * Each update stores a new persistent map, and put replaces by group id, so touching a group
     * again replaces its entry instead of adding a second one.
     */
    val colorState = atomic(persistentMapOf<Int, ColoredEntry>())

    /**
     * Volatile so drawOverlay sees the latest list reference; each draw reads it once into a local
     * snapshot.
     */
    @Volatile
    var coloredItems: List<ColoredEntry> = emptyList()

    var changeListener: ColorAnimListener? = null
    var transformInfo: ViewBox? = null

    /**
     * drawOverlay does nothing unless this is true, and it clears the flag only when coloredItems
     * is empty.
     */
    var needsRedraw = false

    var overlayImage: ImageBitmap? = null
    var layer: PathLayer? = null

    var drawMode: ColorMode = ColorMode.Normal

    val clipPath = Path()

    /**
     * Union of each group's segment paths keyed by group id, built lazily in colored mode and
     * removed when that batch's animation ends.
     */
    val pathCache = LinkedHashMap<Int, Path>()

    fun drawOverlay(drawScope: DrawScope) {
        if (!needsRedraw) return
        val xfrm = transformInfo ?: return
        val items = coloredItems
        if (items.isEmpty()) {
            needsRedraw = false
            return
        }
        val now = Clock.System.now().toEpochMilliseconds()
        var active = false

        val dc = drawScope.drawContext
        val save = dc.size
        dc.canvas.save()
        try {
            val transform = dc.transform
            transform.translate(xfrm.offsetX, xfrm.offsetY)
            transform.scale(xfrm.scaleX, xfrm.scaleY)

            for (item in items) {
                // abs keeps the age non-negative if the clock reads earlier than the entry's time.
                val age = abs(now - item.time)
                // The clip circle grows with the time elapsed since the touch
                val clip = (age.toFloat() / item.duration).coerceIn(0f, 1f) * item.scale
                // clipPath is one shared Path, so it is reset for each item before that item's
                // circle is added.
                clipPath.reset()
                clipPath.i1lLLiILI(Rect(item.size, clip), Path.Direction.CounterClockwise)

                val save2 = drawScope.drawContext
                val s2 = save2.size
                // Each nested save is paired with a restore in finally, so a throw while drawing
                // one item cannot leave its clip or size on the canvas for the next item.
                save2.canvas.save()
                try {
                    save2.transform.clipPath(clipPath)
                    if (drawMode == ColorMode.Colored) {
                        // Built once per group id and reused on later frames until the batch
                        // finishes.
                        val ap = pathCache.getOrPut(item.group.id) {
                            Path().also { cp ->
                                for (seg in item.group.segments) {
                                    cp.addPath(seg.path)
                                }
                            }
                        }
                        val save3 = drawScope.drawContext
                        val s3 = save3.size
                        save3.canvas.save()
                        try {
                            // Intersecting with the group's outline limits the image to the
                            // group's shape inside the growing circle.
                            save3.transform.clipPath(ap)
                            overlayImage?.let { img ->
                                drawScope.drawImage(img)
                            }
                        } finally {
                            save3.canvas.restore()
                            save3.size = s3
                        }
                    } else {
                        for (seg in item.group.segments) {
                            // Segments whose color is null are skipped.
                            seg.color.color?.let { c ->
                                drawScope.drawPath(seg.path, c)
                            }
                        }
                    }
                } finally {
                    save2.canvas.restore()
                    save2.size = s2
                }

                // A single item still younger than its duration keeps the whole batch animating.
                if (age < item.duration) active = true
            }
        } finally {
            dc.canvas.restore()
            dc.size = save
        }

        // While any item is active, refresh is requested again; completion handling runs only when
        // every item has reached its duration.
        if (active) {
            refresh()
        } else {
            (wrapped as BillingClient2).onColoredPaths(items.map { it.group })
            if (drawMode == ColorMode.Colored) {
                items.forEach { pathCache.remove(it.group.id) }
            }
            changeListener?.onFinished()
        }
    }

    fun onColorTouched(layer: PathLayer, info: ColoredInfo) {
        val group = layer.groupAt(info.index) ?: return
        // CacheStore.revealRadius gets the touch point and the group's x, y, w and h, and its
        // result is stored in the new entry.
        val ok = CacheStore.revealRadius(info.x, info.y, group.x, group.y, group.w, group.h)

        var cx: Float
        var cy: Float
        // A touch with both coordinates at most zero is treated as absent. For example, (0, 0)
        // centers on (group.left, group.top), while (12, 0) keeps (12, 0).
        if (info.x <= 0 && info.y <= 0) {
            cx = group.left
            cy = group.top
        } else {
            cx = info.x.toFloat()
            cy = info.y.toFloat()
        }

        val newKey = Offset(cx, cy)
        // update retries the lambda until its compare-and-set succeeds, so the timestamp is read
        // again on each attempt and the stored entry carries the time of the winning write.
        colorState.update { cur ->
            cur.put(group.id, ColoredEntry(Clock.System.now().toEpochMilliseconds(), ok, newKey, group))
        }
    }
}
