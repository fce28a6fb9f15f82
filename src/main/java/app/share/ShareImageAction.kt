/*
 * Writes the byte array held by the ref into a PNG in the activity's cache directory, exposes it
 * through FileProvider and opens a share chooser for that image.
 */
package app.share

import android.content.ClipData
import android.content.Intent
import androidx.core.content.FileProvider
import io.bidmachine.AppContextHolder
import java.io.File
import kotlin.jvm.internal.Ref

class ShareImageAction(
    private val imageRef: Ref.ObjectRef<ByteArray>
) {
    suspend fun run() {
        val imageData = imageRef.element
        try {
            // Returns silently when there is no activity, or when it is finishing or destroyed.
            val activity = AppContextHolder.activity?.takeIf {
                !it.isFinishing && !it.isDestroyed
            } ?: return

            // The file name is fixed, so each share overwrites the previous file.
            val sharedDirectory = File(activity.cacheDir, "shared_image.png")
            sharedDirectory.writeBytes(imageData)
            val contentUri = FileProvider.getUriForFile(activity, "${activity.packageName}.FileProvider", sharedDirectory)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, contentUri)
                clipData = ClipData.newRawUri(null, contentUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooserIntent = Intent.createChooser(shareIntent, "Share Image").apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // Any failure while writing, building the URI or launching is caught and ignored.
            activity.startActivity(chooserIntent)
        } catch (shareError: Throwable) {
        }
    }
}
