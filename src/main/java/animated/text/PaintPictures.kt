package animated.text

import app.gesture.zoom.CacheStore
import java.io.File

/**
 * Written from its caller `showColorPaint`: the paint's own picture on this device, which the
 * thumbnail prefers to its URL. The `MediaUtils` that held `findExistingPath` is the ads folder's
 * merged class (out), on path helpers no file holds; the one picture file the tree writes is a
 * finished paint's picture in its directory (`PaintExporter`), so that is the one found here.
 */
object MediaUtils {
    /** The picture of paint [name] at progress [level] when its file exists, else null. */
    fun findExistingPath(level: Int, name: String): String? {
        if (level < 100) return null
        val file = File(CacheStore.resolvePath(name), "${name}_picture.png")
        return if (file.isFile) file.path else null
    }
}
