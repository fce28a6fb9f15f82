/*
 * Base for file-tree entries that keep three timestamps and a map of extra attributes; subclasses
 * turn these into okio FileMetadata.
 */
package anim.state;

import java.util.LinkedHashMap;

import okio.FileMetadata;

public abstract class FileEntry {
    public final long baseSize;
    public long lastModified;
    public long lastAccessed;
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * The given value becomes baseSize and also seeds both lastModified and lastAccessed, so a new
     * entry reports the same value for all three.
     */
    public FileEntry(long j) {
        this.baseSize = j;
        this.lastModified = j;
        this.lastAccessed = j;
    }

    /**
     * lastAccessed is always replaced; lastModified changes only when z is true.
     */
    public final void setTimes(long j, boolean z) {
        this.lastAccessed = j;
        if (z) {
            this.lastModified = j;
        }
    }

    public abstract FileMetadata metadata();
}
