/*
 * Reads an image file and can overlay a bundled watermark image on it before sharing the result.
 * The share action runs on the main dispatcher. The callback receives true only after the share
 * action returns, and false on any failure along the way.
 */
package app.share

import app.audio.FeedController
import app.image.ImageComposer
import app.resources2.Res
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

suspend fun loadWatermark(
    imagePath: String,
    onResult: (Boolean) -> Unit,
    noticeApp: Boolean,
    videoHeight: Int?,
    videoWidth: Int?,
    resInt: FeedController
) {
    try {
        val imageBytes = try {
            // Any read error becomes null, which the check below reports as false.
            FileSystem.SYSTEM.source(imagePath.toPath()).buffer().use { it.readByteArray() }
        } catch (e: Exception) {
            null
        }
        
        if (imageBytes == null) {
            onResult.invoke(false)
            return
        }

        // 2. 根据开关决定是否叠加水印
        val finalResult = if (noticeApp) {
            // 加载水印图片
            val watermarkBytes = Res.readBytes("files/watermark/watermark.webp")
            // The composer may return null, which is reported as failure just below.
            ImageComposer.compose(imageBytes, watermarkBytes, videoWidth, videoHeight, resInt)
        } else {
            // 不加水印，直接使用原图
            imageBytes
        }
        if (finalResult== null){
            onResult.invoke(false)
            return
        }
        withContext(Dispatchers.Main) {
            // The bytes are put in a Ref holder because that is the form ShareImageAction takes.
            ShareImageAction(kotlin.jvm.internal.Ref.ObjectRef<ByteArray>().apply { element = finalResult }).run()
        }
        onResult.invoke(true)
    } catch (e: Exception) {
        // Catches failures from loading the watermark, composing and running the share action;
        // each is reported as false.
        onResult.invoke(false)
    }
}
