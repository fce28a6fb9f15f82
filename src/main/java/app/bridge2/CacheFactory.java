/*
 * Builds a CacheEditor from the given size, directory, file system and scope, passing them to the
 * editor in a different argument order, and keeps the file system alongside it.
 */
package app.bridge2;

import kotlin.coroutines.ILill1111LIIi;

import okio.FileSystem;
import okio.Path;

public final class CacheFactory implements CacheTag {

   public final FileSystem fileSystem;
   public final CacheEditor cache;

   public CacheFactory(long cacheSize, Path dir, FileSystem fileSystem, ILill1111LIIi coroutineScope) {
      this.fileSystem = fileSystem;
      this.cache = new CacheEditor(fileSystem, dir, coroutineScope, cacheSize);
   }
}
