/*
 * Wraps a CacheSnapshot so that closing the holder closes that snapshot and releases its read.
 */
package app.bridge2;

import java.io.IOException;

public final class SnapshotHolder implements AutoCloseable {
   public final CacheSnapshot snapshot;

   public SnapshotHolder(CacheSnapshot snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public final void close() throws IOException {
      this.snapshot.close();
   }
}
