/*
 * Prepares an SvgRenderer for overlay drawing when run as a suspend block on a coroutine scope. It
 * fits a view box to the renderer's aspect ratio and stores it as pending state. In colored mode
 * it also loads the artwork bitmap. It then copies the node's stroke and fill paths, installs a
 * fill effect and posts the ready callback, all by writing into the renderer.
 */
package app.bitmap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.i1iL1ILlll1lL
import app.coloring.ColorMode
import app.paths.ViewBox
import NordaLio.UrlPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

class OverlayLoadSession(private val self: SvgRenderer) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(owner: CoroutineScope) {
        // Returns early and leaves every renderer field untouched until the renderer reports
        // ready.
        if (!self.isReady()) return

        val aspect = self.width / self.height
        var scaledW = self.density
        var scaledH = self.viewScale
        // Widens or heightens the box to match the content aspect. For example, width 200 and
        // height 100 give aspect 2; with density and viewScale both 300 the ratio is 1, so scaledW
        // becomes 600, scaledH stays 300 and sx is 3.
        if (aspect > scaledW / scaledH) {
            scaledW = aspect * scaledH
        } else {
            scaledH = scaledW / aspect
        }
        val sx = scaledW / self.width

        // Checked after the arithmetic, so a cancelled scope publishes no view box and nothing
        // later.
        if (!owner.isActive) return
        self.pendingState = ViewBox(scaledW, scaledH, self.density, self.viewScale, self.width, self.height, sx, 1)

        val node = self.svgNode
        if (node != null) {
            if (self.renderMode == ColorMode.Colored) {
                var bmp: ImageBitmap? = null
                // runCatching stops a failure in path lookup or decoding from escaping, and bmp
                // then stays null, which clears the bitmap.
                runCatching {
                    val path = UrlPath.readPath(node.artwork.uid)
                    var data: ByteArray? = null
                    try {
                        FileSystem.SYSTEM.source(path.toPath()).buffer().use { pb ->
                            data = pb.readByteArray()
                        }
                    } catch (e: Exception) {
                        // a missing or unreadable file leaves the bitmap empty
                    }
                    data?.let { bmp = i1iL1ILlll1lL(it) }
                }
                self.bitmap = bmp
            }
            self.strokePaths = node.strokePaths()
            self.fillPaths = node.fillPaths()
        }

        // The effect follows the same render mode as the bitmap load and is installed even when
        // there is no node.
        self.changeListener = if (self.renderMode == ColorMode.Colored) {
            ColoredFillEffect(self, false, Color.White)
        } else {
            SolidFillEffect(self, false, Color.White)
        }

        // Posted last, so onOverlayReady runs after every field above is set; with no renderJob
        // the callback is skipped.
        self.renderJob?.post { self.onOverlayReady() }
    }
}
