/*
 * Read handle on a CacheEntry; only the first call to close releases the read, and later calls do
 * nothing.
 */
package app.bridge2;

import java.io.IOException;

import kotlin.Unit;

public final class CacheSnapshot implements AutoCloseable {
   public final CacheEditor cache;
   public final CacheEntry entry;
   public boolean closed;

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         this.closed = true;
         CacheEditor cache = this.cache;
         synchronized(cache.lock) {
            CacheEntry entry = this.entry;
            entry.readCount--;
            // With two snapshots open on a zombie entry, the first close leaves readCount at 1;
            // the second brings it to 0 and removes the entry.
            if (entry.readCount == 0 && entry.zombie) {
               cache.removeEntry(entry);
            }

            Unit result = Unit.INSTANCE;
         }
      }
   }

   public CacheSnapshot(CacheEditor _cache, CacheEntry _entry) {
      this.cache = _cache;
      this.entry = _entry;
   }
}
