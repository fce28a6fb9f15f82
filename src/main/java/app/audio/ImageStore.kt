package app.audio

import android.os.Environment
import java.io.File

/** Saves images into the device's public Pictures folder (the storage permission is asked for first). */
object ImageStore {
    fun saveTo(fileName: String, bytes: ByteArray): Boolean = try {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        File(dir, fileName).writeBytes(bytes)
        true
    } catch (e: Exception) {
        false
    }
}
