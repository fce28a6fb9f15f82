/*
 * Forwards calls to the wrapped file system; sink is the only override.
 */
package app.bridge2;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

// Creates missing parent directories before opening a sink.
public final class ParentDirectoryFileSystem extends ForwardingFileSystem {
   public ParentDirectoryFileSystem(FileSystem delegate) {
      super(delegate);
   }

   @Override
   public Sink sink(Path file, boolean mustCreate) throws IOException {
      Path parent = file.parent();
      // A path with no parent, such as a root, skips directory creation.
      if (parent != null) {
         this.createDirectories(parent);
      }

      return super.sink(file, mustCreate);
   }
}
