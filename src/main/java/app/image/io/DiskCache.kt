/*
 * Holds a BufferedSource for a cache directory, and close and source are synchronized on the
 * instance so they never interleave. A source passed to the constructor is returned as is; once
 * close runs, source fails its check.
 */
package app.image.io

import com.facebook.appevents.iLIIL1IiL1i
import java.io.File
import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import util.SinkWriter

class DiskCache(
    var source: BufferedSource?,
    file: File,
    val logger: iLIIL1IiL1i
) : CloseableSource() {
    /**
     * Only close sets this, and nothing resets it, so a closed cache stays closed.
     */
    var closed: Boolean = false;

    init {
        // A file that is not a directory is rejected when the object is built.
        if (!file.isDirectory) {
            throw IllegalArgumentException("cacheDirectory must be a directory.");
        }
    }

    @Synchronized
    override fun close() {
        closed = true;
        // The local copy lets the mutable property be smart-cast to non-null.
        val source = source
        if (source != null) {
            SinkWriter.closeQuietly(source);
        }
    }


    override fun dataSource(): iLIIL1IiL1i {
        return logger
    }

    @Synchronized
    @Throws(IOException::class)
    override fun source(): BufferedSource {
        check(!closed) { "closed" }
        var source = source
        if (source != null) return source
        // No file path is stored, so this always throws a NullPointerException
        val path: Path? = null
        source = FileSystem.SYSTEM.source(path!!).buffer()
        this.source = source
        return source
    }

}
