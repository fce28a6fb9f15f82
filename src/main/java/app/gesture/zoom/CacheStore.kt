package app.gesture.zoom

import io.bidmachine.AppContextHolder
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The downloaded paint files in the cache directory: "<cache>/paint/<id>.zip" as downloaded and
 * "<cache>/paint/<id>/" once unpacked. Only the members the completed and share screens use.
 */
object CacheStore {
    private val root: File get() = File(AppContextHolder.appContext.cacheDir, "paint")

    /** The directory the paint's files are unpacked into (and its video is written to). */
    fun resolvePath(uid: String): String = File(root, uid).path

    /** Where the paint's zip is downloaded to. */
    fun getResourcePath(paintId: String): String = File(root, "$paintId.zip").path

    /** True once the paint's files are unpacked. */
    fun hasResource(paintId: String): Boolean = File(resolvePath(paintId)).list()?.isNotEmpty() == true

    fun isCached(key: String): Boolean = hasResource(key)

    /** True while the paint's downloaded zip waits to be unpacked. */
    fun hasFile(paintId: String): Boolean = File(getResourcePath(paintId)).isFile

    /** Unpacks the paint's zip into its directory and removes the zip; false when that fails. */
    fun removeFile(paintId: String): Boolean {
        val zip = File(getResourcePath(paintId))
        val dir = File(resolvePath(paintId))
        return try {
            dir.deleteRecursively()
            dir.mkdirs()
            ZipInputStream(zip.inputStream()).use { input ->
                while (true) {
                    val entry = input.nextEntry ?: break
                    val out = File(dir, entry.name).canonicalFile
                    // entries may not leave the paint's directory
                    if (!out.path.startsWith(dir.canonicalPath + File.separator)) return false
                    if (entry.isDirectory) out.mkdirs() else out.also { it.parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) }
                }
            }
            zip.delete()
            true
        } catch (e: Exception) {
            dir.deleteRecursively()
            false
        }
    }

    /** Marks the paint's files as just used, so they stay in the cache. */
    fun preload(paintId: String) {
        File(resolvePath(paintId)).setLastModified(System.currentTimeMillis())
    }

    /** Removes the paint's unpacked files, so the next open loads them again. */
    fun evict(paintId: String) {
        File(resolvePath(paintId)).deleteRecursively()
    }
}
