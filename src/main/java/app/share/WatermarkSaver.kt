/*
 * Reads an image file from disk, optionally overlays a bundled watermark, and saves the result
 * under a timestamped name, reporting through the callback. A read error, a null composition
 * result, a failed save or any thrown exception reports ShareResult.Fail; only a successful
 * ImageStore.saveTo reports Success.
 */
package app.share

import app.audio.FeedController
import app.audio.ImageStore
import app.image.ImageComposer
import kotlinx.datetime.Clock
import okio.FileSystem
import okio.Path.Companion.toPath
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

class WatermarkSaver(
    private val path: String,
    private val callback: (Any?) -> Any?,
    private val applyWatermark: Boolean,
    private val maxWidth: Int?,
    private val maxHeight: Int?,
    private val format: FeedController
) {
    @OptIn(InternalResourceApi::class)
    suspend fun run() {
        try {

            // 读文件
            val fileBytes = try {
                FileSystem.SYSTEM.read(path.toPath()) {
                    readByteArray()
                }
            } catch (e: Exception) {
                // A read error becomes null so it takes the same Fail path as the check below
                // rather than the outer catch.
                null
            }

            if (fileBytes == null) {
                callback(ShareResult.Fail)
                return
            }

            // 需要水印 → 合成
            val finalBytes = if (applyWatermark) {
                val watermarkFile = "composeResources/com.melnelia.shared.resources/files/watermark/watermark.webp"
                val watermarkBytes = readResourceBytes(watermarkFile)

                ImageComposer.compose(
                    background = fileBytes,
                    overlay = watermarkBytes,
                    maxWidth = maxWidth,
                    maxHeight = maxHeight,
                    format = format
                )
            } else {
                fileBytes
            }

            // fileBytes is already non-null here, so only a null result from ImageComposer.compose
            // reaches this branch.
            if (finalBytes == null) {
                callback(ShareResult.Fail)
                return
            }

            // 文件名
            val timestamp = Clock.System.now().toEpochMilliseconds()
            // A timestamp of 1234 gives image_1234.png, so two saves in the same millisecond get
            // the same name.
            val fileName = "image_$timestamp.png"

            val saved = ImageStore.saveTo(fileName, finalBytes)

            callback(if (saved) ShareResult.Success else ShareResult.Fail)

        } catch (e: Exception) {
            callback(ShareResult.Fail)
        }
    }
}
