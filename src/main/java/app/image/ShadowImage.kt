package app.image

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import app.resources2.Res
import org.jetbrains.compose.resources.decodeToImageBitmap

/**
 * The shadow-style swatch of the settings rows and the type picker: the mosaic picture at
 * [drawableName] (a path under the app's compose resources, such as "drawable/shadow_mosaic_blue")
 * tiled over the whole [modifier] area, as the editor tiles it over unfilled regions. Nothing is
 * drawn while the bytes load or when they can't be read. [flags] is 0 at every call and not read.
 */
object ShadowImage {
    @Composable
    fun draw(modifier: Modifier, drawableName: String, flags: Int) {
        val bitmap: ImageBitmap? by produceState<ImageBitmap?>(null, drawableName) {
            value = runCatching { Res.readBytes(drawableName).decodeToImageBitmap() }.getOrNull()
        }
        val tile = bitmap ?: return
        Canvas(modifier) {
            drawRect(ShaderBrush(ImageShader(tile, TileMode.Repeated, TileMode.Repeated)))
        }
    }
}
