/*
 * In-memory regular file whose bytes live in content.
 */
package anim.state;

import okio.ByteString;
import okio.FileMetadata;

public final class MemoryFileEntry extends FileEntry {
    public ByteString content;

    /**
     * Reports a regular file, not a directory, with no symlink target. The size is the content
     * length, and the other values come from baseSize, the two timestamps and extras. content
     * starts as null, so it must be assigned before this is called or a NullPointerException
     * follows.
     */
    @Override // anim.state.FileEntry
    public final FileMetadata metadata() {
        return new FileMetadata(true, false, null, Long.valueOf(this.content.size()), Long.valueOf(this.baseSize), Long.valueOf(this.lastModified), Long.valueOf(this.lastAccessed), this.extras, 6, null);
    }

    public MemoryFileEntry(long j) {
        super(j);
    }
}
