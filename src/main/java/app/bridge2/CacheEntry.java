/*
 * Tracks one cache key: its two clean files, its two temporary dirty files, per-file lengths,
 * whether it is readable, whether it is a zombie awaiting removal, the active editor and how many
 * snapshots are open. _getSnapshot hands out a CacheSnapshot and raises readCount, and
 * CacheSnapshot.close lowers it again under the cache lock.
 */
package app.bridge2;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class CacheEntry {

   public final CacheEditor cache;
   public final String key;
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public boolean zombie;
   public MultiModeHolder currentEditor;
   
   public int readCount;

   public CacheEntry(CacheEditor cacheEditor, String key) {
      this.cache = cacheEditor;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      // For key "abc" the loop yields clean files "abc.0" and "abc.1" and dirty files "abc.0.tmp"
      // and "abc.1.tmp"; setLength trims the builder back to "abc." on each pass.
      StringBuilder fileBuilder = new StringBuilder(key).append('.');
      int truncateTo = fileBuilder.length();
      int i = 0;

      for(; i < 2; ++i) {
         fileBuilder.append(i);
         this.cleanFiles.add(this.cache.directory.resolve(fileBuilder.toString()));
         fileBuilder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.resolve(fileBuilder.toString()));
         fileBuilder.setLength(truncateTo);
      }

   }

   // Returns null when the entry is not readable, is being edited, or a clean file is missing.
   public final CacheSnapshot _getSnapshot() throws IOException {
      if (!this.readable || this.currentEditor != null || this.zombie) {
         return null;
      }

      ArrayList files = this.cleanFiles;
      int length = files.size();

      for(int i = 0; i < length; ++i) {
         if (!this.cache.fileSystem.exists((Path)files.get(i))) {
            try {
               this.cache.removeEntry(this);
            } catch (IOException ignored) {
            }

            return null;
         }
      }

      ++this.readCount;
      return new CacheSnapshot(this.cache, this);
   }
}
